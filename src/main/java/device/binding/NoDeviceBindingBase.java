/*
 * Abstract binding base for the no-connection layout. It holds the card and its image view, with
 * no bindable variables, plus static inflate helpers that return this type.
 */
package device.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;

public abstract class NoDeviceBindingBase extends ViewDataBinding {

    public static final int UNSET = 0;
    // views
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView ivNoConnect;

    public NoDeviceBindingBase(DataBindingComponent bindingComponent, View root
        , CardView cardView
        , ImageView ivNoConnect
    ) {
        // No local field slots are reserved, since nothing here is observed.
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.ivNoConnect = ivNoConnect;
    }

   @androidx.annotation.NonNull
   public static NoDeviceBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
      // Inflates device_frament_no_connect through DataBindingUtil; the result is the binding
      // created for that layout, typed as this base.
      return androidx.databinding.DataBindingUtil.inflate(inflater, com.transsion.module.device.R.layout.device_frament_no_connect, root, attachToRoot);
   }

   @androidx.annotation.NonNull
   public static NoDeviceBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
      // Inflates with no parent and without attaching the view.
      return inflate(inflater, null, false);
   }
}
