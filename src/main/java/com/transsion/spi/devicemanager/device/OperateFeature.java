/*
 * Holds the integer codes and enums that describe what a connected device can do, and a preset
 * list of supported feature codes for each device model. Each feature code is a plain int
 * constant. Each per-model list is a static ArrayList of those codes, built once when the class
 * loads. Callers reach a list through its public static field where there is one, through a static
 * getter, or through an instance getter on INSTANCE, since the constructor is private. Every
 * getter returns the shared list itself, so the lists act as global state that any caller can read
 * or change.
 */
package com.transsion.spi.devicemanager.device;

import androidx.annotation.Keep;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Keep tells code shrinking to leave this class and its members in place under their own names;
 * each nested enum carries its own Keep as well.
 */
@Keep
public final class OperateFeature {

    /**
     * 表盘操作Type
     **/
    @Keep
    public enum OperateType {
        /**
         * The declared order fixes each constant's ordinal: get index 0, set index 1, set bin 2,
         * cancel bin 3. Any stored or transmitted ordinal() value therefore stays valid only while
         * new constants are added at the end.
         */
        OPERATE_GET_DIAL_TYPE_INDEX,
        OPERATE_SET_DIAL_TYPE_INDEX,
        OPERATE_SET_DIAL_BIN,
        OPERATE_CANCEL_DIAL_BIN,
    }


    /**
     * 操作结果
     **/
    @Keep
    public enum OperateResult {
        /**
         * DISCONNECTED is a separate value from FAIL, so a lost connection can be reported apart
         * from an operation that ran and failed. A switch over this enum needs a branch for each
         * of the three values.
         */
        SUCCESS, FAIL, DISCONNECTED
    }

    /**
     * These cover reading, adding, deleting and reordering the card list. Keep leaves the constant
     * names intact, and name() and valueOf() depend on them.
     */
    @Keep
    public enum ElectronCardOperate {
        OPERATE_GET_ELECTRON_CARD,
        OPERATE_ADD_ELECTRON_CARD,
        OPERATE_DELETE_ELECTRON_CARD,
        OPERATE_SORT_ELECTRON_CARD,
    }


    /**
     * 表盘，get set
     **/
    public static final int FEATURE_DIAL_CENTER = 0x1;
    /**
     * 抬腕亮屏功能 get set
     **/
    public static final int FEATURE_LIFTING_BRIGHT = 0x2;
    /**
     * 寻找设备功能 set
     **/
    public static final int FEATURE_FIND_DEVICE = 0x8;
    /**
     * 智能闹钟功能 get set
     **/
    public static final int FEATURE_INTELLIGENT_CLOCK = 0x10;
    /**
     * 久坐提醒功能 get set
     **/
    public static final int FEATURE_SEDENTARY_REMINDER = 0x20;
    /**
     * 来电提醒功能 get set
     **/
    public static final int FEATURE_CALL_REMINDER = 0x40;
    /**
     * 消息提醒功能 get set
     **/
    public static final int FEATURE_APP_REMINDER = 0x80;
    /**
     * 免打扰模式 get set
     **/
    public static final int FEATURE_NO_DISTURB_MODEL = 0x100;

    /**
     * Every code from 0x1 through 0x400000 in this class is a different single power of two, so
     * each uses one bit. Several larger codes below are not single bits. For example,
     * FEATURE_WORLD_CLOCK is 0x5000000, which contains the bit of FEATURE_PRESSURE_MONITOR,
     * 0x4000000. If codes were OR-ed into one mask, testing that mask with AND for pressure
     * monitoring would also match when only world clock was set. Codes are therefore kept as
     * separate list entries and compared by equality.
     */
    public static final int FEATURE_FIRMWARE_CHECK = 0x200;

    /**
     * This is the bit right after FEATURE_FIRMWARE_CHECK (0x200), which is 0x400. Of the two, only
     * the check code appears in the per-model lists below.
     */
    public static final int FEATURE_FIRMWARE_UPDATE = 0x400;
    /**
     * 背光贴边权限功能  get set
     **/
    public static final int FEATURE_BG_PERMISSION = 0x800;

    /**
     * 息屏显示功能  get set
     **/
    public static final int FEATURE_DISPLAY_TIME = 0x1000;

