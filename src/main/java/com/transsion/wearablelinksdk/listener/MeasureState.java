/*
 * Measurement states the watch can report: UNKNOWN at ordinal zero, then four reasons a
 * measurement cannot proceed.
 */
package com.transsion.wearablelinksdk.listener;

import app.common.values.Keep2;

@Keep2
public enum MeasureState {
    UNKNOWN,            //未知测量状态
    BUSY,               //手表忙，繁忙或该功能不在测量状态中
    LOW_BATTERY,        //手表电量不足，无法进行相关测量
    CHARGING,           //手表在充电中，无法进行相关测量
    NOT_WORN            //手表没在佩戴中，无法进行相关测量
}
