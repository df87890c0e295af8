package app.mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.A_2;
import androidx.databinding.c_2;
import androidx.databinding.l_2;

import annotations4.P_2;

import com.transsion.module.mine.viewmodel.GuideMesViewModel;

/**
 * Binding holding a single text view and a mutable viewModel field that starts null. Subclasses
 * define setViewModel.
 */
public abstract class GuideMesBinding extends A_2 {

  public static final int NONE;

  @P_2 public final TextView text;

  @c_2 public GuideMesViewModel viewModel;

  static {
    NONE = 0;
  }

  public GuideMesBinding(l_2 _bindingComponent, View _root,
      TextView text) {
    super(_bindingComponent, _root, 1);
    this.text = text;
  }

  public abstract void setViewModel(@P_2 GuideMesViewModel viewModel);

}