    /**
     * 时间制式功能 get set
     **/
    public static final int FEATURE_TIME_FORMAT = 0x2000;
    /**
     * 温度单位 get set
     **/
    public static final int FEATURE_TEMPERATURE_FORMAT = 0x4000;
    /**
     * 体温检测 get set
     **/
    public static final int FEATURE_BODY_TEMPERATURE = 0x8000;
    /**
     * 天气播报功能 set
     **/
    public static final int FEATURE_WEATHER_BROADCAST = 0x10000;
    /**
     * 喝水提醒功能 set
     **/
    public static final int FEATURE_DRINK_WATER_REMINDER = 0x20000;

    /**
     * 相机控制功能 set
     **/
    public static final int FEATURE_CAMERA_CONTROL = 0x40000;

    /**
     * 通讯录联系人数量 get
     **/
    public static final int FEATURE_CONTACT_NUM = 0x80000;

    /**
     * 设置通讯录联系人数量 set
     **/
    public static final int FEATURE_SET_CONTACT = 0x100000;

    /**
     * 电子卡包功能 set
     **/
    public static final int FEATURE_ELECTRON_CARD = 0x200000;

    /**
     * 消息快捷回复功能 get set
     **/
    public static final int FEATURE_MES_QUICK_REPLY = 0x400000;
    /**
     * 消息功能 get set
     **/
    public static final int FEATURE_SEND_MES = 0x3200000;
    /**
     * 消息快捷回复权限功能 get set
     **/
    public static final int FEATURE_QUICK_REPLY_MES_PERMISSION = 0x6400000;

    /**
     * 心率体检测 get set
     **/
    public static final int FEATURE_HEART_RATE = 0x4;

    /**
     * 世界时钟功能 get set
     **/
    public static final int FEATURE_WORLD_CLOCK = 0x5000000;

    /**
     * 消息快捷回复功能 set
     **/
    public static final int FEATURE_MESSAGE_QUICK_REPLY = 0x7000000;

    /**
     * 是否支持压力监测 get set
     **/
    public static final int FEATURE_PRESSURE_MONITOR = 0x4000000;

    /**
     * 支持设置高心率提醒 get set
     **/
    public static final int FEATURE_HEART_RATE_HIGH_REMINDER = 2 * 0x1000000;

    /**
     * 支持设置低心率提醒 get set
     **/
    public static final int FEATURE_HEART_RATE_LOW_REMINDER = 2 * 0x1000000 + 1;

    /**
     * 支持设置运动期间高心率提醒 get set
     **/
    public static final int FEATURE_HEART_RATE_SPORT_HIGH_REMINDER = 2 * 0x1000000 + 2;

    /**
     * 是否支持心率提醒 get set
     **/
    public static final int FEATURE_IS_SUPPORT_HEART_RATE_REMINDER = 2 * 0x1000000 + 3;

    /**
     * 是否支持查询月经信息 get set
     **/
    public static final int FEATURE_IS_SUPPORT_MENSTRUAL = 0x1000000 + 5;

    /**
     * 查询一生三率 get
     **/
    public static final int FEATURE_QUERY_MENSTRUAL_3ELEMENTS = 0x1000000 + 7;


    /**
     * 查询跟月经相关的信息  get
     **/
    public static final int FEATURE_QUERY_MENSTRUAL_DATA_FOR_MONTH = 0x1000000 + 8;

    /**
     * 跟月经相关的信息的设置 set
     **/
    public static final int FEATURE_SEND_MENSTRUAL_3ELEMENTS = 0x1000000 + 6;

    /**
     * 设置月经开始日期 set
     **/
    public static final int FEATURE_SEND_MENSTRUAL_START_DAY = 0x1000000 + 9;

    /**
     * 设置月经结束日期 set
     **/
    public static final int FEATURE_SEND_MENSTRUAL_END_DAY = 0x1000000 + 0x10;


    /**
     * 更新卡片月经数据 set
     **/
    public static final int FEATURE_UPDATE_CARD_MENSTRUAL_DATA = 0x1000000 + 0x11;


    /**
     * 是否支持清楚闹钟 set
     **/
    public static final int FEATURE_DEL_ALARM = 0x1000000;

    /**
     * 心率变异性
     **/
    public static final int FEATURE_HRV = 0x6000000;

    /**
     * 其他设置
     **/
    public static final int FEATURE_OTHER_SETTINGS = 0x40000000;

