package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.ScreenStyleData;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) that receives the dial the
 * watch shows.
 */
public interface IScreenStyleListener extends com.veepoo.protocol.listener.base.IListener {
    void onScreenStyleDataChange(ScreenStyleData screenStyleData);
}
