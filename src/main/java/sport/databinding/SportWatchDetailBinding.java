package sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.transsion.module.sport.R;
import com.transsion.module.sport.viewmodel.SportWatchDetailViewModel;

/**
 * Base for the watch workout detail screen (sport_fragment_watch_detail): the sport's background
 * image, the included title bar and one view stub per detail layout (ring run/walk, ring cycling,
 * watch sports with distance in the mountain stub, watch sports without in the common one).
 */
public abstract class SportWatchDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView sportBgImage;
    @NonNull
    public final ImagePairBinding titleBar;
    @NonNull
    public final ViewStubProxy viewstubCommon;
    @NonNull
    public final ViewStubProxy viewstubMountain;
    @NonNull
    public final ViewStubProxy viewstubRingCycling;
    @NonNull
    public final ViewStubProxy viewstubRingWalkRun;

    @Bindable
    @Nullable
    protected SportWatchDetailViewModel viewModel;

    protected SportWatchDetailBinding(DataBindingComponent component, View root, ImageView sportBgImage,
                                      ImagePairBinding titleBar, ViewStubProxy viewstubCommon,
                                      ViewStubProxy viewstubMountain, ViewStubProxy viewstubRingCycling,
                                      ViewStubProxy viewstubRingWalkRun) {
        // One observed slot: the included title bar.
        super(component, root, 1);
        this.sportBgImage = sportBgImage;
        this.titleBar = titleBar;
        this.viewstubCommon = viewstubCommon;
        this.viewstubMountain = viewstubMountain;
        this.viewstubRingCycling = viewstubRingCycling;
        this.viewstubRingWalkRun = viewstubRingWalkRun;
    }

    @Nullable
    public SportWatchDetailViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable SportWatchDetailViewModel viewModel);

    @NonNull
    public static SportWatchDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sport_fragment_watch_detail, null, false, null);
    }
}
