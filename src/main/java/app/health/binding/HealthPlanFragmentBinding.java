/*
 * Holds direct references to the health plan screen's views, with a LinearLayout root. They cover
 * a content area, top and bottom rows, a title, a list, and two included layouts held as their own
 * binding objects. There is no binding logic; callers read the final fields and getRoot.
 */
package app.health.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class HealthPlanFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final CardBaseBinding includeCard;
    @NonNull
    public final HealthCardBaseBinding includeHeader;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView tvTitle;

    @Override
    @NonNull
    public final View getRoot() {
        // The root is the outer LinearLayout supplied as the constructor's first argument.
        return this.llRoot;
    }

    /**
     * includeCard and includeHeader are the bindings of included layouts, so their views are
     * reached through those objects. Arguments are positional, and the two leading LinearLayouts
     * become llRoot and llTop/llBottom in that order.
     */
    public HealthPlanFragmentBinding(@NonNull LinearLayout linearLayout, @NonNull ConstraintLayout constraintLayout, @NonNull CardBaseBinding cardBaseBinding, @NonNull HealthCardBaseBinding healthCardBaseBinding, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
        this.llRoot = linearLayout;
        this.clContent = constraintLayout;
        this.includeCard = cardBaseBinding;
        this.includeHeader = healthCardBaseBinding;
        this.llTop = linearLayout2;
        this.llBottom = linearLayout3;
        this.rvList = recyclerView;
        this.tvTitle = textView;
    }
}
