/*
 * Abstract data binding base holding a single TextView; it registers zero local observable fields,
 * so subclasses react only to variables set on them directly.
 */
package device.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * one text view
 */
public abstract class SingleTextBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final TextView textView;

  public SingleTextBinding(androidx.databinding.DataBindingComponent _bindingComponent,
      View _root, TextView textView) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }
}
