/*
 * Finishes an avatar change once the profile update succeeds: it copies the presenter's avatar URL
 * onto the cached account, stores that account in the secure account store, opens the settings
 * screen and shows the saved account. A retry resends the same profile parameters through the
 * presenter.
 */
package account.address;

import android.net.Uri;

import settings.SettingsNavigator;
import account.net.AccountApiCallback;
import app.security.TeeAccountStore;

import com.transsion.xuanniao.account.center.view.UserCenterActivity;
import com.transsion.xuanniao.account.comm.mvpbase.BaseData;

import java.util.HashMap;

public final class AvatarSaveCallback extends AccountApiCallback<BaseData> {
    public final UserCenterPresenter presenter;
    /**
     * Kept so that retry can resend the identical update.
     */
    public final HashMap params;

    public AvatarSaveCallback(UserCenterPresenter presenter, UserCenterActivity activity, HashMap params) {
        super(activity, BaseData.class, "avatar");
        this.presenter = presenter;
        this.params = params;
    }

    @Override
    public void onSuccess(BaseData data, String msg) {
        if (!presenter.isViewAttached()) {
            return;
        }
        presenter.getActivity().dismissDialog();
        // presenter.avatarUrl was set when the upload address arrived; it reaches the cached
        // account only here, after the server has accepted the update.
        presenter.account.avatarUrl = presenter.avatarUrl;

        TeeAccountStore.SingletonHolder.instance.saveAccount(presenter.getActivity(), presenter.account);
        UserCenterActivity activity = presenter.getActivity();
        Uri.parse("content:///setting");
        SettingsNavigator.navigate(activity, null);
        presenter.view.showSavedAccount(presenter.account, msg);
    }

    @Override
    public void retry() {
        if (!presenter.isViewAttached()) {
            return;
        }
        presenter.updateProfile("avatar", params, false);
    }
}
