/*
 * Binds the run-map screen by turning the running view model's service state and location flag,
 * plus the map model's tip flag, into GPS icons, a progress bar, status text and map visibility.
 * Setters and LiveData callbacks set bits in mDirtyFlags and request a rebind. executeBindings
 * reads and clears those bits in one locked step, derives view values only for the groups that
 * changed, and applies them. The two included child bindings get their view models here and are
 * executed last.
 */
package sport.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.transsion.module.sport.R;
import com.transsion.module.sport.view.adapter.BindAdapter;
import com.transsion.module.sport.view.widget.MapView;
import com.transsion.module.sport.viewmodel.MapViewModel;
import com.transsion.module.sport.viewmodel.SportRunningRecordActivityViewModel;

import androidx.appcompat.content.res.AppCompatResources;

public final class SportRecordingBinding extends SportRecordingBaseBinding {

    /**
     * Filled in the static block: the view in slot 0 includes recording_map_layout at slot 10, and
     * the view in slot 1 includes sport_map_tip_layout at slot 9.
     */
    @Nullable
    public static final IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expressions to array slots 11 to 15, so mapBindings can
     * find them.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit layout: 0x1 tip child, 0x2 record child, 0x4 service state, 0x8 location enabled, 0x10
     * show tips, 0x20 map model, 0x40 running model, 0x80 full invalidate. The constructor's
     * invalidateAll replaces the -1 start value with 0x80.
     */
    public long mDirtyFlags = -1L;

