/*
 * Holds the shared views of a health card and the bound HealthViewModel for a ViewDataBinding. A
 * subclass such as MenstrualCardBinding finds the views and passes them to this constructor. That
 * subclass also implements setViewModel to store the model and schedule a rebind.
 */
package app.health.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.transsion.module.health.viewmodel.HealthViewModel;

public abstract class CardBindingBase extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout dampingLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView titleView;

  @Bindable
  public HealthViewModel mViewModel;

  /**
   * Each view argument is stored in the field for the same role, except footerLayout, which is
   * stored as dampingLayout.
   */
  public CardBindingBase(DataBindingComponent _bindingComponent, View _root,
      CardView cardRoot, ConstraintLayout contentLayout, ImageView iconView, LinearLayout footerLayout,
      View dividerView, TextView titleView) {
    // The third argument is the number of local observable slots; MenstrualCardBinding uses slots
    // 0 to 5 for its six LiveData sources.
    super(_bindingComponent, _root, 6);
    this.cardView = cardRoot;
    this.contentLayout = contentLayout;
    this.iconView = iconView;
    this.dampingLayout = footerLayout;
    this.dividerView = dividerView;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable HealthViewModel viewModel);
}
