package app.mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import annotations4.N_2;

import x1.a_2;

/**
 * Plain holder for the guide page views. Every reference is final and set once by the constructor.
 */
public final class PageGuideBinding implements a_2 {
  @N_2
  public final ConstraintLayout rootView;

  @N_2
  public final CardView card;

  @N_2
  public final View dot1;

  @N_2
  public final View dot2;

  @N_2
  public final View dot3;

  @N_2
  public final TextView label;

  @N_2
  public final ViewPager pager;

  public PageGuideBinding(@N_2 ConstraintLayout rootView, @N_2 CardView card,
      @N_2 View dot1, @N_2 View dot2, @N_2 View dot3, @N_2 TextView label,
      @N_2 ViewPager pager) {
    this.rootView = rootView;
    this.card = card;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.label = label;
    this.pager = pager;
  }

  @Override
  @N_2
  public final View getRoot() {
    // The root is the ConstraintLayout, not the card or pager inside it.
    return rootView;
  }
}
