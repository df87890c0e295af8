package app.debug2;

import android.view.View;

import app.debug.DebugActivityBinding;

import com.transsion.common.utils.LogUtil;
import com.transsion.common.utils.ToolsUtil;

import com.transsion.healthlife.viewmodel.DebugActivityViewModel;

/**
 * Click listener the debug screen's binding (ActivityDebugBindingImpl) gives each bound button, with
 * the button's number. The number picks the view model action whose text the same button shows:
 * 1 the network switch (networkEnvText), 2 the Strava switch (stravaEnvText), 7 the OkHttp log
 * (okhttpLogText), 10 the XLog switch (extraInfo), 14 the step source (stepSourceText). The other
 * numbers' buttons bind no text that names their action, so they do nothing.
 */
public final class DebugClickListener implements View.OnClickListener {
    /** The binding that owns the buttons. */
    public interface Callback2 {
    }

    public final Callback2 callback;
    public final int id;

    public DebugClickListener(Callback2 callback, int id) {
        this.callback = callback;
        this.id = id;
    }

    @Override
    public final void onClick(View view) {
        if (!(callback instanceof DebugActivityBinding)) {
            return;
        }
        DebugActivityViewModel viewModel = ((DebugActivityBinding) callback).viewModel;
        if (viewModel == null) {
            return;
        }
        switch (id) {
            case 1:
                viewModel.switchNetworkEnvironment();
                break;
            case 2:
                viewModel.switchStravaNetworkEnvironment();
                break;
            case 7:
                viewModel.showOkhttpLog();
                break;
            case 10:
                boolean printXLog = !ToolsUtil.INSTANCE.isPrintXLog();
                ToolsUtil.INSTANCE.setPrintXLog(printXLog);
                LogUtil.INSTANCE.setEnabled(printXLog);
                viewModel.extraInfo.postValue(printXLog ? "关闭XLog" : "打开XLog");
                break;
            case 14:
                viewModel.stepSource();
                break;
            default:
                break;
        }
    }
}
