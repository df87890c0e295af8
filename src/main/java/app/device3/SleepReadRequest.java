/*
 * Starts a sleep-data read. It resets the read state kept on this object, stores the device,
 * address and write callback for later steps, and sends a two-byte request made of header 224 and
 * the day value from the settings.
 */
package app.device3;

import com.veepoo.protocol.listener.base.IBleWriteResponse;
import com.veepoo.protocol.listener.data.ISleepDataListener;
import com.veepoo.protocol.model.settings.ReadSleepSetting;
import com.veepoo.protocol.util.VpBleByteUtil;

import java.util.ArrayList;

public final class SleepReadRequest extends com.veepoo.protocol.a_2 {

    public final ArrayList sleepDataList;
    /**
     * Static, so the day count from the last read is shared by every instance; it starts at 3.
     */
    public static int dayCount = 3;
    public boolean oneDayFlag;
    public com.inuker.bluetooth.library.a_2 device;
    public boolean requestActive;
    public int sleepIndex;
    public String address;
    public float sleepProgress;
    public ISleepDataListener sleepListener;
    public IBleWriteResponse writeResponse;

    public SleepReadRequest() {
        this.sleepDataList = new ArrayList();
        this.oneDayFlag = false;
        this.requestActive = false;
    }

    public final void readSleepData(com.inuker.bluetooth.library.a_2 device, String address, IBleWriteResponse writeResponse, ReadSleepSetting settings) {
        // Index, list and progress are reset on every call so nothing from a previous read carries
        // over.
        this.sleepIndex = 0;

        ArrayList sleepDataList = this.sleepDataList;
        if (!sleepDataList.isEmpty()) {
            sleepDataList.clear();
        }

        this.device = device;
        this.address = address;
        this.sleepProgress = 0f;
        this.writeResponse = writeResponse;
        this.oneDayFlag = settings.isReadOneDay();
        dayCount = settings.getWatchDataDay();

        byte[] request = new byte[2];
        request[0] = (byte) 224;
        // Only the low byte of getDayInt is sent, so 256 would go out as 0.
        request[1] = VpBleByteUtil.loUint16((short) settings.getDayInt());

        super.send(request, device, address, writeResponse);
    }
}