    /**
     * This is the general list of 19 codes, and most model lists below differ from it by adding or
     * dropping a few. Copying Arrays.asList into a new ArrayList gives a list that can grow or
     * shrink and that keeps the written order. Final fixes only the reference, not the contents.
     */
    private static final ArrayList<Integer> totalOperate = new ArrayList<>(Arrays.asList(
            FEATURE_DIAL_CENTER,
            FEATURE_ELECTRON_CARD,
            FEATURE_SET_CONTACT,
            FEATURE_APP_REMINDER,
            FEATURE_CALL_REMINDER,
            FEATURE_NO_DISTURB_MODEL,
            FEATURE_INTELLIGENT_CLOCK,
            FEATURE_CAMERA_CONTROL,
            FEATURE_FIND_DEVICE,
            FEATURE_OTHER_SETTINGS,
            FEATURE_FIRMWARE_CHECK,
            FEATURE_LIFTING_BRIGHT,
            FEATURE_DISPLAY_TIME,
            FEATURE_HEART_RATE,
            FEATURE_TEMPERATURE_FORMAT,
            FEATURE_TIME_FORMAT,
            FEATURE_DRINK_WATER_REMINDER,
            FEATURE_SEDENTARY_REMINDER,
            FEATURE_WEATHER_BROADCAST
    ));
    /**
     * Same as totalOperate minus FEATURE_ELECTRON_CARD and FEATURE_INTELLIGENT_CLOCK, leaving 17
     * codes in the same relative order.
     */
    private static final ArrayList<Integer> uteTotalOperate = new ArrayList<>(Arrays.asList(
            FEATURE_DIAL_CENTER,
            FEATURE_SET_CONTACT,
            FEATURE_APP_REMINDER,
            FEATURE_CALL_REMINDER,
            FEATURE_NO_DISTURB_MODEL,
            FEATURE_CAMERA_CONTROL,
            FEATURE_FIND_DEVICE,
            FEATURE_OTHER_SETTINGS,
            FEATURE_FIRMWARE_CHECK,
            FEATURE_LIFTING_BRIGHT,
            FEATURE_DISPLAY_TIME,
            FEATURE_HEART_RATE,
            FEATURE_TEMPERATURE_FORMAT,
            FEATURE_TIME_FORMAT,
            FEATURE_DRINK_WATER_REMINDER,
            FEATURE_SEDENTARY_REMINDER,
            FEATURE_WEATHER_BROADCAST
    ));
    /**
     * The smallest list here, with 12 codes. It lacks electron card, do-not-disturb, smart alarm,
     * raise-to-wake, screen-off display, drink-water and sedentary reminders.
     */
    private static final ArrayList<Integer> vpTotalOperate = new ArrayList<>(Arrays.asList(
            FEATURE_DIAL_CENTER,
            FEATURE_SET_CONTACT,
            FEATURE_APP_REMINDER,
            FEATURE_CALL_REMINDER,
            FEATURE_CAMERA_CONTROL,
            FEATURE_FIND_DEVICE,
            FEATURE_OTHER_SETTINGS,
            FEATURE_FIRMWARE_CHECK,
            FEATURE_HEART_RATE,
            FEATURE_TEMPERATURE_FORMAT,
            FEATURE_TIME_FORMAT,
            FEATURE_WEATHER_BROADCAST
    ));
    /**
     * Same as totalOperate without FEATURE_DISPLAY_TIME, giving 18 codes. xw4eTotalOperate holds
     * the same sequence but is a separate list object, so changing one leaves the other as it was.
     */
    private static final ArrayList<Integer> xw3eTotalOperate = new ArrayList<>(Arrays.asList(
            FEATURE_DIAL_CENTER,
            FEATURE_ELECTRON_CARD,
            FEATURE_SET_CONTACT,
            FEATURE_APP_REMINDER,
            FEATURE_CALL_REMINDER,
            FEATURE_NO_DISTURB_MODEL,
            FEATURE_INTELLIGENT_CLOCK,
            FEATURE_CAMERA_CONTROL,
            FEATURE_FIND_DEVICE,
            FEATURE_OTHER_SETTINGS,
            FEATURE_FIRMWARE_CHECK,
            FEATURE_LIFTING_BRIGHT,
            FEATURE_HEART_RATE,
            FEATURE_TEMPERATURE_FORMAT,
            FEATURE_TIME_FORMAT,
            FEATURE_DRINK_WATER_REMINDER,
            FEATURE_SEDENTARY_REMINDER,
            FEATURE_WEATHER_BROADCAST
    ));

