/*
 * Long-press handler that copies a fixed link to the system clipboard and confirms with a toast.
 * It reads the activity through the held NoNetDialogHolder, so that holder's activity must be set
 * before a long-press arrives.
 */
package app.account.privacy;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.help.view.NoNetDialogHolder;

public final class CopyLinkListener implements View.OnLongClickListener {
    public final NoNetDialogHolder host;
    public final String url;

    public CopyLinkListener(NoNetDialogHolder host, String url) {
        this.host = host;
        this.url = url;
    }

    @Override
    public boolean onLongClick(View v) {
        ClipboardManager cm = (ClipboardManager) host.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("url", url);
        cm.setPrimaryClip(mClipData);
        // The toast uses the application context but takes its text from the activity's resources,
        // and it is centered instead of shown at the default position.
        Toast toast = Toast.makeText(host.activity.getApplicationContext(),
                host.activity.getString(R.string.xn_link_copy), Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        // Returning true consumes the long-press, so a click listener on the same view is not also
        // run.
        return true;
    }
}
