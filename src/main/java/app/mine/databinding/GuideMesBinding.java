/*
 * Abstract data-binding holder for the guide message layout, exposing one text view and a bindable
 * GuideMesViewModel; inflate builds the concrete binding with no parent attached.
 */
package app.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.transsion.module.mine.viewmodel.GuideMesViewModel;

public abstract class GuideMesBinding extends ViewDataBinding {

  public static final int NONE;

  /**
   * Unlike the other view fields in these bindings, this one is marked nullable, so callers need
   * to check it before use.
   */
  @Nullable public final TextView text;

  @Bindable public GuideMesViewModel viewModel;

  static {
    NONE = 0;
  }

  public GuideMesBinding(DataBindingComponent _bindingComponent, View _root,
      TextView text) {
    // One observable field is tracked, as passed to the base constructor.
    super(_bindingComponent, _root, 1);
    this.text = text;
  }

  public abstract void setViewModel(@Nullable GuideMesViewModel viewModel);

  @NonNull
  public static GuideMesBinding inflate(@NonNull LayoutInflater inflater) {
    return (GuideMesBinding) ViewDataBinding.inflateInternal(inflater,
        com.transsion.module.mine.R.layout.mine_activity_guide_mes, null, false,
        DataBindingUtil.getDefaultComponent());
  }

}
