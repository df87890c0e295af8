/*
 * Implements the watch detail binding: it maps the layout's views, observes four LiveData values
 * on the view model and writes them into the views. A single dirty bit mask records what changed,
 * and it is guarded by synchronizing on this. A LiveData change sets that value's own bit,
 * setViewModel sets the model bit and invalidateAll sets the full rebind bit. executeBindings
 * takes and clears the mask and re-reads only the values whose bit, the model bit or the full bit
 * is set. It then re-registers their observers, updates the matching views and finally runs any
 * inflated stub bindings.
 */
package sport.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.transsion.module.sport.R;
import com.transsion.module.sport.view.adapter.BindAdapter;
import com.transsion.module.sport.viewmodel.SportWatchDetailViewModel;

import java.util.Locale;

public final class WatchDetailBindingImpl extends WatchDetailBinding {

    /**
     * Maps view ids to slots in the bindings array for views that mapBindings finds by id; slots 6
     * to 10 are filled this way.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // bits 0-3: observed view model fields, bit 4: view model, bit 5: full rebind
    public long mDirtyFlags = -1;

    /**
     * Views at slots 4 and 5 that are bound only by this class and not exposed by
     * WatchDetailBinding.
     */
    @NonNull
    public final TextView timeText;

    @NonNull
    public final ImageFilterView chartImageView;


    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_data, 6);
        sViewsWithIds.put(R.id.view_stub_montain, 7);
        sViewsWithIds.put(R.id.view_stub_common, 8);
        sViewsWithIds.put(R.id.fl_share, 9);
        sViewsWithIds.put(R.id.cv_share, 10);
    }

    /**
     * mapBindings walks the hierarchy under root into an 11-slot array, using layout tags and
     * sViewsWithIds, before the private constructor casts the slots.
     */
    public WatchDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private WatchDetailBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Each slot cast must match the view type in the layout, or construction throws
        // ClassCastException; slots 7 and 8 are wrapped in ViewStubProxy.
        super(bindingComponent, root, (RelativeLayout) bindings[1], (CardView) bindings[10],
              (NestedScrollView) bindings[6], (FrameLayout) bindings[9], (ImageFilterView) bindings[2],
              (TextView) bindings[3], new ViewStubProxy((ViewStub) bindings[8]),
              new ViewStubProxy((ViewStub) bindings[7]));
        // The tags only served to locate these views; they are reset to null once the views are
        // mapped.
        rootLayout.setTag(null);
        this.chartImage.setTag(null);
        FrameLayout frameLayout0 = (FrameLayout) bindings[0];
        frameLayout0.setTag(null);
        this.timeText = (TextView) bindings[4];
        this.timeText.setTag(null);
        this.chartImageView = (ImageFilterView) bindings[5];
        this.chartImageView.setTag(null);
        this.titleText.setTag(null);
        // Links each stub proxy to this binding, so a binding created when the stub inflates uses
        // this binding's component.
        commonStub.setContainingBinding(this);
        mountainStub.setContainingBinding(this);
        // Tags root with this binding so the binding can be found from the view, for example
        // through DataBindingUtil.getBinding.
        setRootTag(root);
        // Queues the first full bind; the views stay unbound until executeBindings runs.
        invalidateAll();
    }

    /**
     * Replaces the mask rather than ORing into it, because bit 0x20 alone is in every mask that
     * executeBindings tests, so it refreshes every view.
     */
    @Override
    public final void invalidateAll() {

        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True from any change until the next executeBindings clears the mask.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * Only variable id 34 is accepted, and it routes to setViewModel; any other id returns false
     * so the caller can tell the variable is not in this layout.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (34 == variableId) {

            setViewModel((SportWatchDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model, then sets bit 0x10, which lies in all three value masks (0x33, 0x34 and
     * 0x38). All four LiveData values are then re-read from the new model, or cleared when the
     * model is null.
     */
    @Override
    public final void setViewModel(@Nullable SportWatchDetailViewModel _viewModel) {

        this.viewModel = _viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies property listeners under the same id 34 that setVariable accepts.
        notifyPropertyChanged(34);
        requestRebind();
    }

    /**
     * The base class calls this when a LiveData registered under localFieldId changes, and a true
     * result requests a rebind; ids 0 to 3 match the updateLiveDataRegistration calls in
     * executeBindings.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTotalCalText((androidx.lifecycle.MutableLiveData<String>) observable,
                                                     fieldId);
            case 1:
                return onChangeViewModelUnitText((androidx.lifecycle.MutableLiveData<String>) observable,
                                                 fieldId);
            case 2:
                return onChangeViewModelTotalText((androidx.lifecycle.MutableLiveData<String>) observable,
                                                  fieldId);
            case 3:
                return onChangeViewModelIconRes((androidx.lifecycle.MutableLiveData<Integer>) observable,
                                                fieldId);
        }
        return false;
    }

    /**
     * LiveData changes arrive with field id 0, which here sets bit 0x1; any other id returns false
     * and requests no rebind. The next three handlers do the same with bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeViewModelTotalCalText(
            androidx.lifecycle.MutableLiveData<String> ViewModelTotalCalText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUnitText(
            androidx.lifecycle.MutableLiveData<String> ViewModelUnitText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTotalText(
            androidx.lifecycle.MutableLiveData<String> ViewModelTotalText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIconRes(
            androidx.lifecycle.MutableLiveData<Integer> ViewModelIconRes, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the mask and clears it under the lock, so a change that arrives
        // while the views are being written sets a fresh bit and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every read in this pass uses the same model even if setViewModel runs
        // meanwhile.
        SportWatchDetailViewModel viewModel = this.viewModel;
        String viewModelTotalCalTextValue = null;
        String viewModelUnitTextValue = null;
        String viewModelTotalTextValue = null;
        int viewModelIconResValue = 0;
        int layoutScale = 0;

        // Direction is checked only on a full rebind; getLayoutDirectionFromLocale returns 1 for
        // right to left, which gives layoutScale -1, and otherwise layoutScale is 1.
        if ((dirtyFlags & 0x20L) != 0) {
            // mirror the views horizontally for right-to-left locales
            boolean isRtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1;
            dirtyFlags |= isRtl ? 0x80L : 0x40L;
            layoutScale = isRtl ? -1 : 1;
        }

        // 0x3f covers the four value bits, the model bit and the full bit; when none of them is
        // set, no LiveData is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a unitText change leaves the mask at 0x2. Since 0x2 & 0x33 is non-zero,
            // both totalCalText and unitText are re-read, because titleText shows them together.
            // Masks 0x34 and 0x38 give zero, so those values are skipped.
            if ((dirtyFlags & 0x33L) != 0) {
                    androidx.lifecycle.MutableLiveData<String> viewModelTotalCalText = null;
                    androidx.lifecycle.MutableLiveData<String> viewModelUnitText = null;

                    if (viewModel != null) {
                        // read viewModel.totalCalText
                        viewModelTotalCalText = viewModel.getTotalCalText();
                        // read viewModel.unitText
                        viewModelUnitText = viewModel.getUnitText();
                    }
                    // Registering null drops any earlier observer in that slot, so a null model
                    // stops further change callbacks.
                    updateLiveDataRegistration(0, viewModelTotalCalText);
                    updateLiveDataRegistration(1, viewModelUnitText);


                    if (viewModelTotalCalText != null) {
                        // read viewModel.totalCalText.getValue()
                        viewModelTotalCalTextValue = viewModelTotalCalText.getValue();
                    }


                    if (viewModelUnitText != null) {
                        // read viewModel.unitText.getValue()
                        viewModelUnitTextValue = viewModelUnitText.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    androidx.lifecycle.MutableLiveData<String> viewModelTotalText = null;

                    if (viewModel != null) {
                        // read viewModel.totalText
                        viewModelTotalText = viewModel.getTotalText();
                    }
                    updateLiveDataRegistration(2, viewModelTotalText);


                    if (viewModelTotalText != null) {
                        // read viewModel.totalText.getValue()
                        viewModelTotalTextValue = viewModelTotalText.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    androidx.lifecycle.MutableLiveData<Integer> viewModelIconRes = null;
                    Integer viewModelIconResBoxed = null;

                    if (viewModel != null) {
                        // read viewModel.iconRes
                        viewModelIconRes = viewModel.getIconRes();
                    }
                    updateLiveDataRegistration(3, viewModelIconRes);


                    // A null model, null LiveData or null value all end up as 0 through safeUnbox
                    // before the icon is bound.
                    if (viewModelIconRes != null) {
                        // read viewModel.iconRes.getValue()
                        viewModelIconResBoxed = viewModelIconRes.getValue();
                    }


                    // read safeUnbox(viewModel.iconRes.getValue())
                    viewModelIconResValue = ViewDataBinding.safeUnbox(viewModelIconResBoxed);
            }
        }
        // Only a full rebind applies the touch alpha on rootLayout and the horizontal scale on
        // both chart images.
        if ((dirtyFlags & 0x20L) != 0) {

            BindAdapter.bindTouchAlpha(this.rootLayout, 1, 0.92F);
            // setScaleX needs API 11; a scale of 1 leaves the image unchanged and -1 flips it left
            // to right.
            if (android.os.Build.VERSION.SDK_INT >= 11) {
                this.chartImage.setScaleX(layoutScale);
                this.chartImageView.setScaleX(layoutScale);
            }
        }
        // Each view update uses the same mask as its read block above, so a view is written only
        // when its values were read in this pass.
        if ((dirtyFlags & 0x38L) != 0) {

            BindAdapter.bindImageResource(viewModelIconResValue, this.chartImage);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.timeText, viewModelTotalTextValue);
        }
        // titleText gets both strings and two style resources, and setSpannedText builds the
        // displayed text from them.
        if ((dirtyFlags & 0x33L) != 0) {

            com.transsion.common.view.adapter.BindAdapter.setSpannedText(this.titleText, viewModelUnitTextValue,
                                                                         viewModelTotalCalTextValue,
                                                                         R.style.sport_text_value_36_style,
                                                                         R.style.text_text_a6_fff_style, 1);
        }
        // Stub child bindings exist only after their stubs are inflated; they are bound in the
        // same pass, after this binding's own views.
        ViewDataBinding childBinding_1 = this.commonStub.getBinding();
        if (childBinding_1 != null) {
            executeBindingsOn(childBinding_1);
        }
        ViewDataBinding childBinding_0 = this.mountainStub.getBinding();
        if (childBinding_0 != null) {
            executeBindingsOn(childBinding_0);
        }
    }
}
