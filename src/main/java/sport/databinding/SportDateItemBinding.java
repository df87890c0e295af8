/*
 * Shows a MonthHeaderItem as a month header row: the year and month go in dateText, and iconView
 * shows a down or up arrow depending on whether the item is expanded. setItem stores the item,
 * sets dirty bit 1 and requests a rebind, while invalidateAll sets bit 2. executeBindings takes
 * and clears the flags under the lock, and when bit 1 or 2 is set it rebuilds the text and the
 * arrow together.
 */
package sport.databinding;

import java.util.Locale;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.transsion.common.utils.StringFormatUtil;
import com.transsion.module.sport.R;
import com.transsion.module.sport.view.adapter.MonthHeaderItem;
import androidx.appcompat.content.res.AppCompatResources;

import java.util.Date;

public final class SportDateItemBinding extends SportItemBinding {

    @NonNull
    public final TextView dateText;
    @NonNull
    public final ImageView iconView;
    /**
     * Bit 1 means the item changed and bit 2 a full invalidation; higher bits are only ever set on
     * the local copy inside executeBindings to pick branches.
     */
    public long mDirtyFlags;

    public SportDateItemBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 3, null, null));
    }

    private SportDateItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0);
        this.mDirtyFlags = -1;
        ((FrameLayout) bindings[0]).setTag((Object) null);
        TextView textView = (TextView) bindings[1];
        this.dateText = textView;
        textView.setTag((Object) null);
        ImageView imageView = (ImageView) bindings[2];
        this.iconView = imageView;
        imageView.setTag((Object) null);
        setRootTag(view);
        // Queues the first bind so the row is filled even before setItem runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        // Reading and zeroing under the lock means a setItem from another thread during the pass
        // sets new bits and gets its own rebind rather than being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MonthHeaderItem item = this.item;
        String format = null;
        int month = 0;
        boolean isCurrentLocale;
        Drawable drawable;
        if ((j & 3) != 0) {
            isCurrentLocale = Locale.getDefault().toString().equals("vi_VN");
            // Both branches set one bit in mask 0x60 and one in 0x90, so the year and month below
            // are always computed together.
            if ((j & 3) != 0) {
                if (isCurrentLocale) {
                    j |= 160;
                } else {
                    j |= 80;
                }
            }
            boolean expanded;
            // A null item is treated as collapsed and shows the down arrow.
            if (item != null) {
                expanded = item.isExpanded();
            } else {
                expanded = false;
            }
            if ((j & 3) != 0) {
                if (!expanded) {
                    j |= 8;
                } else {
                    j |= 4;
                }
            }
            Context context;
            int iconRes;
            if (!expanded) {
                context = iconView.getContext();
                iconRes = R.drawable.sport_ic_down2;
            } else {
                context = iconView.getContext();
                iconRes = R.drawable.sport_ic_up2;
            }
            drawable = AppCompatResources.getDrawable(context, iconRes);
        } else {
            drawable = null;
            isCurrentLocale = false;
        }
        int year;
        if ((j & 0xf0) != 0) {
            Date date;
            if (item != null) {
                date = item.getDate();
            } else {
                date = null;
            }
            if ((j & 0x60) != 0) {
                if (date != null) {
                    year = date.getYear();
                } else {
                    year = 0;
                }
                // Date.getYear counts from 1900, so a null date gives year 1900.
                year += 1900;
            } else {
                year = 0;
            }
            if ((j & 0x90) != 0) {
                if (date != null) {
                    month = date.getMonth();
                }
                // getMonth is zero-based; with a null date month becomes 1, so a null item shows
                // 1900.1 outside vi_VN.
                month++;
            }
        } else {
            year = 0;
        }
        if ((j & 3) != 0) {
            // The Vietnamese locale shows the month before the year
            int second = isCurrentLocale ? year : month;
            // For March 2024 the year is 2024 and the month 3, giving 2024.3 in most locales and
            // 3.2024 in vi_VN; neither part is zero-padded.
            format = StringFormatUtil.formatUs("%d.%d", !isCurrentLocale ? year : month, second);
        }
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.dateText, format);
            this.iconView.setImageDrawable(drawable);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, but bit 2 alone passes every mask-3 check, so the whole row
            // is still rebuilt.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so field change callbacks never mark anything
        // dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Only id 7, the id setItem notifies with, is accepted; the cast fails if the value is not
        // a MonthHeaderItem.
        if (7 != i) {
            return false;
        }
        setItem((MonthHeaderItem) obj);
        return true;
    }

    @Override
    public final void setItem(@Nullable MonthHeaderItem item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }
}
