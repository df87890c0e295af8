/*
 * Two media volume steps: up at ordinal zero and down at ordinal one.
 */
package com.transsion.wearablelinksdk.bean;

import app.common.values.Keep2;

//控制本地
@Keep2
public enum VolumeAction {
    ACTION_VOLUME_UP,            //增加媒体音量
    ACTION_VOLUME_DOWN,          //减少媒体音量
}
