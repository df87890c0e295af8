/*
 * Methods an account edit screen exposes: progress display, save start and end signals, an output
 * file, showing the saved account with a message, and its own Context.
 */
package account.address;

import android.content.Context;

import com.transsion.xuanniao.account.model.data.AccountRes;

import java.io.File;

import com.transsion.xuanniao.account.comm.mvpbase.PresenterView;

public interface AccountEditView extends PresenterView {

    void showProgress();

    void onSaveStart();

    void onSaveEnd();

    File getOutputFile();

    void showSavedAccount(AccountRes res, String msg);

    /** The screen itself, for dialogs, resources and requests. */
    Context getActivityContext();
}
