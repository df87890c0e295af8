/*
 * Holds references to a report screen's views: a root LinearLayout, a card, a record list and
 * three text views (empty-state, subtitle and title). Callers use them directly; nothing is bound
 * or observed.
 */
package app.health.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ReportBinding implements ViewBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final RecyclerView rvRecords;
    @NonNull
    public final TextView tvEmpty;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvTitle;

    @Override
    @NonNull
    public final View getRoot() {
        // getRoot returns the LinearLayout given first to the constructor.
        return this.llRoot;
    }

    /**
     * The three TextViews are taken in the order empty-state, subtitle, title, so callers must
     * pass them in that order.
     */
    public ReportBinding(@NonNull LinearLayout linearLayout, @NonNull CardView cardView2, @NonNull RecyclerView recyclerView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.llRoot = linearLayout;
        this.cardView = cardView2;
        this.rvRecords = recyclerView;
        this.tvEmpty = textView;
        this.tvSubtitle = textView2;
        this.tvTitle = textView3;
    }
}
