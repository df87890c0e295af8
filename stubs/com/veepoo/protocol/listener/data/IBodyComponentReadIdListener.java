package com.veepoo.protocol.listener.data;

import java.util.ArrayList;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) that receives the ids of the
 * body component records the watch holds.
 */
public interface IBodyComponentReadIdListener extends com.veepoo.protocol.listener.base.IListener {
    void readIdFinish(ArrayList<Integer> ids);
}
