package com.transsion.xuanniao.account.login.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.transsion.xuanniao.account.AccountServerSupport;
import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.model.data.CountryData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import account.login.AccountManager;
import app.security.AndroidKeyStoreForTests;

/**
 * The sign-in screen's country code opens the country picker; opened the first time (no list
 * cached yet), the picker fetches the account server's country list and shows its rows. The
 * picker's list and its check read Robolectric's clock, which stands still here: the check comes in
 * the millisecond the empty list was made.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"account.login", "com.transsion.xuanniao.account.model.data"})
public class CountryPickerTest {

    private AccountServerSupport server;
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    private final Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
    private File cache;

    @After
    public void tearDown() {
        for (ActivityController<?> controller : controllers) controller.pause().stop().destroy();
        if (server != null) server.close();
        GlobalContext.INSTANCE.stopKoin();
        Thread.setDefaultUncaughtExceptionHandler(handler);
        if (cache != null) cache.delete();
    }

    @Test
    public void theFirstOpenFetchesAndShowsTheCountries() throws Exception {
        ActivityController<CountrySelectActivity> picker = Robolectric.buildActivity(CountrySelectActivity.class,
                tapCountryCodeOnSignIn()).setup();
        controllers.add(picker);

        RecyclerView rows = picker.get().findViewById(R.id.listView2);
        for (int i = 0; i < 500 && (rows.getAdapter() == null || rows.getAdapter().getItemCount() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("the list was asked for: " + server.requests.keySet(), server.requests.containsKey("/app/country/list"));
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    /**
     * A later open, with a list cached as CountryCacheWriter caches it and still valid: the picker
     * reads it on its loader thread but shows its rows only once the main looper runs, and that
     * thread ends without an exception (it touches no view).
     */
    @Test
    public void aCachedListIsShownOnTheMainThread() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        CountryData.Country kenya = new CountryData.Country();
        kenya.displayName = kenya.country = "Kenya";
        kenya.code = "254";
        kenya.language = context.getString(R.string.xn_language);
        CountryData cached = new CountryData();
        cached.countries = new ArrayList<>(List.of(kenya));
        cached.baseTime = SystemClock.uptimeMillis(); // the app's System.currentTimeMillis() here
        cached.validity = 86400000;
        cache = new File(context.getCacheDir(), kenya.language + ".txt");
        Files.write(cache.toPath(), new Gson().toJson(cached).getBytes());
        List<Throwable> thrown = new CopyOnWriteArrayList<>();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> thrown.add(e));

        Intent intent = tapCountryCodeOnSignIn();
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        // create() runs no main-looper task; the picker's loader thread is waited for to its end
        ActivityController<CountrySelectActivity> picker = Robolectric.buildActivity(CountrySelectActivity.class, intent).create();
        controllers.add(picker);
        for (Thread thread : Thread.getAllStackTraces().keySet()) if (!before.contains(thread)) thread.join(5000);
        RecyclerView rows = picker.get().findViewById(R.id.listView2);
        assertEquals("[]", thrown.toString());
        assertNull(rows.getAdapter());

        picker.start().resume().visible(); // runs the main looper
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("[]", thrown.toString());
        assertFalse(server.requests.containsKey("/app/country/list"));
    }

    /** Opens the sign-in screen signed out and taps its country code; returns the picker's intent. */
    private Intent tapCountryCodeOnSignIn() {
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
        return shadowOf(login.get()).getNextStartedActivityForResult().intent;
    }
}
