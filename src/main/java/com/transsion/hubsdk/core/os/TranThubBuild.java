/*
 * Gives callers that hold the ITranBuildAdapter interface read access to device build properties
 * and feature flags, all served by the TranBuild class rather than by this code. Nearly every
 * method returns one static member of TranBuild unchanged, typed int, boolean or String to match
 * the interface. Two methods call into TranBuild instead of reading a member: the serial comes
 * from a static method, and the out-of-box country comes from a freshly built instance. The class
 * has no fields, so instances share no state, need no setup and may be called in any order. Each
 * answer is whatever TranBuild holds when asked.
 */
package com.transsion.hubsdk.core.os;

import com.transsion.hubsdk.interfaces.os.ITranBuildAdapter;
import com.transsion.hubsdk.os.TranBuild;

/**
 * Any number of instances behave the same, since no answer depends on this object; nothing is
 * stored, converted or validated on the way through.
 */
public class TranThubBuild implements ITranBuildAdapter {
   @Override
    public int getAicoreOfflineLlmSupport() {
        // Int-typed queries such as this one pass the TranBuild value through as is, with no
        // mapping to true or false, so callers decide which numbers count as supported.
        return TranBuild.TRAN_AICORE_OFFLINE_LLM_SUPPORT;
    }

   @Override
    public int getApmLimitBlockModeSupport() {
        return TranBuild.TRAN_APM_LIMIT_BLOCK_MODE;
    }

   @Override
    public int getTranAicoreLlmSupport() {
        return TranBuild.TRAN_AICORE_LLM_SUPPORT;
    }

   @Override
    public int getTranAiSubtitlesSupport() {
        return TranBuild.TRAN_AICORE_SUBTITLES_SUPPORT;
    }

   /**
    * Unlike its neighbours, this getter invokes a TranBuild method rather than reading a member,
    * so any work that method does, and any exception it throws, reaches the caller unchanged.
    */
   @Override
    public String getSerial() {
        return TranBuild.getSerial();
    }

   @Override
    public int getOsCustomizedSplitScreenSupport() {
        return TranBuild.TRAN_CUSTOMIZED_SPLIT_SCREEN_SUPPORT;
    }

   @Override
    public String getTranSwMarket() {
        return TranBuild.TRAN_SW_MARKET;
    }

   @Override
    public int getTranLightningMultiWindowSupport() {
        return TranBuild.TRAN_LIGHTNING_MULTI_WINDOW_SUPPORT;
    }

   /**
    * The method name and the member name differ here: the value comes from
    * TRAN_SPLIT_SCREEN_TOP_BOTTOM, which is the name to search for when tracing it.
    */
   @Override
    public int getTranSplitScreenTBSupport() {
        return TranBuild.TRAN_SPLIT_SCREEN_TOP_BOTTOM;
    }

   @Override
    public int getTranSplitScreenSnapModeSupport() {
        return TranBuild.TRAN_SPLIT_SCREEN_SNAP_MODE_SUPPORT;
    }

   /**
    * Boolean-typed queries return the TranBuild member directly, so the answer is exactly that
    * flag with no fallback.
    */
   @Override
    public boolean isTranRealvib05Support() {
        return TranBuild.TRAN_REALVIB05_SUPPORT;
    }

   @Override
    public int getTranChooserPrivacySupport() {
        return TranBuild.TRAN_CHOOSER_PRIVACY_SUPPORT;
    }

   @Override
    public boolean isTranDragdropSupport() {
        return TranBuild.TRAN_DRAGDROP_SUPPORT;
    }

   @Override
    public String getSysUserExperience() {
        return TranBuild.SYS_USER_EXPERIRNCE;
    }

   @Override
    public boolean isVendorHifiSupport() {
        return TranBuild.IS_VENDOR_HIFI_SUPPORT;
    }

   @Override
    public boolean isOmdHifiSupport() {
        return TranBuild.IS_OMD_HIFI_SUPPORT;
    }

   @Override
    public int getTranSmartRecognitionSupport() {
        return TranBuild.TRAN_SMART_RECOGNITION_SUPPORT;
    }

   /**
    * Reads SYS_FANS_ONSALE, a SYS-prefixed member, while the interface method name carries neither
    * that prefix nor the word Support.
    */
   @Override
    public int getFansOnSaleSupport() {
        return TranBuild.SYS_FANS_ONSALE;
    }

   @Override
    public int getNoteAiBgSupport() {
        return TranBuild.TRAN_NOTE_AI_BG_SUPPORT;
    }

   @Override
    public int getNoteAiDrawSupport() {
        return TranBuild.TRAN_NOTE_AI_DRAW_SUPPORT;
    }

   @Override
    public int getNoteCanvasSupport() {
        return TranBuild.TRAN_NOTE_CANVAS_SUPPORT;
    }

