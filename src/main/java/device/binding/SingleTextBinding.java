package device.binding;

import android.view.View;
import android.widget.TextView;

import annotations4.NonNull;

/**
 * one text view
 */
public abstract class SingleTextBinding extends androidx.databinding.A_2 {

  @NonNull
  public final TextView textView;

  public SingleTextBinding(androidx.databinding.l_2 _bindingComponent,
      View _root, TextView textView) {
    // Passes 0 tracked fields. HistoryDialItemBinding, a subclass, observes nothing and its p()
    // always returns false.
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }
}
