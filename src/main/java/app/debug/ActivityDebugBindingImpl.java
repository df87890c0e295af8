/*
 * Implements the generated data binding for the debug screen. The constructor takes the views
 * found by mapBindings, fills this class's own view fields, creates one numbered listener per
 * control and then calls invalidateAll. LiveData changes reach onFieldChange, which sends each
 * slot to its handler so the handler can set that slot's bit. setViewModel sets the view model bit
 * instead. Both paths lead to a rebind. executeBindings takes and clears mDirtyFlags under the
 * instance lock, rereads and re-registers only the LiveData whose masks match, and writes only the
 * matching views.
 */
package app.debug;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.debug2.DebugClickListener;
import app.debug2.DebugSwitchListener;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.transsion.healthlife.viewmodel.DebugActivityViewModel;

/**
 * Binds a DebugActivityViewModel to the debug screen. Fifteen observable fields of the view model
 * each own one dirty bit, so d() only reads and writes the views whose inputs changed.
 */
public final class ActivityDebugBindingImpl extends DebugActivityBinding implements DebugClickListener.Callback2, DebugSwitchListener.Callback2 {
    /**
     * Passed to mapBindings in the public constructor, which puts each view carrying one of these
     * ids at the paired index of the bindings array.
     */
    @Nullable
    public static final SparseIntArray viewIds;
    /**
     * Field slot numbers 0 to 14. Slot n is used in p() and x(), and its dirty bit is 1 << n; for
     * example, slot 4 maps to 0x10.
     */
    private static final int vslm0 = 0;
    private static final int vslm1 = 1;
    private static final int vslm2 = 2;
    private static final int vslm3 = 3;
    private static final int vslm4 = 4;
    private static final int vslm5 = 5;
    private static final int vslm6 = 6;
    private static final int vslm7 = 7;
    private static final int vslm8 = 8;
    private static final int vslm9 = 9;
    private static final int vslm10 = 10;
    private static final int vslm11 = 11;
    private static final int vslm12 = 12;
    private static final int vslm13 = 13;
    /**
     * Slot 14 is the highest, so the field bits end at 0x4000 and 0x8000 is left for the view
     * model.
     */
    private static final int vslm14 = 14;

    /**
     * Dirty bits: 0x1 to 0x4000 are the fifteen fields, 0x8000 is the view model reference, and
     * 0x10000 requests a full rebind. Starting at -1 sets every bit, so k() reports pending work
     * before m() runs.
     */
    public long mDirtyFlags = -1;

