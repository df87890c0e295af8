/*
 * Abstract data-binding base for the share card: it stores the card's views, handed in by subclass
 * constructors, and a bindable CommonShareViewModel that subclasses apply to those views.
 * Subclasses supply setViewModel() and the binding pass, while inflate() builds a binding from the
 * common_layout_share resource through data binding's default component.
 */
package app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.transsion.common.view.CommonShareViewModel;

public abstract class ShareBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0x0;

    public @NonNull final ConstraintLayout csLl;
    /**
     * Stays null until setViewModel() runs; subclasses assign it there and read it once at the
     * start of each executeBindings() pass, treating null as having no LiveData to show.
     */
    public @Bindable CommonShareViewModel viewModel;
    public @NonNull final CardView cardView;
    public @NonNull final FrameLayout frameContainer;
    public @NonNull final ImageFilterView firstImage;
    public @NonNull final ImageFilterView secondImage;
    public @NonNull final ImageView iconImage;
    public @NonNull final RecyclerView recyclerView;
    public @NonNull final TextView titleText;
    public @NonNull final TextView subtitleText;

    /**
     * root goes to the superclass, while constraintLayout becomes the csLl field; they are
     * separate arguments. flags is forwarded unchanged. imageFilterView fills firstImage,
     * imageFilterView1 fills secondImage, ivShareIcon fills iconImage and tvDeviceName fills
     * titleText.
     */
    public ShareBaseBinding(DataBindingComponent component, View root, int flags,
            ConstraintLayout constraintLayout, CardView cardView, FrameLayout frameLayout,
            androidx.constraintlayout.utils.widget.ImageFilterView imageFilterView,
            ImageFilterView imageFilterView1, ImageView ivShareIcon, RecyclerView rvShare,
            TextView tvDeviceName, TextView tvSubtitle) {
        super(component, root, flags);

        this.csLl = constraintLayout;
        this.cardView = cardView;
        this.frameContainer = frameLayout;
        this.firstImage = imageFilterView;
        this.secondImage = imageFilterView1;
        this.iconImage = ivShareIcon;
        this.recyclerView = rvShare;
        this.titleText = tvDeviceName;
        this.subtitleText = tvSubtitle;
    }

    /**
     * Implementations store vm, set their view-model dirty bit, call notifyPropertyChanged(30) and
     * then requestRebind(), so the views refresh on the next binding pass.
     */
    public abstract void setViewModel(@Nullable CommonShareViewModel vm);

    @NonNull
    public static ShareBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // inflateInternal returns whichever binding class data binding maps to
        // common_layout_share; root may be null, and the inflated view is added to root only when
        // attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, com.transsion.common.R.layout.common_layout_share,
                root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

}
