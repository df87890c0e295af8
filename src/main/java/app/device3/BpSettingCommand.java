package app.device3;

import com.veepoo.protocol.listener.base.IListener;
import com.veepoo.protocol.listener.data.IBPSettingDataListener;
import com.veepoo.protocol.model.datas.BpSettingData;
import com.veepoo.protocol.model.enums.EBPDetectModel;
import com.veepoo.protocol.model.enums.EBPStatus;
import com.veepoo.protocol.model.settings.BpSetting;
import com.veepoo.protocol.util.VpBleByteUtil;

import ble.BleCallback;
import ble.opcode.CommandCode;

/**
 * Blood-pressure settings share header 0x91. Byte 1 is 0 or 1 to switch the model, or 3 to send
 * values with the angio-adjuster flag. Replies are decoded in handler.
 */
public final class BpSettingCommand extends com.veepoo.protocol.a_2 {

    // Listener registered to receive inbound BP-setting notifications.
    public IBPSettingDataListener bpListener;

    /**
     * Enables or disables the private blood-pressure measurement model.
     *
     * Packet layout (command 0x91):
     *   byte[0]  - 0x91 header
     *   byte[1]  - model  (1 = private, 0 = normal)
     *   byte[2]  - high-pressure value
     *   byte[3]  - low-pressure value
     *   byte[4]  - angio-adjuster flag (0/1)
     *
     * @param client   BLE client handle
     * @param address  target device MAC address
     * @param response write-response callback
     * @param setting  BP configuration
     */
    @Override
    public void b(com.inuker.bluetooth.library.a_2 client,
                  String address,
                  BleCallback response,
                  BpSetting setting) {
        super.b(client, address, response, setting);

        byte highVal  = VpBleByteUtil.loUint16((short) setting.getHigh());
        byte lowVal   = VpBleByteUtil.loUint16((short) setting.getLow());
        // b always sends 0 or 1 in byte 1, so it sets the model; a sends 3 in that position with
        // the same value bytes.
        int  modelVal = setting.isOpenPrivateModel() ? 1 : 0;
        int  angioVal = setting.isangiocheck() ? 1 : 0;

        byte[] cmd = new byte[20];
        cmd[0] = (byte) 0x91;
        cmd[1] = (byte) modelVal;
        cmd[2] = highVal;
        cmd[3] = lowVal;
        cmd[4] = (byte) angioVal;

        super.send(cmd, client, address, response);
    }

    /**
     * Sends BP values together with the angio-adjuster flag.
     *
     * Packet layout (command 0x91):
     *   byte[0]  - 0x91 header
     *   byte[1]  - 3
     *   byte[2]  - high-pressure value
     *   byte[3]  - low-pressure value
     *   byte[4]  - angio-adjuster flag (0/1)
     *
     * @param client   BLE client handle
     * @param address  target device MAC address
     * @param response write-response callback
     * @param setting  BP configuration
     */
    @Override
    public void a(com.inuker.bluetooth.library.a_2 client,
                  String address,
                  BleCallback response,
                  BpSetting setting) {
        super.a(client, address, response, setting);

        byte highVal = VpBleByteUtil.loUint16((short) setting.getHigh());
        byte lowVal  = VpBleByteUtil.loUint16((short) setting.getLow());
        int  angioVal = setting.isangiocheck() ? 1 : 0;

        byte[] cmd = new byte[20];
        cmd[0] = (byte) 0x91;
        cmd[1] = (byte) 3;
        cmd[2] = highVal;
        cmd[3] = lowVal;
        cmd[4] = (byte) angioVal;

        super.send(cmd, client, address, response);
    }

    /**
     * Requests the current BP settings from the device.
     *
     * @param client   BLE client handle
     * @param address  target device MAC address
     * @param response write-response callback
     */
    @Override
    public void o(com.inuker.bluetooth.library.a_2 client,
                  String address,
                  BleCallback response) {
        super.o(client, address, response);
        // The query frame comes from CommandCode instead of being built here.
        byte[] cmd = CommandCode.QUERY_BP_SETTING;
        super.send(cmd, client, address, response);
    }

    /**
     * Entry point for inbound notification bytes from the device.
     *
     * @param data     raw notification bytes
     * @param listener cast to IBPSettingDataListener
     */
    @Override
    public void a(byte[] data, IListener listener) {
        // A listener of another type throws ClassCastException here.
        bpListener = (IBPSettingDataListener) listener;
        this.handler(data);
    }

