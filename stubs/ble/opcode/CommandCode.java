package ble.opcode;

import java.util.UUID;

/**
 * Stand-in for the VeePoo SDK's command-code table (ble.opcode.CommandCode): the tree names these
 * frames and UUIDs but holds no values; the numbers are this build's own (a real watch would not
 * understand them). Each frame is 20 bytes, as the command classes build theirs; byte 0 is the
 * operation's first byte as ble.opcode.OpcodeNames names it, byte 1 (and 2) the sub-command, chosen
 * to match what the command class's own reply parser reads back (1 open/start, 0 close/stop, 2 read).
 */
public final class CommandCode {
    /** The watch's command service and its notify characteristic. */
    public static final UUID SERVICE_UUID = UUID.fromString("0000d0a0-0000-1000-8000-00805f9b34fb");
    public static final UUID NOTIFY_UUID = UUID.fromString("0000d0a2-0000-1000-8000-00805f9b34fb");

    /** auto_callback_oprate (1): the watch's notices on or off. */
    public static final byte[] NOTIFY_ON = frame(1, 1);
    public static final byte[] NOTIFY_OFF = frame(1, 0);

    /** heart_read_oprate (0xD0); the start frame is built by HeartDataHandler as {0xD0, 1}. */
    public static final byte[] STOP_HEART = frame(-48, 0);

    /** spo2h_read_oprate (0x80). */
    public static final byte[] START_SPO2H = frame(-128, 1);
    public static final byte[] STOP_SPO2H = frame(-128, 0);

    /** take_photo_oprate (0xB6): the reply carries 1 open, 0 close in byte 2. */
    public static final byte[] CAMERA_START = frame(-74, 1);
    public static final byte[] CAMERA_STOP = frame(-74, 0);

    /** drink_oprate (0xD7). */
    public static final byte[] READ_DRINK = frame(-41, 2);

    /** bp_model_setting_oprate (0x91): the reply's opcode byte 2 means read. */
    public static final byte[] QUERY_BP_SETTING = frame(-111, 2);

    /** bp_oprate (0x90): byte 1 start/stop, byte 2 the private model. */
    public static final byte[] BP_START = frame(-112, 1, 0);
    public static final byte[] BP_STOP = frame(-112, 0, 0);
    public static final byte[] BP_START_PRIVATE = frame(-112, 1, 1);
    public static final byte[] BP_STOP_PRIVATE = frame(-112, 0, 1);

    /** blood_glucose_detect_operate (0x89): byte 1 the type (1 detect, 2 adjust, 3 meal). */
    public static final byte[] START_BLOOD_GLUCOSE_DETECT = frame(-119, 1, 1);
    public static final byte[] STOP_BLOOD_GLUCOSE_DETECT = frame(-119, 1, 0);
    public static final byte[] READ_BLOOD_GLUCOSE_ADJUSTING = frame(-119, 2, 2);
    public static final byte[] READ_BLOOD_GLUCOSE_MEAL_INFO = frame(-119, 3, 2);

    /** heart_waring_oprate (0xAC): the set frame is built by HeartWaringOperation; this reads. */
    public static final byte[] READ_HEART_WARNING = frame(-84, 0, 0, 2);

    /** change_watch_language_oprate (0xF4): the preset language is set or asked for. */
    public static final byte[] PRESET_COMMAND = frame(-12, 1, 0, 0, 1);
    public static final byte[] PRESET_REQUEST = frame(-12, 2);

    /** read_current_sport_oprate (0xA8). */
    public static final byte[] READ_SPORT_DATA = frame(-88, 2);

    /** night_turn_opeate (0xAA): byte 1 on/off, 2 read. */
    public static final byte[] NIGHT_TURN_WRIST_OPEN = frame(-86, 1);
    public static final byte[] NIGHT_TURN_WRIST_CLOSE = frame(-86, 0);
    public static final byte[] NIGHT_TURN_WRIST_READ = frame(-86, 2);

    /** find_phone_by_watch_operate (0xB5): the switch; the reply carries 1 open, 0 close, else read. */
    public static final byte[] FIND_DEVICE_OPEN = frame(-75, 1);
    public static final byte[] FIND_DEVICE_CLOSE = frame(-75, 0);
    public static final byte[] FIND_DEVICE_READ = frame(-75, 2);

    /** bt_operate (0xBD): read the BT state. */
    public static final byte[] READ_BT_INFO = frame(-67, 2);

    private CommandCode() {
    }

    private static byte[] frame(int... head) {
        byte[] data = new byte[20];
        for (int i = 0; i < head.length; i++) {
            data[i] = (byte) head[i];
        }
        return data;
    }
}
