/*
 * Keeps a watch's list of text alarms in step with a per-device cache held by TextAlarmSp, both
 * for changes the app sends and for changes the device reports. Outgoing add, edit and delete
 * requests go through buildSettingPacket, which also works out the CRC of the list as it would be
 * after the change and remembers that list. The matching branch of handleReceivedData saves that
 * list only when the device's acknowledgement echoes the same CRC. Incoming multi-packet reports
 * are buffered per type, stripped by joinPayloads and decoded by parseSettings. Listener callbacks
 * go through post, and several branches answer the device with the CRC of the updated cache.
 */
package app.device3;

import android.content.Context;

import ble.BleCallback;

import com.veepoo.protocol.BaseProtocolHandler;
import com.veepoo.protocol.listener.data.ITextAlarmDataListener;
import com.veepoo.protocol.model.datas.TextAlarmData;
import com.veepoo.protocol.model.datas.TimeData;
import com.veepoo.protocol.model.enums.EMultiAlarmOprate;
import com.veepoo.protocol.model.settings.Alarm2Setting;
import com.veepoo.protocol.model.settings.TextAlarm2Setting;
import com.veepoo.protocol.shareprence.VpSpGetUtil;
import com.veepoo.protocol.util.Alarm2Util;
import com.veepoo.protocol.util.TextAlarmSp;
import com.veepoo.protocol.util.VpBleByteUtil;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import packet2.BloodGlucoseCodec;
import packet2.DateFormatter;

/**
 * Relies on BaseProtocolHandler for context, post and send; the send methods must record the
 * client, address and callback before handleReceivedData can reply to the device.
 */
public final class TextAlarmHandler extends BaseProtocolHandler {

    /**
     * Replaced on every handleReceivedData call; when null, results are not reported, though the
     * cache is still updated.
     */
    public ITextAlarmDataListener listener;

    /**
     * Last record decoded from a type-5 report; reset to null when each such report completes, so
     * a non-null value afterwards means at least one record parsed.
     */
    public TextAlarm2Setting lastTextAlarmSetting = null;

    /**
     * Raw packets of the current type-3 report, dropped when a packet with index 1 starts a new
     * one.
     */
    public final ArrayList arrClaMESSAGE = new ArrayList();
    /**
     * Decoded settings shared by report types 3, 4 and 5; parseSettings clears it first, while the
     * type-5 branch appends to it.
     */
    public final ArrayList arrClaSetting = new ArrayList();

    /**
     * Connection details from the latest send, reused when handleReceivedData writes replies back
     * to the device.
     */
    public BleCallback writeCallback;
    public String address;

    /**
     * Set by sendSetting; its id is removed from the cache once a matching type-1 acknowledgement
     * arrives, then cleared.
     */
    public TextAlarm2Setting pendingSetting;

    /**
     * List expected after a delete and its CRC as low byte then high byte; saved only if a type-1
     * acknowledgement carries the same two bytes at positions 7 and 8.
     */
    public List<TextAlarm2Setting> alarmLisText1 = null;
    public byte[] alarmBytes1 = null;

    /**
     * Same pair for add and edit requests, checked against type-2 acknowledgements.
     */
    public List<TextAlarm2Setting> alarmLisText2 = null;
    public byte[] alarmBytes2 = null;

    /**
     * List passed to sendList and its CRC, checked against the first packet of a type-3 report.
     */
    public List<TextAlarm2Setting> tListt3 = null;
    public byte[] alarmBytes3 = null;

    /**
     * Separate packet buffers for type-5 and type-4 reports, so an interleaved report of another
     * type does not disturb them.
     */
    public final ArrayList arrClaCheck = new ArrayList();
    public final ArrayList arrClaTemp = new ArrayList();
    /**
     * Re-read from preferences on each send; a stored -1 becomes 20.
     */
    public int mtuSize;
    public com.inuker.bluetooth.library.a_2 bluetoothClient;


    /**
     * Status 1 makes buildSettingPacket treat the request as a delete: the cached entry with the
     * same MAFlag and content is left out of the expected list.
     */
    @Override
    public final void sendSetting(com.inuker.bluetooth.library.a_2 mClient, String address, BleCallback response, TextAlarm2Setting setting) {
        super.sendSetting(mClient, address, response, setting);
        pendingSetting = setting;
        this.bluetoothClient = mClient;
        this.address = address;
        this.writeCallback = response;
        sendSettingWithType(mClient, address, response, setting, (byte) 1);
    }

