/*
 * Popup with address labels for the address editing screen. Choosing a row passes its position to
 * the activity's selectLabel and closes the popup. Every dismiss, whether from a choice or not,
 * hides the screen's blankL view and resets its arrow icon.
 */
package app.account.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;

import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.center.view.EditAddressActivity;

public final class LabelPopupWindow extends BasePopup implements AdapterView.OnItemClickListener {
    public EditAddressActivity activity;
    /** The label list the popup shows. */
    public View contentView;

    /**
     * Returns the four label strings, loaded from resources in a fixed order.
     */
    public static String[] buildLabels(Context context) {
        return new String[]{context.getString(R.string.xn_label_list_1), context.getString(R.string.xn_label_list_2), context.getString(R.string.xn_label_list_3), context.getString(R.string.xn_label_list_4)};
    }

    @Override // android.widget.PopupWindow
    public final void dismiss() {
        super.dismiss();
        EditAddressActivity editAddressActivity = this.activity;
        if (editAddressActivity != null) {
            // 8 is View.GONE, so the blankL view is removed from layout while the popup is closed.
            editAddressActivity.findViewById(R.id.blankL).setVisibility(8);
            editAddressActivity.downArrow.setImageResource(R.drawable.down_arrow_drawable);
        }
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // activity must be set before a row can be clicked, because it is used here without the
        // null check that dismiss has.
        this.activity.selectLabel(position);
        dismiss();
    }

    public LabelPopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
