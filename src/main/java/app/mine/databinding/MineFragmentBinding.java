/*
 * Declares the binding for a fragment layout with a header, an avatar and five MineItemView rows
 * inside a root ConstraintLayout. It holds a bindable MineViewModel whose setter a subclass
 * supplies. The constructor only stores the eight view references it is handed, and each is marked
 * non-null.
 */
package app.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.transsion.module.mine.view.widget.MineItemView;
import com.transsion.module.mine.viewmodel.MineViewModel;

public abstract class MineFragmentBinding extends ViewDataBinding {

    public static final int sIncludesIndex;

    @Bindable
    public MineViewModel mViewModel;

    @NonNull
    public final MineItemView mAccountItem;
    @NonNull
    public final MineItemView mSettingsItem;
    @NonNull
    public final ImageView mAvatarView;
    @NonNull
    public final MineItemView mMessageItem;
    @NonNull
    public final MineItemView mPrivacyItem;
    @NonNull
    public final MineItemView mLogoutItem;
    @NonNull
    public final LinearLayout mHeaderLayout;
    @NonNull
    public final ConstraintLayout mRootLayout;

    static {
        sIncludesIndex = 0;
    }

    public MineFragmentBinding(DataBindingComponent bindingComponent, View root, MineItemView accountItem, MineItemView settingsItem, ImageView avatarView, MineItemView messageItem, MineItemView privacyItem, MineItemView logoutItem, LinearLayout headerLayout, ConstraintLayout rootLayout) {
        // The 8 is the number of observable slots a subclass may register for change tracking.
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

    public abstract void setViewModel(@Nullable MineViewModel viewModel);
}