   @Override
    public int getNoteFansLinkSupport() {
        return TranBuild.TRAN_NOTE_FANS_LINK_SUPPORT;
    }

   @Override
    public int getNoteSuniaPenSupport() {
        return TranBuild.TRAN_NOTE_SUNIA_PEN_SUPPORT;
    }

   /**
    * String-typed support values like this one are handed back verbatim, and turning the text into
    * on or off is left to the caller.
    */
   @Override
    public String getTranDynamicbarSupport() {
        return TranBuild.TRAN_DYNAMICBAR_SUPPORT;
    }

   @Override
    public String getTranHrSpo2Support() {
        return TranBuild.TRAN_HR_SPO2_SUPPORT;
    }

   /**
    * Returned as a String even though the name speaks of milliseconds, so any numeric use needs
    * the caller to parse it, and any parse failure happens there.
    */
   @Override
    public String getTranVendorHrSpo2Timemillis() {
        return TranBuild.TRAN_VENDOR_HR_SPO2_TIMEMILLIS;
    }

   @Override
    public String getTranVendorVib30Support() {
        return TranBuild.TRAN_VENDOR_VIB30_SUPPORT;
    }

   /**
    * Reads TRAN_PALM_FIND_SUPPORT; the 120 variant below reads its own member, so the two answers
    * are independent here.
    */
   @Override
    public String getTranPalmFind() {
        return TranBuild.TRAN_PALM_FIND_SUPPORT;
    }

   @Override
    public String getTranPalmFind120() {
        return TranBuild.TRAN_PALM_FIND_120_SUPPORT;
    }

   @Override
    public String getTranHrvStressSupport() {
        return TranBuild.TRAN_HRV_STRESS_SUPPORT;
    }

   @Override
    public boolean isTranAiphoneSupport() {
        return TranBuild.TRAN_AIPHONE_SUPPORT;
    }

   @Override
    public boolean isTranAssistSupport() {
        return TranBuild.TRAN_ASSIST_SUPPORT;
    }

   @Override
    public boolean isAssistOnlineSupport() {
        return TranBuild.TRAN_ASSIST_ONLINE_SUPPORT;
    }

   @Override
    public boolean isTranAssistPowerWakeupSupport() {
        return TranBuild.TRAN_ASSIST_POWER_WAKEUP_SUPPORT;
    }

   @Override
    public boolean isTranAssistHighpowerWakeupSupport() {
        return TranBuild.TRAN_ASSIST_HIGHPOWER_WAKEUP_SUPPORT;
    }

   /**
    * Returns a String, while the dynamic-hotword query below returns a boolean from a separate
    * member, so neither value is derived from the other in this class.
    */
   @Override
    public String getTranAssistVoiceprint() {
        return TranBuild.TRAN_ASSIST_VOICEPRINT_SUPPORT;
    }

   @Override
    public boolean isTranAssistVoiceprintDynamicHotwordSupport() {
        return TranBuild.TRAN_ASSIST_VOICEPRINT_DYNAMIC_HOTWORD_SUPPORT;
    }

   @Override
    public boolean isTranAssistVowSupport() {
        return TranBuild.TRAN_ASSIST_VOW_SUPPORT;
    }

   @Override
    public boolean isTranAssistVowDualmicSupport() {
        return TranBuild.TRAN_ASSIST_VOW_DUALMIC_SUPPORT;
    }

   @Override
    public boolean isTranAiphoneAnimation60hzSupport() {
        return TranBuild.TRAN_AIPHONE_ANIMATION_60HZ_SUPPORT;
    }

   @Override
    public boolean isTranAiphoneSummarySupport() {
        return TranBuild.TRAN_AIPHONE_SUMMARY_SUPPORT;
    }

   /**
    * The vibration queries use three types: this one is boolean, the 10 and 20 variants are int,
    * and the vendor 30 variant above is a String, each read from its own member.
    */
   @Override
    public boolean isTranVibrate30ZSupport() {
        return TranBuild.TRAN_VIBRATE30_Z_SUPPORT;
    }

   @Override
    public int getTranVibrate10Support() {
        return TranBuild.TRAN_VIBRATE10_SUPPORT;
    }

   @Override
    public int getTranVibrate20Support() {
        return TranBuild.TRAN_VIBRATE20_SUPPORT;
    }

   @Override
    public int getTranGameTpEsports10Support() {
        return TranBuild.TRAN_GAME_TP_ESPORTS10_SUPPORT;
    }

   @Override
    public int getTranGameTpEsports20Support() {
        return TranBuild.TRAN_GAME_TP_ESPORTS20_SUPPORT;
    }

   @Override
    public int getTranGameTpEsports30Support() {
        return TranBuild.TRAN_GAME_TP_ESPORTS30_SUPPORT;
    }