    /**
     * Taken from bindings[1]. Clicks go to l1, the text follows slot 14 and the enabled state
     * follows slot 3.
     */
    @NonNull
    public final Button primaryButton;
    /**
     * Taken from bindings[15]. The checked state follows slot 8, and user toggles go to cl8.
     */
    @NonNull
    public final Switch enableSwitch;
    /**
     * Taken from bindings[16]. It shows branchName from slot 9.
     */
    @NonNull
    public final TextView statusText2;
    /**
     * Taken from bindings[17]. It has no text binding, and only l9 is attached.
     */
    @NonNull
    public final Button resetButton;
    /**
     * Taken from bindings[2]. Its text follows slot 12 (stravaEnvText), and clicks go to l2.
     */
    @NonNull
    public final Button jumpButton;
    /**
     * Taken from bindings[27], with l15 attached and no value binding.
     */
    @NonNull
    public final Button refreshButton;
    /**
     * Taken from bindings[28], with l16 attached and no value binding.
     */
    @NonNull
    public final Button clearButton;
    /**
     * Taken from bindings[29], with l17 attached and no value binding.
     */
    @NonNull
    public final Button syncButton;
    /**
     * Taken from bindings[3]. The checked state follows slot 10 (debugFlag), and user toggles go
     * to cl3.
     */
    @NonNull
    public final Switch toggleSwitch;
    /**
     * Taken from bindings[4], with l4 attached.
     */
    @NonNull
    public final Button logButton;
    /**
     * Taken from bindings[5], with l5 attached.
     */
    @NonNull
    public final Button debugButton;
    /**
     * Taken from bindings[6], with l6 attached.
     */
    @NonNull
    public final Button cleanButton;
    /**
     * The listener fields are final and built once in the constructor, so every full rebind
     * attaches the same instances again.
     */
    @Nullable
    public final DebugClickListener l15;
    @Nullable
    public final DebugClickListener l2;
    @Nullable
    public final DebugClickListener l16;
    @Nullable
    public final DebugClickListener l9;
    @Nullable
    public final DebugClickListener l1;
    @Nullable
    public final DebugClickListener l13;
    /**
     * A switch listener, not a click listener, attached to enableSwitch.
     */
    @Nullable
    public final DebugSwitchListener cl8;
    @Nullable
    public final DebugClickListener l14;
    @Nullable
    public final DebugClickListener l7;
    @Nullable
    public final DebugClickListener l11;
    @Nullable
    public final DebugClickListener l6;
    @Nullable
    public final DebugClickListener l12;
    @Nullable
    public final DebugClickListener l5;
    @Nullable
    public final DebugClickListener l17;
    @Nullable
    public final DebugClickListener l4;
    @Nullable
    public final DebugClickListener l10;
    /**
     * The second switch listener, attached to toggleSwitch.
     */
    @Nullable
    public final DebugSwitchListener cl3;