    /**
     * Equal in content and order to xw3eTotalOperate. Because the field is private, callers reach
     * it only through the static getter.
     */
    private static final ArrayList<Integer> xw4eTotalOperate = new ArrayList<>(Arrays.asList(
            FEATURE_DIAL_CENTER,
            FEATURE_ELECTRON_CARD,
            FEATURE_SET_CONTACT,
            FEATURE_APP_REMINDER,
            FEATURE_CALL_REMINDER,
            FEATURE_NO_DISTURB_MODEL,
            FEATURE_INTELLIGENT_CLOCK,
            FEATURE_CAMERA_CONTROL,
            FEATURE_FIND_DEVICE,
            FEATURE_OTHER_SETTINGS,
            FEATURE_FIRMWARE_CHECK,
            FEATURE_LIFTING_BRIGHT,
            FEATURE_HEART_RATE,
            FEATURE_TEMPERATURE_FORMAT,
            FEATURE_TIME_FORMAT,
            FEATURE_DRINK_WATER_REMINDER,
            FEATURE_SEDENTARY_REMINDER,
            FEATURE_WEATHER_BROADCAST
    ));

    /**
     * Has 14 codes. It adds FEATURE_MES_QUICK_REPLY but lacks heart rate, time format,
     * raise-to-wake, screen-off display, do-not-disturb and smart alarm. Being public, it can be
     * changed directly as well as through its getter.
     */
    public static final ArrayList<Integer> itelN8TotalOperate = new ArrayList<>(Arrays.asList(
            FEATURE_DIAL_CENTER,
            FEATURE_ELECTRON_CARD,
            FEATURE_SET_CONTACT,
            FEATURE_APP_REMINDER,
            FEATURE_CALL_REMINDER,
            FEATURE_CAMERA_CONTROL,
            FEATURE_FIND_DEVICE,
            FEATURE_MES_QUICK_REPLY,
            FEATURE_OTHER_SETTINGS,
            FEATURE_FIRMWARE_CHECK,
            FEATURE_TEMPERATURE_FORMAT,
            FEATURE_DRINK_WATER_REMINDER,
            FEATURE_SEDENTARY_REMINDER,
            FEATURE_WEATHER_BROADCAST
    ));


    /**
     * Same as totalOperate with FEATURE_MES_QUICK_REPLY inserted after FEATURE_FIND_DEVICE, giving
     * 20 codes. infinixXW4TotalOperate and itelN10yTotalOperate repeat this exact sequence as
     * separate objects.
     */
    public static final ArrayList<Integer> itelO23TotalOperate = new ArrayList<>(Arrays.asList(
            FEATURE_DIAL_CENTER,
            FEATURE_ELECTRON_CARD,
            FEATURE_SET_CONTACT,
            FEATURE_APP_REMINDER,
            FEATURE_CALL_REMINDER,
            FEATURE_NO_DISTURB_MODEL,
            FEATURE_INTELLIGENT_CLOCK,
            FEATURE_CAMERA_CONTROL,
            FEATURE_FIND_DEVICE,
            FEATURE_MES_QUICK_REPLY,
            FEATURE_OTHER_SETTINGS,
            FEATURE_FIRMWARE_CHECK,
            FEATURE_LIFTING_BRIGHT,
            FEATURE_DISPLAY_TIME,
            FEATURE_HEART_RATE,
            FEATURE_TEMPERATURE_FORMAT,
            FEATURE_TIME_FORMAT,
            FEATURE_DRINK_WATER_REMINDER,
            FEATURE_SEDENTARY_REMINDER,
            FEATURE_WEATHER_BROADCAST))
            ;
    /**
     * Has 21 codes, including the three heart-rate reminder codes and FEATURE_PRESSURE_MONITOR. It
     * lacks electron card, do-not-disturb and screen-off display. The reminders are written low,
     * high, sport-high, which is 0x2000001, 0x2000000, 0x2000002, so list order is not numeric
     * order.
     */
    private static final ArrayList<Integer> gt01TotalOperate = new ArrayList<>(Arrays.asList(
            FEATURE_DIAL_CENTER,
            FEATURE_SET_CONTACT,
            FEATURE_APP_REMINDER,
            FEATURE_CALL_REMINDER,
            FEATURE_INTELLIGENT_CLOCK,
            FEATURE_CAMERA_CONTROL,
            FEATURE_FIND_DEVICE,
            FEATURE_MES_QUICK_REPLY,
            FEATURE_OTHER_SETTINGS,
            FEATURE_FIRMWARE_CHECK,
            FEATURE_LIFTING_BRIGHT,
            FEATURE_HEART_RATE,
            FEATURE_HEART_RATE_LOW_REMINDER,
            FEATURE_HEART_RATE_HIGH_REMINDER,
            FEATURE_HEART_RATE_SPORT_HIGH_REMINDER,
            FEATURE_PRESSURE_MONITOR,
            FEATURE_TEMPERATURE_FORMAT,
            FEATURE_TIME_FORMAT,
            FEATURE_DRINK_WATER_REMINDER,
            FEATURE_SEDENTARY_REMINDER,
            FEATURE_WEATHER_BROADCAST))
            ;


