/*
 * Declares an abstract data-binding holder for a layout with two image views and one bindable
 * TitleBarProperty; a concrete subclass stores the property and rebinds the views in its
 * setViewModel.
 */
package sport.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.transsion.module.sport.view.widget.TitleBarProperty;

public abstract class ImagePairBinding extends ViewDataBinding {
    @NonNull
    public final ImageView previewImage;
    @NonNull
    public final ImageView iconImage;
    public ImagePairBinding(DataBindingComponent component, View view, ImageView imageView, ImageView imageView2) {
        // Zero observed local fields: this base registers no LiveData or observable slots.
        super(component, view, 0);
        this.previewImage = imageView;
        this.iconImage = imageView2;
    }

    @Bindable
    public TitleBarProperty viewModel;

    public abstract void setViewModel(@Nullable TitleBarProperty viewModel);
}
