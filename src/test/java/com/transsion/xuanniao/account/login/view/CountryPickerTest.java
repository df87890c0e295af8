package com.transsion.xuanniao.account.login.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.transsion.xuanniao.account.AccountServerSupport;
import com.transsion.xuanniao.account.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import account.login.AccountManager;
import app.security.AndroidKeyStoreForTests;

/**
 * A2: the sign-in screen's country code opens the country picker; opened the first time (no list
 * cached yet), the picker fetches the account server's country list and shows its rows. The
 * picker's list and its check read Robolectric's clock, which stands still here: the check comes in
 * the millisecond the empty list was made.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"account.login", "com.transsion.xuanniao.account.model.data"})
public class CountryPickerTest {

    private AccountServerSupport server;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @After
    public void tearDown() {
        for (ActivityController<?> controller : controllers) controller.pause().stop().destroy();
        if (server != null) server.close();
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void theFirstOpenFetchesAndShowsTheCountries() throws Exception {
        AndroidKeyStoreForTests.install();
        Context context = RuntimeEnvironment.getApplication();
        server = new AccountServerSupport(context, path -> path.endsWith("/app/country/list")
                ? "{\"code\":0,\"data\":{\"countries\":[{\"displayName\":\"Kenya\",\"country\":\"Kenya\",\"code\":\"254\"}],\"validity\":86400000}}"
                : null);
        AccountManager.logout(context);
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        controllers.add(login);
        // the code ignores a click within a second of the last one (counted from boot)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        login.get().accountInput.ccView.performClick();
        ActivityController<CountrySelectActivity> picker = Robolectric.buildActivity(CountrySelectActivity.class,
                shadowOf(login.get()).getNextStartedActivityForResult().intent).setup();
        controllers.add(picker);

        RecyclerView rows = picker.get().findViewById(R.id.listView2);
        for (int i = 0; i < 500 && (rows.getAdapter() == null || rows.getAdapter().getItemCount() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("the list was asked for: " + server.requests.keySet(), server.requests.containsKey("/app/country/list"));
        assertEquals(1, rows.getAdapter().getItemCount());
    }
}
