package account.request;

import account.net.ApiCallback2;
import account.ui.BaseThemedActivity;
import model.CountryModel;

public final class CountryLoaderLauncher implements CountryModel {
    /**
     * Each call reads the cache on a new thread; the callback runs on the main thread.
     */
    public static void startCountryLoad(
            BaseThemedActivity activity,
            ApiCallback2 callback) {

        Thread thread =
                new Thread(new CountryCacheReader(activity, callback));
        thread.start();
    }


}
