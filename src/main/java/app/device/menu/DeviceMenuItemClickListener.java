/*
 * Turns a click on the device popup menu into a call to one of the popup's stored callbacks,
 * chosen by row position: position 0 runs the scan action and position 1 the add-device action.
 */
package app.device.menu;

import android.widget.AdapterView;

import com.transsion.common.utils.LogUtil;

public final class DeviceMenuItemClickListener implements AdapterView.OnItemClickListener {
    public final DeviceMenuPopup popup;

    @Override
    public final void onItemClick(AdapterView adapterView, android.view.View view, final int position, final long id) {
        DeviceMenuPopup popupWindow = this.popup;
        // Positions above 1 do nothing, and in either branch a popup with no callbacks set only
        // logs the click.
        if (position != 0) {
            if (position == 1) {
                LogUtil.logDebug("DeviceMenuPopup, 点击了添加设备菜单"); {

                    DeviceMenuCallbacks callbacks = popupWindow.menuCallbacks;
                    if (callbacks != null) {

                        callbacks.addCallback.invoke();
                    }
                }
            }
        } else {
            LogUtil.logDebug("DeviceMenuPopup, 点击了扫码菜单"); {

                DeviceMenuCallbacks callbacks = popupWindow.menuCallbacks;
                if (callbacks != null) {

                    callbacks.scanCallback.invoke();
                }
            }
        }
    }

    public DeviceMenuItemClickListener(DeviceMenuPopup popup) {
        this.popup = popup;
    }
}
