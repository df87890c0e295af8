package account.request;

import account.net.AccountApiCallback;
import account.ui.BaseThemedActivity;
import model.CountryModel;

public final class CountryLoaderLauncher implements CountryModel {
    /**
     * Each call reads the cache on a new thread; the callback runs on the main thread.
     */
    public static void startCountryLoad(
            BaseThemedActivity activity,
            AccountApiCallback callback) {

        Thread thread =
                new Thread(new CountryCacheReader(activity, callback));
        thread.start();
    }


}
