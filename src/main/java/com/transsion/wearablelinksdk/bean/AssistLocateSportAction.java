package com.transsion.wearablelinksdk.bean;

import app.common.values.Keep2;

/**
 * 辅助定位操作
 */
@Keep2
public enum AssistLocateSportAction {
    /**
     * 开始
     */
    START,
    /**
     * 完成
     */
    COMPLETE,
    /**
     * 停止
     */
    STOP,
    /**
     * 继续
     */
    CONTINUE
}
