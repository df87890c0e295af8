package browser.customtabs;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Utility class for querying package state regarding custom tabs.
 */
public final class CustomTabsPackages {
    /**
     * Finds a package that is installed on the device and implements a Custom Tabs service.
     * <p>
     * If multiple packages qualify, the first one in the order checked is returned.
     *
     * @param context                      A context for using the package manager
     * @param packagesSupportingCustomTabs Packages to be tested for Custom Tabs support
     * @param skipIfDefaultBrowser         If true, the default handler for a web VIEW intent
     *                                     is not checked first.
     * @return The package name recommended to use for connecting to custom tabs
     * related components, or null if none is found.
     */
    @Nullable
    public static String findCustomTabsPackage(@NonNull Context context, @Nullable List<String> packagesSupportingCustomTabs, boolean skipIfDefaultBrowser) {
        List<String> packages;

        PackageManager pm = context.getPackageManager();
        if (packagesSupportingCustomTabs == null) {
            // A null list is treated as empty, so only the default handler can match.
            packages = new ArrayList<>();
        } else {
            packages = packagesSupportingCustomTabs;
        }
        // A scheme-only http URL is enough to resolve the default web handler.
        Intent activityIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://"));

        if (!skipIfDefaultBrowser) {
            // Get default VIEW intent handler.
            ResolveInfo defaultViewHandlerInfo =
                    pm.resolveActivity(activityIntent, 0);
            // With no default handler, the given list is checked unchanged.
            if (defaultViewHandlerInfo != null) {
                String defaultViewHandlerPackageName =
                        defaultViewHandlerInfo.activityInfo.packageName;
                /*
                 * Sets the first package to check as the default.
                 */
                List<String> packagesCopy = new ArrayList<>(packages.size() + 1);
                // The default handler is tried first. If it also appears in the given list, the
                // only cost is a repeated lookup.
                packagesCopy.add(defaultViewHandlerPackageName);
                if (packagesSupportingCustomTabs != null) {
                    packagesCopy.addAll(packagesSupportingCustomTabs);
                }
                packages = packagesCopy;
            }
        }
        // Return the first package that provides a Custom Tabs service.
        Intent serviceIntent = new Intent("android.support.customtabs.action.CustomTabsService");
        // Order matters here: the first package whose Custom Tabs service resolves wins.
        for (String packageName : packages) {
            serviceIntent.setPackage(packageName);
            if (pm.resolveService(serviceIntent, 0) != null) {
                return packageName;
            }
        }
        // From Android 11, package visibility rules can hide packages not declared in queries, so
        // an empty result there logs a hint.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Log.w("CustomTabsClient",
                    "Unable to find any Custom Tabs packages, you may need to add a "
                            + "<queries> element to your manifest. See the docs"
                            + " for CustomTabsClient#getPackageName.");
        }
        return null;
    }
}
