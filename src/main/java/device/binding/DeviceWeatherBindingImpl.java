/*
 * Binds the weather screen's auto-locate switch both ways to a MutableStateFlow held by
 * DeviceWeatherViewModel. The flow is turned into a LiveData and observed in slot 0, so each new
 * value sets a dirty bit and the next executeBindings sets the switch and shows or hides two text
 * views. In the other direction, the switch's CheckChangeListener calls onCheckedChanged, which
 * writes the new checked state back into the flow. Bit 0x1 marks a flow change, 0x2 a new view
 * model and 0x4 a full rebind, which also attaches the switch listener.
 */
package device.binding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.transsion.module.device.viewmodel.DeviceWeatherViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import callback.CheckChangeListener;

public final class DeviceWeatherBindingImpl extends DeviceWeatherBinding implements CheckChangeListener.CheckedCallback  {

    /**
     * Pairs ten layout view ids with slots 4 through 13 of the array that mapBindings fills in the
     * constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray idToIndexMap;

    static {
        idToIndexMap = new android.util.SparseIntArray();

        idToIndexMap.put(com.transsion.module.device.R.id.allRecyclerView, 4);
        idToIndexMap.put(com.transsion.module.device.R.id.view_cover, 5);
        idToIndexMap.put(com.transsion.module.device.R.id.guideline, 6);
        idToIndexMap.put(com.transsion.module.device.R.id.toolbar, 7);
        idToIndexMap.put(com.transsion.module.device.R.id.tv_desc, 8);
        idToIndexMap.put(com.transsion.module.device.R.id.rl_check, 9);
        idToIndexMap.put(com.transsion.module.device.R.id.tv_00, 10);
        idToIndexMap.put(com.transsion.module.device.R.id.tv_city, 11);
        idToIndexMap.put(com.transsion.module.device.R.id.search_bar, 12);
        idToIndexMap.put(com.transsion.module.device.R.id.mLetterSelectorLayout, 13);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with 0x4 before
     * the first pass.
     */
    public long dirtyFlags = -1L;

    /**
     * Created once in the constructor with source id 1 and attached to checkSwitch on a 0x4 pass.
     */
    @Nullable
    public final CheckChangeListener checkSwitchAndroidX_appcompat_widget_SwitchOnCheckedChangeed;

