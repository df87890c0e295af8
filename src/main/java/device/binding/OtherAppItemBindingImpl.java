/*
 * Binds one app row to a NotifyAppUIBean and an OtherAppListViewModel: the icon and label come
 * from the bean's PackageInfo, the switch mirrors the bean's enable LiveData, and row taps and
 * switch toggles go to the view model along with the bean. Dirty bits are 0x1 enable LiveData
 * changed, 0x2 bean replaced, 0x4 view model replaced and 0x8 full rebind; executeBindings clears
 * them under the lock and updates each view only when its mask matches.
 */
package device.binding;

import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.transsion.module.device.bean.NotifyAppUIBean;
import com.transsion.module.device.view.widget.RoundImageView;
import com.transsion.module.device.viewmodel.OtherAppListViewModel;

public final class OtherAppItemBindingImpl extends OtherAppItemBinding
      implements callback.CheckChangeListener.CheckedCallback, callback.ItemClickListener.ClickCallback
{

  public long mDirtyFlags = -1;

  @Nullable
  public final callback.CheckChangeListener mCallback4;

  @Nullable
  public final callback.ItemClickListener mCallback3;

  public OtherAppItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
    // With no id map, the 4 slots hold the layout's bound views, indexed 0 root, 1 icon, 2 name
    // and 3 switch as cast below.
    this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(
          bindingComponent, view, 4, null, null
    ));
  }

  private OtherAppItemBindingImpl(
        androidx.databinding.DataBindingComponent bindingComponent, View view,
        Object[] bindingObjectArray
  ) {
    super(bindingComponent, view, (RoundImageView) bindingObjectArray[1],
          (Switch) bindingObjectArray[3],
          (TextView) bindingObjectArray[2]
    );

    this.ivAppIcon.setTag(null);
    this.clRoot = (ConstraintLayout) bindingObjectArray[0];
    this.clRoot.setTag(null);
    this.switchEnable.setTag(null);
    this.tvAppName.setTag(null);
    setRootTag(view);
    mCallback4 = new callback.CheckChangeListener(this, 2);
    mCallback3 = new callback.ItemClickListener(this, 1);


    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x8 is the full-rebind bit here because bits 0x1 to 0x4 are taken by the LiveData and the
      // two variables.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 25 stores the bean and 26 the view model; any other id returns false.
    if (25 == variableId) {
      this.mAppInfo = (NotifyAppUIBean) variable;
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(25);
      requestRebind();
    } else if (26 == variableId) {
      this.mViewModel = (OtherAppListViewModel) variable;
      synchronized (this) {
        // Bit 0x4 is in neither mask used by executeBindings, so a new view model changes no view;
        // the callbacks read it when they fire.
        mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(26);
      requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeAppInfoEnable((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
    }
    return false;
  }


  private boolean onChangeAppInfoEnable(androidx.lifecycle.LiveData<Boolean> AppInfoEnable, int fieldId) {
    // Only field id 0, the LiveData's value, counts; bit 0x1 refreshes just the switch.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    NotifyAppUIBean appInfo = mAppInfo;
    androidx.lifecycle.LiveData<Boolean> appInfoEnable = null;
    PackageInfo appInfoPackageInfo = null;
    boolean dataBindingUtilNullTrue = false;

    // 0xb is 0x1|0x2|0x8: the enable state is re-read on a LiveData change, a new bean or a full
    // rebind, but not on a view-model change.
    if ((dirtyFlags & 0xbL) != 0) {


      if (appInfo != null) {
        // read appInfo.enable
        appInfoEnable = appInfo.getEnable();
      }
      // Re-registering slot 0 moves the observer to the current bean's LiveData, or drops it when
      // the bean is null.
      updateLiveDataRegistration(0, appInfoEnable);


      // read appInfo.enable.getValue()
      dataBindingUtilNullTrue = androidx.databinding.ViewDataBinding.safeUnbox(
            appInfoEnable != null ? appInfoEnable.getValue() : null);
      // 0xa is 0x2|0x8: the PackageInfo is read only for a new bean or a full rebind, so a change
      // of the enable value does not reload the icon or label.
      if ((dirtyFlags & 0xaL) != 0) {
        if (appInfo != null) {
          // read appInfo.packageInfo
          appInfoPackageInfo = appInfo.getPackageInfo();
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 0xaL) != 0) {
      // A null bean passes a null PackageInfo to both adapters.
      com.transsion.module.device.view.adapter.BindingAdapters.loadAppIcon(this.ivAppIcon, appInfoPackageInfo);
      com.transsion.module.device.view.adapter.BindingAdapters.bindAppLabel(this.tvAppName, appInfoPackageInfo);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      this.clRoot.setOnClickListener(mCallback3);
      // The listeners are in place before the checked state is applied below, so a state change
      // made during binding also reaches onCheckedChanged.
      this.switchEnable.setOnCheckedChangeListener(mCallback4);
    }
    if ((dirtyFlags & 0xbL) != 0) {
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchEnable, dataBindingUtilNullTrue);
    }
  }

  // Listener Stub Implementations
  // callback impls
  @Override
  public final void onClick(int i, View view) {
    NotifyAppUIBean appInfo = mAppInfo;
    OtherAppListViewModel viewModel = mViewModel;
    // localize variables for thread safety
    if (viewModel != null) {


      // The current bean is passed even if null; without a view model the tap is ignored.
      viewModel.onItemClick(appInfo);
    }
  }

  @Override
  public final void onCheckedChanged(int i, CompoundButton compoundButton, boolean b) {
    NotifyAppUIBean appInfo = mAppInfo;
    OtherAppListViewModel viewModel = mViewModel;
    // localize variables for thread safety
    if (viewModel != null) {


      viewModel.onSwitchChange(compoundButton, b, appInfo);
    }
  }

  @NonNull
  public final ConstraintLayout clRoot;
}
