/*
 * Builds the request that sets a goal of the chosen goalType, writing the goal as two bytes from
 * intToBytes; goalType must be set first.
 */
package app.device.commands;

import app.device.callbacks.ResultListener2;
import app.device.base.BaseCommand2;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.GoalType;
import util.bytes.ByteUtil;

public final class SetGoal extends BaseCommand2
{

    public GoalType goalType;
    public int goal;

    public SetGoal(ResultListener2 paramResultListener2)
    {
        super(paramResultListener2);
    }

    @Override
    public final byte[] buildRequest()
    {
        byte[] bytes = ByteUtil.intToBytes(this.goal, 2);
        // Casting goalType's value to byte keeps only its low 8 bits.
        return new byte[] { 111, 80, 113, 4, 0, (byte) this.goalType.getValue(), bytes[0], bytes[1], 1, -113 };
    }
}
