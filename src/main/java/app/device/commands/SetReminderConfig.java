/*
 * Builds an eleven-byte request from reminderConfig's index and enabled flag, with enabled sent as
 * 1 or 0. reminderConfig must be set, or buildRequest throws a NullPointerException.
 */
package app.device.commands;

import app.device.callbacks.ResultListener2;
import app.device.base.BaseCommand2;
import models.BitSwitch;

public final class SetReminderConfig
extends BaseCommand2
{
    public BitSwitch reminderConfig;

    public SetReminderConfig(ResultListener2 paramResultListener2)
    {
        super(paramResultListener2);
    }

    @Override
    public final byte[] buildRequest()
    {
        return new byte[] { 111, -98, 113, 5, 0, 0, 1, 2, (byte)this.reminderConfig.index, (byte)(this.reminderConfig.enabled ? 1 : 0), -113 };
    }
}
