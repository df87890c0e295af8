/*
 * Form accessors and callbacks of the address edit screen: each field's current text and the
 * default flag for building a request, plus refreshing the country display and reporting a saved
 * address.
 */
package account.address;

import android.content.Context;

import com.transsion.xuanniao.account.comm.mvpbase.PresenterView;

public interface AddressEditView extends PresenterView {

    void refreshCountry();

    void onSuccess();

    String getUserName();

    String getAddress();

    String getPhone();

    String getProvince();

    String getDistrict();

    String getPostalCode();

    boolean isDefault();

    /** The screen itself, for dialogs, resources and requests. */
    Context getActivityContext();
}
