package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.FunctionSocailMsgData;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) that receives the social
 * message switches the watch holds, in its first and second page.
 */
public interface ISocialMsgDataListener extends com.veepoo.protocol.listener.base.IListener {
    void onSocialMsgSupportDataChange(FunctionSocailMsgData socailMsgData);

    void onSocialMsgSupportDataChange2(FunctionSocailMsgData socailMsgData);
}
