/*
 * Maps a radio-group selection onto the shared Contants.debugFlag: one option sets it to false,
 * another sets it to true, and any other id sets it to null.
 */
package com.transsion.healthlife.view;

import android.widget.RadioGroup;

import com.transsion.common.global.Contants;

/**
 * File : SettingsCheckedListener
 */
public final class SettingsCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public SettingsCheckedListener() {
        super();
    }

    @Override
    public final void onCheckedChanged(final RadioGroup group, final int checkedId) {
        final int flagNoFlag = DebugActivity.NO_FLAG;
        final Contants contants = Contants.instance;
        final Boolean bool;
        // The result has three states, and null differs from false, so an id that matches neither
        // option clears the flag instead of turning it off.
        switch (checkedId) {
            default:
                bool = null;
                break;
            case 2131363057:
                bool = false;
                break;
            case 2131363056:
                bool = true;
                break;
        }

        contants.getClass();

        Contants.debugFlag = bool;
    }
}
