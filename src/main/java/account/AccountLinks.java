/*
 * Returns the agreement and privacy page URLs from string resources, but only when no brand is
 * detected and the linked account name is none of four branded ID names; in every other case both
 * methods return an empty string.
 */
package account;

import app.account.util.PalmBrand;

import app.security.TeeAccountStore;

import compress.CompressCallback;

import android.content.Context;
import android.text.TextUtils;

import com.transsion.xuanniao.account.R;

public final class AccountLinks implements CompressCallback {

    public static String getAgreementUrl(Context context) {
        String brand = PalmBrand.detectBrand();
        if (TextUtils.isEmpty(brand)) {
            String accountName = TeeAccountStore.SingletonHolder.instance.getLinkedBdId();
            // Each literal is compared with equals against the account name, so a null account
            // name fails every match and the URL is still returned.
            if (!"TECNO ID".equals(accountName) && !"itel ID".equals(accountName)
                    && !"VIMOQ ID".equals(accountName) && !"Infinix ID".equals(accountName)) {
                return context.getString(R.string.sdk_config_agreement_url);
            }
        }
        return "";
    }

    /**
     * Uses the same brand and account checks as getAgreementUrl but reads the privacy URL
     * resource.
     */
    public static String getPrivacyUrl(Context context) {
        String brand = PalmBrand.detectBrand();
        if (TextUtils.isEmpty(brand)) {
            String accountName = TeeAccountStore.SingletonHolder.instance.getLinkedBdId();
            if (!"TECNO ID".equals(accountName) && !"itel ID".equals(accountName)
                    && !"VIMOQ ID".equals(accountName) && !"Infinix ID".equals(accountName)) {
                return context.getString(R.string.sdk_config_privacy_url);
            }
        }
        return "";
    }

    @Override
    public void onComplete() {
        throw null;
    }
}