    /**
     * Parses raw notification bytes and delivers a BpSettingData result to
     * the registered listener.
     *
     * Packet layout (response):
     *   byte[1]  - status (1 = success, 6..9 = angio-adjuster states, else fail)
     *   byte[2]  - high-pressure value
     *   byte[3]  - low-pressure value
     *   byte[4]  - model (1=private, 0=normal)
     *   byte[5]  - opcode (0=set-normal, 1=set-private, 2=read, 3=cancel-angio)
     *   byte[6]  - angio-adjuster progress (if length >= 20)
     *   byte[7]  - angio-adjuster flag (if length >= 20)
     *
     * @param data raw notification bytes
     */
    @Override
    public void handler(byte[] data) {
        super.handler(data);

        // These defaults remain in the result whenever the opcode or status is unrecognised.
        EBPStatus bpStatus = EBPStatus.UNKONW;
        EBPDetectModel detectModel = EBPDetectModel.DETECT_MODEL_PUBLIC;

        // Build a default (unknown-status) result in case the packet is malformed.
        BpSettingData result = new BpSettingData(bpStatus, detectModel, 0, 0);

        // Frames under 6 bytes give UNKONW status, public model and zero pressures.
        if (data.length < 6) {
            result.setStatus(bpStatus);
        } else {
            int[] hexInts = VpBleByteUtil.byte2HexToIntArr(data);
            int  high     = hexInts[2];
            int  low      = hexInts[3];
            byte statusRaw = data[1];
            byte modelRaw  = data[4];
            byte opRaw     = data[5];

            // Angio-adjuster fields are only present in the extended packet.
            if (data.length >= 20) {
                int[] extInts  = VpBleByteUtil.byte2HexToIntArr(data);
                int   progress = extInts[6];
                boolean angioFlag = data[7] != 0;
                result.setAngioAdjusterProgress(progress);
                result.setAngioAdjuster(angioFlag);
            }

            result.setHighPressure(high);
            result.setLowPressure(low);

            // Decode measurement model
            detectModel = EBPDetectModel.DETECT_MODEL_PUBLIC;
            // Only a model byte of exactly 1 selects private; any other value stays public.
            if (modelRaw != 0 && modelRaw == 1) {
                detectModel = EBPDetectModel.DETECT_MODEL_PRIVATE;
            }
            result.setModel(detectModel);

            // Only process recognised opcode values
            if (opRaw == 1 || opRaw == 0 || opRaw == 3 || opRaw == 2) {
                // Guard: only process recognised status values
                if (statusRaw == 1 || statusRaw == 0 ||
                    statusRaw == 6 || statusRaw == 7 ||
                    statusRaw == 8 || statusRaw == 9) {

                    // Reaching here means the opcode is 0..3 and the status is 0, 1, 6, 7, 8 or 9.
                    // Anything else leaves UNKONW even though pressures and model are already
                    // filled in. Statuses 6 to 9 map to the same angio-adjuster states for every
                    // opcode; only 1 and 0 depend on it.
                    if (opRaw == 0) {
                        // "set normal model" response
                        if (statusRaw == 1) {
                            bpStatus = EBPStatus.SETTING_NORMAL_SUCCESS;
                        } else if (statusRaw == 6) {
                            bpStatus = EBPStatus.ANGIO_ADJUSTER_ING;
                        } else if (statusRaw == 7) {
                            bpStatus = EBPStatus.ANGIO_ADJUSTER_FAIL;
                        } else if (statusRaw == 8) {
                            bpStatus = EBPStatus.ANGIO_ADJUSTER_SUCCESS;
                        } else if (statusRaw == 9) {
                            bpStatus = EBPStatus.ANGIO_ADJUSTER_DEVICE_BUSY;
                        } else {
                            // Given the guard above, only status 0 reaches this branch; the same
                            // holds for each opcode's final else.
                            bpStatus = EBPStatus.SETTING_NORMAL_FAIL;
                        }
                    } else if (opRaw == 1) {
                        // "set private model" response
                        if (statusRaw == 1) {
                            bpStatus = EBPStatus.SETTING_PRIVATE_SUCCESS;
                        } else if (statusRaw == 6) {
                            bpStatus = EBPStatus.ANGIO_ADJUSTER_ING;
                        } else if (statusRaw == 7) {
                            bpStatus = EBPStatus.ANGIO_ADJUSTER_FAIL;
                        } else if (statusRaw == 8) {
                            bpStatus = EBPStatus.ANGIO_ADJUSTER_SUCCESS;
                        } else if (statusRaw == 9) {
                            bpStatus = EBPStatus.ANGIO_ADJUSTER_DEVICE_BUSY;
                        } else {
                            bpStatus = EBPStatus.SETTING_PRIVATE_FAIL;
                        }
                    } else if (opRaw == 2) {
                        // "read" response
                        if (statusRaw == 1) {
                            bpStatus = EBPStatus.READ_SUCCESS;
                        } else if (statusRaw == 6) {
                            bpStatus = EBPStatus.ANGIO_ADJUSTER_ING;
                        } else if (statusRaw == 7) {
                            bpStatus = EBPStatus.ANGIO_ADJUSTER_FAIL;
                        } else if (statusRaw == 8) {
                            bpStatus = EBPStatus.ANGIO_ADJUSTER_SUCCESS;
                        } else if (statusRaw == 9) {
                            bpStatus = EBPStatus.ANGIO_ADJUSTER_DEVICE_BUSY;
                        } else {
                            bpStatus = EBPStatus.READ_FAIL;
                        }
                    } else if (opRaw == 3) {
                        // "cancel angio-adjuster" response
                        if (statusRaw == 1) {
                            bpStatus = EBPStatus.CANCLE_ANGIO_ADJUSTER_SUCCESS;
                        } else if (statusRaw == 6) {
                            bpStatus = EBPStatus.ANGIO_ADJUSTER_ING;
                        } else if (statusRaw == 7) {
                            bpStatus = EBPStatus.ANGIO_ADJUSTER_FAIL;
                        } else if (statusRaw == 8) {
                            bpStatus = EBPStatus.ANGIO_ADJUSTER_SUCCESS;
                        } else if (statusRaw == 9) {
                            bpStatus = EBPStatus.ANGIO_ADJUSTER_DEVICE_BUSY;
                        } else {
                            bpStatus = EBPStatus.CANCLE_ANGIO_ADJUSTER_FAIL;
                        }
                    }
                }
            }

            result.setStatus(bpStatus);
        }

        // A result is sent for every frame, including short or unrecognised ones.
        a(new ResultNotifyTask(0, this, result));
    }
}
