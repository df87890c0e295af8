package emergency;

import android.content.Context;

import com.transsion.xuanniao.account.comm.mvpbase.PresenterView;

/**
 * The emergency-contact form as its presenter sees it.
 */
public interface EmergencyContactView extends PresenterView {
    String getContactName();

    String getPhoneNumber();

    /** "cc-number", e.g. "91-9876543210". */
    String getFullPhone();

    String getEmail();

    Context getActivityContext();

    /** The contact was saved. */
    void onSuccess();

    /** The country list arrived, so the dial code can be shown. */
    void refreshCountryCode();
}
