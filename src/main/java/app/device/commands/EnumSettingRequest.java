/*
 * Builds a 9-byte command 0x90 frame that switches one device feature on or off.
 */
package app.device.commands;

import app.device.base.BaseCommand2;
import app.device.callbacks.ResultListener2;
import models.FeatureSwitchState;

public final class EnumSettingRequest extends BaseCommand2 {
    public FeatureSwitchState setting;

    public EnumSettingRequest(ResultListener2 resultListener) {
        super(resultListener);
    }

    @Override
    public final byte[] buildRequest() {
        FeatureSwitchState setting = this.setting;

        int enabledFlag = setting.enabled ? 1 : 0;

        byte[] payload = new byte[9];


        payload[0] = (byte) 0x6F;
        payload[1] = (byte) 0x90;
        payload[2] = (byte) 0x71;
        // The length 3 covers the sub-type 0x01, the feature type value and the enabled flag.
        // setting must be assigned before buildRequest, and only the low eight bits of the type
        // value are sent.
        payload[3] = (byte) 0x03;
        payload[4] = (byte) 0x00;
        payload[5] = (byte) 0x01;
        payload[6] = (byte) setting.type.getValue();
        payload[7] = (byte) enabledFlag;
        payload[8] = (byte) 0x8F;

        return payload;
    }
}
