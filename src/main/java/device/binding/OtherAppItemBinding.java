/*
 * Abstract data binding for one row of the other-apps list: it holds the icon, name and enable
 * switch, declares one observed local field, and exposes the app info and view model as bindable
 * fields for the concrete class to fill and read.
 */
package device.binding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.transsion.module.device.bean.NotifyAppUIBean;
import com.transsion.module.device.view.widget.RoundImageView;
import com.transsion.module.device.viewmodel.OtherAppListViewModel;

public abstract class OtherAppItemBinding extends androidx.databinding.ViewDataBinding
{
  public OtherAppItemBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, RoundImageView ivAppIcon, Switch switchEnable, TextView tvAppName)
  {
    super(_bindingComponent, _root, 1);
    this.ivAppIcon = ivAppIcon;
    this.switchEnable = switchEnable;
    this.tvAppName = tvAppName;
  }

  @androidx.databinding.Bindable
  public NotifyAppUIBean mAppInfo;
  @androidx.databinding.Bindable
  public OtherAppListViewModel mViewModel;
  @NonNull
  public final RoundImageView ivAppIcon;
  @NonNull
  public final Switch switchEnable;
  @NonNull
  public  final TextView tvAppName;
}
