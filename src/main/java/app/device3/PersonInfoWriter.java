/*
 * Sends the user's profile to the device as a single 20-byte command, then turns the device's
 * reply into a success, fail or unknown status for an IPersonInfoDataListener. The command is
 * built and sent in the a overload taking a PersonInfoData. Replies arrive through a(byte[],
 * IListener), which stores the listener before handler hands a PersonInfoResultRunnable to
 * a(Runnable).
 */
package app.device3;

import ble.BleCallback;
import com.veepoo.protocol.listener.base.IListener;
import com.veepoo.protocol.listener.data.IPersonInfoDataListener;
import com.veepoo.protocol.model.datas.PersonInfoData;
import com.veepoo.protocol.model.enums.ESex;
import com.veepoo.protocol.util.VpBleByteUtil;

public final class PersonInfoWriter extends com.veepoo.protocol.a_2 {

    public IPersonInfoDataListener listener;

    @Override
    public final void a(com.inuker.bluetooth.library.a_2 client, String mac, BleCallback bleCallback, PersonInfoData personInfoData) {
        super.a(client, mac, bleCallback,personInfoData);

        //key header
        byte key = (byte) -93;

        //height+weight+age+sex+step+SleepAim
        byte height = VpBleByteUtil.intToBytes(personInfoData.getHeight())[3];
        byte weight = VpBleByteUtil.intToBytes(personInfoData.getWeight())[3];
        byte age = VpBleByteUtil.intToBytes(personInfoData.getAge())[3];

        byte sex;
        // Only WOMEN maps to 0; every other value maps to 1.
        switch (personInfoData.getESex()) {
            case WOMEN:
                sex = 0;
                break;
            default:
                sex = 1;
                break;
        }
        // Bytes 9 to 19 are never written and stay zero.
        byte[] command = new byte[20];
        command[0] = key;
        command[1] = height;
        command[2] = weight;
        command[3] = age;
        command[4] = sex;
        // The int aim is cast to short first, keeping only its low 16 bits. For example, 70000
        // becomes 4464 before the split into bytes 5 and 6.
        command[5] = VpBleByteUtil.hiUint16((short) personInfoData.getStepAim());
        command[6] = VpBleByteUtil.loUint16((short) personInfoData.getStepAim());
        short sleepAim = (short) personInfoData.getSleepAim();
        command[7] = VpBleByteUtil.hiUint16(sleepAim);
        command[8] = VpBleByteUtil.loUint16(sleepAim);

        super.send(command, client, mac, bleCallback);
    }

    @Override
    public final void a(byte[] value, IListener listener) {
        this.listener = (IPersonInfoDataListener) listener;
        handler(value);
    }

    @Override
    public final void handler(byte[] d) {
        super.handler(  d);
        a(new PersonInfoResultRunnable(this, d));
    }
}
