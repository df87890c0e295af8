/*
 * Turns the device's reply to a profile write into an EOprateStauts for the writer's listener.
 * Byte 1 equal to 1 means success, 0 means failure, and any other value reports UNKNOW.
 */
package app.device3;

import com.veepoo.protocol.listener.data.IPersonInfoDataListener;
import com.veepoo.protocol.model.enums.EOprateStauts;

public final class PersonInfoResultRunnable implements Runnable {
    public final PersonInfoWriter personInfoWriter;
    public final byte[] data;

    public PersonInfoResultRunnable(PersonInfoWriter personInfoWriter, byte[] data) {
        this.personInfoWriter = personInfoWriter;
        this.data = data;
    }

    @Override
    public final void run() {
        IPersonInfoDataListener iPersonInfoDataListener;
        EOprateStauts eOprateStauts;
        PersonInfoWriter personInfoWriter = this.personInfoWriter;
        byte[] data = this.data;
        // Replies shorter than two bytes have no status byte and also report UNKNOW, so data[1] is
        // never read out of range.
        if (data.length < 2) {
            iPersonInfoDataListener = personInfoWriter.listener;
            eOprateStauts = EOprateStauts.UNKNOW;
        } else if (data[1] == (byte) 1) {
            iPersonInfoDataListener = personInfoWriter.listener;
            eOprateStauts = EOprateStauts.OPRATE_SUCCESS;
        } else if (data[1] == (byte) 0) {
            iPersonInfoDataListener = personInfoWriter.listener;
            eOprateStauts = EOprateStauts.OPRATE_FAIL;
        } else {
            iPersonInfoDataListener = personInfoWriter.listener;
            eOprateStauts = EOprateStauts.UNKNOW;
        }
        // The listener is read from the writer at run time, so it must already be set when this
        // executes.
        iPersonInfoDataListener.OnPersoninfoDataChange(eOprateStauts);
    }
}