    /**
     * Sends one setting with the given status, either whole or split into MTU-sized fragments,
     * after buildSettingPacket has recorded the list and CRC the acknowledgement must match.
     */
    @Override
    public final void sendSettingWithType(com.inuker.bluetooth.library.a_2 mClient, String address, BleCallback response, TextAlarm2Setting setting, byte status) {
        super.sendSettingWithType(mClient, address, response, setting, status);
        this.address = address;
        this.bluetoothClient = mClient;
        this.writeCallback = response;
        VpSpGetUtil.getVpSpVariInstance(context).getMtuValue();
        this.mtuSize = VpSpGetUtil.getVpSpVariInstance(context).getMtuValue();
        // -1 means no MTU was stored, so the 20-byte default is used.
        if (this.mtuSize == -1) {
            this.mtuSize = 20;
        }

        byte[] arrTemp;
        int i;
        // With an MTU of at least 82 the whole packet goes out in a single write.
        if (this.mtuSize >= 82) {
            arrTemp = buildSettingPacket(setting, status);
            send(arrTemp, this.bluetoothClient, address, response);
        } else {
            // Built in this path too, because buildSettingPacket records the expected list and
            // CRC, and its length sets how many fragments are needed.
            arrTemp = buildSettingPacket(setting, status);
            Arrays.toString(VpBleByteUtil.byte2HexToStrArr(arrTemp));

            byte[] arrMM = null;
            // Fragment count is the ceiling of (packet length - 4) / (MTU - 4). Example: 10
            // content bytes give 24 setting bytes and a 32-byte packet; with MTU 20 that is 28 /
            // 16, rounded up to 2 fragments.
            i = arrTemp.length - 4;
            int temp = this.mtuSize - 4;
            int size = i / temp;
            if (i % temp != 0) {
                ++size;
            }
            try {

                byte[] alarmLis = buildSettingBytes(setting);
                // A0 02 header, CRC of this setting's own bytes, then the bytes; its length equals
                // packet length - 4, so the fragments cover it exactly.
                arrMM = new byte[4 + alarmLis.length];
                arrMM[0] = -96;
                arrMM[1] = 2;

                short crc = (short) Alarm2Util.getAlarmCrc16(alarmLis);
                arrMM[2] = VpBleByteUtil.loUint16(crc);
                arrMM[3] = VpBleByteUtil.hiUint16(crc);
                System.arraycopy(alarmLis, 0, arrMM, 4, alarmLis.length);
            } catch (Exception e) {
                e.printStackTrace();
                arrMM = null;
            }

            // Each fragment carries B9, the raw status (here -1 is not mapped to 2), the fragment
            // count and a 1-based index, then up to MTU - 4 bytes; the last fragment is
            // zero-padded to the MTU. In the example above the second fragment holds 12 bytes.
            for(i = 0; i < size; ++i) {
                byte[] mDatas =new byte[this.mtuSize];
                mDatas[0] = -71;
                mDatas[1] = status;
                mDatas[2] = (byte)size;
                mDatas[3] = (byte)(i + 1);
                System.arraycopy(arrMM, i * (this.mtuSize - 4), mDatas, 4, Math.min(this.mtuSize - 4, arrMM.length - i * (this.mtuSize - 4)));
                send(mDatas, this.bluetoothClient, address, response);
            }
        }

    }


    /**
     * Sends a fixed 20-byte packet carrying only the CRC of the whole list, not the settings;
     * bytes 2 and 3 stay zero. The list and CRC are kept for the type-3 acknowledgement check.
     */
    @Override
    public final void sendList(com.inuker.bluetooth.library.a_2 mClient, String address, BleCallback response, List<TextAlarm2Setting> list) {
        super.sendList(mClient, address, response, list);
        this.address = address;
        this.bluetoothClient = mClient;
        this.writeCallback = response;
        this.tListt3 = list;
        byte[] arrTemp = new byte[20];
        arrTemp[0] = -71;
        arrTemp[1] = 3;
        byte[] arrByt = buildListPacket(list);
        Arrays.toString(VpBleByteUtil.byte2HexToStrArr(arrByt));
        this.alarmBytes3 = arrByt;
        arrTemp[4] = -96;
        arrTemp[5] = 2;
        arrTemp[6] = this.alarmBytes3[0];
        arrTemp[7] = this.alarmBytes3[1];
        send(arrTemp, mClient, address, response);
    }

