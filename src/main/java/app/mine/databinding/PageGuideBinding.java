/*
 * View binding for the guide page layout, built by inflate. inflate inflates the layout without a
 * parent and then looks up six required children by id in a fixed order. Each lookup must succeed
 * before the next runs, and the binding is created only when all six are found; otherwise inflate
 * throws. getRoot hands back the inflated ConstraintLayout for the caller to attach.
 */
package app.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.transsion.module.mine.R;

public final class PageGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final View dot1;

  @NonNull
  public final View dot2;

  @NonNull
  public final View dot3;

  @NonNull
  public final TextView label;

  @NonNull
  public final ViewPager pager;

  public PageGuideBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull View dot1, @NonNull View dot2, @NonNull View dot3, @NonNull TextView label,
      @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.card = card;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.label = label;
    this.pager = pager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PageGuideBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.mine_activity_guide, null, false);
    // id is reassigned before each lookup, so on failure it still holds the id of the first child
    // not found; if dot2 is absent, the message names R.id.dot2.
    int id = R.id.btn_cardview;
    CardView card = ViewBindings.findChildViewById(root, id);
    if (card != null) {
      id = R.id.dot1;
      View dot1 = ViewBindings.findChildViewById(root, id);
      if (dot1 != null) {
        id = R.id.dot2;
        View dot2 = ViewBindings.findChildViewById(root, id);
        if (dot2 != null) {
          id = R.id.dot3;
          View dot3 = ViewBindings.findChildViewById(root, id);
          if (dot3 != null) {
            id = R.id.tv_skip;
            TextView label = ViewBindings.findChildViewById(root, id);
            if (label != null) {
              id = R.id.vp;
              ViewPager pager = ViewBindings.findChildViewById(root, id);
              if (pager != null) {
                // The cast requires the layout's root to be a ConstraintLayout.
                return new PageGuideBinding((ConstraintLayout) root, card, dot1, dot2, dot3, label, pager);
              }
            }
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
  }
}
