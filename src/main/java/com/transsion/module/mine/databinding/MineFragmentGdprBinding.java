/*
 * Connects the views of the mine_fragment_gdpr layout to typed fields. inflate builds the layout
 * with no parent and hands its root to bind, which looks each child up by id and builds the
 * binding only when all seven are found. A caller adds getRoot() to its own container and then
 * reaches the card, the texts and the two buttons through the public fields, which never change
 * for the binding's life.
 */
package com.transsion.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.transsion.module.mine.R;

/** View binding of mine_fragment_gdpr: the consent card with its title, text, policy line and two buttons. */
public final class MineFragmentGdprBinding implements ViewBinding {
    /**
     * The layout's root. bind casts whatever view it is given to FrameLayout, so a root of any
     * other type fails there with ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView tvGdprTitle;

    @NonNull
    public final TextView tvGdprContent;

    @NonNull
    public final TextView tvPrivacyPolicy;

    @NonNull
    public final LinearLayout llBtn;

    @NonNull
    public final TextView tvNegative;

    @NonNull
    public final TextView tvPositive;

    /**
     * Private, so every binding comes from bind, after all seven views have been found.
     */
    private MineFragmentGdprBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
            @NonNull TextView tvGdprTitle, @NonNull TextView tvGdprContent,
            @NonNull TextView tvPrivacyPolicy, @NonNull LinearLayout llBtn,
            @NonNull TextView tvNegative, @NonNull TextView tvPositive) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.tvGdprTitle = tvGdprTitle;
        this.tvGdprContent = tvGdprContent;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.llBtn = llBtn;
        this.tvNegative = tvNegative;
        this.tvPositive = tvPositive;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineFragmentGdprBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root comes back unattached, and its
        // layout_ attributes have no parent to apply to until the caller adds it somewhere.
        return bind(inflater.inflate(R.layout.mine_fragment_gdpr, null, false));
    }

    @NonNull
    public static MineFragmentGdprBinding bind(@NonNull View rootView) {
        int id = R.id.card_view;
        CardView cardView = rootView.findViewById(id);
        TextView tvGdprTitle = rootView.findViewById(id = R.id.tv_gdpr_title);
        TextView tvGdprContent = rootView.findViewById(id = R.id.tv_gdpr_content);
        TextView tvPrivacyPolicy = rootView.findViewById(id = R.id.tv_privacy_policy);
        LinearLayout llBtn = rootView.findViewById(id = R.id.ll_btn);
        TextView tvNegative = rootView.findViewById(id = R.id.tv_negative);
        TextView tvPositive = rootView.findViewById(id = R.id.tv_positive);
        // Any missing id stops here, before construction, so every public field is non-null. The
        // message names the layout but not the view that was absent.
        if (cardView == null || tvGdprTitle == null || tvGdprContent == null || tvPrivacyPolicy == null
                || llBtn == null || tvNegative == null || tvPositive == null) {
            throw new NullPointerException("Missing required view in mine_fragment_gdpr");
        }
        return new MineFragmentGdprBinding((FrameLayout) rootView, cardView, tvGdprTitle,
                tvGdprContent, tvPrivacyPolicy, llBtn, tvNegative, tvPositive);
    }
}