    public SportRecordingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private SportRecordingBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, (SportRunningRecordBinding) objects[10], (RelativeLayout) objects[3], (ImageView) objects[2], (ImageView) objects[13], (ImageView) objects[15], (MapView) objects[11], (View) objects[12], (MapBinding) objects[9], (RelativeLayout) objects[1]);
        // setContainedBinding makes the child route its rebind requests through this binding.
        if (this.recordingMapLayout != null) {
            setContainedBinding(this.recordingMapLayout);
        }
        // Clears the binding marker tags that mapBindings used to locate these views.
        this.mapContainer.setTag(null);
        this.locateButton.setTag(null);
        if (this.mapTipLayout != null) {
            setContainedBinding(this.mapTipLayout);
        }
        ((ConstraintLayout) objects[0]).setTag(null);
        this.gpsSignalIcon = (ImageView) objects[4];
        this.gpsSignalIcon.setTag(null);
        this.gpsSignalIconB = (ImageView) objects[5];
        this.gpsSignalIconB.setTag(null);
        this.gpsSignalIconC = (ImageView) objects[6];
        this.gpsSignalIconC.setTag(null);
        this.progressBar = (ProgressBar) objects[7];
        this.progressBar.setTag(null);
        this.gpsStatusText = (TextView) objects[8];
        this.gpsStatusText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMapBindingMapTipLayout((MapBinding) obj, fieldId);
            case 1:
                return onChangeRecordingMapLayout((SportRunningRecordBinding) obj, fieldId);
            case 2:
                return onChangeRunningViewModelServiceState((MutableLiveData<Integer>) obj, fieldId);
            case 3:
                return onChangeRunningViewModelLocationEnabled((MutableLiveData<Boolean>) obj, fieldId);
            case 4:
                return onChangeMapViewModelShowTips((LiveData) obj, fieldId);
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts, because this binding executes both children at
        // the end of its own pass.
        if (mapTipLayout.hasPendingBindings()) {
            return true;
        }
        return recordingMapLayout.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x80 is in every source mask that executeBindings tests, so this forces every view
            // value to be recomputed.
            mDirtyFlags = 0x80L;
        }
        mapTipLayout.invalidateAll();
        recordingMapLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes that arrive during the pass set fresh
        // bits and schedule another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        MapViewModel mapModel = mapViewModel;

        SportRunningRecordActivityViewModel runningModel = runningViewModel;
        MutableLiveData<Integer> serviceStateLiveData = null;
        MutableLiveData<Boolean> locationEnabledLiveData = null;
        Boolean locationEnabled = null;

        int serviceState = 0;
        boolean noSignal = false;
        boolean signalMedium = false;
        boolean locationEnabledValue = false;
        boolean checkTips = false;
        boolean tipsHidden = false;

        Drawable gpsSignalIconDrawable = null;
        Drawable gpsSignalIconBDrawable = null;
        Drawable gpsSignalIconCDrawable = null;

        int gpsSignalVisibility = 0;
        int progressBarVisibility = 0;
        int mapContainerVisibility = 0;
        int gpsStatusTextVisibility = 0;

        // 0xfc covers every source except the child bindings; bits above 0x80 set below are local
        // and only steer later blocks in this pass.
        if ((dirtyFlags & 0xfcL) != 0) {
            if (runningModel != null) {
                serviceStateLiveData = runningModel.getServiceState();
            }
            // Registering slot 2 observes the current service-state LiveData, or drops the old
            // observer when the model or the LiveData is null.
            updateLiveDataRegistration(2, serviceStateLiveData);

            // A missing LiveData or a null value unboxes to 0, which the code below treats as a
            // weak signal.
            serviceState = safeUnbox(serviceStateLiveData != null ? serviceStateLiveData.getValue() : null);

            noSignal = serviceState <= -1;

            if ((dirtyFlags & 0xfcL) != 0) {
                // No signal sets 0x200000, so the location flag is read further down even when
                // only the service state changed.
                if (noSignal) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }

            // 0xc4 means the service state, the running model or a full invalidate changed.
            // Example: state 1 makes signalMedium true, so icon B gets the good drawable, icon C
            // the off drawable, all three icons are visible and the progress bar is gone; state -2
            // hides the icons and shows the progress bar.
            if ((dirtyFlags & 0xc4L) != 0) {
                boolean signalStrong = serviceState >= 2;
                signalMedium = serviceState >= 1;
                boolean searching = serviceState == -2;

                if ((dirtyFlags & 0xc4L) != 0) {
                    dirtyFlags |= signalStrong ? 512L : 256L;
                }

                if ((dirtyFlags & 0xc4L) != 0) {
                    // When signalMedium is false, 17039360 includes 0x40000, which makes the block
                    // below choose the first icon's drawable from the weak-signal test.
                    dirtyFlags |= signalMedium ? 34078720L : 17039360L;
                }

                if ((dirtyFlags & 0xc4L) != 0) {
                    dirtyFlags |= searching ? 8390656L : 4195328L;
                }

                gpsSignalIconCDrawable = AppCompatResources.getDrawable(gpsSignalIconC.getContext(), signalStrong ? R.drawable.sport_ic_gps_signal_good : R.drawable.sport_ic_gps_signal_off);
                gpsSignalIconBDrawable = AppCompatResources.getDrawable(gpsSignalIconB.getContext(), signalMedium ? R.drawable.sport_ic_gps_signal_good : R.drawable.sport_ic_gps_signal_off);
                gpsSignalVisibility = searching ? View.GONE : View.VISIBLE;
                progressBarVisibility = searching ? View.VISIBLE : View.GONE;
            }

            // 0xc8 means the location LiveData, the running model or a full invalidate changed; a
            // null value unboxes to false and hides the map container.
            if ((dirtyFlags & 0xc8L) != 0) {
                if (runningModel != null) {
                    locationEnabledLiveData = runningModel.getLocationEnabledLiveData();
                }
                updateLiveDataRegistration(3, locationEnabledLiveData);

                locationEnabled = locationEnabledLiveData != null ? locationEnabledLiveData.getValue() : null;
                locationEnabledValue = safeUnbox(locationEnabled);

                if ((dirtyFlags & 0xc8L) != 0) {
                    if (locationEnabledValue) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }

                mapContainerVisibility = locationEnabledValue ? View.VISIBLE : View.GONE;
            }
        }

        // Only reached when signalMedium is false: state 0 gives the first icon the bad drawable,
        // and states -1 and below give it the off drawable.
        if ((dirtyFlags & 0x40000L) != 0) {
            boolean signalWeak = serviceState >= 0;

            if ((dirtyFlags & 0x40000L) != 0) {
                dirtyFlags |= signalWeak ? 8192L : 4096L;
            }

            gpsSignalIconDrawable = AppCompatResources.getDrawable(gpsSignalIcon.getContext(), signalWeak ? R.drawable.sport_ic_gps_signal_bad : R.drawable.sport_ic_gps_signal_off);
        }

        // With no signal, checkTips needs the location flag even when the 0xc8 block was skipped,
        // so it is fetched and slot 3 re-registered here; a null LiveData falls back to any value
        // read earlier.
        if ((dirtyFlags & 0x200000L) != 0) {
            if (runningModel != null) {
                locationEnabledLiveData = runningModel.getLocationEnabledLiveData();
            }
            updateLiveDataRegistration(3, locationEnabledLiveData);

            locationEnabledValue = safeUnbox(locationEnabledLiveData != null ? locationEnabledLiveData.getValue() : locationEnabled);

            if ((dirtyFlags & 0xc8L) != 0) {
                if (locationEnabledValue) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        }

        // With signalMedium true the first icon is overwritten with the good drawable, so states 1
        // and 2 show it as good.
        if ((dirtyFlags & 0xc4L) != 0) {
            if (signalMedium) {
                gpsSignalIconDrawable = AppCompatResources.getDrawable(gpsSignalIcon.getContext(), R.drawable.sport_ic_gps_signal_good);
            }
        } else {
            gpsSignalIconDrawable = null;
        }

        if ((dirtyFlags & 0xfcL) != 0) {
            // The map tip flag matters only with no signal and location enabled; otherwise it is
            // neither read nor observed.
            checkTips = noSignal && locationEnabledValue;

            if ((dirtyFlags & 0xfcL) != 0) {
                if (checkTips) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        }

        // 0x8000 is set only when checkTips is true, so slot 4 observes showTips only in that
        // state.
        if ((dirtyFlags & 0x8000L) != 0) {
            LiveData<Boolean> showTipsLiveData = null;
            if (mapModel != null) {
                showTipsLiveData = mapModel.getShowTips();
            }
            updateLiveDataRegistration(4, showTipsLiveData);

            // A null model, LiveData or value unboxes to false, which makes tipsHidden true.
            tipsHidden = !safeUnbox(showTipsLiveData != null ? (Boolean) showTipsLiveData.getValue() : null);
        }

        // The GPS status text shows without signal, with location enabled and no map tip shown.
        if ((dirtyFlags & 0xfcL) != 0) {
            if (!checkTips) {
                tipsHidden = false;
            }

            if ((dirtyFlags & 0xfcL) != 0) {
                if (tipsHidden) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }

            gpsStatusTextVisibility = tipsHidden ? View.VISIBLE : View.GONE;
        }

        // Child view models are set here, before executeBindingsOn runs the children at the end of
        // this pass.
        if ((dirtyFlags & 0xc0L) != 0) {
            recordingMapLayout.setViewModel(runningModel);
        }

        if ((dirtyFlags & 0xc8L) != 0) {
            mapContainer.setVisibility(mapContainerVisibility);
        }

        // Runs only on full invalidation, since the arguments are constants.
        if ((dirtyFlags & 0x80L) != 0) {
            BindAdapter.bindTouchAlpha(locateButton, 0, 0.0F);
        }

        if ((dirtyFlags & 0xa0L) != 0) {
            mapTipLayout.setViewModel(mapModel);
        }

        // All three icons get the same visibility, so they show or hide together, opposite the
        // progress bar.
        if ((dirtyFlags & 0xc4L) != 0) {
            gpsSignalIcon.setImageDrawable(gpsSignalIconDrawable);
            gpsSignalIcon.setVisibility(gpsSignalVisibility);
            gpsSignalIconB.setImageDrawable(gpsSignalIconBDrawable);
            gpsSignalIconB.setVisibility(gpsSignalVisibility);
            gpsSignalIconC.setImageDrawable(gpsSignalIconCDrawable);
            gpsSignalIconC.setVisibility(gpsSignalVisibility);
            progressBar.setVisibility(progressBarVisibility);
        }

        if ((dirtyFlags & 0xfcL) != 0) {
            gpsStatusText.setVisibility(gpsStatusTextVisibility);
        }

        executeBindingsOn(mapTipLayout);
        executeBindingsOn(recordingMapLayout);
    }

    private boolean onChangeMapBindingMapTipLayout(MapBinding mapBinding, int fieldId) {
        // Only field id 0 marks the bit; any other id returns false, so that change requests no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRecordingMapLayout(SportRunningRecordBinding sportRunningRecordBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRunningViewModelServiceState(MutableLiveData<Integer> viewModelServiceState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRunningViewModelLocationEnabled(MutableLiveData<Boolean> viewModelLocationEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks the show-tips bit, which only mask 0xfc includes, so it reruns the 0xfc blocks such as
     * the status text but not the icon or map-container groups.
     */
    private boolean onChangeMapViewModelShowTips(LiveData viewModelShowTips, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 22 and 28 are the same ones the setters pass to notifyPropertyChanged; any other id
        // is left unhandled and returns false.
        if (22 == variableId) {
            setMapViewModel((MapViewModel) variable);
        } else if (28 == variableId) {
            setRunningViewModel((SportRunningRecordActivityViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setMapViewModel(@Nullable MapViewModel mapViewModel) {
        this.mapViewModel = mapViewModel;
        synchronized (this) {
            // 0x20 reaches only masks 0xfc and 0xa0, so the tip child and the status text are
            // recomputed.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public final void setRunningViewModel(@Nullable SportRunningRecordActivityViewModel runningViewModel) {
        this.runningViewModel = runningViewModel;
        synchronized (this) {
            // 0x40 is in every mask except 0xa0, since the running model feeds the icons, the map
            // container, the status text and the record child.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner to both children lets their LiveData bindings follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mapTipLayout.setLifecycleOwner(lifecycleOwner);
        recordingMapLayout.setLifecycleOwner(lifecycleOwner);
    }

    @NonNull
    public final ImageView gpsSignalIcon;
    @NonNull
    public final ImageView gpsSignalIconB;
    @NonNull
    public final ImageView gpsSignalIconC;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView gpsStatusText;

    static {
        sIncludes = new IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"recording_map_layout"}, new int[]{10}, new int[]{R.layout.recording_map_layout});
        sIncludes.setIncludes(1, new String[]{"sport_map_tip_layout"}, new int[]{9}, new int[]{R.layout.sport_map_tip_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map, 11);
        sViewsWithIds.put(R.id.map_cover, 12);
        // iv_bg_map and iv_logo fill slots 13 and 15, which the constructor passes as the zoom-in
        // and zoom-out buttons.
        sViewsWithIds.put(R.id.iv_bg_map, 13);
        sViewsWithIds.put(R.id.tv_gps, 14);
        sViewsWithIds.put(R.id.iv_logo, 15);
    }
}