   /**
    * OS version and OS type are both plain String members, returned without trimming or
    * formatting.
    */
   @Override
    public String getTranOsVersion() {
        return TranBuild.TRAN_OS_VERSION;
    }

   @Override
    public String getTranOsType() {
        return TranBuild.TRAN_OS_TYPE;
    }

   @Override
    public int getTranScreenrecordMicScaleLevel() {
        // Despite the level wording, this is the raw int; no range is checked here.
        return TranBuild.TRAN_SCREENRECORD_MIC_SCALE_LEVEL;
    }

   @Override
    public int getTranScreenrecordSrSaSupport() {
        return TranBuild.TRAN_SCREENRECORD_SR_SA_SUPPORT;
    }

   @Override
    public String getTranSensorIrLedBack() {
        return TranBuild.TRAN_SENSOR_IR_LED_BACK;
    }

   @Override
    public String getTranBom() {
        return TranBuild.TRAN_BOM;
    }

   @Override
    public boolean isFaceIdHalSupport() {
        return TranBuild.IS_FACEID_HAL_SUPPORT;
    }

   @Override
    public int getTranCutepetSupport() {
        return TranBuild.TRAN_CUTEPET_SUPPORT;
    }

   @Override
    public int getTranUltraPowerSaveSupport() {
        return TranBuild.TRAN_ULTRA_POWER_SAVE_SUPPORT;
    }

   @Override
    public int getTranFlipScreenSupport() {
        return TranBuild.TRAN_FLIP_SCREEN_SUPPORT;
    }

   @Override
    public int getTranDualSysSupport() {
        return TranBuild.TRAN_DUAL_SYS_SUPPORT;
    }

   @Override
    public int getTranPrivacyHubSupport() {
        return TranBuild.TRAN_PRIVACY_HUB_SUPPORT;
    }

   @Override
    public int getTranGlobalguideSupport() {
        return TranBuild.TRAN_GLOBALGUIDE_SUPPORT;
    }

   /**
    * The only method that constructs a TranBuild: getOOBECountry is called on a new instance on
    * every call, and this class keeps neither the instance nor the result, so each call repeats
    * that construction.
    */
   @Override
    public String getSysOobeCountry() {
        return new TranBuild().getOOBECountry();
    }

   @Override
    public int getTranAiKeySupport() {
        return TranBuild.TRAN_AI_KEY_SUPPORT;
    }

   @Override
    public int getTranOperatorBookmarkSupport() {
        return TranBuild.TRAN_OPERATORBOOKMARK_SUPPORT;
    }

   @Override
    public String getTranAirTransferSupport() {
        return TranBuild.TRAN_AIR_TRANSFER_SUPPORT;
    }

   @Override
    public int getTranMistouchSupport() {
        return TranBuild.TRAN_MISTOUCH_SUPPORT;
    }

   @Override
    public int getTranPtRemoteLockSupport() {
        return TranBuild.TRAN_PT_REMOTE_LOCK_SUPPORT;
    }

   @Override
    public int getTranOpenwithSupport() {
        return TranBuild.TRAN_OPENWITH_SUPPORT;
    }

   @Override
    public int getTranRepairModeSupport() {
        return TranBuild.TRAN_REPAIR_MODE_SUPPORT;
    }

   /**
    * The Kolun and Kolun Go queries read two separate members; as far as this code goes, neither
    * one implies the other.
    */
   @Override
    public int getKolunSupport() {
        return TranBuild.TRAN_KOLUN_SUPPORT;
    }

   @Override
    public int getKolunGoSupport() {
        return TranBuild.TRAN_KOLUN_GO_SUPPORT;
    }

   @Override
    public int getKeyguardThemeSupport() {
        return TranBuild.TRAN_KEYGUARD_THEME_SUPPORT;
    }

   @Override
    public int getKeyguardPovaThemeSupport() {
        return TranBuild.TRAN_KEYGUARD_POVA_THEME_SUPPORT;
    }

   @Override
    public int getTranCloudserverSupport() {
        return TranBuild.TRAN_CLOUDSERVER_SUPPORT;
    }

   /**
    * Reads TRAN_CHILDMODE_SUPPORT, which is distinct from TRAN_CHILD_MODE_OPEN returned by
    * getChildModeOpenSupport further down; the two are not combined.
    */
   @Override
    public int getChildmodeSupport() {
        return TranBuild.TRAN_CHILDMODE_SUPPORT;
    }

   @Override
    public int getTranStkMpesaSupport() {
        return TranBuild.TRAN_STK_MPESA_SUPPORT;
    }

   @Override
    public int getTranStkAthenaSupport() {
        return TranBuild.TRAN_STK_ATHENA_SUPPORT;
    }

   @Override
    public String getTranSmartpanelSupport() {
        return TranBuild.TRAN_SMARTPANEL_SUPPORT;
    }

