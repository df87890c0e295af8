/*
 * Runs the asset check against a stubbed server. The test registers chosen packages with
 * Robolectric's package manager, starts LogoffAssetActivity, and drains the main looper so the
 * check's reply is handled. It then reads the activity's assets list, adapter and views. The stub
 * and the installed packages are both set up before the activity is built.
 */
package com.transsion.xuanniao.account.logoff.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;

import com.transsion.xuanniao.account.AccountServerSupport;
import com.transsion.xuanniao.account.model.data.LoggedAppRes;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * LogoffAssetActivity asks the account server which apps the account is signed in to and
 * lists those installed here, the find app first and the cloud server next; apps not on the
 * phone, this app and the assistant are left out, and the next button is enabled once loaded.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class LogoffAssetListTest {

    private AccountServerSupport server;
    /**
     * Kept so tearDown can take the activity through pause, stop and destroy; it stays null if the
     * test failed before setup.
     */
    private ActivityController<LogoffAssetActivity> controller;

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        if (server != null) server.close();
    }

    /**
     * Registers pkg with the shadow package manager, with an enabled ApplicationInfo of the same
     * name, so the activity sees it as installed.
     */
    private static void install(Context context, String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.enabled = true;
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    @Test
    public void installedAccountAppsAreListedWithFindAndCloudFirst() {
        Context context = RuntimeEnvironment.getApplication();
        String self = context.getPackageName();
        // Only the log-off check path gets an answer. Each group pairs a package list with a
        // logoffFlag, and the last group holds this app's own package.
        server = new AccountServerSupport(context, path -> path.endsWith("/app/account/logoff-check")
                ? "{\"code\":0,\"data\":{\"appInfos\":["
                + "{\"appPackageList\":[\"com.example.notes\",\"tech.palm.find\"],\"logoffFlag\":true},"
                + "{\"appPackageList\":[\"com.example.gone\",\"com.transsion.cloudserver\"],\"logoffFlag\":false},"
                + "{\"appPackageList\":[\"" + self + "\",\"com.transsion.ella\"],\"logoffFlag\":false}]}}"
                : null);
        for (String pkg : new String[]{"com.example.notes", "tech.palm.find", "com.transsion.cloudserver", "com.transsion.ella"}) {
            install(context, pkg);
        }

        controller = Robolectric.buildActivity(LogoffAssetActivity.class).setup();
        LogoffAssetActivity activity = controller.get();
        // Runs queued main-thread work so the check's reply is applied before the asserts.
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull("the asset check reached the server", server.requests.get("/app/account/logoff-check"));
        List<String> listed = new ArrayList<>();
        for (LoggedAppRes.LoggedAppEntry entry : activity.assets) listed.add(entry.packageName);
        // Traced: the find package and the cloud-server package move to the front and
        // com.example.notes follows. com.example.gone is dropped because it is never installed.
        // This app and the last group's second package are dropped even though the server names
        // them.
        assertEquals(List.of("tech.palm.find", "com.transsion.cloudserver", "com.example.notes"), listed);
        // The find package came from the group flagged true, so its entry carries that group's
        // flag.
        assertTrue(activity.assets.get(0).logoffFlag);
        assertEquals(3, activity.assetAdapter.getItemCount());
        assertEquals(View.GONE, activity.assetHint.getVisibility());
        assertTrue(activity.nextButton.textView.isEnabled());
    }
}
