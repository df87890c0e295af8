/*
 * Screen contract driven by LogoffAssetPresenter: it shows and hides loading, displays the
 * logged-app list (null when there is none), supplies the ticket and receives logoff outcomes.
 */
package logoff;

import com.transsion.xuanniao.account.model.data.LoggedAppRes;

import android.content.Context;

import com.transsion.xuanniao.account.comm.mvpbase.PresenterView;

public interface LogoffAssetView extends PresenterView {
    void hideLoading();

    void onTicketExpired();

    void showLoading();

    void showLoggedApps(LoggedAppRes res);

    String getTicket();

    void onLogoffSuccess();

    void setLoading(boolean b);

    /** The screen itself. */
    Context getViewContext();
}
