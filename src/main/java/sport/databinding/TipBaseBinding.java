/*
 * Declares the abstract binding for the sport_watch_empty layout with one bindable
 * DeviceSuggestEntity, which a concrete subclass stores and binds in setTipModel.
 */
package sport.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import com.transsion.module.sport.R;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;

import app.goal.config.DeviceSuggestEntity;

public abstract class TipBaseBinding extends ViewDataBinding {
    public static final int LAYOUT_ID = 0;
    @Bindable
    public DeviceSuggestEntity tipModel;

    /**
     * The int is the number of observed local field slots the subclass needs.
     */
    public TipBaseBinding(Object any, View view, int i) {
        super(any, view, i);
    }

    public abstract void setTipModel(@Nullable DeviceSuggestEntity var);

    @NonNull
    public static TipBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and attachToRoot false, so the root view comes back unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TipBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sport_watch_empty, root, attachToRoot, null);
    }
}
