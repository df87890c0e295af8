/*
 * Flips a single ImageView horizontally when the default locale is right-to-left, and has no
 * variables to bind. invalidateAll sets bit 1 and requests a rebind. executeBindings reads the
 * locale direction only when that bit is set, then sets scaleX to -1 for right-to-left or 1
 * otherwise.
 */
package sport.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import device.binding.DeviceBaseBinding;

import java.util.Locale;

public final class SportImageBinding extends DeviceBaseBinding {

    @NonNull
    public final ImageView imageView;
    public long mDirtyFlags;

    public SportImageBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 2, null, null));
    }

    /**
     * Slot 0 is the LinearLayout root and slot 1 the image; both tags are cleared once captured.
     */
    private SportImageBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0);
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag((Object) null);
        ImageView imageView2 = (ImageView) bindings[1];
        this.imageView = imageView2;
        imageView2.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        boolean isRtl;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((j & 1) != 0) {
            // 1 is the right-to-left direction, so an Arabic locale gives true and scaleX -1.
            if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) {
                isRtl = true;
            } else {
                isRtl = false;
            }
            if ((j & 1) != 0) {
                if (isRtl) {
                    j |= 4;
                } else {
                    j |= 2;
                }
            }
        } else {
            isRtl = false;
        }
        // Equals isRtl when bit 1 is set and false otherwise; the step below is skipped in the
        // latter case anyway.
        boolean z = (j & 1) != 0 ? isRtl : false;
        if ((j & 1) != 0 && android.os.Build.VERSION.SDK_INT >= 11) {
            this.imageView.setScaleX(!z ? 1.0f : -1.0f);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Accepts any id and ignores the value, since the binding has no variables.
        return true;
    }
}
