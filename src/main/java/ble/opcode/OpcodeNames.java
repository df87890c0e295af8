/*
 * Maps the first byte of a command packet to a readable operation name. A static initializer fills
 * one shared table from signed byte opcodes to names once, when the class loads. getOperateName
 * reads the first byte, resolves opcode -95 through its fourth byte instead of the table, and
 * looks other opcodes up in the table, falling back to a fixed unknown label.
 */
package ble.opcode;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The UUID fields tested in getOperateName are inherited from BleUuids.
 */
public final class OpcodeNames extends BleUuids {

    /**
     * Keys are boxed Byte values and values are Strings, so lookups must also pass a byte. For
     * example, an int 80 would box to Integer and never equal the stored Byte 80.
     */
    public static final HashMap opcodeNames;
    
    public static ArrayList cachedList;

    static {
        // Each key is cast to byte so that autoboxing stores a Byte. Negative literals stand for
        // opcodes above 127; for instance, -32 is the signed form of the unsigned value 224.
        final HashMap map = new HashMap();
        map.put((byte) -32, "read_battery_sleep");
        map.put((byte) -47, "read_battery_original");
        map.put((byte) -31, "long_seat_oprate");
        map.put((byte) -85, "alarm_oprate");
        map.put((byte) -86, "night_turn_opeate");
        map.put((byte) -96, "read_battery_oprate");
        map.put((byte) -111, "bp_model_setting_oprate");
        map.put((byte) -63, "pnone_message");
        map.put((byte) -89, "device_function");
        map.put((byte) -92, "device_number");
        map.put((byte) -48, "heart_read_oprate");
        map.put((byte) -88, "read_current_sport_oprate");
        map.put((byte) -40, "read_current_sport_sportmodel_oprate");
        map.put((byte) -112, "bp_oprate");
        map.put((byte) -93, "person_info_oprate");
        map.put((byte) -41, "drink_oprate");
        map.put((byte) -62, "send_content_to_watch_oprate");
        map.put((byte) -83, "device_msg_oprate");
        map.put((byte) -82, "find_watch_by_phon_oprate");
        map.put((byte) -81, "disconnect_watch_oprate");
        map.put((byte) -30, "check_wear_oprate");
        map.put((byte) -94, "oad_cmd_oprate");
        map.put((byte) -72, "custom_setting_oprate");
        map.put((byte) -74, "take_photo_oprate");
        map.put((byte) -75, "find_phone_by_watch_operate");
        map.put((byte) -12, "change_watch_language_oprate");
        map.put((byte) -128, "spo2h_read_oprate");
        map.put((byte) -126, "breath_read_oprate");
        map.put((byte) -127, "fatigue_read_oprate");
        map.put((byte) -123, "women_mense_setting_oprate");
        map.put((byte) -78, "count_down_oprate");
        map.put((byte) -71, "multi_alarm_oprate");
        map.put((byte) -84, "heart_waring_oprate");
        map.put((byte) -79, "screen_ligth_oprate");
        map.put((byte) -76, "screen_ligth_time_oprate");
        map.put((byte) -57, "screen_style_oprate");
        map.put((byte) -44, "sport_model_origin_oprate");
        map.put((byte) -46, "read_battery_spo2h_original");
        map.put((byte) -43, "sport_model_openclose_oprate");
        map.put((byte) -45, "sport_model_crc_oprate");
        map.put((byte) -77, "all_setting_oprate");
        map.put((byte) -39, "hrv_origan_oprate");
        map.put((byte) -73, "sos_oprate");
        map.put((byte) -122, "spo2h_breath_break_remind_oprate");
        map.put((byte) -70, "knock_notify_oprate");
        map.put((byte) -15, "head_gsensor");
        map.put((byte) -109, "ecg_data_app_detect_oprate");
        map.put((byte) -106, "ecg_data_get_id_oprate");
        map.put((byte) -105, "ecg_data_use_id_oprate");
        map.put((byte) -33, "origal_df_oprate");
        map.put((byte) 1, "auto_callback_oprate");
        map.put((byte) 3, "battery_lowpower_oprate");
        map.put((byte) -110, "function_bp_oprate");
        map.put((byte) -56, "weather_oprateweather_oprate");
        map.put((byte) -103, "custom_protocol_data_oprate");
        map.put((byte) 2, "custom_protocol_setting_oprate");
        map.put((byte) -91, "sync_time_oprate");
        map.put((byte) 80, "function_big_data_tarn");
        map.put((byte) -113, "gps_lat_lon_oprate");
        map.put((byte) -121, "tempture_detect_oprate");
        map.put((byte) -120, "tempture_origal_oprate");
        map.put((byte) -69, "text_transmission_oprate");
        map.put((byte) 112, "rr_interval_oprate");
        map.put((byte) -108, "ecg_switch_oprate");
        map.put((byte) -14, "device_debug_oprate_F2");
        map.put((byte) -119, "blood_glucose_detect_operate");
        map.put((byte) -67, "bt_operate");
        map.put((byte) -124, "rename_operate");
        map.put((byte) -25, "health_remind_operate");
        map.put((byte) 114, "contact_operate");
        map.put((byte) -118, "blood_component_operate");
        // The table is published only after every entry is in place, so the final field is
        // assigned exactly once during class initialization.
        opcodeNames = map;
    }
    
    public static String getOperateName(final byte[] array) {
    	if(writeCharUuid.equals(writeCharUuid) || writeCharUuid.equals(secondWriteCharUuid) || writeCharUuid.equals(thirdWriteCharUuid)) {
    		// The array must hold at least one byte; an empty array throws
    		// ArrayIndexOutOfBoundsException here.
    		final byte b = array[0];
    		if (b == (byte)(-95)) {
    			// Packets shorter than four bytes have no array[3], so they get an empty name
    			// instead of an exception.
    			if (array.length < 4) {
    				return "";
    			}
    			// the fourth byte tells a password confirmation from a password change
    			switch (array[3]) {
    			case 0:
    			case 1:
    			case 6: {
    				return "pwd_comfirm_oprate";
    			}
    			case 2:
    			case 3: {
    				return "pwd_modify_oprate";
    			}
    			}
    			// Fourth-byte values other than 0, 1, 2, 3 and 6 fall through here; for example, a
    			// fourth byte of 4 yields an empty string.
    			return "";
    		}
    		else {
    			// A missing key returns null. For example, a first byte of -32 gives
    			// "read_battery_sleep", while 0 is not in the table and gives null.
    			final String s = (String) opcodeNames.get(b);
    			// TextUtils.isEmpty treats null and "" alike, so a missing opcode and an empty
    			// name both reach the fallback.
    			if (!TextUtils.isEmpty((CharSequence)s)) {
    				return s;
    			}
    			// Unmapped opcodes get this fixed label rather than an empty string, which sets
    			// them apart from the empty results of the -95 path.
    			return "unKnow action";
    		}
    	}
    	else {
    		return "";
    	}
    }
    
}