    /**
     * Dispatches on packet[1], the same type byte the outgoing packets carry at position 1.
     * Context, listener and address are replaced on each call, so callbacks posted later read the
     * newest values.
     */
    public final void handleReceivedData(String address, Context context, ITextAlarmDataListener listener, byte[] packet) {
        this.context = context;
        this.listener = listener;
        this.address = address;

        switch (packet[1])
        {
            // Type 1 answers a delete. An acknowledgement has A0 03 at bytes 4 and 5, status at
            // byte 6 and the device's list CRC at bytes 7 and 8; other type-1 packets are ignored.
            case 1: {
                if (isAckPacket(packet)) {

                    byte status = packet[6];
                    byte[] strs = new byte[2];
                    strs[0] = packet[7];
                    strs[1] = packet[8];
                    Arrays.toString(VpBleByteUtil.byte2HexToStrArr(strs));
                    // Status 0 reports CLEAR_FAIL with the cache unchanged.
                    if (status == 0) {
                        if (this.listener != null) {
                            this.post(()-> {
                                this.listener.onAlarmDataChangeListListener(new TextAlarmData(EMultiAlarmOprate.CLEAR_FAIL, TextAlarmSp.getInstance(this.context).getTextAlarmSetting(this.address)));
                            });
                        }
                    } else if (status == 1
                            && this.alarmBytes1 != null
                            && packet[7] == this.alarmBytes1[0]
                            && packet[8] == this.alarmBytes1[1]) {
                        // The cache is written only when the echoed CRC equals the one computed
                        // for alarmLisText1, so a mismatch falls to the CLEAR_FAIL branch and
                        // leaves it untouched.
                        if (this.pendingSetting != null) {
                            TextAlarmSp.getInstance(this.context).deleteAlarmId(this.address, pendingSetting.getAlarmId());
                            pendingSetting.toString();
                            this.pendingSetting = null;
                        }

                        TextAlarmSp.getInstance(this.context).saveTextAlarmList(this.alarmLisText1);
                        if (this.listener != null) {
                            this.post(()-> {
                               this.listener.onAlarmDataChangeListListener(new TextAlarmData(EMultiAlarmOprate.CLEAR_SUCCESS));
                            });
                        }
                    } else if (this.listener != null) {
                        this.post(()-> {
                            this.listener.onAlarmDataChangeListListener(new TextAlarmData(EMultiAlarmOprate.CLEAR_FAIL, TextAlarmSp.getInstance(this.context).getTextAlarmSetting(this.address)));
                        });
                    }
                }
            }
            break;
            // Type 2 answers an add or edit; same layout as type 1, checked against alarmBytes2.
            case 2:
                if (isAckPacket(packet)) {
                    byte[] strs = new byte[2];
                    strs[0] = packet[7];
                    strs[1] = packet[8];
                    Arrays.toString(VpBleByteUtil.byte2HexToStrArr(strs));

                    byte status = packet[6];
                    if (status == 0) {
                        if (this.listener != null) {
                            this.post(() -> {
                                this.listener.onAlarmDataChangeListListener(new TextAlarmData(EMultiAlarmOprate.SETTING_FAIL, TextAlarmSp.getInstance(this.context).getTextAlarmSetting(this.address)));
                            });
                        }
                    } else if (status == 1
                            && this.alarmBytes2 != null
                            && packet[7] == this.alarmBytes2[0]
                            && packet[8] == this.alarmBytes2[1]) {
                        TextAlarmSp.getInstance(this.context).saveTextAlarmList(this.alarmLisText2);
                        for (Object object : alarmLisText2) {
                            object.toString();
                        }

                        if (this.listener != null) {
                            this.post(()-> {
                                this.listener.onAlarmDataChangeListListener(new TextAlarmData(EMultiAlarmOprate.SETTING_SUCCESS));
                            });
                        }
                    } else if (this.listener != null) {
                        TextAlarmHandler handler = this;
                        this.post(() -> {
                            handler.listener.onAlarmDataChangeListListener(new TextAlarmData(EMultiAlarmOprate.SETTING_FAIL, TextAlarmSp.getInstance(handler.context).getTextAlarmSetting(handler.address)));
                        });
                    }
                }
                break;
            // Type 3 is a list report that may span several packets: byte 2 is the total and byte
            // 3 the 1-based index.
            case 3: {
                byte total = packet[2];
                byte index = packet[3];
                // Index 1 starts a new report, so both buffers from any earlier report are
                // dropped.
                if (index == 1) {
                    if (!this.arrClaMESSAGE.isEmpty()) {
                        this.arrClaMESSAGE.clear();
                    }
                    this.arrClaSetting.clear();
                }

                this.arrClaMESSAGE.add(packet);
                // The first packet may also acknowledge sendList; it counts as a save only when
                // its CRC equals alarmBytes3, and byte 6 equal to 1 means success.
                if (packet[3] == 1) {
                    if (isAckPacket(packet)) {
                        byte[] strs = new byte[2];
                        strs[0] = packet[7];
                        strs[1] = packet[8];
                        Arrays.toString(VpBleByteUtil.byte2HexToStrArr(strs));
                        if (this.alarmBytes3[0] == packet[7] && this.alarmBytes3[1] == packet[8]) {
                            if (this.listener == null) {
                                // This break leaves the whole switch, so with no listener the
                                // assembly below is skipped for a matching acknowledgement.
                                break;
                            }
                            this.post(()-> {
                                if (packet[6] == 1) {
                                    this.listener.onAlarmDataChangeListListener(new TextAlarmData(EMultiAlarmOprate.LIST_SAVE_SUCCESS));
                                } else {
                                    this.listener.onAlarmDataChangeListListener(new TextAlarmData(EMultiAlarmOprate.LIST_SAVE_FAIL));
                                }
                            });
                        }
                    } else if (this.listener != null) {
                        this.post(()-> {
                            this.listener.onAlarmDataChangeListListener(new TextAlarmData(EMultiAlarmOprate.LIST_SAVE_FAIL));
                        });
                    }
                }

                // Reached on the last packet, or straight away for a one-packet report (1 of 1).
                if (total == index) {
                    byte[] data = joinPayloads(this.arrClaMESSAGE);
                    this.parseSettings(data);
                    if (this.arrClaSetting.size() > 0) {
                        TextAlarmSp.getInstance(this.context).saveTextAlarmList(this.arrClaSetting);
                        if (this.listener != null) {
                            this.post(() -> {
                                this.listener.onAlarmDataChangeListListener(new TextAlarmData(EMultiAlarmOprate.LIST_SUCCESS, this.arrClaSetting));

                            });
                        }
                    } else if (this.listener != null) {
                        // When nothing parsed and byte 2 or byte 3 of the joined payload is zero,
                        // no callback is made at all.
                        if (data != null && (data[2] == 0 || data[3] == 0)) {
                            return;
                        }

                        this.post(() -> {
                            this.listener.onAlarmDataChangeListListener(new TextAlarmData(EMultiAlarmOprate.LIST_SUCCESS, this.arrClaSetting));
                        });
                    }
                }
            }
            break;
            // Type 4 report. If it decodes to exactly one setting, only that alarm's open flag is
            // copied into each cached entry with the same id, and the whole cached list is saved
            // and reported; otherwise the decoded settings are reported without saving.
            case 4: {
                byte total = packet[2];
                byte index = packet[3];
                boolean f = index == 1;
                boolean e = index == total;
                if (f) {
                    this.arrClaTemp.clear();
                    byte type = packet[7];
                }
                this.arrClaTemp.add(packet);
                if (e) {
                    byte[] arrBytT = joinPayloads(this.arrClaTemp);
                    this.parseSettings(arrBytT);
                    if (this.arrClaSetting.size() == 1) {
                        TextAlarm2Setting mTextAlarmSetting =(TextAlarm2Setting)this.arrClaSetting.get(0);
                        List<TextAlarm2Setting> listCache = TextAlarmSp.getInstance(this.context).getTextAlarmSetting(this.address);
                        Iterator iterator = listCache.iterator();
                        Alarm2Setting a = null;

                        while(iterator.hasNext()) {

                            a = (Alarm2Setting) iterator.next();
                            if (a.getAlarmId() == mTextAlarmSetting.getAlarmId()) {
                                a.getMAFlag();
                                a.setOpen(mTextAlarmSetting.isOpen);
                            }
                        }

                        TextAlarmSp.getInstance(this.context).saveTextAlarmList(listCache);
                        if (this.listener != null) {
                            this.post(()-> {
                                this.listener.onAlarmDataChangeListListener(new TextAlarmData(EMultiAlarmOprate.LIST_SUCCESS, listCache));
                            });
                        }
                    } else if (this.listener != null) {
                        this.post(()-> {
                            this.listener.onAlarmDataChangeListListener(new TextAlarmData(EMultiAlarmOprate.LIST_SUCCESS, this.arrClaSetting));
                        });
                    }
                }
            }
            break;
            // Type 5 report carrying alarms from the device; records are decoded here instead of
            // by parseSettings.
            case 5: {
                byte total = packet[2];
                byte index = packet[3];
                if (index == 1) {
                    this.arrClaCheck.clear();
                    byte type = packet[6];
                    BloodGlucoseCodec.crcFormat(new byte[]{packet[7], packet[8]});

                }

                this.arrClaCheck.add(packet);
                if (total == index) {
                    // Reset first, so a report with no valid record skips the save and reply
                    // below.
                    this.lastTextAlarmSetting = null;
                    byte[] data = joinPayloads(this.arrClaCheck);
                    if (data != null && data.length > 1) {
                        BloodGlucoseCodec.crcFormat(data);
                        byte header = data[1];
                        // Skips the header block whose length sits at data[1]; a value of 2 puts
                        // the first record at offset 4.
                        int offset = header + 2;

                        // Each record is A1, a length, then a body for parseSetting. The loop
                        // stops at the first non-A1 byte or a negative or overlong length. A body
                        // of 14 bytes moves the offset on by 16.
                        while (offset >= 0 && offset + 1 < data.length && data[offset] == -95) {
                            int len = data[offset + 1];
                            int src = offset + 2;
                            if (len < 0 || len > data.length - src) {
                                break;
                            }
                            byte[] temp = new byte[len];
                            System.arraycopy(data, src, temp, 0, len);
                            offset = src + len;

                            TextAlarm2Setting parsed = parseSetting(temp);
                            if (parsed == null) {
                                continue;
                            }
                            this.lastTextAlarmSetting = parsed;
                            // Appended without clearing, so arrClaSetting also keeps what an
                            // earlier parse left in it.
                            this.arrClaSetting.add(this.lastTextAlarmSetting);
                            this.lastTextAlarmSetting.toString();

                        }

                        if (this.lastTextAlarmSetting != null) {
                            // Only the last parsed setting has a null content replaced by an empty
                            // string before saving.
                            if (this.lastTextAlarmSetting.getContent() == null) {
                                this.lastTextAlarmSetting.setContent("");
                            }

                            TextAlarmSp.getInstance(this.context).saveTextAlarmList(this.arrClaSetting);
                            if (this.listener != null) {
                                this.post(()-> {
                                    this.listener.onAlarmDataChangeListListener(new TextAlarmData(EMultiAlarmOprate.SAVE_SUCCESS, this.arrClaSetting));
                                });
                            }
                            // Replies with just the two CRC bytes of the settings now held,
                            // written as a bare two-byte packet.
                            byte[] listBytes = buildListPacket(this.arrClaSetting);
                            send(listBytes, this.bluetoothClient, this.address, this.writeCallback);
                            break;
                        }
                    }
                    // Reached when no record parsed or the joined payload is shorter than two
                    // bytes.
                    BloodGlucoseCodec.crcFormat(packet);
                }
            }
            break;
            // Type 6: the device deleted the alarm whose id is byte 4. The cache is updated first,
            // so the CRC sent back and the DELETE_SUCCESS list both reflect the removal.
            case 6: {
                BloodGlucoseCodec.crcFormat(packet);
                byte id = packet[4];
                TextAlarmSp.getInstance(this.context).deleteAlarmId(this.address, id);
                List<TextAlarm2Setting> updatedList = TextAlarmSp.getInstance(this.context).getTextAlarmSetting(this.address);
                byte[] responsePkg = buildListPacket(updatedList);
                send(responsePkg, this.bluetoothClient, this.address, this.writeCallback);
                if (this.listener != null) {
                    this.post(()-> {
                        this.listener.onAlarmDataChangeListListener(new TextAlarmData(EMultiAlarmOprate.DELETE_SUCCESS, updatedList));
                    });
                }
                break;
            }
            // Type 7: switch change for the alarm id in byte 4; byte 5 equal to 1 turns it on,
            // anything else off. The cache changes before the list is read, reported and its CRC
            // sent back.
            case 7: {
                byte alarmId = packet[4];
                boolean enable = packet[5] == 1;

                TextAlarmSp.getInstance(context).changeTextAlarmSwitchState(this.address, alarmId, enable);
                BloodGlucoseCodec.crcFormat(packet);
                List<TextAlarm2Setting> listUpdate = TextAlarmSp.getInstance(context).getTextAlarmSetting(this.address);

                if (this.listener != null) {
                    this.post(()-> {
                        this.listener.onAlarmDataChangeListListener(new TextAlarmData(EMultiAlarmOprate.EDIT_SUCCESS, listUpdate));
                    });
                }

                byte[] responsePkg = buildListPacket(listUpdate);
                send(responsePkg, this.bluetoothClient, this.address, this.writeCallback);
                break;
            }
        }
    }

