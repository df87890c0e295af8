package com.transsion.hubsdk.os;

import android.os.Build;
import android.os.SystemProperties;

/**
 * Stands in for the maker's HubSDK build flags (outside code) on a phone without the hub: no Tran
 * feature is present, so every int flag is 0, every boolean false, every string support flag "0"
 * and every other Tran string empty; the board, brand, display id and serial are Android's own.
 */
public class TranBuild {
    public static final int TRAN_AICORE_OFFLINE_LLM_SUPPORT = 0;
    public static final int TRAN_APM_LIMIT_BLOCK_MODE = 0;
    public static final int TRAN_AICORE_LLM_SUPPORT = 0;
    public static final int TRAN_AICORE_SUBTITLES_SUPPORT = 0;
    public static final int TRAN_CUSTOMIZED_SPLIT_SCREEN_SUPPORT = 0;
    public static final String TRAN_SW_MARKET = "";
    public static final int TRAN_LIGHTNING_MULTI_WINDOW_SUPPORT = 0;
    public static final int TRAN_SPLIT_SCREEN_TOP_BOTTOM = 0;
    public static final int TRAN_SPLIT_SCREEN_SNAP_MODE_SUPPORT = 0;
    public static final boolean TRAN_REALVIB05_SUPPORT = false;
    public static final int TRAN_CHOOSER_PRIVACY_SUPPORT = 0;
    public static final boolean TRAN_DRAGDROP_SUPPORT = false;
    public static final String SYS_USER_EXPERIRNCE = "";
    public static final boolean IS_VENDOR_HIFI_SUPPORT = false;
    public static final boolean IS_OMD_HIFI_SUPPORT = false;
    public static final int TRAN_SMART_RECOGNITION_SUPPORT = 0;
    public static final int SYS_FANS_ONSALE = 0;
    public static final int TRAN_NOTE_AI_BG_SUPPORT = 0;
    public static final int TRAN_NOTE_AI_DRAW_SUPPORT = 0;
    public static final int TRAN_NOTE_CANVAS_SUPPORT = 0;
    public static final int TRAN_NOTE_FANS_LINK_SUPPORT = 0;
    public static final int TRAN_NOTE_SUNIA_PEN_SUPPORT = 0;
    public static final String TRAN_DYNAMICBAR_SUPPORT = "0";
    public static final String TRAN_HR_SPO2_SUPPORT = "0";
    public static final String TRAN_VENDOR_HR_SPO2_TIMEMILLIS = "";
    public static final String TRAN_VENDOR_VIB30_SUPPORT = "0";
    public static final String TRAN_PALM_FIND_SUPPORT = "0";
    public static final String TRAN_PALM_FIND_120_SUPPORT = "0";
    public static final String TRAN_HRV_STRESS_SUPPORT = "0";
    public static final boolean TRAN_AIPHONE_SUPPORT = false;
    public static final boolean TRAN_ASSIST_SUPPORT = false;
    public static final boolean TRAN_ASSIST_ONLINE_SUPPORT = false;
    public static final boolean TRAN_ASSIST_POWER_WAKEUP_SUPPORT = false;
    public static final boolean TRAN_ASSIST_HIGHPOWER_WAKEUP_SUPPORT = false;
    public static final String TRAN_ASSIST_VOICEPRINT_SUPPORT = "0";
    public static final boolean TRAN_ASSIST_VOICEPRINT_DYNAMIC_HOTWORD_SUPPORT = false;
    public static final boolean TRAN_ASSIST_VOW_SUPPORT = false;
    public static final boolean TRAN_ASSIST_VOW_DUALMIC_SUPPORT = false;
    public static final boolean TRAN_AIPHONE_ANIMATION_60HZ_SUPPORT = false;
    public static final boolean TRAN_AIPHONE_SUMMARY_SUPPORT = false;
    public static final boolean TRAN_VIBRATE30_Z_SUPPORT = false;
    public static final int TRAN_VIBRATE10_SUPPORT = 0;
    public static final int TRAN_VIBRATE20_SUPPORT = 0;
    public static final int TRAN_GAME_TP_ESPORTS10_SUPPORT = 0;
    public static final int TRAN_GAME_TP_ESPORTS20_SUPPORT = 0;
    public static final int TRAN_GAME_TP_ESPORTS30_SUPPORT = 0;
    public static final String TRAN_OS_VERSION = "";
    public static final String TRAN_OS_TYPE = "";
    public static final int TRAN_SCREENRECORD_MIC_SCALE_LEVEL = 0;
    public static final int TRAN_SCREENRECORD_SR_SA_SUPPORT = 0;
    public static final String TRAN_SENSOR_IR_LED_BACK = "";
    public static final String TRAN_BOM = "";
    public static final boolean IS_FACEID_HAL_SUPPORT = false;
    public static final int TRAN_CUTEPET_SUPPORT = 0;
    public static final int TRAN_ULTRA_POWER_SAVE_SUPPORT = 0;
    public static final int TRAN_FLIP_SCREEN_SUPPORT = 0;
    public static final int TRAN_DUAL_SYS_SUPPORT = 0;
    public static final int TRAN_PRIVACY_HUB_SUPPORT = 0;
    public static final int TRAN_GLOBALGUIDE_SUPPORT = 0;
    public static final int TRAN_AI_KEY_SUPPORT = 0;
    public static final int TRAN_OPERATORBOOKMARK_SUPPORT = 0;
    public static final String TRAN_AIR_TRANSFER_SUPPORT = "0";
    public static final int TRAN_MISTOUCH_SUPPORT = 0;
    public static final int TRAN_PT_REMOTE_LOCK_SUPPORT = 0;
    public static final int TRAN_OPENWITH_SUPPORT = 0;
    public static final int TRAN_REPAIR_MODE_SUPPORT = 0;
    public static final int TRAN_KOLUN_SUPPORT = 0;
    public static final int TRAN_KOLUN_GO_SUPPORT = 0;
    public static final int TRAN_KEYGUARD_THEME_SUPPORT = 0;
    public static final int TRAN_KEYGUARD_POVA_THEME_SUPPORT = 0;
    public static final int TRAN_CLOUDSERVER_SUPPORT = 0;
    public static final int TRAN_CHILDMODE_SUPPORT = 0;
    public static final int TRAN_STK_MPESA_SUPPORT = 0;
    public static final int TRAN_STK_ATHENA_SUPPORT = 0;
    public static final String TRAN_SMARTPANEL_SUPPORT = "0";
    public static final String BOARD_PLATFORM = SystemProperties.get("ro.board.platform");
    public static final String PRODUCT_BRAND = Build.BRAND;
    public static final String BUILD_DISPLAY_ID = Build.DISPLAY;
    public static final String BUILD_NUMBER = "";
    public static final int TRAN_LED_SUPPORT = 0;
    public static final int TRAN_LED_GT_SUPPORT = 0;
    public static final int TRAN_LED_CAMON_SUPPORT = 0;
    public static final int TRAN_LED_HOT_SUPPORT = 0;
    public static final int TRAN_LED_NOTE_SUPPORT = 0;
    public static final int TRAN_LED_ITELS_SUPPORT = 0;
    public static final int TRAN_LED_POVA_SUPPORT = 0;
    public static final int TRAN_LED_SPARK_SUPPORT = 0;
    public static final int TRAN_LED_CONTROL_CENTER_SUPPORT = 0;
    public static final int TRAN_LED_ELLA_SUPPORT = 0;
    public static final int TRAN_CHARGING_ANIMATION_SUPPORT = 0;
    public static final int TRAN_CHARGING_ANIMATION_WIRE_POWER_SUPPORT = 0;
    public static final int TRAN_CHARGING_ANIMATION_WIRELESS_POWER_SUPPORT = 0;
    public static final int TRAN_CHARGING_POWER_HIDE_SUPPORT = 0;
    public static final int TRAN_GENIEX_SUPPORT = 0;
    public static final int TRAN_GENIEX_ENTRANCE_SUPPORT = 0;
    public static final int TRAN_GOTII_ENTRANCE_SUPPORT = 0;
    public static final int TRAN_DYNAMICALLY_STK_ICON_SUPPORT = 0;
    public static final int TRAN_TRANCARE_UXDETECTOR_REST_SUPPORT = 0;
    public static final int TRAN_SCREENSHOT_SUPPORT = 0;
    public static final String TRAN_SPACESAVER_SUPPORT = "0";
    public static final int TRAN_CHILD_MODE_OPEN = 0;
    public static final String TRAN_SLIDER_PANEL_SUPPORT = "0";
    public static final int TRAN_PRODUCT_PERSONALIZED_DISPLAY_FLIP_SUPPORT = 0;
    public static final int TRAN_EYE_CARE_SUPPORT = 0;
    public static final int TRAN_FOLDABLE_SCREEN_SUPPORT = 0;

    public static String getSerial() {
        return SystemProperties.get("ro.serialno", Build.UNKNOWN);
    }

    public String getOOBECountry() {
        return "";
    }
}
