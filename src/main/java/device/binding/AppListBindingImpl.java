/*
 * Binds the app-message screen to an AppListViewModel: a switch mirrors the model's push-switch
 * LiveData, the RecyclerView is bound through the model, and row taps and switch toggles go back
 * to the model. Changes set bits in mDirtyFlags (0x1 LiveData changed, 0x2 model replaced, 0x4
 * full rebind), and requestRebind leads to executeBindings, which takes and clears the bits under
 * the lock and updates only the views whose mask matches. The callbacks read mViewModel when they
 * fire, so swapping the model needs no listener rebind.
 */
package device.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.transsion.module.device.R;
import com.transsion.module.device.viewmodel.AppListViewModel;

public final class AppListBindingImpl extends AppListBinding implements callback.CheckChangeListener.CheckedCallback, callback.ItemClickListener.ClickCallback
{

  /**
   * Maps the toolbar and hint ids to slots 4 and 5 of the mapped array; the other slots are filled
   * by mapBindings without this map.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Every bit is set at first, until the constructor's invalidateAll narrows the flags to 0x4.
   */
  public long mDirtyFlags =-1;

  @Nullable
  public final callback.CheckChangeListener mCallback1;

  @Nullable
  public final callback.ItemClickListener mCallback2;
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Switch switchEnabled;

  static
  {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.device_app_mes_hint, 5);
  }

  public AppListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
    // 6 is the slot count, one past the highest index (5) used below.
    this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(
          bindingComponent, view, 6, null, sViewsWithIds
    ));
  }

  private AppListBindingImpl(
        androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindingObjectArray
  )
  {
    super(bindingComponent, view,
          (TextView) bindingObjectArray[5],
          (Toolbar) bindingObjectArray[4]
    );
    ((LinearLayout) bindingObjectArray[0]).setTag(null);
    this.flRoot = (FrameLayout) bindingObjectArray[1];
    this.flRoot.setTag(null);
    this.switchEnabled = (Switch) bindingObjectArray[2];
    this.switchEnabled.setTag(null);
    this.recyclerView = (RecyclerView) bindingObjectArray[3];
    this.recyclerView.setTag(null);
    setRootTag(view);
    mCallback1 = new callback.CheckChangeListener(this, 2);
    mCallback2 = new callback.ItemClickListener(this, 1);
    // Marks everything dirty so the first executeBindings attaches the listeners and applies the
    // model state.
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)
  {
    boolean variableSet = true;
    // Only variable id 13 is accepted and routed to setViewModel; any other id returns false so
    // the caller knows it was not handled.
    if (13 == variableId)
    {
      setViewModel((AppListViewModel) variable);
    }
    else
    {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(@Nullable AppListViewModel viewModel)
  {
    this.mViewModel = viewModel;
    synchronized (this)
    {
      // Bit 0x2 makes executeBindings re-read the LiveData and rebind the list for the new model.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(13);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    switch (localFieldId)
    {
      case 0:
        // Slot 0 is the LiveData registered in executeBindings; no other slot is observed.
        return onChangeViewModelEnableLiveData((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
      default:
        return false;
    }
  }

  private boolean onChangeViewModelEnableLiveData(
        androidx.lifecycle.LiveData<Boolean> ViewModelEnableLiveData, int fieldId
  )
  {
    // Only field id 0, the LiveData's value, counts; bit 0x1 re-applies the switch state on the
    // next rebind and leaves the list alone.
    if (fieldId == 0)
    {
      synchronized (this)
      {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings()
  {
    long dirtyFlags = 0;
    synchronized (this)
    {
      // Copying and clearing under the lock means a change arriving during the view updates sets a
      // fresh bit and gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AppListViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<Boolean> viewModelEnableLiveData = null;
    java.lang.Boolean viewModelEnableLiveDataGetValueBoolean = null;
    boolean viewModelEnableLiveDataGetValueBooleanB = false;

    if ((dirtyFlags & 0x7L) != 0)
    {

      if (viewModel != null)
      {
        // read viewModel.enableLiveData
        viewModelEnableLiveData = viewModel.getMessagePushSwitch();
      }
      // Registering slot 0 even with null drops the observer on a previous model's LiveData, so
      // only the current model's value triggers onFieldChange.
      updateLiveDataRegistration(0, viewModelEnableLiveData);


      if (viewModelEnableLiveData != null)
      {
        // read viewModel.enableLiveData.getValue()
        viewModelEnableLiveDataGetValueBoolean = viewModelEnableLiveData.getValue();
      }

      // safeUnbox turns null into false; e.g. no model, or a LiveData with no value yet, leaves
      // the switch unchecked.
      viewModelEnableLiveDataGetValueBooleanB =
            androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableLiveDataGetValueBoolean);
    }
    // batch finished
    if ((dirtyFlags & 0x4L) != 0)
    {
      // Listeners are attached only on a full rebind (0x4) because the callbacks look up the model
      // themselves.
      this.flRoot.setOnClickListener(mCallback2);
      this.switchEnabled.setOnCheckedChangeListener(mCallback1);
    }
    if ((dirtyFlags & 0x7L) != 0)
    {
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(
            this.switchEnabled, viewModelEnableLiveDataGetValueBooleanB
      );
    }
    if ((dirtyFlags & 0x6L) != 0)
    {
      // Mask 0x6 skips this when only the LiveData changed, so the list is not rebound on every
      // switch state change.
      com.transsion.module.device.view.adapter.BindingAdapters.bindAdapter(this.recyclerView, viewModel);
    }
  }

  // Listener Stub Implementations
  // callback impls
  @Override
  public final void onClick(int i, View view)
  {
    AppListViewModel viewModel = mViewModel;
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;


    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull)
    {


      viewModel.onMessagePushItemClick();
    }
  }

  @Override
  public final void onCheckedChanged(int i, CompoundButton compoundButton, boolean b)
  {
    AppListViewModel viewModel = mViewModel;
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;


    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull)
    {


      // Without a model the switch still changes on screen, but the new state goes nowhere.
      viewModel.onMessagePushSwitchChange(compoundButton, b);
    }
  }

  @NonNull
  public final FrameLayout flRoot;
}
