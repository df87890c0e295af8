/*
 * Declares the binding for a layout of four OSListItemView rows and a bindable MesViewModel. A
 * subclass supplies setViewModel. A caller gets an instance from inflate, then sets the view model
 * so that its values reach the rows.
 */
package app.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.transsion.module.mine.viewmodel.MesViewModel;
import com.transsion.widgetslistitemlayout.OSListItemView;

public abstract class MesItemsBinding extends ViewDataBinding {

    public static final int sIncludesIndex;

    @Bindable
    public MesViewModel mMesViewModel;

    @NonNull
    public final OSListItemView mItemFour;
    @NonNull
    public final OSListItemView mItemOne;
    @NonNull
    public final OSListItemView mItemThree;
    @NonNull
    public final OSListItemView mItemTwo;

    static {
        sIncludesIndex = 0;
    }

    public MesItemsBinding(DataBindingComponent bindingComponent, View root, OSListItemView itemFour, OSListItemView itemOne, OSListItemView itemThree, OSListItemView itemTwo) {
        // The 4 is the number of observable slots a subclass may register, matching the local
        // field ids 0 to 3 used for the four text LiveData.
        super(bindingComponent, root, 4);
        this.mItemFour = itemFour;
        this.mItemOne = itemOne;
        this.mItemThree = itemThree;
        this.mItemTwo = itemTwo;
    }

    public abstract void setViewModel(@Nullable MesViewModel viewModel);

    @NonNull
    public static MesItemsBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated with no parent, so the returned root is detached and the caller
        // must add it to a view tree.
        return (MesItemsBinding) ViewDataBinding.inflateInternal(inflater,
                com.transsion.module.mine.R.layout.mine_fragment_mes, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
