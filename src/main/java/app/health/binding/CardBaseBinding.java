/*
 * Abstract data binding that keeps a card view and a text view as final fields and passes its
 * component and root straight to ViewDataBinding.
 */
package app.health.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;

public abstract class CardBaseBinding extends ViewDataBinding {

  public static final int NO_FLAG = 0;

  @NonNull
  public final TextView textView;
  @NonNull
  public final CardView cardView;

  public CardBaseBinding(DataBindingComponent component, View root,
      CardView cardView, TextView textView) {
    // Zero listener slots, so this binding itself observes no LiveData or observable fields.
    super(component, root, 0);
    this.cardView = cardView;
    this.textView = textView;
  }
}
