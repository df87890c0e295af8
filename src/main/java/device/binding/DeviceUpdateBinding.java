/*
 * Data binding for a firmware update screen that copies seven LiveData values from an
 * UpdateViewModel onto an icon, three text lines, a loading indicator, an action text and a
 * two-button view. A LiveData change or a new view model sets a bit in dirtyFlags under the
 * object's lock and requests a rebind. executeBindings then takes and clears the bits, re-reads
 * only the flagged values and pushes them to the views. Slot numbers passed to
 * updateLiveDataRegistration match the cases in onFieldChange, and clicks on the action text go to
 * the view model.
 */
package device.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ItemClickListener;
import listener.TopButtonClickHandler;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.transsion.module.device.R;
import com.transsion.module.device.viewmodel.UpdateViewModel;
import com.transsion.widgetslib.view.OSLoadingView;
import com.sybenex.widgetlib.TwoButtonView;

public final class DeviceUpdateBinding extends UpdateBinding implements ItemClickListener.ClickCallback, TopButtonClickHandler.TopButtonCallback {

    /**
     * Gives the toolbar and the progress bar, which carry no binding tags, slots 9 and 10 in the
     * array that mapBindings returns.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.device_firmware_upgrade_progress, 10);
    }
    @NonNull
    public final TextView actionText;
    @Nullable
    public final ItemClickListener clickListener;
    @NonNull
    public final TwoButtonView buttons;
    @Nullable
    public final TopButtonClickHandler topButtonListener;
    @NonNull
    public final FrameLayout topContainer;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final TextView tertiaryText;
    // One bit per observed LiveData (0x1..0x40), the view model (0x80) and the initial bind (0x100).
    public long dirtyFlags = -1L;

    /**
     * Public entry point: maps the inflated layout into an eleven-slot array and hands that array
     * to the private constructor.
     */
    public DeviceUpdateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view));
    }

    private DeviceUpdateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        // Slots 10, 2 and 9 are the progress bar, loading view and toolbar passed to the
        // superclass. Every cast assumes the layout puts that view type in that slot, and a
        // different type throws ClassCastException.
        super(bindingComponent, view, (RoundCornerProgressBar) bindings[10], (OSLoadingView) bindings[2], (Toolbar) bindings[9]);
        loadingView.setTag(null);

        ((FrameLayout) bindings[0]).setTag(null);

        icon = (ImageView) bindings[1];
        icon.setTag(null);

        primaryText = (TextView) bindings[3];
        primaryText.setTag(null);

        secondaryText = (TextView) bindings[4];
        secondaryText.setTag(null);

        tertiaryText = (TextView) bindings[5];
        tertiaryText.setTag(null);

        topContainer = (FrameLayout) bindings[6];
        topContainer.setTag(null);

        actionText = (TextView) bindings[7];
        actionText.setTag(null);

        buttons = (TwoButtonView) bindings[8];
        buttons.setTag(null);


        // setRootTag links the root view to this binding. Both listeners are created before
        // invalidateAll because the initial bind (bit 0x100) attaches them to the views.
        setRootTag(view);
        clickListener = new ItemClickListener(this, 1);
        topButtonListener = new TopButtonClickHandler(this);
        invalidateAll();
    }

    /**
     * Calls ViewDataBinding.mapBindings with this layout's slot count of 11 (indices 0 to 10) and
     * the id-to-slot table, passing no include layouts.
     */
    private static Object[] mapBindings(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        return ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds);
    }

    /**
     * Reads mViewModel at click time, so a model set after binding still gets clicks and a null
     * model drops the click. sourceId is not checked.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        UpdateViewModel model = mViewModel;
        if (model != null) {
            model.onUpdateClick(view);
        }
    }

    /**
     * Executes pending binding in an expedient way.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags under the lock means a change that arrives during binding
        // sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UpdateViewModel viewModel = mViewModel;
        String topText = null;
        String bottomText = null;
        Drawable imageDrawable = null;
        int viewOsLoadingViewVisibility = 0;
        int viewPrimaryTextInvisibleVisibility = 0;
        String titleText = null;
        String numberText = null;
        int viewTopContainerVisibility = 0;
        boolean textColor = false;
        // 0x1FF covers the seven LiveData bits, the view model bit 0x80 and the initial-bind bit
        // 0x100. Each branch mask below is 0x180 plus one LiveData bit, so a new model or the
        // first bind re-reads everything. Example: a title change alone leaves 0x40, which matches
        // only 0x1C0, so only the title is re-read and set.
        if ((dirtyFlags & 0x1FFL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                LiveData<String> topTextLiveData = viewModel != null ? viewModel.getSubtitle() : null;
                // Re-registering slot 0 moves the observer to the current model's LiveData, or
                // removes it when the model or the LiveData is null.
                updateLiveDataRegistration(0, topTextLiveData);
                topText = topTextLiveData != null ? topTextLiveData.getValue() : null;
                // Holds the subtitle length; a null or empty subtitle gives 0, which sets the top
                // container to GONE.
                int topTextContainsNumber = topText != null ? topText.length() : 0;
                boolean topTextContainsOne = topTextContainsNumber != 0;
                if ((dirtyFlags & 0x181L) != 0) {
                    dirtyFlags |= topTextContainsOne ? 0x4000L : 0x2000L;
                }

                viewTopContainerVisibility = topTextContainsOne ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x182L) != 0) {
                LiveData<String> deviceNumber = viewModel != null ? viewModel.getDeviceNumber() : null;
                updateLiveDataRegistration(1, deviceNumber);
                numberText = deviceNumber != null ? deviceNumber.getValue() : null;
            }

            if ((dirtyFlags & 0x184L) != 0) {
                LiveData<String> version = viewModel != null ? viewModel.getVersionText() : null;
                updateLiveDataRegistration(2, version);
                bottomText = version != null ? version.getValue() : null;
            }

            if ((dirtyFlags & 0x188L) != 0) {
                LiveData<Boolean> checking = viewModel != null ? viewModel.getChecking() : null;
                updateLiveDataRegistration(3, checking);
                // safeUnbox turns a null Boolean into false, so an unset checking value shows the
                // texts and keeps the loading view INVISIBLE.
                boolean checkingBool = safeUnbox(checking != null ? checking.getValue() : null);
                if ((dirtyFlags & 0x188L) != 0) {
                    dirtyFlags |= checkingBool ? 0x1400L : 0xA00L;
                }
                // Example: checking true gives the loading view VISIBLE and all three text lines
                // GONE. False gives INVISIBLE and VISIBLE, so the loader keeps its layout space.
                viewOsLoadingViewVisibility = checkingBool ? View.VISIBLE : View.INVISIBLE;
                viewPrimaryTextInvisibleVisibility = checkingBool ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0x190L) != 0) {
                LiveData<Integer> image = viewModel != null ? viewModel.getImageRes() : null;
                updateLiveDataRegistration(4, image);
                // A null Integer unboxes to 0, and 0 gives a null drawable, which clears the icon
                // instead of loading a resource.
                int imageInt = safeUnbox(image != null ? image.getValue() : null);
                imageDrawable = imageInt != 0 ? ContextCompat.getDrawable(this.icon.getContext(),
                        imageInt) : null;
            }

            if ((dirtyFlags & 0x1A0L) != 0) {
                LiveData<Boolean> visible = viewModel != null ? viewModel.getVisible() : null;
                updateLiveDataRegistration(5, visible);
                // This value sets actionText's enabled state; null means disabled.
                textColor = safeUnbox(visible != null ? visible.getValue() : null);
            }

            if ((dirtyFlags & 0x1C0L) != 0) {
                LiveData<String> title = viewModel != null ? viewModel.getTitle() : null;
                updateLiveDataRegistration(6, title);
                titleText = title != null ? title.getValue() : null;
            }

        }

        // Views are written only after every value is read, and each write uses the same mask as
        // its read, so the null or 0 default of an unread value is never applied.
        if ((dirtyFlags & 0x188L) != 0) {
            loadingView.setVisibility(viewOsLoadingViewVisibility);
            primaryText.setVisibility(viewPrimaryTextInvisibleVisibility);
            secondaryText.setVisibility(viewPrimaryTextInvisibleVisibility);
            tertiaryText.setVisibility(viewPrimaryTextInvisibleVisibility);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            icon.setImageDrawable(imageDrawable);
        }
        if ((0x1C0L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(primaryText, titleText);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(secondaryText, numberText);
        }
        if ((0x184L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(tertiaryText, bottomText);
        }

        if ((dirtyFlags & 0x181L) != 0) {
            topContainer.setVisibility(viewTopContainerVisibility);

            TextViewBindingAdapter.setText(actionText, topText);
            // The subtitle text is used for both the action text and the top button label of the
            // two-button view.
            buttons.setTopText(topText);
        }
        if ((0x1A0L & dirtyFlags) != 0) {
            actionText.setEnabled(textColor);
        }
        // Listeners are attached only on the initial bind; later passes without bit 0x100 leave
        // them as they are.
        if ((dirtyFlags & 0x100L) != 0) {
            actionText.setOnClickListener(clickListener);
            buttons.setOnTopBtnClick(topButtonListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of ORing into them: the initial-bind bit is enough on its
            // own, because 0x100 is in every branch mask and forces a full re-read.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, from 0 to 6. Each case
        // sets dirty bit 0x1 shifted left by that slot, and an unknown slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeTopText((LiveData<String>) object, fieldId);
            case 1:
                return onChangeCount((LiveData<String>) object, fieldId);
            case 2:
                return onChangeVersionText((LiveData<String>) object, fieldId);
            case 3:
                return onChangeChecking((LiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeImageRes((LiveData<Integer>) object, fieldId);
            case 5:
                return onChangeVisible((LiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeTitle((LiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTopText(LiveData<String> livedata, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData reports, marks the value dirty; every
        // onChange helper below uses the same check.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeCount(LiveData<String> livedata, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeVersionText(LiveData<String> livedata, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeChecking(LiveData<Boolean> livedata, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean onChangeImageRes(LiveData<Integer> livedata, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        return true;
    }

    private boolean onChangeVisible(LiveData<Boolean> livedata, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        return true;
    }

    private boolean onChangeTitle(LiveData<String> livedata, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        return true;
    }


    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 33 is the view model; any other id returns false and is ignored.
        if (33 == variableId) {
            setViewModel((UpdateViewModel) variable);
        } else
        {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable UpdateViewModel viewModel) {
        // The field is assigned before the bit is set so the rebind requested here reads the new
        // model. Bit 0x80 makes every LiveData re-register against that model.
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

}
