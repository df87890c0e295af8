/*
 * Handles the server reply to a profile update for the avatar, the region ("state") or the
 * nickname, telling them apart by the flag string. On success it dismisses the dialog and, for a
 * recognised flag, logs a result event with ti_i_result 1, copies the submitted values into the
 * presenter's account and refreshes the view. On failure it logs ti_i_result 0 with the error code
 * as reason, then hands off to the base failure handling. Retry replays the same submission
 * through the presenter, and every entry point returns early while the view is detached.
 */
package account.address;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.transsion.xuanniao.account.center.view.PersonInfoActivity;
import com.transsion.xuanniao.account.comm.mvpbase.BaseData;
import com.transsion.xuanniao.account.model.data.EncryptRes;

import account.net.AccountApiCallback;

import analytics.Analytics;


import settings.SettingsNavigator;

import java.util.HashMap;

public final class AccountUpdateCallback extends AccountApiCallback<EncryptRes> {
    public final PersonInfoPresenter presenter;
    /**
     * Request map; a "state" success reads its "state", "countryCode" and "countryName" entries
     * back as Strings, so it must hold them under those keys.
     */
    public final HashMap params;
    /**
     * Kept with forceRefresh only so onRetry can repeat the same submitProfile call.
     */
    public final String newValue;
    public final boolean forceRefresh;

    public AccountUpdateCallback(PersonInfoPresenter presenter, PersonInfoActivity activity, String type, HashMap params, String newValue, boolean forceRefresh) {
        super(activity, EncryptRes.class, type);
        this.presenter = presenter;
        this.params = params;
        this.newValue = newValue;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final void onFailure(BaseData baseData, String flag) {
        // Returning here also skips super.onFailure, so a detached view gets no base failure
        // handling.
        if (!presenter.isViewAttached()) return;
        // Flags other than "avatar", "state" and "nickname" log no event but still reach
        // super.onFailure.
        if ("avatar".equals(flag)) {
            Analytics analytics = Analytics.getInstance(presenter.getActivity());
            // The code is logged as text, so a code of 401 is sent as reason "401".
            String reason = String.valueOf(baseData.code);
            Bundle bundle = new Bundle();
            bundle.putInt("ti_i_result", 0);
            if (!TextUtils.isEmpty(reason)) {
                bundle.putString("reason", reason);
            }
            analytics.logEvent(bundle, "modify_photo_result");
        } else if ("state".equals(flag)) {
            Analytics analytics = Analytics.getInstance(presenter.getActivity());
            String reason = String.valueOf(baseData.code);
            Bundle bundle = new Bundle();
            bundle.putInt("ti_i_result", 0);
            if (!TextUtils.isEmpty(reason)) {
                bundle.putString("reason", reason);
            }
            analytics.logEvent(bundle, "modify_region_result");
        } else if ("nickname".equals(flag)) {
            Analytics analytics = Analytics.getInstance(presenter.getActivity());
            String reason = String.valueOf(baseData.code);
            Bundle bundle = new Bundle();
            bundle.putInt("ti_i_result", 0);
            if (!TextUtils.isEmpty(reason)) {
                bundle.putString("reason", reason);
            }
            analytics.logEvent(bundle, "modify_nickname_result");
        }
        super.onFailure(baseData, flag);
    }

    @Override
    public final void onSuccess(EncryptRes encryptRes, String flag) {
        if (!presenter.isViewAttached()) return;
        // Runs before any flag check, so the dialog is dismissed even for a flag with no branch
        // below.
        presenter.getActivity().dismissDialog();
        if ("avatar".equals(flag)) {
            Analytics analytics = Analytics.getInstance(presenter.getActivity());
            Bundle bundle = Analytics.resultBundle(1, "ti_i_result");
            if (!TextUtils.isEmpty(null)) {
                bundle.putString("reason", null);
            }
            analytics.logEvent(bundle, "modify_photo_result");
            // The presenter's avatarUrl is copied into the account only once the server confirms
            // the change.
            presenter.account.avatarUrl = presenter.avatarUrl;
            ((AccountView) presenter.view).showMessage(presenter.account.avatarUrl);
        } else if ("state".equals(flag)) {
            Analytics analytics = Analytics.getInstance(presenter.getActivity());
            Bundle bundle = Analytics.resultBundle(1, "ti_i_result");
            if (!TextUtils.isEmpty(null)) {
                bundle.putString("reason", null);
            }
            analytics.logEvent(bundle, "modify_region_result");
            // The drafts are filled from params first and then copied into the account, so
            // account.state ends up as params "state" and account.countryCode as params
            // "countryCode".
            presenter.birthdayDraft = (String) params.get("state");
            presenter.signatureDraft = (String) params.get("countryCode");
            presenter.account.countryName = (String) params.get("countryName");

            presenter.account.state = presenter.birthdayDraft;
            presenter.account.countryCode = presenter.signatureDraft;
            ((AccountView) presenter.view).showAccount(presenter.account);
        } else if ("nickname".equals(flag)) {
            Analytics analytics = Analytics.getInstance(presenter.getActivity());
            Bundle bundle = Analytics.resultBundle(1, "ti_i_result");
            if (!TextUtils.isEmpty(null)) {
                bundle.putString("reason", null);
            }
            analytics.logEvent(bundle, "modify_nickname_result");
            // The nickname comes from the presenter's fullNameDraft, not from newValue or params.
            presenter.account.nickname = presenter.fullNameDraft;
            Uri.parse("content:///setting");
            // Navigation happens before the view is refreshed with the updated account.
            SettingsNavigator.navigate(presenter.getActivity(), null);
            ((AccountView) presenter.view).showAccount(presenter.account);
        }
    }

    @Override
    public final void onRetry() {
        if (!presenter.isViewAttached()) return;
        // Resubmits with the value, map and flag captured at construction.
        presenter.submitProfile(newValue, params, forceRefresh);
    }
}
