/*
 * Abstract data-binding holder for the about screen layout. It keeps direct references to the
 * icon, the toolbar, four ItemView rows and the version text, plus the bindable AboutViewModel.
 * Instances come from inflate, which lets the data-binding runtime build the concrete subclass for
 * that layout; setViewModel is left to that subclass.
 */
package app.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.transsion.module.mine.viewmodel.AboutViewModel;
import com.sybenex.widgetlib.ItemView;

public abstract class AboutBinding extends ViewDataBinding {

  public static final int NONE;

  @NonNull public final ImageView icon;

  @NonNull public final ItemView firstItem;

  @NonNull public final Toolbar toolbar;

  @NonNull public final ItemView secondItem;

  @NonNull public final ItemView thirdItem;

  @NonNull public final ItemView fourthItem;

  @NonNull public final TextView versionText;

  @Bindable public AboutViewModel viewModel;

  static {
    NONE = 0;
  }

  public AboutBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView icon, ItemView firstItem, Toolbar toolbar, ItemView secondItem,
      ItemView thirdItem, ItemView fourthItem, TextView versionText) {
    // The last argument is the number of observable fields the binding tracks, here 1.
    super(_bindingComponent, _root, 1);
    this.icon = icon;
    this.firstItem = firstItem;
    this.toolbar = toolbar;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
    this.fourthItem = fourthItem;
    this.versionText = versionText;
  }

  public abstract void setViewModel(@Nullable AboutViewModel viewModel);

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() to its own
    // hierarchy. The cast holds only if the runtime maps mine_activity_about to a subclass of this
    // class.
    return (AboutBinding) ViewDataBinding.inflateInternal(inflater,
        com.transsion.module.mine.R.layout.mine_activity_about, null, false,
        DataBindingUtil.getDefaultComponent());
  }

}
