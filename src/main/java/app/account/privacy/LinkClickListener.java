/*
 * Click handler that opens its URL with an ACTION_VIEW intent from the holder's activity, letting
 * the system choose the app that shows it.
 */
package app.account.privacy;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.transsion.xuanniao.account.help.view.NoNetDialogHolder;

public final class LinkClickListener implements View.OnClickListener {
    public final NoNetDialogHolder host;
    public final String url;

    public LinkClickListener(NoNetDialogHolder host, String url) {
        this.host = host;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        // A malformed URL, or no app able to handle the intent, ends in the catch, and the click
        // then does nothing.
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            host.activity.startActivity(intent);
        } catch (Exception e) {
            // ignore
        }
    }
}
