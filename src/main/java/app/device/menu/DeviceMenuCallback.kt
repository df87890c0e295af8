/*
 * Contract for showing a device menu from a view and reporting when that menu is dismissed or
 * acted on.
 */
package app.device.menu

import android.view.View

interface  DeviceMenuCallback{
    fun showDeviceMenu(view:View)
    fun onMenuDismiss();
    fun onMenuAction();
}
