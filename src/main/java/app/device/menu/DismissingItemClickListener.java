/*
 * Wraps the menu's item listener so that each click first closes the popup window and then
 * forwards the same adapter, view, position and id unchanged.
 */
package app.device.menu;

import android.widget.AdapterView;
import android.widget.PopupWindow;

public final class DismissingItemClickListener implements AdapterView.OnItemClickListener {
    public final PopupWindow popupWindow;
    public final DeviceMenuItemClickListener listener;

    @Override
    public final void onItemClick(AdapterView adapterView, android.view.View view, final int position, final long id) {
        PopupWindow popupWindow = this.popupWindow;
        DeviceMenuItemClickListener listener = this.listener;

        // Because the dismiss comes first, the popup is already closed even if the forwarded
        // callback throws.
        popupWindow.dismiss();
        listener.onItemClick(adapterView, view, position, id);

    }

    public DismissingItemClickListener(PopupWindow popupWindow, DeviceMenuItemClickListener listener) {
        this.popupWindow = popupWindow;
        this.listener = listener;
    }
}