    /**
     * Layout is B9, status (-1 sent as 2), 1, 1 for one fragment of one, A0 02, two CRC bytes,
     * then the setting bytes, so the length is setting bytes + 8. The CRC is of the cached list
     * after applying the change that the status selects, and that list is remembered for the
     * acknowledgement check.
     */
    public final byte[] buildSettingPacket(TextAlarm2Setting setting, byte status) {
        byte[] arrPacket = buildSettingBytes(setting);

        byte[] packet = new byte[arrPacket.length + 8];
        int i = 0;
        packet[i] = -71;
        ++i;
        packet[i] = status == -1 ? (byte) 2 : status;
        ++i;
        packet[i] = 1;
        ++i;
        packet[i] = 1;
        ++i;
        packet[i] = -96;
        ++i;
        packet[i] = 2;
        ++i;

        byte[] arrCrc = new byte[2];

        List<TextAlarm2Setting> tList;

        // Status 2 adds: the new setting is appended to the cached list.
        if (status == 2) {
            alarmLisText2 = TextAlarmSp.getInstance(context).getTextAlarmSetting(this.address);
            this.alarmLisText2.add(setting);
            arrCrc = buildListPacket(alarmLisText2);
            this.alarmBytes2 = arrCrc;
            for (Object object : alarmLisText2) {
                object.toString();
            }
            String arrByt = Arrays.toString(VpBleByteUtil.byte2HexToStrArr(this.alarmBytes2));
        } else if (status == -1) {
            tList = TextAlarmSp.getInstance(context).getTextAlarmSetting(this.address);
            int tempInt = 0;

            TextAlarm2Setting setting2;
            for(int pos = 0; pos < tList.size(); ++pos) {
                setting2 = tList.get(pos);
                if (setting2.getAlarmId() == setting.getAlarmId()) {
                    tempInt = pos;
                }
            }

            tList.set(tempInt, setting);
            alarmLisText2 = tList;
            arrCrc = buildListPacket(tList);
            this.alarmBytes2 = arrCrc;
            Arrays.toString(VpBleByteUtil.byte2HexToStrArr(this.alarmBytes2));
        } else if (status == 1) {
            tList = TextAlarmSp.getInstance(context).getTextAlarmSetting(this.address);
            TextAlarm2Setting setting3 = null;

            for (TextAlarm2Setting textAlarm2Setting : tList) {
                TextAlarm2Setting setting4 = textAlarm2Setting;
                if (setting.getMAFlag().equals(setting4.getMAFlag())
                        && setting.getContent().equals(setting4.getContent())) {
                    setting3 = setting4;
                }
            }

            if (setting3 != null) {
                setting3.toString();
                tList.remove(setting3);
            }

            alarmLisText1 = tList;
            arrCrc = buildListPacket(tList);
            this.alarmBytes1 = arrCrc;
            Arrays.toString(VpBleByteUtil.byte2HexToStrArr(this.alarmBytes1));
        }

        // Any other status leaves both CRC bytes zero and records no expected list.
        packet[i] = arrCrc[0];
        ++i;
        packet[i] = arrCrc[1];
        ++i;
        System.arraycopy(arrPacket, 0, packet, i, arrPacket.length);
        return packet;
    }

