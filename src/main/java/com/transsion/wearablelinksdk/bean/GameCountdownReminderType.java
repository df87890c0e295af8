package com.transsion.wearablelinksdk.bean;

import app.common.values.Keep2;

/**
 * 游戏倒计时临提配置
 */
@Keep2
public enum GameCountdownReminderType {
    /**
     * 无效类型
     */
    TYPE_COUNTDOWN_REMINDER_UNKNOWN,
    /**
     * 起飞类型
     */
    TYPE_COUNTDOWN_REMINDER_TAKE_OFF,
    /**
     * 复活类型
     */
    TYPE_COUNTDOWN_REMINDER_RESURRECTION
}
