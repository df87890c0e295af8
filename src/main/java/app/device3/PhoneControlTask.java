/*
 * Turns one device control message into a call on the phone-state listener, chosen by the
 * operation name. controlData holds the raw bytes and values holds the same message as ints; run
 * reads both by position. For auto_callback_oprate it creates a follow-up runnable and hands it to
 * the handler's a method.
 */
package app.device3;

import com.veepoo.protocol.listener.data.IDeviceControlPhoneModelState;

public final class PhoneControlTask implements Runnable {

    public final DeviceControlHandler controller;
    public final String operation;
    public final byte[] data;
    public final IDeviceControlPhoneModelState listener;
    public final int[] values;

    public PhoneControlTask(
            DeviceControlHandler deviceControlHandler,
            String operateName,
            byte[] controlData,
            IDeviceControlPhoneModelState modelListener,
            int[] intArray) {

        controller = deviceControlHandler;
        operation = operateName;
        data = controlData;
        listener = modelListener;
        values = intArray;
    }

    @Override
    public final void run() {
        DeviceControlHandler deviceControlHandler = controller;
        String operateName = operation;
        byte[] controlData = data;
        IDeviceControlPhoneModelState modelListener = listener;
        int[] intArray = values;

        // Operation names not listed here do nothing.
        switch (operateName) {
            case "knock_notify_oprate":
                // The knock value is passed from int position 2 only when byte 1 is 1.
                if (controlData[1] == 1) {
                    modelListener.knocknotify(intArray[2]);
                }
                break;
            case "sos_oprate":
                // SOS fires when bytes 1 and 2 are both 1, or when byte 1 is 4.
                if ((controlData[1] == 1 && controlData[2] == 1) || controlData[1] == 4) {
                    modelListener.sos();
                }
                break;
            case "auto_callback_oprate":
                // Mode 1 creates a MusicControlTask and mode 2 a PttModelStateRunnable; any other
                // value does nothing.
                if (intArray[1] == 1) {
                    Runnable music = new MusicControlTask(deviceControlHandler, intArray, modelListener);
                    deviceControlHandler.a(music);
                } else if (intArray[1] == 2) {
                    Runnable pttTask = new PttModelStateRunnable(intArray, modelListener);
                    deviceControlHandler.a(pttTask);
                }
                break;
            case "pnone_message":
                boolean reject = false;
                // Reject only when byte 1 is 2 and bytes 2 through 19 are all zero, which needs at
                // least 20 bytes of data.
                if (controlData[1] == 2) {
                    int i = 2;
                    while (true) {
                        if (i > 19) {
                            reject = true;
                            break;
                        }
                        if (controlData[i] != 0) {
                            reject = false;
                            break;
                        }
                        i++;
                    }
                }
                // If byte 1 is 2 but any later byte is nonzero, no listener call is made, because
                // 2 matches neither 3 nor 4.
                if (reject) {
                    modelListener.rejectPhone();
                } else if (controlData[1] == 3) {
                    modelListener.cliencePhone();
                } else if (controlData[1] == 4) {
                    modelListener.appAnswerCall();
                }
                break;
        }
    }
}