    /**
     * Despite returning only two bytes, it encodes every setting in list order, concatenates them
     * and returns the CRC16 as low byte then high byte. The order matters because the device's
     * echoed CRC must match byte for byte.
     */
    public static byte[] buildListPacket(List<TextAlarm2Setting> tListt) {
        int iTot = 0;
        ArrayList arrClaTempBytes = new ArrayList();

        for(int i = 0; i < tListt.size(); ++i) {
            TextAlarm2Setting mCurAlarm = tListt.get(i);
            byte[] arrByt = buildSettingBytes(mCurAlarm);
            mCurAlarm.getAlarmId();
            String arrByt2 = Arrays.toString(VpBleByteUtil.byte2HexToStrArr(arrByt));
            iTot += arrByt.length;
            arrClaTempBytes.add(arrByt);
        }

        byte[] listBuffer = new byte[iTot];
        int lenTemp = 0;

        for(int i = 0; i < arrClaTempBytes.size(); ++i) {
            byte[] arrByt = (byte [])arrClaTempBytes.get(i);
            // lenTemp adds each previous record's length, so records of 16 and 18 bytes land at
            // offsets 0 and 16.
            int arr = i == 0 ? 0 : ((byte [])arrClaTempBytes.get(i - 1)).length;
            lenTemp += arr;
            System.arraycopy(arrByt, 0, listBuffer, lenTemp, arrByt.length);
        }

        String arrBytt = Arrays.toString(VpBleByteUtil.byte2HexToStrArr(listBuffer));
        short crc = (short) Alarm2Util.getAlarmCrc16(listBuffer);
        byte[] crcBytes = new byte[]{VpBleByteUtil.loUint16(crc), VpBleByteUtil.hiUint16(crc)};
        return crcBytes;
    }

