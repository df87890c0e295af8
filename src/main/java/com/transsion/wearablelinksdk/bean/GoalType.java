package com.transsion.wearablelinksdk.bean;

import app.common.values.Keep2;

/**
 * 计划类型
 */
@Keep2
public enum GoalType {
    /**
     * 按步数
     */
    STEP,
    /**
     * 按热量
     */
    CALORIES,
    /**
     * 按运动时长
     */
    SPORT_DURATION
}
