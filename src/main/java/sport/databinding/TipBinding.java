/*
 * Binds a DeviceSuggestEntity to a scrolling layout: its image resource and description go to an
 * image and a title view, and its device-list LiveData goes to a subtitle. setTipModel and
 * LiveData callbacks set dirty bits and request a rebind. executeBindings clears those bits under
 * the lock and updates only the views whose inputs changed.
 */
package sport.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.transsion.module.sport.view.adapter.BindAdapter;

import app.goal.config.DeviceSuggestEntity;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TipBinding extends TipBaseBinding {

    /**
     * Bits: 0x1 device-list LiveData, 0x2 tip model, 0x4 full invalidate; the constructor's
     * invalidateAll replaces the -1 start value with 0x4.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ImageFilterView filterImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    public TipBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // Four slots and no id map, so each view is found through its binding tag.
        this(component, view, mapBindings(component, view, 4, null, null));
    }

    private TipBinding(DataBindingComponent component, View view, Object[] bindings) {
        // One local field slot, used for the device-list LiveData.
        super(component, view, 1);
        ((ScrollView) bindings[0]).setTag(null);
        this.filterImage = (ImageFilterView) bindings[1];
        this.filterImage.setTag(null);
        TextView textView = (TextView) bindings[2];
        textView.setTag(null);
        this.titleText = textView;
        TextView textView2 = (TextView) bindings[3];
        textView2.setTag(null);
        this.subtitleText = textView2;
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Slot 0 is the only registered source; any other id is ignored.
        if (i != 0) {
            return false;
        }
        return onChangeFilterViewModel((MutableLiveData<String>) obj, i2);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DeviceSuggestEntity tipModel = this.tipModel;
        int tipModelImgRes = 0;
        String tipModelDesc = null;
        String deviceListDesc;
        // Mask 7 covers all three bits, so the subtitle is refreshed on any change, while mask 6
        // skips the title and image when only the LiveData value changed.
        if ((flags & 7L) != 0) {
            MutableLiveData<String> deviceListData = null;
            if (tipModel != null) {
                deviceListData = tipModel.getDeviceListDesc();
            }
            // Observes the current LiveData in slot 0, or drops the previous observer when the
            // model or the LiveData is null.
            updateLiveDataRegistration(0, deviceListData);
            deviceListDesc = deviceListData != null ? deviceListData.getValue() : null;
            if ((flags & 6) != 0) {
                if (tipModel != null) {
                    tipModelDesc = tipModel.getDesc();
                    // With a null model the image resource stays 0.
                    tipModelImgRes = tipModel.getImgRes();
                }
                // String.valueOf turns a null model or description into the text "null" for the
                // title.
                tipModelDesc = String.valueOf(tipModelDesc);
            }
        } else {
            deviceListDesc = null;
        }
        if ((flags & 6) != 0) {
            BindAdapter.bindImageResource(tipModelImgRes, this.filterImage);
            TextViewBindingAdapter.setText(this.titleText, tipModelDesc);
        }
        if ((flags & 7L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, deviceListDesc);
        }
    }


    private boolean onChangeFilterViewModel(MutableLiveData<String> deviceListData, int fieldId) {
        // Only field id 0 marks the bit; other ids return false and request no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled = true;
        // 18 is the same id setTipModel passes to notifyPropertyChanged.
        if (18 == variableId) {
            setTipModel((DeviceSuggestEntity) value);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setTipModel(@Nullable DeviceSuggestEntity tipModel) {
        this.tipModel = tipModel;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }
}