    /**
     * Drops the 4-byte fragment header of each packet and joins the rest in arrival order; two
     * 20-byte packets give 32 bytes. Returns null for an empty buffer, and packets of 4 bytes or
     * fewer add nothing.
     */
    public static byte[] joinPayloads(ArrayList<byte[]> packets) {
        int len = packets.size();
        if (len > 0) {
            int total = 0;
            ArrayList<byte[]> arrPayloads = new ArrayList<>();

            for(byte[] arrPacket : packets) {
                int payloadLen = Math.max(arrPacket.length - 4, 0);
                total += payloadLen;
                byte[] arrTemp = new byte[payloadLen];
                System.arraycopy(arrPacket, 4, arrTemp, 0, arrTemp.length);
                arrPayloads.add(arrTemp);
            }

            byte[] crcFormat = new byte[total];

            int lenSum = 0;
            for (int i = 0; i < arrPayloads.size(); ++i) {
                byte[] arrTemp = (byte[])arrPayloads.get(i);
                int arr = i > 0 ? ((byte [])arrPayloads.get(i - 1)).length : 0;
                lenSum += arr;
                System.arraycopy(arrTemp, 0, crcFormat, lenSum, arrTemp.length);
            }

            return crcFormat;
        } else {
            return null;
        }
    }

