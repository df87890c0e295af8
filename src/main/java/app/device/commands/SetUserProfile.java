package app.device.commands;

import app.device.callbacks.ResultListener2;
import app.device.base.BaseCommand2;
import models.UserProfile;
import util.bytes.ByteUtil;

public final class SetUserProfile
extends BaseCommand2
{
    public UserProfile profile;

    public SetUserProfile(ResultListener2 paramResultListener2)
    {
        super(paramResultListener2);
    }

    @Override
    public final byte[] buildRequest()
    {
        UserProfile localUserProfile = this.profile;
        byte[] bytes = ByteUtil.intToBytes(localUserProfile.stepGoal, 2);
        // Two zero bytes follow the step goal, then two more zeros, to fill the nine-byte payload.
        byte[] arrayOfByte = ByteUtil.intToBytes(0, 2);
        byte b1 = (byte)localUserProfile.gender.getValue();
        // Height and weight are cast to one byte each, so only values from 0 to 255 keep their
        // value.
        byte b2 = (byte)localUserProfile.height;
        byte b3 = (byte)localUserProfile.weight;
        byte b4 = bytes[0];
        byte b5 = bytes[1];
        byte b6 = arrayOfByte[0];
        byte b7 = arrayOfByte[1];
        return new byte[] { 111, 48, 113, 9, 0, b1, b2, b3, b4, b5, b6, b7, 0, 0, -113 };
    }
}
