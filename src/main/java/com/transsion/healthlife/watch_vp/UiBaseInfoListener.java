/*
 * Receives the watch's custom base UI info and passes it unchanged to
 * VpDeviceImpl.storeWatchDialLayout, which handles it.
 */
package com.transsion.healthlife.watch_vp;

import com.veepoo.protocol.listener.data.IUIBaseInfoFormCustomListener;
import com.veepoo.protocol.model.datas.UIDataCustom;

public final class UiBaseInfoListener implements IUIBaseInfoFormCustomListener {
    @Override
    public final void onBaseUiInfoFormCustom(final UIDataCustom data) {
        VpDeviceImpl.storeWatchDialLayout(data);
    }
}
