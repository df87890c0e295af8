/*
 * Drives the person-info screen. It loads the account and the address list and sends profile edits
 * to the account server, keeping the results in public fields that the view reads back. Gender,
 * birthday, full name and signature go encrypted to update-profile-crypt, the username goes as a
 * plain map to username-change, and other edits pass through submitProfile to
 * AccountUpdateCallback. The avatar takes three steps: requestAvatarUpload asks for URLs,
 * AvatarCallback PUTs the photo, and UploadCallback2 submits the new URL. Each success patches the
 * cached account in place and shows it again, and every callback first checks that the view is
 * still attached.
 */
package account.address;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.transsion.trans_flutter_lib_watch_plugin.juxin.JuxinHelper;
import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.center.view.PersonInfoActivity;
import com.transsion.xuanniao.account.comm.mvpbase.BaseData;
import com.transsion.xuanniao.account.comm.mvpbase.BasePresenter;
import com.transsion.xuanniao.account.model.data.AccountRes;
import com.transsion.xuanniao.account.model.data.AddressesListRes;
import com.transsion.xuanniao.account.model.data.CommReq;
import com.transsion.xuanniao.account.model.data.CountryData;
import com.transsion.xuanniao.account.model.data.EncryptRes;

import analytics.Analytics;
import account.net.AccountApiCallback;
import account.net.HttpClient;
import account.request.AccountProfileApi;
import account.request.AddressApi;
import app.security.TeeAccountStore;
import app.account.util.NetworkDialogHelper;