    /**
     * Has 19 codes. Compared with totalOperate it adds FEATURE_MES_QUICK_REPLY and
     * FEATURE_PRESSURE_MONITOR and drops FEATURE_ELECTRON_CARD and FEATURE_CAMERA_CONTROL.
     */
    private static final ArrayList<Integer> watchPro3totalOperate = new ArrayList<>(Arrays.asList(
            FEATURE_DIAL_CENTER,
            FEATURE_SET_CONTACT,
            FEATURE_APP_REMINDER,
            FEATURE_CALL_REMINDER,
            FEATURE_NO_DISTURB_MODEL,
            FEATURE_INTELLIGENT_CLOCK,
            FEATURE_FIND_DEVICE,
            FEATURE_MES_QUICK_REPLY,
            FEATURE_OTHER_SETTINGS,
            FEATURE_FIRMWARE_CHECK,
            FEATURE_LIFTING_BRIGHT,
            FEATURE_DISPLAY_TIME,
            FEATURE_HEART_RATE,
            FEATURE_TEMPERATURE_FORMAT,
            FEATURE_TIME_FORMAT,
            FEATURE_PRESSURE_MONITOR,
            FEATURE_DRINK_WATER_REMINDER,
            FEATURE_SEDENTARY_REMINDER,
            FEATURE_WEATHER_BROADCAST));

    /**
     * Same as totalOperate without FEATURE_ELECTRON_CARD, giving 18 codes. itelO45TotalOperate
     * below has the same sequence.
     */
    private static final ArrayList<Integer> itelO25TotalOperate = new ArrayList<>(Arrays.asList(
            FEATURE_DIAL_CENTER,
            FEATURE_SET_CONTACT,
            FEATURE_APP_REMINDER,
            FEATURE_CALL_REMINDER,
            FEATURE_NO_DISTURB_MODEL,
            FEATURE_INTELLIGENT_CLOCK,
            FEATURE_CAMERA_CONTROL,
            FEATURE_FIND_DEVICE,
            FEATURE_OTHER_SETTINGS,
            FEATURE_FIRMWARE_CHECK,
            FEATURE_LIFTING_BRIGHT,
            FEATURE_DISPLAY_TIME,
            FEATURE_HEART_RATE,
            FEATURE_TEMPERATURE_FORMAT,
            FEATURE_TIME_FORMAT,
            FEATURE_DRINK_WATER_REMINDER,
            FEATURE_SEDENTARY_REMINDER,
            FEATURE_WEATHER_BROADCAST));

    /**
     * Equal in content and order to itelO25TotalOperate but a separate list, so changes to one do
     * not show up in the other.
     */
    private static final ArrayList<Integer> itelO45TotalOperate = new ArrayList<>(Arrays.asList(
            FEATURE_DIAL_CENTER,
            FEATURE_SET_CONTACT,
            FEATURE_APP_REMINDER,
            FEATURE_CALL_REMINDER,
            FEATURE_NO_DISTURB_MODEL,
            FEATURE_INTELLIGENT_CLOCK,
            FEATURE_CAMERA_CONTROL,
            FEATURE_FIND_DEVICE,
            FEATURE_OTHER_SETTINGS,
            FEATURE_FIRMWARE_CHECK,
            FEATURE_LIFTING_BRIGHT,
            FEATURE_DISPLAY_TIME,
            FEATURE_HEART_RATE,
            FEATURE_TEMPERATURE_FORMAT,
            FEATURE_TIME_FORMAT,
            FEATURE_DRINK_WATER_REMINDER,
            FEATURE_SEDENTARY_REMINDER,
            FEATURE_WEATHER_BROADCAST));

