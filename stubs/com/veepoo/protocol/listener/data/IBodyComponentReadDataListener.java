package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.BodyComponent;

import java.util.List;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) that receives the body
 * component records read from the watch.
 */
public interface IBodyComponentReadDataListener extends com.veepoo.protocol.listener.base.IListener {
    void readBodyComponentDataFinish(List<BodyComponent> list);
}
