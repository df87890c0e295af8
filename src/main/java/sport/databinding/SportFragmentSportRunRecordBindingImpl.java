/*
 * Binds a running-record screen to its view model: it finds the inflated views, copies the view
 * model's LiveData values into texts, visibilities and GPS icons, and sends the five button clicks
 * back to the view model or its service binder. A single long bitmask, mDirtyFlags, is shared
 * between the setters and executeBindings. Bits 0–11 stand for the twelve LiveData registrations,
 * bit 12 (0x1000) for a new view model and bit 13 (0x2000) for a full rebind. setViewModel,
 * onFieldChange and invalidateAll only set bits. executeBindings then takes the bits, works out
 * values only for the groups whose bits are set, and writes them to the views.
 */
package sport.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ui.listener.ClickListener;

import androidx.appcompat.content.res.AppCompatResources;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.transsion.module.sport.R;
import com.transsion.module.sport.data.GoalSettingEntity;
import com.transsion.module.sport.global.SportTypeHelper;
import com.transsion.module.sport.service.LocalServiceBinder;
import com.transsion.module.sport.view.widget.SlideToggleView;
import com.transsion.module.sport.viewmodel.SportRunningRecordActivityViewModel;

public final class SportFragmentSportRunRecordBindingImpl extends RunningRecordBinding implements ClickListener.Listener {

    /**
     * Lists the layout views that have ids but no binding expression, with the slots where
     * mapBindings stores them. The slots run from 25 to 28, after the 25 expression-bound slots
     * numbered 0 to 24.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // tv_gps goes into slot 25. The private constructor never reads that slot, so this view
        // has no field here.
        sViewsWithIds.put(R.id.tv_gps, 25);
        // btn_stop_decor goes into slot 26, which the superclass receives as a plain View.
        sViewsWithIds.put(R.id.btn_stop_decor, 26);
        // The slide toggle goes into slot 27 and is cast to SlideToggleView for the superclass.
        sViewsWithIds.put(R.id.slide, 27);
        // group_not_recording goes into slot 28 and is passed on as a ConstraintLayout Group.
        sViewsWithIds.put(R.id.group_not_recording, 28);
    }

    /**
     * The root layout sits in slot 0. It is set to GONE whenever the record-UI-visible LiveData is
     * false or null.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Slot 1. It shows the record type title from registration 11.
     */
    @NonNull
    public final TextView titleText;
    /**
     * Slot 10. It shows the unit label from getUnitText(3), which is refreshed only on a
     * view-model or full rebind.
     */
    @NonNull
    public final TextView distanceText2;
    /**
     * Slot 12. It shows the good drawable when the service state is 1 or more, the bad drawable at
     * 0, and the off drawable below 0.
     */
    @NonNull
    public final ImageView gpsSignalBadIcon;
    /**
     * Slot 13. It shows the good drawable when the service state is 1 or more, otherwise the off
     * drawable.
     */
    @NonNull
    public final ImageView gpsSignalMidIcon;
    /**
     * Slot 14. It shows the good drawable only when the service state is 2 or more.
     */
    @NonNull
    public final ImageView gpsSignalTopIcon;
    /**
     * Slot 15. It is visible only while the service state equals -2, and the three GPS icons are
     * then hidden.
     */
    @NonNull
    public final ProgressBar gpsProgressBar;
    /**
     * Slot 16. It is visible only when the service state is -1 or lower and location is enabled.
     */
    @NonNull
    public final TextView gpsStatusText;
    /**
     * Slot 2. It shows the goal tips text, and it is GONE while the goal LiveData holds null.
     */
    @NonNull
    public final TextView goalText;
    /**
     * Slot 8. It shows the unit label from getUnitText(1).
     */
    @NonNull
    public final TextView paceText2;
    /**
     * Slot 9. It shows the unit label from getUnitText(2).
     */
    @NonNull
    public final TextView timeText2;

    /**
     * Source id 5, attached to resetButton. It switches the view model's UI type to MAP.
     */
    @Nullable
    public final ClickListener mapModeListener;
    /**
     * Source id 4, attached to startButton. It calls pauseRecord on the service binder.
     */
    @Nullable
    public final ClickListener pauseListener;
    /**
     * Source id 3, attached to stopButton. It calls resumeRecord on the service binder.
     */
    @Nullable
    public final ClickListener stopListener;
    /**
     * Source id 2, attached to pauseButton. It calls prepareStopRecord on the view model.
     */
    @Nullable
    public final ClickListener startListener;
    /**
     * Source id 1, attached to applyButton. It sets the view model's lock LiveData to true.
     */
    @Nullable
    public final ClickListener lockListener;