    /**
     * Same sequence of 20 codes as itelO23TotalOperate, held in its own list object.
     */
    public static final ArrayList<Integer> infinixXW4TotalOperate = new ArrayList<>(Arrays.asList(
            FEATURE_DIAL_CENTER,
            FEATURE_ELECTRON_CARD,
            FEATURE_SET_CONTACT,
            FEATURE_APP_REMINDER,
            FEATURE_CALL_REMINDER,
            FEATURE_NO_DISTURB_MODEL,
            FEATURE_INTELLIGENT_CLOCK,
            FEATURE_CAMERA_CONTROL,
            FEATURE_FIND_DEVICE,
            FEATURE_MES_QUICK_REPLY,
            FEATURE_OTHER_SETTINGS,
            FEATURE_FIRMWARE_CHECK,
            FEATURE_LIFTING_BRIGHT,
            FEATURE_DISPLAY_TIME,
            FEATURE_HEART_RATE,
            FEATURE_TEMPERATURE_FORMAT,
            FEATURE_TIME_FORMAT,
            FEATURE_DRINK_WATER_REMINDER,
            FEATURE_SEDENTARY_REMINDER,
            FEATURE_WEATHER_BROADCAST));

    /**
     * Same as totalOperate without FEATURE_SET_CONTACT, giving 18 codes.
     */
    public static final ArrayList<Integer> xw4bTotalOperate = new ArrayList<>(Arrays.asList(
            FEATURE_DIAL_CENTER,
            FEATURE_ELECTRON_CARD,
            FEATURE_APP_REMINDER,
            FEATURE_CALL_REMINDER,
            FEATURE_NO_DISTURB_MODEL,
            FEATURE_INTELLIGENT_CLOCK,
            FEATURE_CAMERA_CONTROL,
            FEATURE_FIND_DEVICE,
            FEATURE_OTHER_SETTINGS,
            FEATURE_FIRMWARE_CHECK,
            FEATURE_LIFTING_BRIGHT,
            FEATURE_DISPLAY_TIME,
            FEATURE_HEART_RATE,
            FEATURE_TEMPERATURE_FORMAT,
            FEATURE_TIME_FORMAT,
            FEATURE_DRINK_WATER_REMINDER,
            FEATURE_SEDENTARY_REMINDER,
            FEATURE_WEATHER_BROADCAST));

    /**
     * Same as xw4bTotalOperate plus FEATURE_WORLD_CLOCK after FEATURE_FIND_DEVICE and
     * FEATURE_PRESSURE_MONITOR after FEATURE_TIME_FORMAT, giving 20 codes. It is the only list
     * holding world clock, and it holds both codes whose bits overlap (0x5000000 and 0x4000000).
     * Membership here is therefore reliable only when tested code by code with equality.
     */
    public static final ArrayList<Integer> xw4uTotalOperate = new ArrayList<>(Arrays.asList(
            FEATURE_DIAL_CENTER,
            FEATURE_ELECTRON_CARD,
            FEATURE_APP_REMINDER,
            FEATURE_CALL_REMINDER,
            FEATURE_NO_DISTURB_MODEL,
            FEATURE_INTELLIGENT_CLOCK,
            FEATURE_CAMERA_CONTROL,
            FEATURE_FIND_DEVICE,
            FEATURE_WORLD_CLOCK,
            FEATURE_OTHER_SETTINGS,
            FEATURE_FIRMWARE_CHECK,
            FEATURE_LIFTING_BRIGHT,
            FEATURE_DISPLAY_TIME,
            FEATURE_HEART_RATE,
            FEATURE_TEMPERATURE_FORMAT,
            FEATURE_TIME_FORMAT,
            FEATURE_PRESSURE_MONITOR,
            FEATURE_DRINK_WATER_REMINDER,
            FEATURE_SEDENTARY_REMINDER,
            FEATURE_WEATHER_BROADCAST));

