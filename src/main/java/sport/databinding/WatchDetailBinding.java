/*
 * Declares the typed view holder for the watch detail layout: one bindable view model, eight view
 * references and an abstract setter that a subclass implements. Two of those references are stub
 * proxies for sections inflated later. Instances come from inflate.
 */
package sport.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.transsion.module.sport.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.transsion.module.sport.viewmodel.SportWatchDetailViewModel;

public abstract class WatchDetailBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Read by the bindings; set it through setViewModel so the subclass can mark the views for
     * refresh.
     */
    @Bindable
    public SportWatchDetailViewModel viewModel;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageFilterView chartImage;

    @NonNull
    public final FrameLayout dataFrame;

    /**
     * ViewStub proxies; their views and child bindings exist only after the stub is inflated, and
     * until then getBinding returns null.
     */
    @NonNull
    public final ViewStubProxy commonStub;

    @NonNull
    public final ViewStubProxy mountainStub;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView titleText;

    public WatchDetailBinding(
            DataBindingComponent bindingComponent,
            View root,
            RelativeLayout rootLayout,
            CardView cardView,
            NestedScrollView scrollView,
            FrameLayout dataFrame,
            ImageFilterView chartImage,
            TextView titleText,
            ViewStubProxy commonStub,
            ViewStubProxy mountainStub
                              ) {
        // Four observable local fields, matching ids 0 to 3 handled in
        // WatchDetailBindingImpl.onFieldChange.
        super(bindingComponent, root, 4);
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.scrollView = scrollView;
        this.dataFrame = dataFrame;
        this.chartImage = chartImage;
        this.titleText = titleText;
        this.commonStub = commonStub;
        this.mountainStub = mountainStub;
    }

    public abstract void setViewModel(
            @Nullable SportWatchDetailViewModel viewModel);

    /**
     * Convenience overload with no parent and no attaching, so the caller must add the returned
     * root view to a hierarchy.
     */
    @NonNull
    public static WatchDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WatchDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes no binding component, unlike SportRunDetailBinding.inflate, which uses the
        // default one.
        return ViewDataBinding.inflateInternal(inflater, R.layout.sport_watch_home_fragment, root, attachToRoot, null);
    }
}