    /**
     * Encodes one setting as A1, a length, an eight-byte B1 block, then B2, the content length and
     * the UTF-8 content, for 14 + n bytes in all. Content "Hi" gives 16 bytes with a length byte
     * of 14.
     */
    public static byte[] buildSettingBytes(TextAlarm2Setting setting) {
        String content = setting.getContent();
        byte[] arrByt = new byte[0];

        try {
            arrByt = content.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        int size = 14 + arrByt.length;
        byte[] packet = new byte[size];
        int index = 0;
        packet[index] = -95;
        ++index;
        // The length counts every byte after itself: 14 + n minus the two leading bytes.
        packet[index] = (byte)(12 + arrByt.length);
        ++index;
        packet[index] = -79;
        ++index;
        // The B1 block holds id, open flag, repeat mask, hour, minute, year, month and day, one
        // byte each.
        packet[index] = 8;
        ++index;
        packet[index] = (byte)setting.getAlarmId();
        ++index;
        packet[index] = (byte)(setting.isOpen ? 1 : 0);
        ++index;
        // Only the low byte of the repeat mask is sent.
        packet[index] = VpBleByteUtil.loUint16((short)setting.getRepeatIntStatus());
        ++index;
        int hour = (short)setting.getAlarmHour();
        int minute = (short)setting.getAlarmMinute();
        packet[index] = VpBleByteUtil.loUint16((short)hour);
        ++index;
        packet[index] = VpBleByteUtil.loUint16((short)minute);
        ++index;
        String unRepeatDate = setting.getUnRepeatDate();
        int year;
        short month;
        short day;
        // The date bytes are zero for repeating alarms or the 0000-00-00 placeholder; otherwise
        // the date string is parsed by DateFormatter.
        if (setting.getRepeatIntStatus() != 0 || unRepeatDate.equals("0000-00-00")) {
            year = 0;
            month = 0;
            day = 0;
        }else {
            TimeData date = DateFormatter.toTimeData(unRepeatDate);
            year = date.getYear();
            // A four-digit year above 2000 is sent as its offset from 2000, so it fits one byte.
            if (year > 2000) {
                year = year - 2000;
            }

            month = (short)date.getMonth();
            day = (short)date.getDay();
        }

        packet[index] = VpBleByteUtil.loUint16((short)year);
        ++index;
        packet[index] = VpBleByteUtil.loUint16(month);
        ++index;
        packet[index] = VpBleByteUtil.loUint16(day);
        ++index;
        packet[index] = -78;
        ++index;
        packet[index] = (byte)arrByt.length;
        ++index;
        System.arraycopy(arrByt, 0, packet, index, arrByt.length);
        return packet;
    }

    /**
     * Expects at least six bytes; bytes 4 and 5 must be A0 03.
     */
    public static boolean isAckPacket(byte[] packet) {
        return packet[4] == -96 && packet[5] == 3;
    }

    /**
     * Calls the listener directly instead of through post, so the listener must be non-null and
     * runs on the caller's thread.
     */
    public static void notifyClearFail(TextAlarmHandler handler) {
        handler.listener.onAlarmDataChangeListListener(new TextAlarmData(EMultiAlarmOprate.CLEAR_FAIL, TextAlarmSp.getInstance(handler.context).getTextAlarmSetting(handler.address)));
    }

    public static void notifySettingFail(TextAlarmHandler handler) {
        handler.listener.onAlarmDataChangeListListener(new TextAlarmData(EMultiAlarmOprate.SETTING_FAIL, TextAlarmSp.getInstance(handler.context).getTextAlarmSetting(handler.address)));
    }

    /**
     * Reports CLEAR_FAIL, the same outcome as notifyClearFail.
     */
    public static void notifyDeleteFail(TextAlarmHandler handler) {
        handler.listener.onAlarmDataChangeListListener(new TextAlarmData(EMultiAlarmOprate.CLEAR_FAIL, TextAlarmSp.getInstance(handler.context).getTextAlarmSetting(handler.address)));
    }

    /**
     * Decodes the body of one A1 record, what buildSettingBytes writes after its first two bytes.
     * It needs at least 10 bytes starting with B1, otherwise null; the block length at byte 1 is
     * not checked.
     */
    public final TextAlarm2Setting parseSetting(byte[] bytes) {
        if (bytes.length > 9) {
            int offset = 0;
            byte id = bytes[offset];

            if (id != -79) {
                return null;
            }

            ++offset;

            byte tempData = bytes[offset];

            ++offset;
            byte type = bytes[offset];

            ++offset;
            boolean enabled = bytes[offset] != 0;

            ++offset;
            byte repeatStatus = bytes[offset];

            ++offset;
            byte hour = bytes[offset];

            ++offset;
            byte minute = bytes[offset];

            ++offset;
            // Reverses the offset-from-2000 year encoding.
            int year = bytes[offset] + 2000;

            ++offset;
            byte month = bytes[offset];

            ++offset;
            byte day = bytes[offset];

            ++offset;
            String content = "";
            // Content is optional: it is read only when a B2 tag with an in-bounds length follows,
            // otherwise it stays an empty string.
            if (offset + 1 < bytes.length && bytes[offset] == -78) {
                ++offset;
                int contentLen = bytes[offset];

                ++offset;
                if (contentLen >= 0 && contentLen <= bytes.length - offset) {
                    byte[] arrByt = new byte[contentLen];
                    System.arraycopy(bytes, offset, arrByt, 0, arrByt.length);
                    offset += arrByt.length;

                    try {
                        content = new String(arrByt, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }

            TextAlarm2Setting setting = new TextAlarm2Setting();
            setting.setBluetoothAddress(this.address);
            setting.setContent(content);
            setting.setAlarmHour(hour);
            setting.setAlarmMinute(minute);
            setting.setAlarmId(type);
            setting.setOpen(enabled);
            // Address and id joined by a dash, the key that buildSettingPacket's delete matching
            // compares along with content.
            setting.setMAFlag(this.address + "-" + type);
            String repeatBinary = "0000000";
            // A byte is never above 127, so this branch always runs. Keeping the last seven
            // characters left-pads short strings, turning 5 into "101" and then "0000101"; a
            // negative byte's 32-digit string is cut to its low seven bits.
            if (repeatStatus <= 127) {
                String binaryStr = Integer.toBinaryString(repeatStatus);
                // left-pad the binary string to seven digits
                repeatBinary = ("0000000" + binaryStr).substring(binaryStr.length());
            }

            setting.setRepeatStatus(repeatBinary);
            String dateStr = year + "";
            String monthStr = "" + month;
            String dayStr = "" + day;
            // Month and day are padded to two digits so the string reads as year-MM-dd.
            if (month < 10) {
                monthStr = "0" + month;
            }

            if (day < 10) {
                dayStr = "0" + day;
            }

            dateStr = dateStr + "-" + monthStr + "-" + dayStr;
            setting.setUnRepeatDate(dateStr);
            return setting;
        } else {
            return null;
        }
    }

    /**
     * Clears arrClaSetting, then decodes each A1 record after the header block whose length is at
     * byte 1. It stops at the first non-A1 byte or bad length, and records that parseSetting
     * rejects are skipped.
     */
    public final void parseSettings(byte[] arrByt) {
        this.arrClaSetting.clear();
        if (arrByt != null && arrByt.length > 1) {
            int len = arrByt[1] + 2;

            while(len >= 0 && len < arrByt.length) {
                if (arrByt[len] != -95) {
                    break;
                }
                ++len;
                if (len >= arrByt.length) {
                    break;
                }

                byte size = arrByt[len];
                // Rejects negative sizes and sizes running past the end of the buffer, so the copy
                // below stays in bounds.
                if (size < 0 || size > arrByt.length - len - 1) {
                    break;
                }
                byte[] arrTemp = new byte[size];
                len += 1;
                System.arraycopy(arrByt, len, arrTemp, 0, arrTemp.length);
                len += arrTemp.length;

                TextAlarm2Setting setting = parseSetting(arrTemp);
                if (setting == null) {
                    continue;
                }
                setting.toString();

                this.arrClaSetting.add(setting);
            }
        }
    }

}
