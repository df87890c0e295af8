package com.transsion.wearablelinksdk.bean;

import app.common.values.Keep2;

/**
 * 原生通知提醒配置
 */
@Keep2
public enum NativeNotificationReminderMode {
    /**
     * 未知模式
     */
    MODE_REMINDER_UNKNOWN,
    /**
     * 默认模式
     */
    MODE_REMINDER_DEFAULT,
    /**
     * 勿扰模式
     */
    MODE_ENTER_DO_NOT_DISTURB,
    /**
     * 弱提醒模式
     */
    MODE_ENTER_WEAK_REMINDER
}
