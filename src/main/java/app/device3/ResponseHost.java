package app.device3;

import com.veepoo.protocol.listener.data.IResponseListener;

/**
 * Holds the reply listener ResponseTask hands the watch's reply code to.
 */
public class ResponseHost extends com.veepoo.protocol.a_2 {
    public IResponseListener listener;
}