    /**
     * The largest list, with 22 codes. It is totalOperate with the low, high and sport-high
     * heart-rate reminder codes inserted right after FEATURE_HEART_RATE.
     */
    public static final ArrayList<Integer> watchNeo01TotalOperate = new ArrayList<>(Arrays.asList(
            FEATURE_DIAL_CENTER,
            FEATURE_ELECTRON_CARD,
            FEATURE_SET_CONTACT,
            FEATURE_APP_REMINDER,
            FEATURE_CALL_REMINDER,
            FEATURE_NO_DISTURB_MODEL,
            FEATURE_INTELLIGENT_CLOCK,
            FEATURE_CAMERA_CONTROL,
            FEATURE_FIND_DEVICE,
            FEATURE_OTHER_SETTINGS,
            FEATURE_FIRMWARE_CHECK,
            FEATURE_LIFTING_BRIGHT,
            FEATURE_DISPLAY_TIME,
            FEATURE_HEART_RATE,
            FEATURE_HEART_RATE_LOW_REMINDER,
            FEATURE_HEART_RATE_HIGH_REMINDER,
            FEATURE_HEART_RATE_SPORT_HIGH_REMINDER,
            FEATURE_TEMPERATURE_FORMAT,
            FEATURE_TIME_FORMAT,
            FEATURE_DRINK_WATER_REMINDER,
            FEATURE_SEDENTARY_REMINDER,
            FEATURE_WEATHER_BROADCAST))
            ;

    /**
     * Same 20-code sequence as itelO23TotalOperate, stored as another independent list.
     */
    public static final ArrayList<Integer> itelN10yTotalOperate = new ArrayList<>(Arrays.asList(
            FEATURE_DIAL_CENTER,
            FEATURE_ELECTRON_CARD,
            FEATURE_SET_CONTACT,
            FEATURE_APP_REMINDER,
            FEATURE_CALL_REMINDER,
            FEATURE_NO_DISTURB_MODEL,
            FEATURE_INTELLIGENT_CLOCK,
            FEATURE_CAMERA_CONTROL,
            FEATURE_FIND_DEVICE,
            FEATURE_MES_QUICK_REPLY,
            FEATURE_OTHER_SETTINGS,
            FEATURE_FIRMWARE_CHECK,
            FEATURE_LIFTING_BRIGHT,
            FEATURE_DISPLAY_TIME,
            FEATURE_HEART_RATE,
            FEATURE_TEMPERATURE_FORMAT,
            FEATURE_TIME_FORMAT,
            FEATURE_DRINK_WATER_REMINDER,
            FEATURE_SEDENTARY_REMINDER,
            FEATURE_WEATHER_BROADCAST)
    );

    /**
     * Same as itelO23TotalOperate plus FEATURE_PRESSURE_MONITOR after FEATURE_TIME_FORMAT, giving
     * 21 codes.
     */
    public static final ArrayList<Integer> watch3ATotalOperate = new ArrayList<>(Arrays.asList(
            FEATURE_DIAL_CENTER,
            FEATURE_ELECTRON_CARD,
            FEATURE_SET_CONTACT,
            FEATURE_APP_REMINDER,
            FEATURE_CALL_REMINDER,
            FEATURE_NO_DISTURB_MODEL,
            FEATURE_INTELLIGENT_CLOCK,
            FEATURE_CAMERA_CONTROL,
            FEATURE_FIND_DEVICE,
            FEATURE_MES_QUICK_REPLY,
            FEATURE_OTHER_SETTINGS,
            FEATURE_FIRMWARE_CHECK,
            FEATURE_LIFTING_BRIGHT,
            FEATURE_DISPLAY_TIME,
            FEATURE_HEART_RATE,
            FEATURE_TEMPERATURE_FORMAT,
            FEATURE_TIME_FORMAT,
            FEATURE_PRESSURE_MONITOR,
            FEATURE_DRINK_WATER_REMINDER,
            FEATURE_SEDENTARY_REMINDER,
            FEATURE_WEATHER_BROADCAST));

    /**
     * Not a single bit. 0x1600000 is 0x1000000 + 0x400000 + 0x200000, so its bits include those of
     * FEATURE_MES_QUICK_REPLY and FEATURE_ELECTRON_CARD while its int value stays distinct from
     * both.
     */
    public static final int FEATURE_MES_LIST = 0x1600000;


