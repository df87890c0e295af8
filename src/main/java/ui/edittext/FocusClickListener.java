/*
 * Click handler that moves focus to the edit text's e view and opens the soft keyboard on it.
 */
package ui.edittext;

import app.ui.BottomSheetScreenUtils;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.transsion.widgetslib.widget.editext.OSMaterialEditText;

public final class FocusClickListener implements View.OnClickListener {
    public final OSMaterialEditText editText;

    public FocusClickListener(OSMaterialEditText oSMaterialEditText) {
        this.editText = oSMaterialEditText;
    }

    @Override
    public final void onClick(View view) {
        View view3 = this.editText.e;

        String[] values = BottomSheetScreenUtils.VALUES;
        // Null or detached views are skipped, because focus and keyboard requests need an attached
        // window. "input_method" is the InputMethodManager service name, and flag 0 asks
        // showSoftInput for no extra behavior.
        if (view3 != null && view3.isAttachedToWindow()) {
            view3.requestFocus();
            ((InputMethodManager) view3.getContext().getSystemService("input_method")).showSoftInput(view3, 0);
        }
    }
}
