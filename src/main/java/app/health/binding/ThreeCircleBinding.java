/*
 * Holds the views of a card that shows a ThreeCircleView with title, value, unit, status, time and
 * description text, nested in two CardViews. It has no binding logic; callers read the final
 * fields and getRoot.
 */
package app.health.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;

import com.transsion.common.view.ThreeCircleView;

import androidx.viewbinding.ViewBinding;

public final class ThreeCircleBinding implements ViewBinding {
    @NonNull
    public final CardView cardA;
    @NonNull
    public final CardView cardB;
    @NonNull
    public final ThreeCircleView threeCircleView;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUnit;
    @NonNull
    public final TextView tvValue;

    @Override
    @NonNull
    public final View getRoot() {
        // The root is cardA, the first CardView argument; cardB is a separate card inside it.
        return this.cardA;
    }

    /**
     * The six TextViews are taken in the order description, status, time, title, unit, value, so a
     * caller passing them in screen order would mix up the fields.
     */
    public ThreeCircleBinding(@NonNull CardView cardView, @NonNull CardView cardView2, @NonNull ThreeCircleView threeCircleView2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6) {
        this.cardA = cardView;
        this.cardB = cardView2;
        this.threeCircleView = threeCircleView2;
        this.tvDesc = textView;
        this.tvStatus = textView2;
        this.tvTime = textView3;
        this.tvTitle = textView4;
        this.tvUnit = textView5;
        this.tvValue = textView6;
    }
}
