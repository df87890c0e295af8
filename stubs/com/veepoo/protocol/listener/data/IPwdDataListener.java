package com.veepoo.protocol.listener.data;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) that receives the watch's answer to the password check.
 */
public interface IPwdDataListener extends com.veepoo.protocol.listener.base.IListener {
    void onPwdDataChange(com.veepoo.protocol.model.datas.PwdData pwdData);
}
