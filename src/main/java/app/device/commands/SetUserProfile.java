/*
 * Packs a UserProfile into a fifteen-byte request: the gender value, height and weight as single
 * bytes, the step goal as two bytes, then the two bytes of intToBytes(0, 2) and two more zeros.
 */
package app.device.commands;

import app.device.callbacks.ResultListener2;
import app.device.base.BaseCommand2;
import models.UserProfile;
import util.bytes.ByteUtil;

public final class SetUserProfile
extends BaseCommand2
{
    public UserProfile profile;

    public SetUserProfile(ResultListener2 listener)
    {
        super(listener);
    }

    @Override
    public final byte[] buildRequest()
    {
        UserProfile userProfile = this.profile;
        byte[] bytes = ByteUtil.intToBytes(userProfile.stepGoal, 2);
        byte[] zeroBytes = ByteUtil.intToBytes(0, 2);
        byte gender = (byte)userProfile.gender.getValue();
        // The byte casts keep only the low 8 bits, so a height of 300 would go out as 44.
        byte height = (byte)userProfile.height;
        byte weight = (byte)userProfile.weight;
        byte b4 = bytes[0];
        byte b5 = bytes[1];
        byte b6 = zeroBytes[0];
        byte b7 = zeroBytes[1];
        return new byte[] { 111, 48, 113, 9, 0, gender, height, weight, b4, b5, b6, b7, 0, 0, -113 };
    }
}
