/*
 * Binds a SportWatchDetailViewModel to the watch sport detail screen: a background image picked by
 * sport type, a horizontal mirror of backgroundView in right-to-left locales, an included title
 * bar and four view stubs. setViewModel sets dirty bit 2, invalidateAll sets bit 4, and a title
 * bar change sets bit 1. executeBindings snapshots and clears the flags, then updates only what
 * the set bits cover. Every pass also executes the title bar binding and each stub binding that
 * has been inflated, and invalidateAll, hasPendingBindings and setLifecycleOwner all forward to
 * the title bar.
 */
package sport.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.transsion.module.sport.R;
import com.transsion.module.sport.view.adapter.BindAdapter;
import com.transsion.module.sport.viewmodel.SportWatchDetailViewModel;

import java.util.Locale;

public final class SportFragmentWatchDetailBindingImpl extends SportWatchDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        // Eight slots, matching the count given to mapBindings in the constructor.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        INCLUDES = includedLayouts;
        // The title bar layout fills slot 3 inside root slot 0. The constructor casts slot 3 to
        // ImagePairBinding.
        includedLayouts.setIncludes(0, new String[]{"sport_title_bar"}, new int[]{3}, new int[]{R.layout.sport_title_bar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // Maps the four stub ids to slots 4 to 7 so mapBindings places each ViewStub in the array.
        sparseIntArray.put(R.id.viewstub_mountain, 4);
        sparseIntArray.put(R.id.viewstub_common, 5);
        sparseIntArray.put(R.id.viewstub_ring_walk_run, 6);
        sparseIntArray.put(R.id.viewstub_ring_cycling, 7);
    }

    @NonNull
    public final ImageFilterView backgroundView;
    public long mDirtyFlags;

    public SportFragmentWatchDetailBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 8, INCLUDES, VIEW_IDS));
    }

    private SportFragmentWatchDetailBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 1 is the background ImageView and slot 3 the title bar; the stubs follow VIEW_IDS,
        // so 5 is common, 4 mountain, 7 ring cycling and 6 ring walk run.
        super(component, view, (ImageView) bindings[1], (ImagePairBinding) bindings[3],
                new ViewStubProxy((ViewStub) bindings[5]), new ViewStubProxy((ViewStub) bindings[4]),
                new ViewStubProxy((ViewStub) bindings[7]), new ViewStubProxy((ViewStub) bindings[6]));
        this.mDirtyFlags = -1;
        this.sportBgImage.setTag((Object) null);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        this.backgroundView = (ImageFilterView) bindings[2];
        this.backgroundView.setTag((Object) null);
        ViewDataBinding titleBarBinding = this.titleBar;
        if (titleBarBinding != null) {
            setContainedBinding(titleBarBinding);
        }
        // Each proxy keeps this binding as its container; getBinding returns null until the stub
        // is inflated.
        this.viewstubCommon.setContainingBinding(this);
        this.viewstubMountain.setContainingBinding(this);
        this.viewstubRingCycling.setContainingBinding(this);
        this.viewstubRingWalkRun.setContainingBinding(this);
        setRootTag(view);
        // Queues the first bind with bit 4, which covers both the direction check and the
        // background image.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SportWatchDetailViewModel sportWatchDetailViewModel = this.viewModel;
        boolean isRtl;
        boolean isRtl2 = false;
        // Only bit 4 triggers the direction check, so a locale change after that is picked up only
        // on the next invalidateAll.
        if ((j & 4) != 0) {
            // 1 is the right-to-left layout direction.
            if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) {
                isRtl = true;
            } else {
                isRtl = false;
            }
            if ((j & 4) != 0) {
                if (isRtl) {
                    j |= 16;
                } else {
                    j |= 8;
                }
            }
        } else {
            isRtl = false;
        }
        // Bits 2 or 4; with a null view model resId stays 0, and that 0 is still passed to
        // bindImageResource below.
        long j2 = j & 6;
        int resId = 0;
        if (j2 != 0 && sportWatchDetailViewModel != null) {
            // Background image for the sport type
            switch (sportWatchDetailViewModel.getSportType()) {
                case 0:
                    resId = R.mipmap.sport_bg_walk_detail;
                    break;
                case 1:
                    resId = R.mipmap.sport_bg_run_detail;
                    break;
                case 2:
                    resId = R.mipmap.sport_bg_cycling_detail;
                    break;
                case 3:
                    resId = R.mipmap.sport_bg_rope_detail;
                    break;
                case 4:
                    resId = R.mipmap.sport_bg_badminton_detail;
                    break;
                case 5:
                    resId = R.mipmap.sport_bg_bask_detail;
                    break;
                case 6:
                    resId = R.mipmap.sport_bg_football_detail;
                    break;
                case 7:
                    resId = R.mipmap.sport_bg_swim_detail;
                    break;
                case 8:
                    resId = R.mipmap.sport_bg_montain_detail;
                    break;
                case 10:
                    resId = R.mipmap.sport_bg_indoor_cycling_detail;
                    break;
                case 11:
                    resId = R.mipmap.sport_bg_indoor_elliptical_detail;
                    break;
                case 12:
                    resId = R.mipmap.sport_bg_yoga_detail;
                    break;
                case 13:
                    resId = R.mipmap.sport_bg_cricket_detail;
                    break;
                case 14:
                    resId = R.mipmap.sport_bg_dance_detail;
                    break;
                case 15:
                    resId = R.mipmap.sport_bg_strength_detail;
                    break;
                case 16:
                    resId = R.mipmap.sport_bg_indoor_run_detail;
                    break;
                default:
                    resId = R.mipmap.sport_bg_other;
                    break;
            }
        }
        if ((j & 4) != 0) {
            isRtl2 = isRtl;
        }
        if (j2 != 0) {
            BindAdapter.bindImageResource(resId, this.sportBgImage);
        }
        if ((j & 4) != 0 && android.os.Build.VERSION.SDK_INT >= 11) {
            // Scale -1 mirrors the background horizontally and 1 restores it, so a later
            // invalidation after switching back to a left-to-right locale undoes the flip.
            this.backgroundView.setScaleX(!isRtl2 ? 1.0f : -1.0f);
        }
        // Runs regardless of the flags, so title bar changes reach its views on every pass.
        executeBindingsOn(this.titleBar);
        // A stub that has not been inflated has no binding and is skipped.
        ViewDataBinding commonBinding = this.viewstubCommon.getBinding();
        if (commonBinding != null) {
            executeBindingsOn(commonBinding);
        }
        ViewDataBinding mountainBinding = this.viewstubMountain.getBinding();
        if (mountainBinding != null) {
            executeBindingsOn(mountainBinding);
        }
        ViewDataBinding ringCyclingBinding = this.viewstubRingCycling.getBinding();
        if (ringCyclingBinding != null) {
            executeBindingsOn(ringCyclingBinding);
        }
        ViewDataBinding ringWalkRunBinding = this.viewstubRingWalkRun.getBinding();
        if (ringWalkRunBinding != null) {
            executeBindingsOn(ringWalkRunBinding);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or the title bar has unapplied changes.
        return this.titleBar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        // Invalidating the title bar too makes a full refresh cover the included layout.
        this.titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Field 0 is the title bar, and only change id 0 on it marks bit 1 and returns true. No
        // mask in executeBindings tests bit 1, so the resulting pass only re-executes the title
        // bar and stub bindings.
        if (i != 0) {
            return false;
        }
        ImagePairBinding changedTitleBar = (ImagePairBinding) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The title bar gets the same lifecycle owner so its observations follow this screen.
        this.titleBar.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Only id 34, the id setViewModel notifies with, is accepted; other ids return false.
        if (34 != i) {
            return false;
        }
        setViewModel((SportWatchDetailViewModel) obj);
        return true;
    }

    @Override
    public final void setViewModel(@Nullable SportWatchDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }
}
