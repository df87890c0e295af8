/*
 * Binds an unbind button to a click listener and a device entity: setVariable only stores them and
 * marks bit 0x1 or 0x2, executeBindings attaches the click wrapper on a full rebind (0x4), and a
 * tap reads both fields at that moment and passes the entity to the listener.
 */
package device.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.transsion.module.device.bean.HistoryConnectDeviceEntity;
import com.transsion.module.device.view.adapter.ItemViewClickListener;

public final class UntyingItemBindingImpl extends UntyingItemBinding implements callback.ItemClickListener.ClickCallback {

  public long mDirtyFlags = -1;

  @Nullable
  public final callback.ItemClickListener mCallback2;

  @NonNull
  public final Button btnUnbind;

  public UntyingItemBindingImpl(
        @Nullable androidx.databinding.DataBindingComponent bindingComponent,
        @NonNull View view
  ) {
    // 2 slots filled without an id map: 0 the FrameLayout root and 1 the button.
    this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(
          bindingComponent, view, 2, null, null
    ));
  }

  private UntyingItemBindingImpl(
        androidx.databinding.DataBindingComponent bindingComponent, View view,
        Object[] bindingObjectArray
  ) {
    super(bindingComponent, view, 0

    );

    ((FrameLayout) bindingObjectArray[0]).setTag(null);
    this.btnUnbind = (Button) bindingObjectArray[1];
    this.btnUnbind.setTag(null);
    setRootTag(view);
    mCallback2 = new callback.ItemClickListener(this, 1);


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
      // 0x4 is the only bit executeBindings tests.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 3 is the listener and 39 the entity; other ids return false.
    if (3 == variableId) {
      this.mListener = (ItemViewClickListener) variable;
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(3);
      requestRebind();
    } else if (39 == variableId) {
      this.mEntity = (HistoryConnectDeviceEntity.HistoryConnectDeviceUntyingEntity) variable;
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(39);
      requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }


    // Variable changes (0x1, 0x2) need no view work because onClick reads the fields when tapped,
    // so only the first or a forced rebind touches the button.
    if ((dirtyFlags & 0x4L) != 0) {
      this.btnUnbind.setOnClickListener(mCallback2);
    }
  }

  @Override
  public final void onClick(int i, View view) {
    ItemViewClickListener Listener = this.mListener;
    // localize variables for thread safety
    HistoryConnectDeviceEntity.HistoryConnectDeviceUntyingEntity Entity = this.mEntity;
    // No listener means the tap is dropped; a null entity is still passed through.
    if (Listener != null) {

      Listener.onClick(view, Entity);
    }
  }

}
