package com.transsion.widgetsbottomsheet.bottomsheet;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stands in for the OS widgets library's bottom-sheet container (outside code that no registry
 * serves): the view that holds a sheet; closing it finishes the sheet's activity. Only the
 * members the project uses are here.
 */
public class OSBottomSheetContainer extends FrameLayout {
    public OSBottomSheetContainer(Context context) {
        this(context, null);
    }

    public OSBottomSheetContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void close(OSBottomSheetContainer container) {
        Context context = container.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            ((Activity) context).finish();
        }
    }
}
