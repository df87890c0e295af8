/*
 * Loads the country list over the network for the country picker and hands it to the view.
 * loadCountries builds a one-off callback and fills a request with the configured app id and the
 * screen's language string. It then either posts the request or, without a network, reports a
 * failure to that same callback. A non-empty result is time-stamped, kept in countryData, written
 * out on a background thread and shown.
 */
package account.login;

import app.account.util.NetworkDialogHelper;
import app.config.SeltaLioConfig;

import com.transsion.trans_flutter_lib_watch_plugin.juxin.JuxinHelper;
import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.comm.mvpbase.BaseData;
import com.transsion.xuanniao.account.comm.mvpbase.BasePresenter;
import com.transsion.xuanniao.account.login.view.CountrySelectActivity;
import com.transsion.xuanniao.account.model.data.CountryData;
import com.transsion.xuanniao.account.model.data.CountryListReq;

import java.util.ArrayList;

import account.net.AccountApiCallback;
import account.net.HttpClient;
import account.request.CountryLoaderLauncher;
import account.request.CountryCacheWriter;

public final class CountryPresenter extends BasePresenter<CountryView> {
    /**
     * The last accepted list. Its baseTime drives the freshness check in CountryListCallback.
     */
    public CountryData countryData;
    public CountryLoaderLauncher countryRepository;

    public final void loadCountries() {
        CountryLoaderLauncher countryLoaderLauncher = this.countryRepository;
        // The view's context must be a CountrySelectActivity, or these casts throw
        // ClassCastException.
        CountrySelectActivity countrySelectActivity = (CountrySelectActivity) ((CountryView) this.view).getActivityContext();
        CountrySelectActivity countrySelectActivity2 = (CountrySelectActivity) ((CountryView) this.view).getActivityContext();
        AccountApiCallback<CountryData> apiCallback2 = new AccountApiCallback<CountryData>(countrySelectActivity2, CountryData.class) {
            @Override // account.net.AccountApiCallback
            public final void onFinish() {
            }

            @Override // account.net.AccountApiCallback
            public final void onSuccess(CountryData obj, String str) {
                CountryData countryData = (CountryData) obj;
                CountryPresenter countryPresenter = CountryPresenter.this;
                if (countryPresenter.isViewAttached() && countryData != null) {
                    ArrayList<CountryData.Country> arrayList = countryData.countries;
                    // Null or empty lists are ignored, so countryData and the shown list keep
                    // their previous contents.
                    if (arrayList != null && arrayList.size() > 0) {
                        countryPresenter.countryData = countryData;
                        // baseTime is stamped before the writer thread starts, so the data handed
                        // to it carries the receive time.
                        countryData.baseTime = System.currentTimeMillis();
                        CountryLoaderLauncher countryLoaderLauncher2 = countryPresenter.countryRepository;
                        CountrySelectActivity countrySelectActivity3 = (CountrySelectActivity) ((CountryView) countryPresenter.view).getActivityContext();
                        CountryData countryData2 = countryPresenter.countryData;
                        countryLoaderLauncher2.getClass();
                        // The write runs on its own thread, and the list is shown without waiting
                        // for it to finish.
                        new Thread(new CountryCacheWriter(countryData2, countrySelectActivity3)).start();
                        ((CountryView) countryPresenter.view).showCountries(countryPresenter.countryData.countries);
                    }
                }
            }
        };
        countryLoaderLauncher.getClass();
        CountryListReq countryListReq = new CountryListReq();
        countryListReq.appId = SeltaLioConfig.Holder.instance.seltaLio;
        countryListReq.language = countrySelectActivity.getResources().getString(R.string.xn_language);
        NetworkDialogHelper networkDialogHelper = NetworkDialogHelper.Holder.instance;
        // Without a network no request is sent. dismissDialog is called, the network dialog is
        // shown, and the callback's onFailure receives code 1 with the unavailable-network
        // message.
        if (NetworkDialogHelper.isNetworkAvailable(countrySelectActivity)) {
            Object lock = HttpClient.lock;
            HttpClient.post(countrySelectActivity, JuxinHelper.buildAccountUrl("/app/country/list"), countryListReq, apiCallback2);
        } else {
            countrySelectActivity.dismissDialog();
            networkDialogHelper.showNetworkDialog(countrySelectActivity);
            BaseData baseData = new BaseData();
            baseData.code = 1;
            baseData.message = countrySelectActivity.getString(R.string.xn_net_unavailable);
            apiCallback2.onFailure(baseData);
        }
    }
}
