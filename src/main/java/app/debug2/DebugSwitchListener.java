package app.debug2;

import android.widget.CompoundButton;

import app.debug.DebugActivityBinding;

import com.transsion.common.global.Contants;
import com.transsion.healthlife.viewmodel.DebugActivityViewModel;

/**
 * Checked-change listener for the debug screen's two bound switches: 8 is the one showing
 * debugDeviceLogSwitch (stores it through pushMsgSwitch), 3 the one showing debugFlag (sets
 * Contants.debugFlag, as the debug radio group does).
 */
public final class DebugSwitchListener implements CompoundButton.OnCheckedChangeListener {
    /** The binding that owns the switches. */
    public interface Callback2 {
    }

    public final Callback2 callback;
    public final int id;

    public DebugSwitchListener(Callback2 callback, int id) {
        this.callback = callback;
        this.id = id;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (!(callback instanceof DebugActivityBinding)) {
            return;
        }
        DebugActivityViewModel viewModel = ((DebugActivityBinding) callback).viewModel;
        if (id == 8) {
            if (viewModel != null) {
                viewModel.pushMsgSwitch(isChecked);
            }
        } else if (id == 3) {
            Contants.debugFlag = isChecked;
        }
    }
}
