/*
 * Binds a recent-motion list layout whose only computed value mirrors a direction icon in
 * right-to-left locales. The constructor maps five views into an array, hands the layout, progress
 * bar and recycler view to the parent, keeps the icon, then marks everything dirty.
 * executeBindings clears the dirty bits under the object lock, reads the default locale's layout
 * direction and sets the icon's horizontal scale to -1 or 1. Only invalidateAll starts this work,
 * since no variable or observable field feeds it.
 */
package sport.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.transsion.module.sport.R;

import java.util.Locale;

public final class RecentMotionBinding extends LoadingListBinding  {

    /**
     * Maps view ids to slots 2–4 of the array that mapBindings fills; slots 0 and 1 are found by
     * binding tags instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView directionIcon;

    static {
        sViewsWithIds.put(R.id.ll_all_motions, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.rv_recent_motion, 4);
    }

    public RecentMotionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the card root, 1 the icon, and 2–4 the views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private RecentMotionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[2]
            , (ProgressBar) bindings[3]
            , (RecyclerView) bindings[4]
            );
        ((CardView) bindings[0]).setTag(null);
        this.directionIcon = (ImageView) bindings[1];
        this.directionIcon.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 so the first executeBindings computes the icon scale.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Discards the value and reports true for any id.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock keeps any invalidation that arrives during
            // binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean localeHelperIsRTL = false;
        int directionIconAndroidSupportLanguageIsRTLDirectionIconScaleXNeg1Directi = 0;

        if ((dirtyFlags & 0x1L) != 0) {

                // layout direction 1 is right-to-left
                localeHelperIsRTL = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1;
            if((dirtyFlags & 0x1L) != 0) {
                if(localeHelperIsRTL) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x2L;
                }
            }

                // mirror the icon for right-to-left locales
                directionIconAndroidSupportLanguageIsRTLDirectionIconScaleXNeg1Directi = ((localeHelperIsRTL) ? (-1) : (1));
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // setScaleX exists only from API level 11.
            if(android.os.Build.VERSION.SDK_INT >= 11) {
                this.directionIcon.setScaleX(directionIconAndroidSupportLanguageIsRTLDirectionIconScaleXNeg1Directi);
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): isRTL ? -1 : 1, false branch
        flag 2 (0x4L): isRTL ? -1 : 1, true branch
    flag mapping end*/
}
