package app.device3;

import com.veepoo.protocol.listener.data.IBPFunctionListener;

/**
 * Holds the blood-pressure function listener BpDataRunnable hands the state to.
 */
public class BpDataHandler extends com.veepoo.protocol.a_2 {
    public IBPFunctionListener listener;
}