    /**
     * 0x800000 is the one power of two between FEATURE_MES_QUICK_REPLY (0x400000) and
     * FEATURE_DEL_ALARM (0x1000000).
     */
    public static final int FEATURE_MES_MAX_NUM = 0x800000;


    /**
     * This is an instance method, so it is called as INSTANCE.getTotalOperate(). NonNull holds
     * because the static field is assigned once at class load and never reassigned.
     */
    @NonNull
    public final ArrayList<Integer> getTotalOperate() {
        // The field itself is returned, so an add or remove by any caller changes what every later
        // call sees.
        return totalOperate;
    }

    /**
     * Like getTotalOperate, this is an instance getter returning the shared list.
     */
    @NonNull
    public final ArrayList<Integer> getUteTotalOperate() {
        return uteTotalOperate;
    }

    /**
     * Returns the shared 12-code list itself.
     */
    @NonNull
    public final ArrayList<Integer> getVpTotalOperate() {
        return vpTotalOperate;
    }

    /**
     * This getter is static, unlike most here, so it works without INSTANCE. It is also the only
     * outside route to the private list.
     */
    @NonNull
    public static ArrayList<Integer> getXw3eTotalOperate() {
        return xw3eTotalOperate;
    }

    /**
     * Static like getXw3eTotalOperate. It returns a list equal in content to that one but not the
     * same object.
     */
    @NonNull
    public static ArrayList<Integer> getXw4eTotalOperate() {
        return xw4eTotalOperate;
    }

    /**
     * The field is also public, so this getter and direct field access hand out the same object.
     */
    @NonNull
    public final ArrayList<Integer> getItelN8TotalOperate() {
        return itelN8TotalOperate;
    }

    /**
     * Returns the shared list directly.
     */
    @NonNull
    public final ArrayList<Integer> getItelO23TotalOperate() {
        return itelO23TotalOperate;
    }

    /**
     * This getter is the only outside route to the private gt01 list, and it needs INSTANCE.
     */
    @NonNull
    public final ArrayList<Integer> getGt01TotalOperate() {
        return gt01TotalOperate;
    }

    /**
     * This getter is the only outside route to the private list, and it needs INSTANCE.
     */
    @NonNull
    public final ArrayList<Integer> getWatchPro3totalOperate() {
        return watchPro3totalOperate;
    }

    /**
     * Static, and the only outside route to the private list.
     */
    @NonNull
    public static ArrayList<Integer> getItelO25TotalOperate() {
        return itelO25TotalOperate;
    }

    /**
     * Static, and it returns the list that matches itelO25TotalOperate in content.
     */
    @NonNull
    public static ArrayList<Integer> getItelO45TotalOperate() {
        return itelO45TotalOperate;
    }

    /**
     * Returns the same object as the public field.
     */
    @NonNull
    public final ArrayList<Integer> getInfinixXW4TotalOperate() {
        return infinixXW4TotalOperate;
    }

    /**
     * Returns the same object as the public field.
     */
    @NonNull
    public final ArrayList<Integer> getXw4bTotalOperate() {
        return xw4bTotalOperate;
    }

    /**
     * Returns the same object as the public field.
     */
    @NonNull
    public final ArrayList<Integer> getXw4uTotalOperate() {
        return xw4uTotalOperate;
    }

    /**
     * Returns the same object as the public field.
     */
    @NonNull
    public final ArrayList<Integer> getWatchNeo01TotalOperate() {
        return watchNeo01TotalOperate;
    }

    /**
     * Returns the same object as the public field.
     */
    @NonNull
    public final ArrayList<Integer> getItelN10yTotalOperate() {
        return itelN10yTotalOperate;
    }

    /**
     * Returns the same object as the public field.
     */
    @NonNull
    public final ArrayList<Integer> getWatch3ATotalOperate() {
        return watch3ATotalOperate;
    }

    /**
     * Private, so code outside this class cannot create instances, and INSTANCE is the object the
     * instance getters run on.
     */
    private OperateFeature() {
    }

    /**
     * Created during static initialization. Every instance getter returns static data, so this
     * object holds no state of its own.
     */
    public static final OperateFeature INSTANCE = new OperateFeature();
}
