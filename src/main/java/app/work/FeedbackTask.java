/*
 * Runs one of two follow-ups chosen by kind. Kind 0 closes a questionnaire dialog's popup and
 * shows a submit toast, and any other kind asks the watch for the next pending dial. Unlike the
 * sibling tasks, the constructor takes the payload before the kind.
 */
package app.work;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.jieli.jl_lansanix.model.FatFile;
import com.questionnaire.sdk.QuestionnaireDialog;
import com.questionnaire.sdk.R;

import jieli.watch.ops.DialInfoCallback;
import jieli.watch.ops.WatchFaceManager;
import jieli.watch.ops.WatchManager;

public final class FeedbackTask implements Runnable {
    public final int kind;
    public final Object payload;

    public FeedbackTask(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                QuestionnaireDialog questionnaireDialog = (QuestionnaireDialog) this.payload;
                // The popup is dismissed before the toast is shown, and the toast uses the
                // holder's UI context.
                questionnaireDialog.popup.dismiss();
                if (!TextUtils.isEmpty(questionnaireDialog.questionnaire.getSuccessTip())) {
                    Context context = questionnaireDialog.holder.uiContext;
                    // A non-empty success tip from the questionnaire takes priority; 0 is
                    // Toast.LENGTH_SHORT.
                    Toast.makeText(context, questionnaireDialog.questionnaire.getSuccessTip(), 0).show();
                    return;
                } else {
                    Context context2 = questionnaireDialog.holder.uiContext;
                    // A null or empty tip falls back to the SDK's default submit string.
                    Toast.makeText(context2, R.string.questionsdk_submitSuccessTip, 0).show();
                    return;
                }
            default:
                DialInfoCallback dialInfoCallback = (DialInfoCallback) this.payload;
                // Request the next pending dial, if any
                if (dialInfoCallback.manager.pendingDials.size() > 0) {
                    WatchFaceManager watchFaceManager = dialInfoCallback.manager;
                    FatFile file = (FatFile) watchFaceManager.pendingDials.get(0);
                    // The request takes the path of the head of pendingDials and carries a new
                    // callback bound to this manager and file. When the list is empty, nothing is
                    // requested.
                    WatchManager.getInstance().getWatchMessage(file.getPath(), new DialInfoCallback(watchFaceManager, file));
                    return;
                }
        }
    }
}