    /** The flow observed in slot 0 and the LiveData that carries its values to this binding. */
    @Nullable
    private MutableStateFlow autoLocateSource;
    @Nullable
    private androidx.lifecycle.LiveData<Object> autoLocateLiveData;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 replaces other pending bits, but 0x4 lies inside the 0x7 mask, so the
            // next pass still refreshes the switch and texts and reattaches the listener.
            dirtyFlags = 0X4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 35, the weather view model, is recognised; other ids return false and
        // change nothing.
        if (35 == variableId) {
            setWeatherViewModel((DeviceWeatherViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setWeatherViewModel(@Nullable DeviceWeatherViewModel WeatherViewModel) {
        this.weatherViewModel = WeatherViewModel;
        synchronized(this) {
            // Bit 0x2 is in the 0x7 mask, so a new view model makes the next pass fetch its flow
            // and move slot 0's registration onto it.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    // marks the dirty bit of the observed state flow when it changes
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field: the LiveData made from the auto-locate flow in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeWeatherViewModelAutoLocateState(object, fieldId);
        }
        return false;
    }
    private boolean onChangeWeatherViewModelAutoLocateState(Object WeatherViewModelAutoLocateState, int fieldId) {
        // Only BR._all changes set bit 0x1 and ask for a rebind; other field ids return false.
        if (fieldId == com.transsion.module.device.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared together under the lock, so bits set during the pass survive
        // for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DeviceWeatherViewModel weatherViewModel = this.weatherViewModel;
        MutableStateFlow weatherViewModelAutoLocateState = null;
        boolean javaLangBooleanFalseR1BoolJavaLangBooleanTrueR1Bool = false;
        int weatherViewModelAutoLocateStateViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {

            // read weatherViewModel.autoLocateState
            if (weatherViewModel != null) {
                // A null view model leaves the flow null, which then clears the cached LiveData
                // and unregisters slot 0 below.
                weatherViewModelAutoLocateState = weatherViewModel.getAutoLocateState();
            }

            // observe the state flow as local field 0 (as a LiveData of it), replacing a listener
            // on another flow; the same flow keeps its LiveData, so nothing is re-registered
            if (weatherViewModelAutoLocateState != autoLocateSource) {
                autoLocateSource = weatherViewModelAutoLocateState;
                autoLocateLiveData = weatherViewModelAutoLocateState == null ? null
                        : androidx.lifecycle.FlowLiveDataConversions.asLiveData(weatherViewModelAutoLocateState);
            }
            // Called on every pass with the cached LiveData; passing the object already registered
            // keeps the existing observer.
            updateLiveDataRegistration(0, autoLocateLiveData);

            // read androidx.databinding.ViewDataBinding.safeUnbox(weatherViewModel.autoLocateState.getValue())
            javaLangBooleanFalseR1BoolJavaLangBooleanTrueR1Bool = ViewDataBinding.safeUnbox(weatherViewModelAutoLocateState != null ? (java.lang.Boolean) weatherViewModelAutoLocateState.getValue() : null);
            // The value is read directly from the flow, not from the LiveData, and a null flow or
            // null value unboxes to false. Example: true checks the switch and makes both text
            // views VISIBLE, while false unchecks it and gives GONE.
            if((dirtyFlags & 0x7L) != 0) {
                if(javaLangBooleanFalseR1BoolJavaLangBooleanTrueR1Bool) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(weatherViewModel.autoLocateState.getValue()) ? View.VISIBLE : View.GONE
            weatherViewModelAutoLocateStateViewVISIBLEViewGONE = (javaLangBooleanFalseR1BoolJavaLangBooleanTrueR1Bool) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // CompoundButtonBindingAdapter.setChecked changes the switch only when its state
            // differs, so the rebind that follows a user toggle already written into the flow does
            // not fire onCheckedChanged again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkSwitch, javaLangBooleanFalseR1BoolJavaLangBooleanTrueR1Bool);
            this.firstTextView.setVisibility(weatherViewModelAutoLocateStateViewVISIBLEViewGONE);
            this.secondTextView.setVisibility(weatherViewModelAutoLocateStateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // On the first pass the listener is attached after setChecked above, so setting the
            // initial state does not call onCheckedChanged and write back into the flow.
            this.checkSwitch.setOnCheckedChangeListener(checkSwitchAndroidX_appcompat_widget_SwitchOnCheckedChangeed);
        }
    }

    @Override
    public final void onCheckedChanged(int sourceId , CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // weatherViewModel != null
        boolean WeatherViewModelJavaLangObjectNull = false;
        // weatherViewModel
        DeviceWeatherViewModel weatherViewModel = this.weatherViewModel;
        // callbackArg_1
        java.lang.Boolean CallbackArg1 = callbackArg_1;



        // sourceId is not read, because this binding creates only one listener. With no view model
        // the toggle is not passed on.
        WeatherViewModelJavaLangObjectNull = (weatherViewModel) != (null);
        if (WeatherViewModelJavaLangObjectNull) {
            // The flow is fetched at click time, so the write goes to the flow of the current view
            // model rather than the one cached for observation.
            MutableStateFlow weatherViewModelAutoLocateState = weatherViewModel.getAutoLocateState();
            // publish the new checked state to the flow
            weatherViewModelAutoLocateState.setValue(CallbackArg1);
        }
    }

    public DeviceWeatherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's views into 14 slots, using idToIndexMap for slots 4 to
        // 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, idToIndexMap));
    }
    private DeviceWeatherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 to 3 are not in idToIndexMap and hold contentLayout, checkSwitch, secondTextView
        // and firstTextView; thirdTextView comes from slot 11.
        super(bindingComponent, root, (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.transsion.widgetslib.view.letter.LetterSelectorLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.transsion.module.device.view.widget.SearchBar) bindings[12]
            , (android.widget.Switch) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            );
        // Tags are cleared on the four views this class updates, and the root is then tagged with
        // this binding.
        this.contentLayout.setTag(null);
        this.checkSwitch.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        setRootTag(root);
        // listeners
        checkSwitchAndroidX_appcompat_widget_SwitchOnCheckedChangeed = new CheckChangeListener(this, 1);
        // Runs after the listener exists, so the first pass, marked 0x4, can attach it to
        // checkSwitch.
        invalidateAll();
    }

}