    static {
        // Maps view resource ids to slot indices 30 to 51 of the bindings array built in the
        // constructor; each index below must keep matching its entry here.
        viewIds = new SparseIntArray();
        // The constructor reads indices 30, 32 and 33 as the three RadioGroups it passes to the
        // parent.
        viewIds.put(2131363080, 30);
        viewIds.put(2131362001, 31);
        viewIds.put(2131363081, 32);
        viewIds.put(2131363079, 33);
        viewIds.put(2131363056, 34);
        viewIds.put(2131363057, 35);
        viewIds.put(2131363050, 36);
        viewIds.put(2131363392, 37);
        viewIds.put(2131363470, 38);
        viewIds.put(2131363182, 39);
        viewIds.put(2131363247, 40);
        viewIds.put(2131363180, 41);
        viewIds.put(2131363224, 42);
        viewIds.put(2131363181, 43);
        viewIds.put(2131362002, 44);
        viewIds.put(2131362014, 45);
        viewIds.put(2131362019, 46);
        viewIds.put(2131362013, 47);
        viewIds.put(2131361989, 48);
        viewIds.put(2131362313, 49);
        viewIds.put(2131362007, 50);
        viewIds.put(2131363419, 51);
    }


    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock that the writers of mDirtyFlags use.
        synchronized(this) {
            // Any set bit counts as pending, including the view model bit and the full-rebind bit.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        // Leaves only the full-rebind bit. Every mask in d() includes 0x10000, so the next pass
        // recomputes every value and reattaches all listeners.
        synchronized(this) {
            // Plain assignment drops any field bits already set. This is harmless, because every
            // field mask also contains 0x10000.
            mDirtyFlags = 0x10000L;
        }
        // Asks the base class for a pass. executeBindings then does the work with the bits left
        // here.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        // Take and clear the flags under the lock, then work on the copy. A change arriving during
        // the pass sets a fresh bit and is handled on the next pass instead of being lost.
        synchronized(this) {
            localDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works with one view model. A later
        // setViewModel sets 0x8000 again and leads to another pass.
        DebugActivityViewModel viewModel = this.viewModel;

        boolean primaryEnabled;
        boolean stepSourceSecond;
        boolean stepSourceThird;
        String stepSourceText;
        boolean debugFlag;
        String hourlySteps;
        String deviceInfo;
        String watchSteps;
        int stepSourceVisibility;
        boolean refreshFirst;
        String okhttpLogText;
        String networkEnvText;
        String supportDevices;
        String extraInfo;
        boolean stepSourceFirst;
        boolean debugDeviceLogSwitch;
        String branchName;
        boolean refreshSecond;
        String stravaEnvText;

        // 0x1ffff covers bits 0 to 16. With none of them set, every value takes its default and no
        // view is touched below.
        if ((localDirtyFlags & 0x1ffffL) != 0) {
            // Each mask is 0x18000 plus the field's own bit: 0x18001 = 0x10000 | 0x8000 | 0x1. The
            // field is reread when it changes, when the view model is replaced, or on a full
            // rebind.
            if ((localDirtyFlags & 0x18001L) != 0) {
                // With a null view model the LiveData stays null, so slot 0 is registered with
                // null and extraInfo becomes null.
                LiveData<String> extraInfoData = null;
                if (viewModel != null) {
                    extraInfoData = viewModel.extraInfo;
                }
                // Slot 0 matches the p() handler vslm0, whose bit is 0x1; keep slot, case and bit
                // aligned when adding a field.
                updateLiveDataRegistration(0, extraInfoData);
                // getValue gives null while the LiveData has no value yet, and setText then gets
                // null.
                extraInfo = extraInfoData != null ? extraInfoData.getValue() : null;
            } else {
                extraInfo = null;
            }

            // For example, when only deviceInfo changes, the flags are 0x2. 0x2 & 0x18002 matches,
            // while 0x2 & 0x18001 is 0, so extraInfo is neither reread nor written in this pass.
            if ((localDirtyFlags & 0x18002L) != 0) {
                LiveData<String> deviceInfoData = null;
                if (viewModel != null) {
                    deviceInfoData = viewModel.deviceInfo;
                }
                updateLiveDataRegistration(1, deviceInfoData);
                deviceInfo = deviceInfoData != null ? deviceInfoData.getValue() : null;
            } else {
                deviceInfo = null;
            }

            if ((localDirtyFlags & 0x18004L) != 0) {
                LiveData<String> watchStepsData = null;
                if (viewModel != null) {
                    watchStepsData = viewModel.watchSteps;
                }
                updateLiveDataRegistration(2, watchStepsData);
                watchSteps = watchStepsData != null ? watchStepsData.getValue() : null;
            } else {
                watchSteps = null;
            }

            if ((localDirtyFlags & 0x18008L) != 0) {
                LiveData<Boolean> notKolunSupportedData = null;
                if (viewModel != null) {
                    notKolunSupportedData = viewModel.notKolunSupported;
                }
                updateLiveDataRegistration(3, notKolunSupportedData);
                // safeUnbox turns a null Boolean into false, so primaryButton stays disabled until
                // notKolunSupported holds true.
                primaryEnabled = safeUnbox(notKolunSupportedData != null ? notKolunSupportedData.getValue() : null);
            } else {
                primaryEnabled = false;
            }

            // Index 0, 1 and 2 check thirdRadio, fourthRadio and fifthRadio respectively. Any
            // other value leaves all three unchecked.
            long stepSourceDirty = localDirtyFlags & 0x18010L;
            if (stepSourceDirty != 0) {
                LiveData<Integer> stepSourceIndexData = null;
                if (viewModel != null) {
                    stepSourceIndexData = viewModel.stepSourceIndex;
                }
                updateLiveDataRegistration(4, stepSourceIndexData);
                // safeUnbox turns a null Integer into 0, so an unset index checks thirdRadio, the
                // same as index 0.
                int stepSourceIndex = safeUnbox(stepSourceIndexData != null ? stepSourceIndexData.getValue() : null);
                stepSourceSecond = stepSourceIndex == 1;
                stepSourceFirst = stepSourceIndex == 0;
                stepSourceThird = stepSourceIndex == 2;
                if (stepSourceDirty != 0) {
                    if (stepSourceThird) {
                        localDirtyFlags |= 0x40000L;
                    } else {
                        localDirtyFlags |= 0x20000L;
                    }
                }
                // secondButton and secondInput show only for index 2.
                stepSourceVisibility = stepSourceThird ? View.VISIBLE : View.GONE;
            } else {
                stepSourceThird = false;
                // This default is never written to a view, because the visibility writes use the
                // same 0x18010 guard as this branch.
                stepSourceVisibility = 0;
                stepSourceSecond = false;
                stepSourceFirst = false;
            }

            if ((localDirtyFlags & 0x18020L) != 0) {
                LiveData<String> stepSourceTextData = null;
                if (viewModel != null) {
                    stepSourceTextData = viewModel.stepSourceText;
                }
                updateLiveDataRegistration(5, stepSourceTextData);
                stepSourceText = stepSourceTextData != null ? stepSourceTextData.getValue() : null;
            } else {
                stepSourceText = null;
            }

            if ((localDirtyFlags & 0x18040L) != 0) {
                LiveData<String> hourlyStepsData = null;
                if (viewModel != null) {
                    hourlyStepsData = viewModel.hourlySteps;
                }
                updateLiveDataRegistration(6, hourlyStepsData);
                hourlySteps = hourlyStepsData != null ? hourlyStepsData.getValue() : null;
            } else {
                hourlySteps = null;
            }

            if ((localDirtyFlags & 0x18080L) != 0) {
                LiveData<Integer> refreshFlagData = null;
                if (viewModel != null) {
                    refreshFlagData = viewModel.refreshFlag;
                }
                updateLiveDataRegistration(7, refreshFlagData);
                // 0 checks firstRadio and 1 checks secondRadio. Any other value leaves both
                // unchecked.
                int refreshFlag = safeUnbox(refreshFlagData != null ? refreshFlagData.getValue() : null);
                // For example, a null refreshFlag unboxes to 0, so firstRadio is checked and
                // secondRadio is not.
                refreshFirst = refreshFlag == 0;
                refreshSecond = refreshFlag == 1;
            } else {
                refreshSecond = false;
                refreshFirst = false;
            }

            if ((localDirtyFlags & 0x18100L) != 0) {
                LiveData<Boolean> debugDeviceLogSwitchData = null;
                if (viewModel != null) {
                    debugDeviceLogSwitchData = viewModel.debugDeviceLogSwitch;
                }
                updateLiveDataRegistration(8, debugDeviceLogSwitchData);
                // A null or unset value leaves enableSwitch unchecked.
                debugDeviceLogSwitch = safeUnbox(debugDeviceLogSwitchData != null ? debugDeviceLogSwitchData.getValue() : null);
            } else {
                debugDeviceLogSwitch = false;
            }

            if ((localDirtyFlags & 0x18200L) != 0) {
                LiveData<String> branchNameData = null;
                if (viewModel != null) {
                    branchNameData = viewModel.branchName;
                }
                updateLiveDataRegistration(9, branchNameData);
                branchName = branchNameData != null ? branchNameData.getValue() : null;
            } else {
                branchName = null;
            }

            if ((localDirtyFlags & 0x18400L) != 0) {
                LiveData<Boolean> debugFlagData = null;
                if (viewModel != null) {
                    debugFlagData = viewModel.debugFlag;
                }
                updateLiveDataRegistration(10, debugFlagData);
                // A null or unset value leaves toggleSwitch unchecked.
                debugFlag = safeUnbox(debugFlagData != null ? debugFlagData.getValue() : null);
            } else {
                debugFlag = false;
            }

            if ((localDirtyFlags & 0x18800L) != 0) {
                LiveData<String> okhttpLogTextData = null;
                if (viewModel != null) {
                    okhttpLogTextData = viewModel.okhttpLogText;
                }
                updateLiveDataRegistration(11, okhttpLogTextData);
                okhttpLogText = okhttpLogTextData != null ? okhttpLogTextData.getValue() : null;
            } else {
                okhttpLogText = null;
            }

            // Bits 12, 13 and 14 give the masks 0x19000, 0x1a000 and 0x1c000, which is 0x18000
            // plus 0x1000, 0x2000 and 0x4000.
            if ((localDirtyFlags & 0x19000L) != 0) {
                LiveData<String> stravaEnvTextData = null;
                if (viewModel != null) {
                    stravaEnvTextData = viewModel.stravaEnvText;
                }
                updateLiveDataRegistration(12, stravaEnvTextData);
                stravaEnvText = stravaEnvTextData != null ? stravaEnvTextData.getValue() : null;
            } else {
                stravaEnvText = null;
            }

            if ((localDirtyFlags & 0x1a000L) != 0) {
                LiveData<String> supportDevicesData = null;
                if (viewModel != null) {
                    supportDevicesData = viewModel.supportDevices;
                }
                updateLiveDataRegistration(13, supportDevicesData);
                supportDevices = supportDevicesData != null ? supportDevicesData.getValue() : null;
            } else {
                supportDevices = null;
            }

            // Slot 14 is the last field, so its bit 0x4000 is the highest field bit under 0x8000.
            if ((localDirtyFlags & 0x1c000L) != 0) {
                LiveData<String> networkEnvTextData = null;
                if (viewModel != null) {
                    networkEnvTextData = viewModel.networkEnvText;
                }
                updateLiveDataRegistration(14, networkEnvTextData);
                networkEnvText = networkEnvTextData != null ? networkEnvTextData.getValue() : null;
            } else {
                networkEnvText = null;
            }
        } else {
            // Reached only when no bit 0 to 16 is set. These defaults are never applied, because
            // every write below is guarded by a mask inside 0x1ffff.
            stepSourceFirst = false;
            debugDeviceLogSwitch = false;
            stravaEnvText = null;
            branchName = null;
            stepSourceVisibility = 0;
            networkEnvText = null;
            stepSourceThird = false;
            extraInfo = null;
            primaryEnabled = false;
            supportDevices = null;
            stepSourceText = null;
            okhttpLogText = null;
            stepSourceSecond = false;
            refreshSecond = false;
            refreshFirst = false;
            debugFlag = false;
            deviceInfo = null;
            hourlySteps = null;
            watchSteps = null;
        }

        // Each view write is guarded by the same mask as the read that produced its value, so a
        // view only receives a value computed in this pass.
        if ((localDirtyFlags & 0x18010L) != 0) {
            // GONE hides both views without keeping their layout space whenever the index is not
            // 2.
            this.secondButton.setVisibility(stepSourceVisibility);
            this.secondInput.setVisibility(stepSourceVisibility);
            // The three radios are set one by one, and the index can equal at most one of 0, 1 and
            // 2, so at most one of them ends up checked.
            CompoundButtonBindingAdapter.setChecked(this.thirdRadio, stepSourceFirst);
            CompoundButtonBindingAdapter.setChecked(this.fourthRadio, stepSourceSecond);
            CompoundButtonBindingAdapter.setChecked(this.fifthRadio, stepSourceThird);
        }
        // Listeners depend only on the full-rebind bit. Replacing the view model (0x8000) does not
        // reattach them; only m() does.
        if ((localDirtyFlags & 0x10000L) != 0) {
            this.thirdButton.setOnClickListener(this.l11);
            this.fourthButton.setOnClickListener(this.l12);
            this.fifthButton.setOnClickListener(this.l13);
            this.seventhButton.setOnClickListener(this.l10);
            this.eleventhButton.setOnClickListener(this.l14);
            this.thirteenthButton.setOnClickListener(this.l7);
            this.primaryButton.setOnClickListener(this.l1);
            // The two switches take the checked-change listeners cl8 and cl3. Every other control
            // here takes a click listener.
            this.enableSwitch.setOnCheckedChangeListener(this.cl8);
            this.resetButton.setOnClickListener(this.l9);
            this.jumpButton.setOnClickListener(this.l2);
            this.refreshButton.setOnClickListener(this.l15);
            this.clearButton.setOnClickListener(this.l16);
            this.syncButton.setOnClickListener(this.l17);
            this.toggleSwitch.setOnCheckedChangeListener(this.cl3);
            this.logButton.setOnClickListener(this.l4);
            this.debugButton.setOnClickListener(this.l5);
            this.cleanButton.setOnClickListener(this.l6);
        }
        if ((localDirtyFlags & 0x18001L) != 0) {
            // seventhButton shows extraInfo as its label and also carries l10 for clicks.
            TextViewBindingAdapter.setText(this.seventhButton, extraInfo);
        }
        if ((localDirtyFlags & 0x18020L) != 0) {
            TextViewBindingAdapter.setText(this.eleventhButton, stepSourceText);
        }
        if ((localDirtyFlags & 0x1a000L) != 0) {
            // statusText shows supportDevices from slot 13. statusText2 is a separate view bound
            // to branchName.
            TextViewBindingAdapter.setText(this.statusText, supportDevices);
        }
        if ((localDirtyFlags & 0x18800L) != 0) {
            TextViewBindingAdapter.setText(this.thirteenthButton, okhttpLogText);
        }
        if ((localDirtyFlags & 0x18008L) != 0) {
            // primaryButton is enabled from notKolunSupported but gets its text from
            // networkEnvText, so the two change under different bits.
            this.primaryButton.setEnabled(primaryEnabled);
        }
        if ((localDirtyFlags & 0x1c000L) != 0) {
            TextViewBindingAdapter.setText(this.primaryButton, networkEnvText);
        }
        if ((localDirtyFlags & 0x18100L) != 0) {
            // CompoundButtonBindingAdapter.setChecked changes the switch only when the value
            // differs, and such a change also reaches cl8 in the same way as a user toggle.
            CompoundButtonBindingAdapter.setChecked(this.enableSwitch, debugDeviceLogSwitch);
        }
        if ((localDirtyFlags & 0x18200L) != 0) {
            TextViewBindingAdapter.setText(this.statusText2, branchName);
        }
        if ((localDirtyFlags & 0x19000L) != 0) {
            TextViewBindingAdapter.setText(this.jumpButton, stravaEnvText);
        }
        if ((localDirtyFlags & 0x18400L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.toggleSwitch, debugFlag);
        }
        if ((localDirtyFlags & 0x18080L) != 0) {
            // The two radios are set separately. A refreshFlag outside 0 and 1 makes both false.
            CompoundButtonBindingAdapter.setChecked(this.firstRadio, refreshFirst);
            CompoundButtonBindingAdapter.setChecked(this.secondRadio, refreshSecond);
        }
        if ((localDirtyFlags & 0x18002L) != 0) {
            // thirdLabel shows deviceInfo from slot 1.
            TextViewBindingAdapter.setText(this.thirdLabel, deviceInfo);
        }
        if ((localDirtyFlags & 0x18040L) != 0) {
            // fourthLabel shows hourlySteps from slot 6.
            TextViewBindingAdapter.setText(this.fourthLabel, hourlySteps);
        }
        if ((localDirtyFlags & 0x18004L) != 0) {
            // sixthLabel shows watchSteps from slot 2.
            TextViewBindingAdapter.setText(this.sixthLabel, watchSteps);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, /* binding's field id */ int sourceId) {
        // localFieldId selects the field's slot. An id outside 0 to 14 returns false and marks
        // nothing dirty.
        switch (localFieldId) {
            case vslm0 :
                // The cast matches the LiveData type registered for slot 0 in executeBindings. The
                // handler never reads the object itself, only the id.
                return vslm0((LiveData<String>) object, sourceId);
            case vslm1 :
                return vslm1((LiveData<String>) object, sourceId);
            case vslm2 :
                return vslm2((LiveData<String>) object, sourceId);
            case vslm3 :
                return vslm3((LiveData<Boolean>) object, sourceId);
            case vslm4 :
                return vslm4((LiveData<Integer>) object, sourceId);
            case vslm5 :
                return vslm5((LiveData<String>) object, sourceId);
            case vslm6 :
                return vslm6((LiveData<String>) object, sourceId);
            case vslm7 :
                return vslm7((LiveData<Integer>) object, sourceId);
            case vslm8 :
                return vslm8((LiveData<Boolean>) object, sourceId);
            case vslm9 :
                return vslm9((LiveData<String>) object, sourceId);
            case vslm10 :
                return vslm10((LiveData<Boolean>) object, sourceId);
            case vslm11 :
                return vslm11((LiveData<String>) object, sourceId);
            case vslm12 :
                return vslm12((LiveData<String>) object, sourceId);
            case vslm13 :
                return vslm13((LiveData<String>) object, sourceId);
            case vslm14 :
                return vslm14((LiveData<String>) object, sourceId);
        }
        return false;
    }
    /**
     * Only a sourceId of 0 marks the field dirty and returns true. Any other sourceId returns
     * false and schedules no rebind. The other vslm handlers follow the same rule with their own
     * bit.
     */
    private boolean vslm0(LiveData<String> extraInfo, int fieldId) {
        if (fieldId == 0) {
            // The lock makes this OR atomic with the read-and-clear in executeBindings, so a bit
            // set during a pass lands either in that pass's copy or in the next one.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean vslm1(LiveData<String> deviceInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean vslm2(LiveData<String> watchSteps, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean vslm3(LiveData<Boolean> notKolunSupported, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean vslm4(LiveData<Integer> stepSourceIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean vslm5(LiveData<String> stepSourceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean vslm6(LiveData<String> hourlySteps, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean vslm7(LiveData<Integer> refreshFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean vslm8(LiveData<Boolean> debugDeviceLogSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean vslm9(LiveData<String> branchName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean vslm10(LiveData<Boolean> debugFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean vslm11(LiveData<String> okhttpLogText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean vslm12(LiveData<String> stravaEnvText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean vslm13(LiveData<String> supportDevices, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 feeds the 0x1c000 mask, which sets primaryButton's text.
     */
    private boolean vslm14(LiveData<String> networkEnvText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 17 is accepted, and it goes to setViewModel. The cast fails at run time
        // if the object is not a DebugActivityViewModel. Any other id returns false.
        if (17 == variableId) {
            setViewModel((DebugActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable DebugActivityViewModel ViewModel) {
        // The reference is stored before 0x8000 is set, so the pass that this bit triggers reads
        // the new view model.
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8000 is part of every field mask, so all fifteen LiveData fields are reread and
            // registered again against the new view model.
            mDirtyFlags |= 0x8000L;
        }
        // Reports the change of property 17 to observers of this binding before the rebind is
        // requested.
        notifyPropertyChanged(17);
        requestRebind();
    }

    public ActivityDebugBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 52 slots cover indices 0 to 51, the highest index in viewIds being 51.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, null, viewIds));
    }
    private ActivityDebugBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent constructor's parameter order. Each index
        // chooses the view for that position, so swapping two indices silently binds the wrong
        // view.
        super(bindingComponent, root
            , (Button) bindings[48]
            , (Button) bindings[13]
            , (Button) bindings[20]
            , (Button) bindings[21]
            , (Button) bindings[23]
            , (Button) bindings[44]
            , (Button) bindings[19]
            , (Button) bindings[50]
            , (Button) bindings[47]
            , (Button) bindings[45]
            , (Button) bindings[25]
            , (Button) bindings[46]
            , (TextView) bindings[18]
            , (EditText) bindings[49]
            , (EditText) bindings[12]
            , (Button) bindings[14]
            , (RadioButton) bindings[7]
            , (RadioButton) bindings[8]
            , (RadioButton) bindings[9]
            , (RadioButton) bindings[10]
            , (RadioButton) bindings[11]
            , (RadioGroup) bindings[33]
            , (RadioGroup) bindings[30]
            , (RadioGroup) bindings[32]
            , (Button) bindings[41]
            , (Button) bindings[43]
            , (Button) bindings[39]
            , (EditText) bindings[42]
            , (EditText) bindings[40]
            , (TextView) bindings[37]
            , (TextView) bindings[51]
            , (TextView) bindings[26]
            , (TextView) bindings[22]
            , (TextView) bindings[38]
            , (TextView) bindings[24]
            );
        // Clears the tag on every view this class writes to or wires up.
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.fourthButton.setTag(null);
        this.fifthButton.setTag(null);
        this.seventhButton.setTag(null);
        this.eleventhButton.setTag(null);
        this.statusText.setTag(null);
        this.secondInput.setTag(null);
        this.thirteenthButton.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        // The fields declared in this class are filled here, after super, from indices that the
        // parent constructor does not receive.
        this.primaryButton = (Button) bindings[1];
        this.primaryButton.setTag(null);
        this.enableSwitch = (Switch) bindings[15];
        this.enableSwitch.setTag(null);
        this.statusText2 = (TextView) bindings[16];
        this.statusText2.setTag(null);
        this.resetButton = (Button) bindings[17];
        this.resetButton.setTag(null);
        this.jumpButton = (Button) bindings[2];
        this.jumpButton.setTag(null);
        this.refreshButton = (Button) bindings[27];
        this.refreshButton.setTag(null);
        this.clearButton = (Button) bindings[28];
        this.clearButton.setTag(null);
        this.syncButton = (Button) bindings[29];
        this.syncButton.setTag(null);
        this.toggleSwitch = (Switch) bindings[3];
        this.toggleSwitch.setTag(null);
        this.logButton = (Button) bindings[4];
        this.logButton.setTag(null);
        this.debugButton = (Button) bindings[5];
        this.debugButton.setTag(null);
        this.cleanButton = (Button) bindings[6];
        this.cleanButton.setTag(null);
        this.firstRadio.setTag(null);
        this.secondRadio.setTag(null);
        this.thirdRadio.setTag(null);
        this.fourthRadio.setTag(null);
        this.fifthRadio.setTag(null);
        this.thirdLabel.setTag(null);
        this.fourthLabel.setTag(null);
        this.sixthLabel.setTag(null);
        // Links the root view to this binding so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        l15 = new DebugClickListener(this, 15);
        // Each listener carries its own number; 1 to 17 are each used once, with 3 and 8 on the
        // two switches.
        l2 = new DebugClickListener(this, 2);
        l16 = new DebugClickListener(this, 16);
        l9 = new DebugClickListener(this, 9);
        l1 = new DebugClickListener(this, 1);
        l13 = new DebugClickListener(this, 13);
        // Each listener gets this binding as its callback, since the class implements both
        // Callback2 interfaces.
        cl8 = new DebugSwitchListener(this, 8);
        l14 = new DebugClickListener(this, 14);
        l7 = new DebugClickListener(this, 7);
        l11 = new DebugClickListener(this, 11);
        l6 = new DebugClickListener(this, 6);
        l12 = new DebugClickListener(this, 12);
        l5 = new DebugClickListener(this, 5);
        l17 = new DebugClickListener(this, 17);
        l4 = new DebugClickListener(this, 4);
        // l10 goes to seventhButton, which also shows extraInfo as its text.
        l10 = new DebugClickListener(this, 10);
        cl3 = new DebugSwitchListener(this, 3);
        // Runs last, after every listener field is assigned, so the full rebind it requests wires
        // non-null listeners.
        invalidateAll();
    }
}
