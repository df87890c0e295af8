package com.transsion.transvasdk.recorder;

/**
 * Receives recorder callbacks; subclasses must handle both the data and the error path.
 */
public abstract class RecordListener {
    /**
     * 监听录音数据
     *
     * @param data      录音数据
     * @param dataLen   数据长度
     * @param bufToLast 是否准备结束录音
     */
    public abstract void onRecordData(byte[] data, int dataLen, boolean bufToLast);
    public abstract void onRecordError(int code);
}