   /**
    * Board platform, brand, display id and build number are String members of TranBuild, passed
    * through unchanged like the feature flags.
    */
   @Override
    public String getBoardPlatform() {
        return TranBuild.BOARD_PLATFORM;
    }

   @Override
    public String getProductBrand() {
        return TranBuild.PRODUCT_BRAND;
    }

   @Override
    public String getBuildDisplayId() {
        return TranBuild.BUILD_DISPLAY_ID;
    }

   @Override
    public String getBuildNumber() {
        return TranBuild.BUILD_NUMBER;
    }

   /**
    * The general LED flag and each per-series LED flag below read their own members; this adapter
    * does not let the general one gate the others.
    */
   @Override
    public int getTranLedSupport() {
        return TranBuild.TRAN_LED_SUPPORT;
    }

   @Override
    public int getTranLedGtSupport() {
        return TranBuild.TRAN_LED_GT_SUPPORT;
    }

   @Override
    public int getTranLedCamonSupport() {
        return TranBuild.TRAN_LED_CAMON_SUPPORT;
    }

   @Override
    public int getTranLedHotSupport() {
        return TranBuild.TRAN_LED_HOT_SUPPORT;
    }

   @Override
    public int getTranLedNoteSupport() {
        return TranBuild.TRAN_LED_NOTE_SUPPORT;
    }

   @Override
    public int getTranLedItelsSupport() {
        return TranBuild.TRAN_LED_ITELS_SUPPORT;
    }

   @Override
    public int getTranLedPovaSupport() {
        return TranBuild.TRAN_LED_POVA_SUPPORT;
    }

   @Override
    public int getTranLedSparkSupport() {
        return TranBuild.TRAN_LED_SPARK_SUPPORT;
    }

   @Override
    public int getTranLedControlCenterSupport() {
        return TranBuild.TRAN_LED_CONTROL_CENTER_SUPPORT;
    }

   @Override
    public int getTranLedEllaSupport() {
        return TranBuild.TRAN_LED_ELLA_SUPPORT;
    }

   /**
    * The general, wired and wireless charging-animation values are three separate ints; a zero in
    * one does not change what the others return here.
    */
   @Override
    public int getChargingAnimationSupport() {
        return TranBuild.TRAN_CHARGING_ANIMATION_SUPPORT;
    }

   @Override
    public int getChargingAnimationWirePowerSupport() {
        return TranBuild.TRAN_CHARGING_ANIMATION_WIRE_POWER_SUPPORT;
    }

   @Override
    public int getChargingAnimationWirelessPowerSupport() {
        return TranBuild.TRAN_CHARGING_ANIMATION_WIRELESS_POWER_SUPPORT;
    }

   @Override
    public int getChargingPowerHideSupport() {
        return TranBuild.TRAN_CHARGING_POWER_HIDE_SUPPORT;
    }

   @Override
    public int getGeniexSupport() {
        return TranBuild.TRAN_GENIEX_SUPPORT;
    }
   
   /**
    * The Geniex flag and the Geniex entrance flag come from distinct members, so a caller that
    * needs both must query both.
    */
   @Override
    public int getGeniexEntranceSupport() {
        return TranBuild.TRAN_GENIEX_ENTRANCE_SUPPORT;
    }

   @Override
    public int getGotiiEntranceSupport() {
        return TranBuild.TRAN_GOTII_ENTRANCE_SUPPORT;
    }

   @Override
    public int getDynamicallyStkIconSupport() {
        return TranBuild.TRAN_DYNAMICALLY_STK_ICON_SUPPORT;
    }

   @Override
    public int getTrancareUxdetectorRestSupport() {
        return TranBuild.TRAN_TRANCARE_UXDETECTOR_REST_SUPPORT;
    }

   @Override
    public int getTranScreenshotSupport() {
        return TranBuild.TRAN_SCREENSHOT_SUPPORT;
    }

   /**
    * Returns a String, although the neighbouring queries return int, so callers cannot treat every
    * support query the same way.
    */
   @Override
    public String getTranSpaceSaver() {
        return TranBuild.TRAN_SPACESAVER_SUPPORT;
    }

   @Override
    public int getChildModeOpenSupport() {
        return TranBuild.TRAN_CHILD_MODE_OPEN;
    }

   @Override
    public String getTranSliderPanelSupport() {
        return TranBuild.TRAN_SLIDER_PANEL_SUPPORT;
    }

   @Override
    public int getTranProductPersonalizedDisplayFlipSupport() {
        return TranBuild.TRAN_PRODUCT_PERSONALIZED_DISPLAY_FLIP_SUPPORT;
    }

   @Override
    public int getTranEyeCareSupport() {
        return TranBuild.TRAN_EYE_CARE_SUPPORT;
    }

   @Override
    public int getTranFoldableScreenSupport() {
        return TranBuild.TRAN_FOLDABLE_SCREEN_SUPPORT;
    }
}
