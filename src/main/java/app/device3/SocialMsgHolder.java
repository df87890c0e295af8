package app.device3;

import com.veepoo.protocol.listener.data.ISocialMsgDataListener;
import com.veepoo.protocol.model.datas.FunctionSocailMsgData;

/**
 * Holds the social message switches read last and the listener SocialMsgSupportNotifier hands them to.
 */
public class SocialMsgHolder extends com.veepoo.protocol.a_2 {
    public ISocialMsgDataListener socialMsgListener;
    public FunctionSocailMsgData socialMsgData;
}
