package emergency;

import android.text.TextUtils;

import java.util.Map;

import account.net.AccountApiCallback;
import account.net.HttpClient;
import advertising.AdvertisementParser;
import app.account.util.NetworkDialogHelper;

import com.transsion.trans_flutter_lib_watch_plugin.juxin.JuxinHelper;
import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.bind.contact.view.BindingEmergencyContactActivity;
import com.transsion.xuanniao.account.comm.mvpbase.BaseData;
import com.transsion.xuanniao.account.comm.mvpbase.BasePresenter;
import com.transsion.xuanniao.account.model.data.BaseEncryptRes;
import com.transsion.xuanniao.account.model.data.CountryData;
import com.transsion.xuanniao.account.model.data.EmergencyListRes;

/**
 * Saves one emergency contact (new when emergency is null, else an edit of it) and keeps the dial
 * code the phone is sent with.
 */
public final class EmergencyContactPresenter extends BasePresenter<EmergencyContactView> {
    /** Makes the request body (a new empty map each time). */
    public AdvertisementParser parser;
    /** The contact being edited; null for a new one. */
    public EmergencyListRes.Emergency emergency;
    public String countryCode;
    public String countryNameEn;
    public CountryData countries;

    public final BindingEmergencyContactActivity getContext() {
        return (BindingEmergencyContactActivity) view.getActivityContext();
    }

    /**
     * The dial code without "+": the one chosen or read from the contact, else the one for the
     * phone's country once the country list is there.
     */
    public final String getCountryCode() {
        if (TextUtils.isEmpty(countryCode)) {
            countryCode = CountryData.getCountryCode(view.getActivityContext(),
                    countries != null ? countries.countries : null);
        }
        return countryCode;
    }

    /** "+91" for "91"; empty while no code is known. */
    public final String getDisplayCountryCode() {
        String code = getCountryCode();
        if (TextUtils.isEmpty(code)) {
            return "";
        }
        return "+" + code;
    }

    /**
     * Sends the form's contact to the account server; on success the view hands it back to its
     * caller.
     */
    @SuppressWarnings("unchecked")
    public final void submit() {
        final BindingEmergencyContactActivity activity = getContext();
        if (!NetworkDialogHelper.isNetworkAvailable(activity)) {
            NetworkDialogHelper.Holder.instance.showNetworkDialog(activity);
            return;
        }
        activity.showMessageDialog(activity.getString(R.string.xn_loading));
        Map<String, Object> body = (Map<String, Object>) parser.construct();
        if (emergency != null && !TextUtils.isEmpty(emergency.id)) {
            body.put("id", emergency.id);
        }
        body.put("userName", view.getContactName());
        body.put("phone", TextUtils.isEmpty(view.getPhoneNumber()) ? "" : view.getFullPhone());
        body.put("email", view.getEmail());
        HttpClient.post(activity, JuxinHelper.buildAccountUrl("/app/contact/save"), body,
                new AccountApiCallback<BaseEncryptRes>(activity, BaseEncryptRes.class) {
                    @Override
                    public void onSuccess(BaseEncryptRes res, String rk) {
                        if (!isViewAttached()) return;
                        getContext().dismissDialog();
                        view.onSuccess();
                    }

                    @Override
                    public void onFailure(BaseData data, String msg) {
                        if (!isViewAttached()) return;
                        getContext().dismissDialog();
                        super.onFailure(data, msg);
                    }

                    @Override
                    public void onRetry() {
                        if (!isViewAttached()) return;
                        submit();
                    }
                });
    }
}
