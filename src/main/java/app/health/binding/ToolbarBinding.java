/*
 * Holds six already-located views of a toolbar layout in final fields for direct access. It
 * observes no data and schedules no updates, and getRoot returns the LinearLayout passed in as
 * rootLayout.
 */
package app.health.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

public final class ToolbarBinding implements ViewBinding {

    @NonNull
    public final ImageFilterView avatarView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleText;

    public ToolbarBinding(@NonNull LinearLayout rootLayout, @NonNull CardView cardView, @NonNull ImageFilterView avatarView, @NonNull Toolbar toolbar, @NonNull TextView subtitleText, @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.avatarView = avatarView;
        this.toolbar = toolbar;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
