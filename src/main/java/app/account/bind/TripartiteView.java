/*
 * Callbacks the presenter uses to hand over a token for an account type and to redraw the list.
 */
package app.account.bind;

import android.content.Context;

import com.transsion.xuanniao.account.comm.mvpbase.PresenterView;

public interface TripartiteView extends PresenterView {
    void onTokenReady(int thirdType, String token);

    void refreshList();

    /** The screen itself. */
    Context getContext();
}
