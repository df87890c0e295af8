package app.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import annotations4.N_2;
import annotations4.P_2;

import com.transsion.module.mine.view.widget.MineItemView;
import com.transsion.module.mine.viewmodel.MineViewModel;

/**
 * Base binding for the mine screen. It exposes the header, the avatar and five item views, and
 * holds the bindable MineViewModel.
 */
public abstract class MineFragmentBinding extends ViewDataBinding {

    public static final int sIncludesIndex;

    /**
     * This field is read by subclass bindings. Setting it directly skips the rebind that
     * setViewModel is expected to schedule.
     */
    @Bindable
    public MineViewModel mViewModel;

    @N_2
    public final MineItemView mAccountItem;
    @N_2
    public final MineItemView mSettingsItem;
    @N_2
    public final ImageView mAvatarView;
    @N_2
    public final MineItemView mMessageItem;
    @N_2
    public final MineItemView mPrivacyItem;
    @N_2
    public final MineItemView mLogoutItem;
    @N_2
    public final LinearLayout mHeaderLayout;
    @N_2
    public final ConstraintLayout mRootLayout;

    static {
        sIncludesIndex = 0;
    }

    public MineFragmentBinding(DataBindingComponent bindingComponent, View root, MineItemView accountItem, MineItemView settingsItem, ImageView avatarView, MineItemView messageItem, MineItemView privacyItem, MineItemView logoutItem, LinearLayout headerLayout, ConstraintLayout rootLayout) {
        // Reserves eight observable slots for subclasses. Any slot index a subclass registers must
        // stay below 8.
        super(bindingComponent, root, 8);
        this.mAccountItem = accountItem;
        this.mSettingsItem = settingsItem;
        this.mAvatarView = avatarView;
        this.mMessageItem = messageItem;
        this.mPrivacyItem = privacyItem;
        this.mLogoutItem = logoutItem;
        this.mHeaderLayout = headerLayout;
        this.mRootLayout = rootLayout;
    }

    /**
     * Implementations must store the model and schedule a rebind. null is allowed.
     */
    public abstract void setViewModel(@P_2 MineViewModel viewModel);
}
