package listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.transsion.xuanniao.account.center.view.PortraitHelper;

/**
 * The positive button of the portrait's permission dialog: opens this app's details page in
 * system settings, as ContactPicker's permission dialog does.
 */
public final class PermissionSettingsClickListener implements DialogInterface.OnClickListener {
    public final PortraitHelper owner;

    public PermissionSettingsClickListener(PortraitHelper owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Context context = owner.activity;
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        owner.activity.startActivity(intent);
    }
}
