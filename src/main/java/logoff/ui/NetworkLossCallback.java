/*
 * Watches connectivity for the logoff asset screen. A loss reported while the shared pending flag
 * is false closes the activity with a toast if no assets are loaded, and the flag then blocks
 * further loss handling until onAvailable clears it.
 */
package logoff.ui;

import android.net.ConnectivityManager;
import android.net.Network;

import androidx.annotation.NonNull;

import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.logoff.view.LogoffAssetActivity;

import java.util.concurrent.atomic.AtomicBoolean;

public final class NetworkLossCallback extends ConnectivityManager.NetworkCallback{
    public final LogoffAssetActivity activity;
    public final AtomicBoolean pending;

    public NetworkLossCallback(LogoffAssetActivity assetActivity,AtomicBoolean pending){
        this.activity=assetActivity;
        this.pending=pending;
    }

    @Override
    public void onLost(@NonNull Network network) {
        if (!pending.get()){
            if (activity.assets.isEmpty()){
                activity.showToast(activity.getString(R.string.xn_net_unavailable));
                activity.finish();
            }
            // Set even when assets exist, so repeated losses do nothing until a network becomes
            // available again.
            pending.set(true);
        }

    }

    @Override
    public void onAvailable(@NonNull Network network) {
        pending.set(false);
    }
}
