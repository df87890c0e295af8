/*
 * Click handler that closes the bottom-sheet container it was built with by passing that container
 * to the container's static close method.
 */
package com.transsion.widgetsbottomsheet.bottomsheet;

import android.view.View;

public final class SheetCloseClickListener implements View.OnClickListener {
    public final OSBottomSheetContainer container;

    public SheetCloseClickListener(OSBottomSheetContainer container) {
        this.container = container;
    }

    @Override
    public final void onClick(View v) {
        OSBottomSheetContainer.close(container);
    }
}
