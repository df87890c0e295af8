/*
 * Wraps a single list item view that is both the only held view and the root; getRoot narrows its
 * return type to that item view, so callers need no cast.
 */
package sport.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.transsion.widgetslistitemlayout.OSListItemView;

public final class ListItemBinding implements ViewBinding {
  @NonNull
  public final OSListItemView rootView;

  public ListItemBinding(@NonNull OSListItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final OSListItemView getRoot() {
    return rootView;
  }

}
