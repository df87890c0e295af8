/*
 * Checks for a usable network connection and shows one shared "no network" prompt whose positive
 * button opens the system settings. isNetworkAvailable is static and keeps no state.
 * showNetworkDialog remembers its last dialog through a weak reference, so repeated calls do not
 * stack prompts. Holder supplies the one shared instance.
 */
package app.account.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.transsion.widgetslib.dialog.AlertDialogParams;
import com.transsion.widgetslib.dialog.PromptDialog;
import com.transsion.xuanniao.account.R;

import java.lang.ref.WeakReference;

public final class NetworkDialogHelper {

    /**
     * Weak so a dialog whose window is gone can be collected; a cleared reference just leads to
     * building a new dialog.
     */
    public WeakReference<PromptDialog> dialogRef;

    // Counts Wi-Fi, cellular, VPN and ethernet as a usable connection
    public static boolean isNetworkAvailable(Context context) {
        // A null context, a missing service, no active network, no capabilities, a thrown
        // exception or any other transport such as Bluetooth all give false.
        if (context == null) {
            return false;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        try {
            Network network = connectivityManager.getActiveNetwork();
            if (network != null) {
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
                if (capabilities != null) {
                    return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public final void showNetworkDialog(Context context) {
        PromptDialog dialog = null;
        WeakReference<PromptDialog> weakReference = dialogRef;
        if (weakReference != null) {
            dialog = weakReference.get();
        }
        // A prompt that is still showing is reused unchanged; otherwise a new one is built with
        // the current context.
        if (dialog == null || !dialog.isShowing()) {
            PromptDialog.Builder builder = new PromptDialog.Builder(context, R.style.dialog_soft_input);
            AlertDialogParams params = builder.params;
            params.title = context.getString(R.string.xn_no_net);
            params.message = context.getString(R.string.xn_set_net_note);
            builder.setPositiveButton(context.getString(R.string.xn_set_net), new NetworkSettingsListener(context));
            builder.setNegativeButton(context.getString(R.string.xn_cancel), null);
            dialog = builder.create();
            dialogRef = new WeakReference<>(dialog);
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * The instance is created when Holder is first accessed, and every caller then shares it.
     */
    public static final class Holder {

        public static final NetworkDialogHelper instance = new NetworkDialogHelper();
    }
}
