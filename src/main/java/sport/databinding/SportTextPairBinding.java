package sport.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.A_2;
import androidx.databinding.l_2;

import annotations4.N_2;

/**
 * Binding for a title and value pair of TextViews.
 */
public abstract class SportTextPairBinding extends A_2 {
    public static final int DEFAULT_VALUE;

    @N_2
    public final TextView tvTitle;
    @N_2
    public final TextView tvValue;

    static {
        DEFAULT_VALUE = 0;
    }

    public SportTextPairBinding(l_2 _bindingComponent, View _root, TextView tvTitle, TextView tvValue) {
        // 0 because this layout observes no fields.
        super(_bindingComponent, _root, 0);
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }

}
