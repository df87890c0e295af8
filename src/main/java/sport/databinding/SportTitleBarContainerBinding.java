/*
 * Abstract binding base whose only view field is an included ImagePairBinding title bar; the
 * static inflate methods build it from the sport_activity_watch_share layout.
 */
package sport.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.transsion.module.sport.R;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;

public abstract class SportTitleBarContainerBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final ImagePairBinding titleBarBinding;

    static {
        DEFAULT_VALUE = 0;
    }

  public SportTitleBarContainerBinding(DataBindingComponent _bindingComponent, View _root
        , ImagePairBinding titleBarBinding
        ) {
    // One observable slot, which the subclass's onFieldChange treats as slot 0.
    super(_bindingComponent, _root, 1);
    this.titleBarBinding = titleBarBinding;
  }

    @NonNull
    public static SportTitleBarContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the view is inflated unattached, so no parent layout parameters are
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SportTitleBarContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal is generic, so the result is cast to this type unchecked; the layout's
        // generated class must extend it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.sport_activity_watch_share, root, attachToRoot, null);
    }
}