import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class PersonInfoPresenter extends BasePresenter<AccountView> {
    /**
     * Shows a loading dialog, builds an encrypted request holding only the gender field, and posts
     * it if the network is available. On success the cached account's gender is set locally and
     * the view shows the account again.
     */
    public final void updateGender(final int gender) {
        getActivity().showMessageDialog(getActivity().getString(R.string.xn_loading));
        HashMap map = new HashMap<>();
        // Boxed to an Integer so the raw map holds a number for this field.
        map.put("gender", Integer.valueOf(gender));
        try {
            PersonInfoActivity activity = getActivity();
            AccountApiCallback<EncryptRes> apiCallback = new AccountApiCallback<EncryptRes>(getActivity(), EncryptRes.class) {
                @Override
                public final void onSuccess(EncryptRes encryptRes, String str) {
                    PersonInfoPresenter personInfoPresenter = PersonInfoPresenter.this;
                    if (personInfoPresenter.isViewAttached()) {
                        Analytics analytics = Analytics.getInstance(personInfoPresenter.getActivity());
                        // resultBundle(1, ...) builds the success bundle. The failure handlers
                        // below build theirs by hand with 0 and the error code as the reason.
                        Bundle bundle = Analytics.resultBundle(1, "ti_i_result");
                        if (!TextUtils.isEmpty(null)) {
                            bundle.putString("reason", null);
                        }
                        analytics.logEvent(bundle, "modify_sexual_result");
                        personInfoPresenter.getActivity().dismissDialog();
                        AccountRes accountRes = personInfoPresenter.account;
                        // Patches the cached account instead of reloading it. With no account
                        // cached, the event is still logged and the dialog is closed, but the view
                        // is not refreshed.
                        if (accountRes != null) {
                            accountRes.setGender(gender);
                            ((AccountView) personInfoPresenter.view).showAccount(personInfoPresenter.account);
                        }
                    }
                }

                @Override
                public final void onFailure(BaseData baseData, String str) {
                    PersonInfoPresenter personInfoPresenter = PersonInfoPresenter.this;
                    if (!personInfoPresenter.isViewAttached()) {
                        return;
                    }
                    Analytics analytics = Analytics.getInstance(personInfoPresenter.getActivity());
                    // The reason is the server code as text, so code 500 becomes "500".
                    // String.valueOf of an int is never empty, so the reason key is always added.
                    String reason = String.valueOf(baseData.code);
                    Bundle bundle = new Bundle();
                    bundle.putInt("ti_i_result", 0);
                    if (!TextUtils.isEmpty(reason)) {
                        bundle.putString("reason", reason);
                    }
                    analytics.logEvent(bundle, "modify_sexual_result");
                    // Logging comes first, so the failure event is recorded before the shared
                    // handling in AccountApiCallback runs.
                    super.onFailure(baseData, str);
                }

                @Override
                public final void onRetry() {
                    // Retry starts over: it opens a new loading dialog and builds a new encrypted
                    // request for the same gender.
                    PersonInfoPresenter.this.updateGender(gender);
                }
            };
            // The assignment inside the argument stores the cipher on the callback and also passes
            // it to generateReq, so the callback holds the same cipher object that the request was
            // built with.
            Object request = CommReq.generateReq(activity,
                    apiCallback.cipher = TeeAccountStore.SingletonHolder.instance.getCipher(), map);
            // The helper instance is only used to show the network dialog; the availability test
            // itself is a static call.
            NetworkDialogHelper networkDialogHelper = NetworkDialogHelper.Holder.instance;
            // Offline, nothing is sent: the loading dialog is closed, the network dialog is shown,
            // and the callback's one-argument onFailure receives a BaseData with code 1 and the
            // network-unavailable message.
            if (NetworkDialogHelper.isNetworkAvailable(activity)) {
                HttpClient.post(activity, JuxinHelper.buildAccountUrl("/sdk/account/update-profile-crypt"),
                        request, apiCallback);
            } else {
                if (activity != null) {
                    activity.dismissDialog();
                }
                if (activity != null) {
                    networkDialogHelper.showNetworkDialog(activity);
                }
                BaseData baseData = new BaseData();
                baseData.code = 1;
                baseData.message = activity.getString(R.string.xn_net_unavailable);
                apiCallback.onFailure(baseData);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (!isViewAttached()) {
                return;
            }
            getActivity().dismissDialog();
            getActivity().showToast(getActivity().getString(R.string.xn_net_unavailable));
        }
    }

    /**
     * Set by PersonInfoCountryCallback; null until that request succeeds.
     */
    public CountryData country;
    /**
     * Replaced as a whole by each non-null loadAddresses reply.
     */
    public ArrayList<AddressesListRes.Address> addresses;
    /**
     * The cached profile. The update methods patch it in place after success, and loadAccount uses
     * whether it is null to choose between a silent refresh and a load with a dialog.
     */
    public AccountRes account;
    /**
     * Written by AvatarCallback from the server reply and read by UploadCallback2 once the file
     * PUT succeeds.
     */
    public String avatarUrl;
    public String fullNameDraft;
    /**
     * The value that updateUsername sends, so it must be set before that call. On success it is
     * copied into the cached account.
     */
    public String username;
    public String birthdayDraft;
    public String signatureDraft;
    /** The screen's status text, the account's region name and country code, kept for the region picker. */
    public String message;
    public String state;
    public String countryCode;
    /**
     * The API calls made through this field are static; the getClass() call before each one only
     * makes a null field throw NullPointerException.
     */
    public AccountProfileApi accountRepo;
    public AddressApi addressRepo;

    /**
     * OkHttp callback for the avatar PUT. OkHttp runs enqueued callbacks off the main thread, so
     * all view work here is posted with runOnUiThread.
     */
    public final class UploadCallback2 implements Callback {
        @Override
        public final void onFailure(Call call, IOException iOException) {
            Log.e("UploadPortraitPresenter", String.valueOf(iOException));
            PersonInfoPresenter personInfoPresenter = PersonInfoPresenter.this;
            if (personInfoPresenter.isViewAttached()) {
                // The attachment check is repeated inside the Runnable because the view may detach
                // before the Runnable runs on the UI thread.
                personInfoPresenter.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        PersonInfoPresenter presenter = PersonInfoPresenter.this;
                        if (presenter.isViewAttached()) {
                            presenter.getActivity().showToast(presenter.getActivity().getString(R.string.xn_upload_img_failed));
                            presenter.getActivity().dismissDialog();
                            ((AccountView) presenter.view).showProgress();
                        }
                    }
                });
            }
        }

        @Override
        public final void onResponse(Call call, Response response) throws IOException {
            // The body is never read, so the response is closed at once to free the connection.
            // The status code used below stays available after the close.
            response.close();
            PersonInfoPresenter personInfoPresenter = PersonInfoPresenter.this;
            if (!personInfoPresenter.isViewAttached()) {
                return;
            }
            // isSuccessful means a status from 200 to 299. Any other status shows the
            // upload-failed toast and leaves the profile unchanged.
            if (!response.isSuccessful()) {
                personInfoPresenter.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        PersonInfoPresenter presenter = PersonInfoPresenter.this;
                        if (presenter.isViewAttached()) {
                            presenter.getActivity().showToast(presenter.getActivity().getString(R.string.xn_upload_img_failed));
                            presenter.getActivity().dismissDialog();
                        }
                    }
                });
                return;
            }
            // The file is uploaded; now store its public URL in the profile
            HashMap map = new HashMap<>();
            map.put("avatarUrl", personInfoPresenter.avatarUrl);
            // Passes false so that no loading dialog is opened from this OkHttp thread; the
            // "avatar" tag goes on to AccountUpdateCallback.
            personInfoPresenter.submitProfile("avatar", map, false);
        }
    }

    /**
     * With an account already cached, the profile is fetched again only when the active network
     * has a usable transport, and any problem in that check skips the refresh silently. With no
     * account cached, a loading dialog is shown and the fetch always goes ahead.
     */
    public final void loadAccount(String str) {
        AccountRes accountRes = this.account;
        if (accountRes != null) {
            // A cached account is shown already; refresh silently only on a usable network
            Context context = getActivity();
            if (context == null) {
                return;
            }
            // "connectivity" is the Context.CONNECTIVITY_SERVICE name, and it returns the
            // ConnectivityManager.
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService("connectivity");
            if (connectivityManager == null) {
                return;
            }
            try {
                Network activeNetwork = connectivityManager.getActiveNetwork();
                if (activeNetwork == null) {
                    return;
                }
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                if (networkCapabilities == null) {
                    return;
                }
                // The numbers are NetworkCapabilities transport constants: 1 Wi-Fi, 0 cellular, 4
                // VPN, 3 Ethernet. A network with none of these, such as Bluetooth only, ends the
                // refresh here.
                if (!networkCapabilities.hasTransport(1) && !networkCapabilities.hasTransport(0)
                        && !networkCapabilities.hasTransport(4) && !networkCapabilities.hasTransport(3)) {
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        } else {
            // No cached account: the dialog is shown and the network check above is skipped.
            getActivity().showMessageDialog(getActivity().getString(R.string.xn_loading));
        }
        try {
            PersonInfoActivity activity = getActivity();
            AccountApiCallback<AccountRes> apiCallback = new AccountApiCallback<AccountRes>(getActivity(), AccountRes.class, null) {
                @Override
                public final void onSuccess(AccountRes accountRes2, String str2) {
                    PersonInfoPresenter personInfoPresenter = PersonInfoPresenter.this;
                    if (personInfoPresenter.isViewAttached()) {
                        personInfoPresenter.getActivity().dismissDialog();
                        // A null reply keeps whatever account was cached before, and that account
                        // is then saved and shown.
                        if (accountRes2 != null) {
                            personInfoPresenter.account = accountRes2;
                        }
                        // Persisted through TeeAccountStore before the view shows it.
                        TeeAccountStore.SingletonHolder.instance.saveAccount(personInfoPresenter.getActivity(), personInfoPresenter.account);
                        ((AccountView) personInfoPresenter.view).showAccount(personInfoPresenter.account);
                    }
                }

                @Override
                public final void onRetry() {
                    PersonInfoPresenter personInfoPresenter = PersonInfoPresenter.this;
                    if (!personInfoPresenter.isViewAttached()) {
                        return;
                    }
                    // Retry passes null. The argument plays no part in choosing the silent or the
                    // dialog path, which depends only on the cached account.
                    personInfoPresenter.loadAccount(null);
                }
            };
            accountRepo.getClass();
            AccountProfileApi.getProfile(activity, apiCallback);
        } catch (Exception e) {
            // A failure to start the request, for example from a null accountRepo, closes the
            // dialog and shows the network-unavailable toast.
            e.printStackTrace();
            getActivity().dismissDialog();
            getActivity().showToast(getActivity().getString(R.string.xn_net_unavailable));
        }
    }

    public final PersonInfoActivity getActivity() {
        // This dereferences view and casts its context, so it must only be called while a view of
        // this kind is attached.
        return (PersonInfoActivity) ((AccountView) this.view).getActivityContext();
    }

    /**
     * First step of the avatar change: shows a loading dialog and asks the server for an upload
     * URL and an avatar URL for the given id. AvatarCallback carries on from the reply.
     */
    public final void requestAvatarUpload(Long l10) {
        getActivity().showMessageDialog(getActivity().getString(R.string.xn_loading));
        PersonInfoActivity activity = getActivity();
        AvatarCallback avatarCallback = new AvatarCallback(this, getActivity(), l10);
        accountRepo.getClass();
        AccountProfileApi.generateAvatarUrl(activity, l10, avatarCallback);
    }

    /**
     * The type argument is the event or field tag passed on to AccountUpdateCallback. showLoading decides
     * whether a loading dialog is shown here. Nothing happens once the view is gone.
     */
    public final void submitProfile(final String type, HashMap map, final boolean showLoading) {
        // Returns before any dialog or request when no view is set, because getActivity would fail
        // without one.
        if (this.view == null) {
            return;
        }
        if (showLoading) {
            getActivity().showMessageDialog(getActivity().getString(R.string.xn_loading));
        }
        try {
            PersonInfoActivity activity = getActivity();
            // The same type string fills two constructor arguments of AccountUpdateCallback, and
            // the map and showLoading are passed along with it.
            AccountUpdateCallback accountUpdateCallback = new AccountUpdateCallback(this, getActivity(), type, map, type, showLoading);
            accountRepo.getClass();
            AccountProfileApi.updateProfile(activity, map, accountUpdateCallback);
        } catch (Exception e) {
            e.printStackTrace();
            getActivity().dismissDialog();
            getActivity().showToast(getActivity().getString(R.string.xn_net_unavailable));
        }
    }

    /**
     * Sends the username field to username-change as a plain map, without CommReq encryption. The
     * field is read into newUsername for the request, but onSuccess reads the field again, so a
     * change made to it while the call is running is what ends up in the account.
     */
    public final void updateUsername() {
        getActivity().showMessageDialog(getActivity().getString(R.string.xn_loading));
        final PersonInfoActivity activity = getActivity();
        final String newUsername = this.username;
        AccountApiCallback<BaseData> apiCallback = new AccountApiCallback<BaseData>(getActivity(), BaseData.class) {
            @Override
            public final void onSuccess(BaseData baseData, String str2) {
                PersonInfoPresenter personInfoPresenter = PersonInfoPresenter.this;
                if (personInfoPresenter.isViewAttached()) {
                    Analytics analytics = Analytics.getInstance(personInfoPresenter.getActivity());
                    Bundle bundle = Analytics.resultBundle(1, "ti_i_result");
                    if (!TextUtils.isEmpty("")) {
                        bundle.putString("reason", "");
                    }
                    analytics.logEvent(bundle, "modify_id_result");
                    personInfoPresenter.getActivity().dismissDialog();
                    AccountRes accountRes = personInfoPresenter.account;
                    accountRes.username = personInfoPresenter.username;
                    // The remaining-change counter is set to 0 locally rather than taken from the
                    // reply. The view then shows the account and calls showError.
                    accountRes.usernameModifyRemainTimes = 0;
                    ((AccountView) personInfoPresenter.view).showAccount(accountRes);
                    ((AccountView) personInfoPresenter.view).showError();
                }
            }

            @Override
            public final void onFailure(BaseData baseData, String str2) {
                PersonInfoPresenter personInfoPresenter = PersonInfoPresenter.this;
                if (!personInfoPresenter.isViewAttached()) {
                    return;
                }
                Analytics analytics = Analytics.getInstance(personInfoPresenter.getActivity());
                String reason = String.valueOf(baseData.code);
                Bundle bundle = new Bundle();
                bundle.putInt("ti_i_result", 0);
                if (!TextUtils.isEmpty(reason)) {
                    bundle.putString("reason", reason);
                }
                analytics.logEvent(bundle, "modify_id_result");
                int code = baseData.code;
                // Code 400001 calls the view's showEmpty, and 400202 shows the cannot-modify
                // toast; both close the dialog here. Any other code is logged and then passed to
                // the base handler.
                if (code == 400001) {
                    personInfoPresenter.getActivity().dismissDialog();
                    ((AccountView) personInfoPresenter.view).showEmpty();
                } else if (code == 400202) {
                    personInfoPresenter.getActivity().dismissDialog();
                    personInfoPresenter.getActivity().showToast(personInfoPresenter.getActivity().getString(R.string.xn_cannot_modify));
                } else {
                    super.onFailure(baseData, str2);
                }
            }

            @Override
            public final void onRetry() {
                PersonInfoPresenter personInfoPresenter = PersonInfoPresenter.this;
                if (!personInfoPresenter.isViewAttached()) {
                    return;
                }
                // Retry reads the username field again, so it sends whatever the field holds at
                // that moment.
                personInfoPresenter.updateUsername();
            }
        };
        accountRepo.getClass();
        HashMap hashMap = new HashMap<>();
        hashMap.put("username", newUsername);
        NetworkDialogHelper networkDialogHelper = NetworkDialogHelper.Holder.instance;
        // Offline, the dialog is closed, the network dialog is shown, and onFailure is called
        // directly with code 1 and the unavailable message.
        if (NetworkDialogHelper.isNetworkAvailable(activity)) {
            HttpClient.post(activity, JuxinHelper.buildAccountUrl("/sdk/account/username-change"), hashMap, apiCallback);
        } else {
            if (activity != null) {
                activity.dismissDialog();
            }
            if (activity != null) {
                networkDialogHelper.showNetworkDialog(activity);
            }
            BaseData baseData = new BaseData();
            baseData.code = 1;
            baseData.message = activity.getString(R.string.xn_net_unavailable);
            apiCallback.onFailure(baseData);
        }
    }

    /**
     * Fetches the address list only when the active network has one of the same four transports
     * that loadAccount checks. Otherwise it returns silently, with no dialog or error shown.
     */
    public final void loadAddresses() {
        Context context = getActivity();
        if (context == null) {
            return;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService("connectivity");
        if (connectivityManager == null) {
            return;
        }
        // Load only on a usable network
        try {
            Network activeNetwork = connectivityManager.getActiveNetwork();
            if (activeNetwork == null) {
                return;
            }
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
            if (networkCapabilities == null) {
                return;
            }
            if (!networkCapabilities.hasTransport(1) && !networkCapabilities.hasTransport(0)
                    && !networkCapabilities.hasTransport(4) && !networkCapabilities.hasTransport(3)) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        try {
            PersonInfoActivity activity = getActivity();
            AccountApiCallback<AddressesListRes> apiCallback = new AccountApiCallback<AddressesListRes>(getActivity(), AddressesListRes.class) {
                @Override
                public final void onSuccess(AddressesListRes addressesListRes, String str) {
                    PersonInfoPresenter personInfoPresenter = PersonInfoPresenter.this;
                    if (personInfoPresenter.isViewAttached()) {
                        personInfoPresenter.getActivity().dismissDialog();
                        // A null reply leaves the stored list and the view unchanged.
                        if (addressesListRes != null) {
                            // The list is stored and shown in one step, so the view gets the same
                            // list object that addresses holds.
                            ArrayList<AddressesListRes.Address> arrayList = personInfoPresenter.addresses = addressesListRes.addresses;
                            ((AccountView) personInfoPresenter.view).showAddresses(arrayList);
                        }
                    }
                }

                @Override
                public final void onRetry() {
                    PersonInfoPresenter personInfoPresenter = PersonInfoPresenter.this;
                    if (!personInfoPresenter.isViewAttached()) {
                        return;
                    }
                    personInfoPresenter.loadAddresses();
                }
            };
            addressRepo.getClass();
            // Posting failures that throw are caught below. Failures reported through the callback
            // go to the base AccountApiCallback handling, since this callback does not override
            // onFailure.
            AddressApi.listAddresses(activity, apiCallback);
        } catch (Exception e) {
            e.printStackTrace();
            getActivity().dismissDialog();
            getActivity().showToast(getActivity().getString(R.string.xn_net_unavailable));
        }
    }

    /**
     * Same encrypted update-profile-crypt flow as updateGender, with birthday as the only field
     * and modify_birthday_result as the analytics event. The string is sent exactly as given, with
     * no format check here.
     */
    public final void updateBirthday(final String birthday) {
        getActivity().showMessageDialog(getActivity().getString(R.string.xn_loading));
        HashMap map = new HashMap<>();
        map.put("birthday", birthday);
        try {
            PersonInfoActivity activity = getActivity();
            AccountApiCallback<EncryptRes> apiCallback = new AccountApiCallback<EncryptRes>(getActivity(), EncryptRes.class) {
                @Override
                public final void onFailure(BaseData baseData, String str2) {
                    PersonInfoPresenter personInfoPresenter = PersonInfoPresenter.this;
                    if (!personInfoPresenter.isViewAttached()) {
                        return;
                    }
                    Analytics analytics = Analytics.getInstance(personInfoPresenter.getActivity());
                    String reason = String.valueOf(baseData.code);
                    Bundle bundle = new Bundle();
                    bundle.putInt("ti_i_result", 0);
                    if (!TextUtils.isEmpty(reason)) {
                        bundle.putString("reason", reason);
                    }
                    analytics.logEvent(bundle, "modify_birthday_result");
                    // This handler closes the dialog itself before branching. Code 400012 gets the
                    // birthday-error toast instead of the base handling.
                    personInfoPresenter.getActivity().dismissDialog();
                    if (baseData.code == 400012) {
                        personInfoPresenter.getActivity().showToast(personInfoPresenter.getActivity().getString(R.string.xn_birthday_error));
                    } else {
                        super.onFailure(baseData, str2);
                    }
                }

                @Override
                public final void onRetry() {
                    // Retry sends the same birthday string again through a new request and a new
                    // dialog.
                    PersonInfoPresenter.this.updateBirthday(birthday);
                }

                @Override
                public final void onSuccess(EncryptRes encryptRes, String str2) {
                    PersonInfoPresenter personInfoPresenter = PersonInfoPresenter.this;
                    if (personInfoPresenter.isViewAttached()) {
                        Analytics analytics = Analytics.getInstance(personInfoPresenter.getActivity());
                        Bundle bundle = Analytics.resultBundle(1, "ti_i_result");
                        if (!TextUtils.isEmpty(null)) {
                            bundle.putString("reason", null);
                        }
                        analytics.logEvent(bundle, "modify_birthday_result");
                        personInfoPresenter.getActivity().dismissDialog();
                        AccountRes accountRes = personInfoPresenter.account;
                        if (accountRes != null) {
                            // Only the cached copy is updated; the account is not fetched again.
                            accountRes.birthday = birthday;
                            ((AccountView) personInfoPresenter.view).showAccount(accountRes);
                        }
                    }
                }
            };
            // As in updateGender, the same cipher object is stored on the callback and used to
            // build the encrypted request.
            Object request = CommReq.generateReq(activity,
                    apiCallback.cipher = TeeAccountStore.SingletonHolder.instance.getCipher(), map);
            NetworkDialogHelper networkDialogHelper = NetworkDialogHelper.Holder.instance;
            // When the network is unavailable, the request is skipped and the callback's failure
            // path is called directly with code 1.
            if (NetworkDialogHelper.isNetworkAvailable(activity)) {
                HttpClient.post(activity, JuxinHelper.buildAccountUrl("/sdk/account/update-profile-crypt"),
                        request, apiCallback);
            } else {
                if (activity != null) {
                    activity.dismissDialog();
                }
                if (activity != null) {
                    networkDialogHelper.showNetworkDialog(activity);
                }
                BaseData baseData = new BaseData();
                baseData.code = 1;
                baseData.message = activity.getString(R.string.xn_net_unavailable);
                apiCallback.onFailure(baseData);
            }
        } catch (Exception e) {
            // Covers exceptions from building or posting the request; callback failures are
            // handled in onFailure above.
            e.printStackTrace();
            if (!isViewAttached()) {
                return;
            }
            getActivity().dismissDialog();
            getActivity().showToast(getActivity().getString(R.string.xn_net_unavailable));
        }
    }

    /**
     * Same encrypted flow for the fullName field, logged as modify_name_result. No error code is
     * treated specially, so every failure goes to the base handler after logging.
     */
    public final void updateFullName(final String fullName) {
        getActivity().showMessageDialog(getActivity().getString(R.string.xn_loading));
        HashMap map = new HashMap<>();
        map.put("fullName", fullName);
        try {
            PersonInfoActivity activity = getActivity();
            AccountApiCallback<EncryptRes> apiCallback = new AccountApiCallback<EncryptRes>(getActivity(), EncryptRes.class) {
                @Override
                public final void onFailure(BaseData baseData, String str2) {
                    PersonInfoPresenter personInfoPresenter = PersonInfoPresenter.this;
                    if (!personInfoPresenter.isViewAttached()) {
                        return;
                    }
                    Analytics analytics = Analytics.getInstance(personInfoPresenter.getActivity());
                    String reason = String.valueOf(baseData.code);
                    Bundle bundle = new Bundle();
                    bundle.putInt("ti_i_result", 0);
                    if (!TextUtils.isEmpty(reason)) {
                        bundle.putString("reason", reason);
                    }
                    analytics.logEvent(bundle, "modify_name_result");
                    super.onFailure(baseData, str2);
                }

                @Override
                public final void onRetry() {
                    // Retry rebuilds the request for the same name, opening a new dialog.
                    PersonInfoPresenter.this.updateFullName(fullName);
                }

                @Override
                public final void onSuccess(EncryptRes encryptRes, String str2) {
                    PersonInfoPresenter personInfoPresenter = PersonInfoPresenter.this;
                    if (personInfoPresenter.isViewAttached()) {
                        Analytics analytics = Analytics.getInstance(personInfoPresenter.getActivity());
                        Bundle bundle = Analytics.resultBundle(1, "ti_i_result");
                        if (!TextUtils.isEmpty(null)) {
                            bundle.putString("reason", null);
                        }
                        analytics.logEvent(bundle, "modify_name_result");
                        personInfoPresenter.getActivity().dismissDialog();
                        AccountRes accountRes = personInfoPresenter.account;
                        if (accountRes != null) {
                            // Set only when an account is cached; the server value is not read
                            // back.
                            accountRes.fullName = fullName;
                            ((AccountView) personInfoPresenter.view).showAccount(accountRes);
                        }
                    }
                }
            };
            Object request = CommReq.generateReq(activity,
                    apiCallback.cipher = TeeAccountStore.SingletonHolder.instance.getCipher(), map);
            NetworkDialogHelper networkDialogHelper = NetworkDialogHelper.Holder.instance;
            // If the network is available, the encrypted request is posted. If not, the request is
            // skipped and onFailure gets code 1.
            if (NetworkDialogHelper.isNetworkAvailable(activity)) {
                HttpClient.post(activity, JuxinHelper.buildAccountUrl("/sdk/account/update-profile-crypt"),
                        request, apiCallback);
            } else {
                if (activity != null) {
                    activity.dismissDialog();
                }
                if (activity != null) {
                    networkDialogHelper.showNetworkDialog(activity);
                }
                BaseData baseData = new BaseData();
                baseData.code = 1;
                baseData.message = activity.getString(R.string.xn_net_unavailable);
                apiCallback.onFailure(baseData);
            }
        } catch (Exception e) {
            // Reached only if building or posting throws; the toast is skipped once the view is
            // detached.
            e.printStackTrace();
            if (!isViewAttached()) {
                return;
            }
            getActivity().dismissDialog();
            getActivity().showToast(getActivity().getString(R.string.xn_net_unavailable));
        }
    }

    /**
     * Same encrypted flow for the signature field. Its success and failure events are both logged
     * under modify_autograph_result.
     */
    public final void updateSignature(final String signature) {
        getActivity().showMessageDialog(getActivity().getString(R.string.xn_loading));
        HashMap map = new HashMap<>();
        map.put("signature", signature);
        try {
            PersonInfoActivity activity = getActivity();
            AccountApiCallback<EncryptRes> apiCallback = new AccountApiCallback<EncryptRes>(getActivity(), EncryptRes.class) {
                @Override
                public final void onFailure(BaseData baseData, String str2) {
                    PersonInfoPresenter personInfoPresenter = PersonInfoPresenter.this;
                    if (!personInfoPresenter.isViewAttached()) {
                        return;
                    }
                    Analytics analytics = Analytics.getInstance(personInfoPresenter.getActivity());
                    String reason = String.valueOf(baseData.code);
                    Bundle bundle = new Bundle();
                    bundle.putInt("ti_i_result", 0);
                    if (!TextUtils.isEmpty(reason)) {
                        bundle.putString("reason", reason);
                    }
                    analytics.logEvent(bundle, "modify_autograph_result");
                    super.onFailure(baseData, str2);
                }

                @Override
                public final void onRetry() {
                    // Retry sends the same signature again from the start, including a new loading
                    // dialog.
                    PersonInfoPresenter.this.updateSignature(signature);
                }

                @Override
                public final void onSuccess(EncryptRes encryptRes, String str2) {
                    PersonInfoPresenter personInfoPresenter = PersonInfoPresenter.this;
                    if (personInfoPresenter.isViewAttached()) {
                        Analytics analytics = Analytics.getInstance(personInfoPresenter.getActivity());
                        Bundle bundle = Analytics.resultBundle(1, "ti_i_result");
                        if (!TextUtils.isEmpty(null)) {
                            bundle.putString("reason", null);
                        }
                        analytics.logEvent(bundle, "modify_autograph_result");
                        personInfoPresenter.getActivity().dismissDialog();
                        AccountRes accountRes = personInfoPresenter.account;
                        if (accountRes != null) {
                            // The cached account takes the new signature and is shown again; with
                            // no cached account only the event and the dialog dismissal happen.
                            accountRes.signature = signature;
                            ((AccountView) personInfoPresenter.view).showAccount(accountRes);
                        }
                    }
                }
            };
            // The cipher from TeeAccountStore encrypts this request and is also kept on the
            // callback.
            Object request = CommReq.generateReq(activity,
                    apiCallback.cipher = TeeAccountStore.SingletonHolder.instance.getCipher(), map);
            NetworkDialogHelper networkDialogHelper = NetworkDialogHelper.Holder.instance;
            if (NetworkDialogHelper.isNetworkAvailable(activity)) {
                HttpClient.post(activity, JuxinHelper.buildAccountUrl("/sdk/account/update-profile-crypt"),
                        request, apiCallback);
            } else {
                if (activity != null) {
                    activity.dismissDialog();
                }
                if (activity != null) {
                    networkDialogHelper.showNetworkDialog(activity);
                }
                BaseData baseData = new BaseData();
                baseData.code = 1;
                // The offline failure carries code 1 with the network-unavailable text, which
                // onFailure above logs as reason "1" if it reaches there.
                baseData.message = activity.getString(R.string.xn_net_unavailable);
                apiCallback.onFailure(baseData);
            }
        } catch (Exception e) {
            // An exception here closes the dialog and shows the network-unavailable toast only
            // while the view is attached.
            e.printStackTrace();
            if (!isViewAttached()) {
                return;
            }
            getActivity().dismissDialog();
            getActivity().showToast(getActivity().getString(R.string.xn_net_unavailable));
        }
    }
}