    /**
     * Holds pending work as bits; every read and write happens under synchronized(this). Only bits
     * 0–13 are ever stored here. The higher bits that executeBindings sets live only in its local
     * copy and steer the rest of that one call.
     */
    public long mDirtyFlags;

    /**
     * Walks the inflated root once and fills a 29-slot array with the views, using the layout's
     * binding tags and the id table above. It then hands that array to the private constructor.
     */
    public SportFragmentSportRunRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, null,
                sViewsWithIds));
    }

    /**
     * Passes slots 3–7, 11 and 17–24 to the superclass fields, keeps the other bound views as
     * local fields, and clears each bound view's tag that mapBindings used to find it. It finishes
     * by scheduling the first full binding.
     */
    private SportFragmentSportRunRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.Button) bindings[17], (android.widget.Button) bindings[21], (android.widget.Button) bindings[20], (android.widget.Button) bindings[19], (android.widget.Button) bindings[18], (android.view.View) bindings[26], (android.widget.RelativeLayout) bindings[11], (androidx.constraintlayout.widget.Group) bindings[24], (androidx.constraintlayout.widget.Group) bindings[28], (androidx.constraintlayout.widget.Group) bindings[22], (androidx.constraintlayout.widget.Group) bindings[23], (SlideToggleView) bindings[27], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[5]);
        // Starts with every bit set. invalidateAll at the end of the constructor replaces this
        // with just the full-rebind bit 0x2000.
        this.mDirtyFlags = -1L;
        this.applyButton.setTag(null);
        this.resetButton.setTag(null);
        this.startButton.setTag(null);
        this.stopButton.setTag(null);
        this.pauseButton.setTag(null);
        this.toolbarLayout.setTag(null);
        this.groupIdle.setTag(null);
        this.groupPaused.setTag(null);
        this.groupFinished.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.distanceText2 = (TextView) bindings[10];
        this.distanceText2.setTag(null);
        this.gpsSignalBadIcon = (ImageView) bindings[12];
        this.gpsSignalBadIcon.setTag(null);
        this.gpsSignalMidIcon = (ImageView) bindings[13];
        this.gpsSignalMidIcon.setTag(null);
        this.gpsSignalTopIcon = (ImageView) bindings[14];
        this.gpsSignalTopIcon.setTag(null);
        this.gpsProgressBar = (ProgressBar) bindings[15];
        this.gpsProgressBar.setTag(null);
        this.gpsStatusText = (TextView) bindings[16];
        this.gpsStatusText.setTag(null);
        this.goalText = (TextView) bindings[2];
        this.goalText.setTag(null);
        this.paceText2 = (TextView) bindings[8];
        this.paceText2.setTag(null);
        this.timeText2 = (TextView) bindings[9];
        this.timeText2.setTag(null);
        this.statusText.setTag(null);
        this.distanceText.setTag(null);
        this.timeText.setTag(null);
        this.paceText.setTag(null);
        this.calorieText.setTag(null);
        // Ties this binding to the root view so the binding can be looked up from that view later.
        setRootTag(root);
        // The listeners are created after the views exist, and the numbers given here are the
        // sourceId values that onItemClick switches on.
        this.mapModeListener = new ClickListener(this, 5);
        this.pauseListener = new ClickListener(this, 4);
        this.stopListener = new ClickListener(this, 3);
        this.startListener = new ClickListener(this, 2);
        this.lockListener = new ClickListener(this, 1);
        // Sets bit 0x2000 and requests a rebind. That first pass also attaches the five click
        // listeners, because they are only wired when that bit is set.
        invalidateAll();
    }

    /**
     * Receives clicks from the five ClickListener fields, keyed by the id each was built with.
     * Every case does nothing while no view model is set. Cases 3 and 4 also do nothing while
     * getServiceBinder returns null.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            // Lock: it reports an event through SportTypeHelper.launchSportPage with the sport
            // name of the current motion type. Setting the lock LiveData to true then fires
            // registration 0, so the next binding shows groupIdle and hides groupFinished.
            case 1: {
                SportRunningRecordActivityViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    SportTypeHelper.launchSportPage("rp_click_lock_cl", "type", SportTypeHelper.getSportName(viewModel.getMotionType()));
                    viewModel.isLockLiveData().setValue(Boolean.TRUE);
                }
                break;
            }
            // Reached from stopButton, and it resumes recording through the bound service.
            case 3: {
                SportRunningRecordActivityViewModel viewModel1 = this.viewModel;
                if (viewModel1 != null) {
                    LocalServiceBinder serviceBinder = viewModel1.getServiceBinder();
                    if (serviceBinder != null) {
                        serviceBinder.resumeRecord();
                    }
                }
                break;
            }
            // Reached from startButton, and it pauses recording through the bound service.
            case 4: {
                SportRunningRecordActivityViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    LocalServiceBinder serviceBinder = viewModel2.getServiceBinder();
                    if (serviceBinder != null) {
                        serviceBinder.pauseRecord();
                    }
                }
                break;
            }
            // Reached from pauseButton. It leaves the stop step to the view model's
            // prepareStopRecord.
            case 2: {
                SportRunningRecordActivityViewModel viewModel3 = this.viewModel;
                if (viewModel3 != null) {
                    viewModel3.prepareStopRecord();
                }
                break;
            }
            // Reports the map-mode event the same way as the lock case, then sets the UI type
            // LiveData to MAP for observers of that value.
            case 5: {
                SportRunningRecordActivityViewModel viewModel4 = this.viewModel;
                if (viewModel4 != null) {
                    SportTypeHelper.launchSportPage("rp_map_mode_cl", "type", SportTypeHelper.getSportName(viewModel4.getMotionType()));
                    viewModel4.getUiTypeLiveData().setValue(SportRunningRecordActivityViewModel.UiType.MAP);
                }
                break;
            }
        }
    }

    // Each bit of the dirty flags marks one observed view model field; only the views depending on set bits are updated.
    @Override
    public final void executeBindings() {
        // Copies and clears the flags inside one lock. A change that arrives while views are being
        // updated then sets fresh bits instead of being wiped by a later clear.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SportRunningRecordActivityViewModel viewModel = this.viewModel;
        String statusValue;
        int gpsState;
        int gpsProgressVisibility;
        int rootVisibility;
        Drawable gpsSignalTopDrawable;
        Boolean locationEnabledValue;
        int goalTextVisibility;
        int gpsSignalMidOn;
        Drawable gpsSignalMidDrawable;
        String paceText2Label;
        int toolbarVisibility;
        boolean locationOn;
        String goalTipsText;
        String paceValue;
        int timeTextVisibility;
        String distanceValue;
        String distanceText2Label;
        String calorieValue;
        float distanceTextSize;
        String timeText2Label;
        int groupFinishedVisibility;
        int groupIdleVisibility;
        String recordTypeTitle;
        int groupPausedVisibility;
        int gpsSignalLost;
        androidx.lifecycle.MutableLiveData<Boolean> locationEnabled;
        String timeTextLabel;
        int gpsIconVisibility;
        // Bits 0–13 are the only ones that start work. If none are set, every value takes the
        // defaults in the final else branch and no view is touched.
        if ((dirtyFlags & 0x3fffL) != 0L) {
            // Unit labels and the goal-type layout depend only on the view model (bit 12) or a
            // full rebind (bit 13). The goal is read here without registering it, so a change to
            // the goal alone, which sets bit 5, does not recompute these values.
            long viewModelFlags = dirtyFlags & 0x3000L;
            if (viewModelFlags != 0L) {
                int isGoalTypeOne;
                if (viewModel != null) {
                    timeTextLabel = viewModel.getUnitText(0);
                    GoalSettingEntity goal = viewModel.getGoalLiveData().getValue();
                    // A null goal counts as type 0. For example, type 1 hides timeText and selects
                    // text_size_210px for distanceText, while any other type shows timeText with
                    // text_size_294px.
                    if ((goal != null ? goal.getType() : 0) == 1) {
                        isGoalTypeOne = 1;
                    } else {
                        isGoalTypeOne = 0;
                    }
                    timeText2Label = viewModel.getUnitText(2);
                    distanceText2Label = viewModel.getUnitText(3);
                    paceText2Label = viewModel.getUnitText(1);
                } else {
                    isGoalTypeOne = 0;
                    timeTextLabel = null;
                    timeText2Label = null;
                    distanceText2Label = null;
                    paceText2Label = null;
                }
                if (viewModelFlags != 0L) {
                    // Records which goal branch was taken in high scratch bits of the local copy.
                    // mDirtyFlags itself is not changed.
                    dirtyFlags |= isGoalTypeOne != 0 ? 2199023255552L : 1099511627776L;
                }
                if (isGoalTypeOne != 0) {
                    timeTextVisibility = 8;
                } else {
                    timeTextVisibility = 0;
                }
                if ((dirtyFlags & 0x3000L) != 0L) {
                    dirtyFlags |= isGoalTypeOne == 0 ? 8796093022208L : 4398046511104L;
                }
                Resources resources;
                int textSizeRes;
                if (isGoalTypeOne == 0) {
                    resources = distanceText.getResources();
                    textSizeRes = R.dimen.text_size_294px;
                } else {
                    resources = distanceText.getResources();
                    textSizeRes = R.dimen.text_size_210px;
                }
                // getDimension returns pixels, and the later setTextSize call uses unit 0 (pixels)
                // to match.
                distanceTextSize = resources.getDimension(textSizeRes);
            } else {
                timeTextVisibility = 0;
                timeTextLabel = null;
                timeText2Label = null;
                paceText2Label = null;
                distanceTextSize = 0.0F;
                distanceText2Label = null;
            }
            // The lock state is recomputed for its own LiveData change (bit 0) or for a new view
            // model or full rebind. The same mask pattern of group bit plus 0x3000 is used for
            // every group below.
            long lockFlags = dirtyFlags & 0x3001L;
            if (lockFlags != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> isLockLiveData;
                if (viewModel != null) {
                    isLockLiveData = viewModel.isLockLiveData();
                } else {
                    isLockLiveData = null;
                }
                // Registers the lock LiveData under local id 0, so its changes come back through
                // onFieldChange with index 0 and set bit 0. Passing null when there is no view
                // model leaves nothing observed under that id.
                updateLiveDataRegistration(0, isLockLiveData);
                // safeUnbox turns a null value into false, so an unset lock reads as unlocked.
                boolean isLocked = ViewDataBinding.safeUnbox(isLockLiveData != null ? isLockLiveData.getValue() : null);
                if (lockFlags != 0L) {
                    dirtyFlags |= isLocked ? 146028888064L : 73014444032L;
                }
                // The two groups are exclusive. When locked, groupIdle is VISIBLE (0) and
                // groupFinished is GONE (8); when unlocked, it is the reverse.
                if (isLocked) {
                    groupIdleVisibility = 0;
                } else {
                    groupIdleVisibility = 8;
                }
                if (isLocked) {
                    groupFinishedVisibility = 8;
                } else {
                    groupFinishedVisibility = 0;
                }
            } else {
                groupFinishedVisibility = 0;
                groupIdleVisibility = 0;
            }
            // Distance uses value slot 0 of getValueLiveData and registration 1.
            if ((dirtyFlags & 0x3002L) != 0L) {
                androidx.lifecycle.MutableLiveData distanceLiveData;
                if (viewModel != null) {
                    distanceLiveData = viewModel.getValueLiveData(0);
                } else {
                    distanceLiveData = null;
                }
                updateLiveDataRegistration(1, distanceLiveData);
                if (distanceLiveData != null) {
                    distanceValue = (String) distanceLiveData.getValue();
                } else {
                    distanceValue = null;
                }
            } else {
                distanceValue = null;
            }
            long locationFlags = dirtyFlags & 0x3004L;
            // Fetches the location LiveData and keeps both the LiveData and its value. The
            // signal-lost step further down may re-read it through these locals.
            if (locationFlags != 0L) {
                if (viewModel != null) {
                    locationEnabled = viewModel.getLocationEnabledLiveData();
                } else {
                    locationEnabled = null;
                }
                updateLiveDataRegistration(2, locationEnabled);
                if (locationEnabled != null) {
                    locationEnabledValue = locationEnabled.getValue();
                } else {
                    locationEnabledValue = null;
                }
                locationOn = ViewDataBinding.safeUnbox(locationEnabledValue);
                if (locationFlags != 0L) {
                    if (locationOn) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                // A null or false location flag hides toolbarLayout.
                if (locationOn) {
                    toolbarVisibility = 0;
                } else {
                    toolbarVisibility = 8;
                }
            } else {
                locationEnabled = null;
                locationEnabledValue = null;
                toolbarVisibility = 0;
                locationOn = false;
            }
            // Calories use value slot 1 and registration 3.
            if ((dirtyFlags & 0x3008L) != 0L) {
                androidx.lifecycle.MutableLiveData calorieLiveData;
                if (viewModel != null) {
                    calorieLiveData = viewModel.getValueLiveData(1);
                } else {
                    calorieLiveData = null;
                }
                updateLiveDataRegistration(3, calorieLiveData);
                if (calorieLiveData != null) {
                    calorieValue = (String) calorieLiveData.getValue();
                } else {
                    calorieValue = null;
                }
            } else {
                calorieValue = null;
            }
            // The status text uses value slot 3 and registration 4.
            if ((dirtyFlags & 0x3010L) != 0L) {
                androidx.lifecycle.MutableLiveData statusLiveData;
                if (viewModel != null) {
                    statusLiveData = viewModel.getValueLiveData(3);
                } else {
                    statusLiveData = null;
                }
                updateLiveDataRegistration(4, statusLiveData);
                if (statusLiveData != null) {
                    statusValue = (String) statusLiveData.getValue();
                } else {
                    statusValue = null;
                }
            } else {
                statusValue = null;
            }
            // Only whether a goal exists is observed here (registration 5). A null goal hides
            // goalText.
            long goalFlags = dirtyFlags & 0x3020L;
            if (goalFlags != 0L) {
                androidx.lifecycle.MutableLiveData<GoalSettingEntity> goalLiveData;
                if (viewModel != null) {
                    goalLiveData = viewModel.getGoalLiveData();
                } else {
                    goalLiveData = null;
                }
                updateLiveDataRegistration(5, goalLiveData);
                int hasGoal;
                if ((goalLiveData != null ? (GoalSettingEntity) goalLiveData.getValue() : null) != null) {
                    hasGoal = 1;
                } else {
                    hasGoal = 0;
                }
                if (goalFlags != 0L) {
                    dirtyFlags |= hasGoal != 0 ? 134217728L : 67108864L;
                }
                if (hasGoal == 0) {
                    goalTextVisibility = 8;
                } else {
                    goalTextVisibility = 0;
                }
            } else {
                goalTextVisibility = 0;
            }
            // The goal tips come from a MediatorLiveData under registration 6.
            if ((dirtyFlags & 0x3040L) != 0L) {
                androidx.lifecycle.MediatorLiveData goalTipsLiveData;
                if (viewModel != null) {
                    goalTipsLiveData = viewModel.getGoalTipsText();
                } else {
                    goalTipsLiveData = null;
                }
                updateLiveDataRegistration(6, goalTipsLiveData);
                if (goalTipsLiveData != null) {
                    goalTipsText = (String) goalTipsLiveData.getValue();
                } else {
                    goalTipsText = null;
                }
            } else {
                goalTipsText = null;
            }
            // A false or null value hides the whole root layout.
            long recordUiFlags = dirtyFlags & 0x3080L;
            if (recordUiFlags != 0L) {
                androidx.lifecycle.MediatorLiveData recordUiVisible;
                if (viewModel != null) {
                    recordUiVisible = viewModel.getRecordUiVisible();
                } else {
                    recordUiVisible = null;
                }
                updateLiveDataRegistration(7, recordUiVisible);
                boolean isRecordUiVisible = ViewDataBinding.safeUnbox(recordUiVisible != null ? (Boolean) recordUiVisible.getValue() : null);
                if (recordUiFlags != 0L) {
                    dirtyFlags |= isRecordUiVisible ? 2147483648L : 1073741824L;
                }
                if (!isRecordUiVisible) {
                    rootVisibility = 8;
                } else {
                    rootVisibility = 0;
                }
            } else {
                rootVisibility = 0;
            }
            // The mask also includes the location bit 0x4, because gpsStatusText depends on both
            // the service state and location being enabled. The service state is therefore re-read
            // when either one changes.
            if ((dirtyFlags & 0x3104L) != 0L) {
                androidx.lifecycle.MutableLiveData<Integer> serviceState;
                if (viewModel != null) {
                    serviceState = viewModel.getServiceState();
                } else {
                    serviceState = null;
                }
                updateLiveDataRegistration(8, serviceState);
                // A null service state unboxes to 0.
                gpsState = ViewDataBinding.safeUnbox(serviceState != null ? serviceState.getValue() : null);
                // Drawables and icon visibility are rebuilt only for service-state, view-model or
                // full-rebind bits, not for a change to location alone.
                long serviceStateFlags = dirtyFlags & 0x3100L;
                if (serviceStateFlags != 0L) {
                    int gpsSignalTopOn;
                    // Thresholds for the service state: 2 or more lights the top icon, 1 or more
                    // lights the middle one, and -2 means searching. For example, state 1 gives
                    // top off and middle good, and state -2 hides all three icons and shows the
                    // progress bar.
                    if (gpsState >= 2) {
                        gpsSignalTopOn = 1;
                    } else {
                        gpsSignalTopOn = 0;
                    }
                    if (gpsState >= 1) {
                        gpsSignalMidOn = 1;
                    } else {
                        gpsSignalMidOn = 0;
                    }
                    int gpsSearching;
                    if (gpsState == -2) {
                        gpsSearching = 1;
                    } else {
                        gpsSearching = 0;
                    }
                    if (serviceStateFlags != 0L) {
                        dirtyFlags |= gpsSignalTopOn != 0 ? 536870912L : 268435456L;
                    }
                    if ((dirtyFlags & 0x3100L) != 0L) {
                        // When the middle icon is off, scratch bit 0x40000 is set here. That bit
                        // later decides whether the bad-icon drawable has to be looked up
                        // separately.
                        dirtyFlags |= gpsSignalMidOn != 0 ? 549756338176L : 274878169088L;
                    }
                    if ((dirtyFlags & 0x3100L) != 0L) {
                        dirtyFlags |= gpsSearching != 0 ? 35184372219904L : 17592186109952L;
                    }
                    gpsSignalTopDrawable = AppCompatResources.getDrawable(gpsSignalTopIcon.getContext(),
                            gpsSignalTopOn != 0 ? R.drawable.sport_ic_gps_signal_good : R.drawable.sport_ic_gps_signal_off);
                    if (gpsSignalMidOn != 0) {
                        gpsSignalMidDrawable = AppCompatResources.getDrawable(gpsSignalMidIcon.getContext(), R.drawable.sport_ic_gps_signal_good);
                    } else {
                        gpsSignalMidDrawable = AppCompatResources.getDrawable(gpsSignalMidIcon.getContext(), R.drawable.sport_ic_gps_signal_off);
                    }
                    gpsIconVisibility = gpsSearching != 0 ? 8 : 0;
                    gpsProgressVisibility = gpsSearching != 0 ? 0 : 8;
                } else {
                    gpsSignalMidDrawable = null;
                    gpsSignalTopDrawable = null;
                    gpsIconVisibility = 0;
                    gpsProgressVisibility = 0;
                    gpsSignalMidOn = 0;
                }
                // Any state of -1 or lower counts as signal lost. For example, both -1 and -2 set
                // scratch bit 0x2000000, which re-reads location enabled further down.
                if (gpsState <= -1) {
                    gpsSignalLost = 1;
                } else {
                    gpsSignalLost = 0;
                }
                if ((dirtyFlags & 0x3104L) != 0L) {
                    if (gpsSignalLost != 0) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
            } else {
                gpsSignalMidDrawable = null;
                gpsSignalTopDrawable = null;
                gpsSignalLost = 0;
                gpsState = 0;
                gpsIconVisibility = 0;
                gpsProgressVisibility = 0;
                gpsSignalMidOn = 0;
            }
            // Pace uses value slot 2 and registration 9.
            if ((dirtyFlags & 0x3200L) != 0L) {
                androidx.lifecycle.MutableLiveData paceLiveData;
                if (viewModel != null) {
                    paceLiveData = viewModel.getValueLiveData(2);
                } else {
                    paceLiveData = null;
                }
                updateLiveDataRegistration(9, paceLiveData);
                if (paceLiveData != null) {
                    paceValue = (String) paceLiveData.getValue();
                } else {
                    paceValue = null;
                }
            } else {
                paceValue = null;
            }
            long pauseBtnFlags = dirtyFlags & 0x3400L;
            if (pauseBtnFlags != 0L) {
                androidx.lifecycle.MediatorLiveData<Boolean> groupPauseBtnShow;
                if (viewModel != null) {
                    groupPauseBtnShow = viewModel.getGroupPauseBtnShow();
                } else {
                    groupPauseBtnShow = null;
                }
                updateLiveDataRegistration(10, groupPauseBtnShow);
                // A null value counts as false and hides groupPaused.
                boolean isPauseBtnShown = ViewDataBinding.safeUnbox(groupPauseBtnShow != null ? groupPauseBtnShow.getValue() : null);
                if (pauseBtnFlags != 0L) {
                    dirtyFlags |= isPauseBtnShown ? 32768L : 16384L;
                }
                if (!isPauseBtnShown) {
                    groupPausedVisibility = 8;
                } else {
                    groupPausedVisibility = 0;
                }
            } else {
                groupPausedVisibility = 0;
            }
            // The title LiveData is registration 11, and its text goes to titleText.
            if ((dirtyFlags & 0x3800L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> recordTypeTitleLiveData;
                if (viewModel != null) {
                    recordTypeTitleLiveData = viewModel.getRecordTypeTitle();
                } else {
                    recordTypeTitleLiveData = null;
                }
                updateLiveDataRegistration(11, recordTypeTitleLiveData);
                if (recordTypeTitleLiveData != null) {
                    recordTypeTitle = recordTypeTitleLiveData.getValue();
                } else {
                    recordTypeTitle = null;
                }
            } else {
                recordTypeTitle = null;
            }
        } else {
            // No tracked bit is set, so these defaults are never written to any view. Each write
            // below is guarded by the same mask as its computation.
            paceText2Label = null;
            recordTypeTitle = null;
            distanceText2Label = null;
            timeText2Label = null;
            timeTextLabel = null;
            locationEnabled = null;
            paceValue = null;
            distanceValue = null;
            statusValue = null;
            goalTipsText = null;
            gpsSignalTopDrawable = null;
            gpsSignalMidDrawable = null;
            locationEnabledValue = null;
            distanceTextSize = 0.0F;
            gpsSignalLost = 0;
            groupPausedVisibility = 0;
            rootVisibility = 0;
            groupIdleVisibility = 0;
            toolbarVisibility = 0;
            groupFinishedVisibility = 0;
            goalTextVisibility = 0;
            timeTextVisibility = 0;
            locationOn = false;
            gpsSignalMidOn = 0;
            gpsState = 0;
            gpsIconVisibility = 0;
            gpsProgressVisibility = 0;
            calorieValue = null;
        }
        // Scratch bit 0x40000 is present only when the service-state block found the middle icon
        // off. Only then is the weak-signal drawable for the bottom icon needed.
        long weakSignalFlags = dirtyFlags & 0x40000L;
        Drawable gpsSignalWeakDrawable;
        if (weakSignalFlags != 0L) {
            int hasSignal;
            // A state of 0 gives the bad drawable, and a negative state gives the off drawable.
            if (gpsState >= 0) {
                hasSignal = 1;
            } else {
                hasSignal = 0;
            }
            if (weakSignalFlags != 0L) {
                dirtyFlags |= hasSignal != 0 ? 8388608L : 4194304L;
            }
            gpsSignalWeakDrawable = AppCompatResources.getDrawable(gpsSignalBadIcon.getContext(),
                    hasSignal != 0 ? R.drawable.sport_ic_gps_signal_bad : R.drawable.sport_ic_gps_signal_off);
        } else {
            gpsSignalWeakDrawable = null;
        }
        // Signal lost: location is re-read here even if its own bit was not dirty, because the
        // status text needs the current value. If the LiveData is missing, the value found earlier
        // is used.
        if ((dirtyFlags & 0x2000000L) != 0L) {
            if (viewModel != null) {
                locationEnabled = viewModel.getLocationEnabledLiveData();
            }
            updateLiveDataRegistration(2, locationEnabled);
            locationOn = ViewDataBinding.safeUnbox(locationEnabled != null ? locationEnabled.getValue() : locationEnabledValue);
            if ((dirtyFlags & 0x3004L) != 0L) {
                if (locationOn) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        }
        // The bottom icon is good when the middle icon is on, meaning a state of 1 or more.
        // Otherwise it uses the weak-signal drawable chosen above.
        Drawable gpsSignalBadDrawable = (dirtyFlags & 0x3100L) != 0L
                ? gpsSignalMidOn != 0 ? AppCompatResources.getDrawable(gpsSignalBadIcon.getContext(), R.drawable.sport_ic_gps_signal_good) : gpsSignalWeakDrawable : null;
        long gpsStatusFlags = dirtyFlags & 0x3104L;
        int gpsStatusVisibility;
        if (gpsStatusFlags != 0L) {
            // Status text visibility: a state of 0 or more forces hidden. For example, with state
            // -1 and location enabled it is VISIBLE, and with state -1 and location disabled it is
            // GONE.
            if (gpsSignalLost == 0) {
                locationOn = false;
            }
            if (gpsStatusFlags != 0L) {
                dirtyFlags |= locationOn ? 34359738368L : 17179869184L;
            }
            gpsStatusVisibility = locationOn ? 0 : 8;
        } else {
            gpsStatusVisibility = 0;
        }
        // The listeners are final fields, so they are attached only on a full rebind, which
        // invalidateAll triggers.
        if ((dirtyFlags & 0x2000L) != 0L) {
            applyButton.setOnClickListener(lockListener);
            resetButton.setOnClickListener(mapModeListener);
            startButton.setOnClickListener(pauseListener);
            stopButton.setOnClickListener(stopListener);
            pauseButton.setOnClickListener(startListener);
        }
        // From here on, each view write runs only when the same mask that computed its value is
        // set. Values left at their defaults in skipped branches are never applied.
        if ((dirtyFlags & 0x3004L) != 0L) {
            toolbarLayout.setVisibility(toolbarVisibility);
        }
        if ((dirtyFlags & 0x3001L) != 0L) {
            groupIdle.setVisibility(groupIdleVisibility);
            groupFinished.setVisibility(groupFinishedVisibility);
        }
        if ((dirtyFlags & 0x3400L) != 0L) {
            groupPaused.setVisibility(groupPausedVisibility);
        }
        if ((dirtyFlags & 0x3080L) != 0L) {
            rootLayout.setVisibility(rootVisibility);
        }
        if ((dirtyFlags & 0x3800L) != 0L) {
            TextViewBindingAdapter.setText(titleText, recordTypeTitle);
        }
        // Unit labels and the goal-dependent time visibility and distance size are applied
        // together, since one branch computed them all.
        if ((dirtyFlags & 0x3000L) != 0L) {
            TextViewBindingAdapter.setText(distanceText2, distanceText2Label);
            TextViewBindingAdapter.setText(paceText2, paceText2Label);
            TextViewBindingAdapter.setText(timeText2, timeText2Label);
            distanceText.setTextSize(0, distanceTextSize);
            TextViewBindingAdapter.setText(timeText, timeTextLabel);
            timeText.setVisibility(timeTextVisibility);
        }
        // All three icons share one visibility, so they hide or show together with the progress
        // bar shown as the opposite.
        if ((dirtyFlags & 0x3100L) != 0L) {
            gpsSignalBadIcon.setImageDrawable(gpsSignalBadDrawable);
            gpsSignalBadIcon.setVisibility(gpsIconVisibility);
            gpsSignalMidIcon.setImageDrawable(gpsSignalMidDrawable);
            gpsSignalMidIcon.setVisibility(gpsIconVisibility);
            gpsSignalTopIcon.setImageDrawable(gpsSignalTopDrawable);
            gpsSignalTopIcon.setVisibility(gpsIconVisibility);
            gpsProgressBar.setVisibility(gpsProgressVisibility);
        }
        if ((dirtyFlags & 0x3104L) != 0L) {
            gpsStatusText.setVisibility(gpsStatusVisibility);
        }
        if ((dirtyFlags & 0x3040L) != 0L) {
            TextViewBindingAdapter.setText(goalText, goalTipsText);
        }
        if ((dirtyFlags & 0x3020L) != 0L) {
            goalText.setVisibility(goalTextVisibility);
        }
        if ((dirtyFlags & 0x3010L) != 0L) {
            TextViewBindingAdapter.setText(statusText, statusValue);
        }
        if ((dirtyFlags & 0x3002L) != 0L) {
            TextViewBindingAdapter.setText(distanceText, distanceValue);
        }
        if ((dirtyFlags & 0x3200L) != 0L) {
            TextViewBindingAdapter.setText(paceText, paceValue);
        }
        if ((dirtyFlags & 0x3008L) != 0L) {
            TextViewBindingAdapter.setText(calorieText, calorieValue);
        }
    }

    /**
     * Reports true while any bit is still set, including bits from a rebind that has been
     * requested but has not run yet.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Overwrites all bits with the full-rebind bit 0x2000 instead of adding to them.
     * executeBindings widens that bit to every group, because each group mask includes 0x3000.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8192;
        }
        requestRebind();
    }

    // Marks the dirty bit of the observed field that changed; only a change of all properties (id 0) is handled.
    @Override
    public final boolean onFieldChange(int index, Object observable, int objectId) {
        boolean handled = true;
        // The index is the local id given to updateLiveDataRegistration, and the bit set is 1
        // shifted left by that index. For example, index 8, the service state, sets 0x100, which
        // wakes both the GPS icon mask 0x3100 and the status mask 0x3104.
        switch (index) {
            case 0: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) observable;
                if (objectId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            // Distance value, bit 0x2, which only updates distanceText.
            case 1: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) observable;
                if (objectId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            // Location enabled, bit 0x4. It updates the toolbar and also re-runs the GPS status
            // text, because 0x3104 includes this bit.
            case 2: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) observable;
                if (objectId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            // Calorie value, bit 0x8.
            case 3: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) observable;
                if (objectId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            // Status value, bit 0x10.
            case 4: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) observable;
                if (objectId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            // Goal presence, bit 0x20. It only changes goalText visibility, not the unit labels or
            // the distance text size.
            case 5: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) observable;
                if (objectId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            // Goal tips text, bit 0x40.
            case 6: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) observable;
                if (objectId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x40L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            // Record UI visibility, bit 0x80, which controls the root layout.
            case 7: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) observable;
                if (objectId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x80L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 8: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) observable;
                if (objectId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x100L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            // Pace value, bit 0x200.
            case 9: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) observable;
                if (objectId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x200L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            // Pause group visibility, bit 0x400.
            case 10: {
                androidx.lifecycle.MediatorLiveData liveData = (androidx.lifecycle.MediatorLiveData) observable;
                if (objectId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x400L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            // Record type title, bit 0x800.
            case 11: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) observable;
                if (objectId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x800L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            // An index with no registration is reported as not handled.
            default:
                return false;
        }
    }

    /**
     * 28 is the only variable id this layout accepts. Any other id returns false so the caller
     * knows it was not applied.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (28 == variableId) {
            setViewModel((SportRunningRecordActivityViewModel) variable);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Stores the new view model and sets bit 0x1000, which every group mask includes. The next
     * pass then re-reads and re-registers all twelve LiveData objects from it, or clears them if
     * it is null. notifyPropertyChanged(28) tells observers of variable 28, and requestRebind
     * schedules executeBindings.
     */
    @Override
    public final void setViewModel(@Nullable SportRunningRecordActivityViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4096L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

}
