/*
 * View contract for an emergency screen: show one emergency entry and expose the screen's Context.
 */
package account.address;

import android.content.Context;

import com.transsion.xuanniao.account.model.data.EmergencyListRes;

import com.transsion.xuanniao.account.comm.mvpbase.PresenterView;

public interface EmergencyView extends PresenterView {

    void showEmergency(EmergencyListRes.Emergency emergency);

    /** The screen itself. */
    Context getContext();
}
