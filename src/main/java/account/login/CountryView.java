package account.login;

import android.content.Context;

import com.transsion.xuanniao.account.model.data.CountryData;

import java.util.ArrayList;

import com.transsion.xuanniao.account.comm.mvpbase.PresenterView;

public interface CountryView extends PresenterView {
    /**
     * Can receive a null or empty list from the cached-data path.
     */
    void showCountries(ArrayList<CountryData.Country> arrayList);

    /** The screen itself, for dialogs, resources and requests. */
    Context getActivityContext();
}
