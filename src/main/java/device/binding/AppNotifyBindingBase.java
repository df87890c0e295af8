/*
 * Abstract base holding the two bindable variables, the row bean and its view model, which
 * AppNotifyBinding assigns in setVariable and reads in executeBindings and its callbacks.
 */
package device.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.transsion.module.device.bean.NotifyAppUIBean;
import com.transsion.module.device.viewmodel.AppListViewModel;

public abstract class AppNotifyBindingBase extends ViewDataBinding {

    // variables
    @Bindable
    public NotifyAppUIBean notifyApp;
    @Bindable
    public AppListViewModel viewModel;

    public AppNotifyBindingBase(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
