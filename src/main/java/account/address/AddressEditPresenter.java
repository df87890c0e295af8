/*
 * Drives the address edit screen by reading the current form values from the attached
 * AddressEditView, adding the country state held here, and posting the request through
 * AddressApi.newAddress. A save shows a loading dialog first. The request's callback then checks
 * that the view is still attached and either tracks success with Analytics, closes the dialog and
 * calls the view's onSuccess, or tracks failure with the server code, or runs saveAddress again on
 * retry. The dial code is looked up lazily from the loaded country list and cached in dialCode.
 */
package account.address;

import android.text.TextUtils;

import account.net.AccountApiCallback;
import account.request.AddressApi;

import analytics.Analytics;

import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.center.view.EditAddressActivity;
import com.transsion.xuanniao.account.comm.mvpbase.BaseData;
import com.transsion.xuanniao.account.comm.mvpbase.BasePresenter;
import com.transsion.xuanniao.account.model.data.AddAddressReq;
import com.transsion.xuanniao.account.model.data.AddressesListRes;
import com.transsion.xuanniao.account.model.data.BaseEncryptRes;
import com.transsion.xuanniao.account.model.data.CountryData;


public final class AddressEditPresenter extends BasePresenter<AddressEditView> {

    public AddressApi api;
    public AddressesListRes.Address address;
    public String country;
    public String countryIso;
    public String countryCode;
    public String dialCode;
    /**
     * A null or empty label goes into the request as "" through getLabel.
     */
    public String label;
    public int defaultFlag;
    /**
     * Country list that CountryCallback stores on success; while it is null, the dial-code lookup
     * is passed a null list.
     */
    public CountryData countries;

    /**
     * The id is passed straight through, so saveAddress's null leaves req.id null. country and
     * countryCode come from this presenter's fields; every other value is read from the view at
     * call time.
     */
    public AddAddressReq buildRequest(String id) {
        AddAddressReq req = new AddAddressReq();
        req.id = id;
        req.userName = ((AddressEditView) view).getUserName();
        req.label = getLabel();
        req.address = ((AddressEditView) view).getAddress();
        req.phone = ((AddressEditView) view).getPhone();
        req.country = country;
        req.countryCode = countryCode;
        req.province = ((AddressEditView) view).getProvince();
        req.district = ((AddressEditView) view).getDistrict();
        req.postalCode = ((AddressEditView) view).getPostalCode();
        req.defaultFlag = ((AddressEditView) view).isDefault();
        return req;
    }

    /**
     * Casts the view's Context, so the view must be hosted by an EditAddressActivity or a
     * ClassCastException is thrown.
     */
    public EditAddressActivity getActivity() {
        return (EditAddressActivity) ((AddressEditView) view).getActivityContext();
    }

    public void saveAddress() {
        // The loading dialog is opened before the request. The success callback closes it, and so
        // does the fall-through after the catch when the request cannot be started.
        getActivity().showMessageDialog(getActivity().getString(R.string.xn_loading));
        AddAddressReq req = buildRequest(null);
        try {
            AddressApi api = this.api;
            EditAddressActivity activity = getActivity();
            AccountApiCallback<BaseEncryptRes> callback = new AccountApiCallback<BaseEncryptRes>(getActivity(), BaseEncryptRes.class) {
                @Override
                public void onSuccess(BaseEncryptRes baseRes, String rk) {
                    AddressEditPresenter presenter = AddressEditPresenter.this;
                    if (!presenter.isViewAttached()) return;

                    Analytics.get(presenter.getActivity()).track(1, null);
                    presenter.getActivity().dismissDialog();
                    ((AddressEditView) presenter.view).onSuccess();
                }

                @Override
                public void onFailure(BaseData baseData, String rk) {
                    AddressEditPresenter presenter = AddressEditPresenter.this;
                    if (!presenter.isViewAttached()) return;

                    // The server code is tracked before the base class handles the failure.
                    Analytics.get(presenter.getActivity()).track(0, String.valueOf(baseData.code));
                    super.onFailure(baseData, rk);
                }

                @Override
                public void onRetry() {
                    AddressEditPresenter presenter = AddressEditPresenter.this;
                    if (!presenter.isViewAttached()) return;

                    // A retry builds a new request from the current form values instead of reusing
                    // req.
                    presenter.saveAddress();
                }
            };
            // Throws NullPointerException when api is null, which sends control to the catch and
            // then to the dismiss-and-toast lines.
            api.getClass();
            AddressApi.newAddress(activity, req, callback);
            // The return skips the fallback; the lines after the catch run only when building or
            // sending the request threw.
            return;
        } catch (Exception e) {
            e.printStackTrace();
        }
        getActivity().dismissDialog();
        getActivity().showToast(getActivity().getString(R.string.xn_net_unavailable));
    }

    /**
     * A cached code such as "12" comes back as "+12". If the lookup still yields null or empty,
     * that value is returned without a "+".
     */
    public String getDialCode() {
        if (TextUtils.isEmpty(dialCode)) {
            dialCode = CountryData.getCountryCode(view.getActivityContext(), countries != null ? countries.countries : null);
        }
        if (TextUtils.isEmpty(dialCode)) return dialCode;
        return new StringBuilder("+").append(dialCode).toString();
    }

    /**
     * Runs the same lazy lookup as getDialCode and fills the same dialCode cache, but returns the
     * bare code. The countryCode field is not read or written here.
     */
    public String getCountryCode() {
        if (TextUtils.isEmpty(dialCode)) {
            dialCode = CountryData.getCountryCode(view.getActivityContext(), countries != null ? countries.countries : null);
        }
        return dialCode;
    }

    public String getLabel() {
        if (TextUtils.isEmpty(label)) return "";
        return label;
    }
}
