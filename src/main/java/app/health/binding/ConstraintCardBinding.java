/*
 * Holds the views of a constraint-based health card and the bound HealthViewModel for a
 * ViewDataBinding subclass. That subclass supplies the views and implements setViewModel.
 */
package app.health.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.transsion.module.health.viewmodel.HealthViewModel;

public abstract class ConstraintCardBinding extends ViewDataBinding {
  @NonNull
  public final View topView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View leftView;

  @NonNull
  public final View rightView;

  /**
   * Unlike the four views above, startText and endText may be null, so code that reads them must
   * check for null first.
   */
  @Nullable
  public final TextView startText;

  @Nullable
  public final TextView endText;

  @Bindable
  public HealthViewModel mViewModel;

  public ConstraintCardBinding(DataBindingComponent _bindingComponent, View _root,
      View topView, ConstraintLayout contentLayout, View leftView, View rightView,
      TextView startText, TextView endText) {
    // Five local observable slots are reserved, so a subclass can observe LiveData under slots 0
    // to 4.
    super(_bindingComponent, _root, 5);
    this.topView = topView;
    this.contentLayout = contentLayout;
    this.leftView = leftView;
    this.rightView = rightView;
    this.startText = startText;
    this.endText = endText;
  }

  public abstract void setViewModel(@Nullable HealthViewModel viewModel);
}
