package sport.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for bindings with no named views. The field count goes straight to the superclass.
 */
public abstract class SportBaseBinding extends ViewDataBinding {
    public static final int ID;

    static {
        ID = 0;
    }

    public SportBaseBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
