/*
 * Screen contract driven by LogoffPresenter: it supplies the logoff ticket and receives the device
 * list, logoff success or a failure code.
 */
package logoff;

import com.transsion.xuanniao.account.model.data.LoginDeviceListRes;

import android.content.Context;

import com.transsion.xuanniao.account.comm.mvpbase.PresenterView;

public interface LogoffView extends PresenterView {
    String getTicket();

    void onLogoffSuccess();

    void onLogoffResult(int code);

    void showLoginDevices(LoginDeviceListRes devices);

    /** The screen itself. */
    Context getViewContext();
}
