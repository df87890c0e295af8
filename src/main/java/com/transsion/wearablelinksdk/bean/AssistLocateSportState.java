/*
 * Results of starting or stopping assist-locate sport, each as success or failure, plus UNKNOWN.
 */
package com.transsion.wearablelinksdk.bean;

import app.common.values.Keep2;

@Keep2
public enum AssistLocateSportState {
    /**
     * 未知状态
     */
    UNKNOWN,
    /**
     * 开启运动成功
     */
    START_SUCCESS,
    /**
     * 开启运动失败
     */
    START_FAIL,
    /**
     * 结束运动成功
     */
    STOP_SUCCESS,
    /**
     * 结束运动失败
     */
    STOP_FAIL
}
