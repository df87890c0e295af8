/*
 * View contract for the cloud screen that adds nothing to PresenterView.
 */
package account.address;

import com.transsion.xuanniao.account.comm.mvpbase.PresenterView;

public interface CloudView extends PresenterView {
}
