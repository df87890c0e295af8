package account.request;

import account.net.ApiCallback2;
import account.ui.BaseThemedActivity;
import model.CountryModel;

public final class CountryLoaderLauncher implements CountryModel {
    /**
     * Each call starts a new thread, so the callback runs on that thread, not on the caller's
     * thread.
     */
    public static void startCountryLoad(
            BaseThemedActivity activity,
            ApiCallback2 callback) {

        Thread thread =
                new Thread(new CountryCacheReader(activity, callback));
        thread.start();
    }


}
