// Stand-in for the maker's widgets library list-row background helper (not served), under the
// name the tree calls it by: it keeps a row's normal and pressed drawables and builds the row's
// background from them, the pressed one while the row is pressed, else the normal one.
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import com.transsion.widgetslistitemlayout.OSListItemView;

public class ListItemBase {
    public final Context context;
    public final OSListItemView itemView;
    private Drawable drawableNormal;
    private Drawable drawablePress;

    public ListItemBase(Context context, OSListItemView itemView) {
        this.context = context;
        this.itemView = itemView;
    }

    public void setDrawableNormal(Drawable drawable) {
        drawableNormal = drawable;
    }

    public void setDrawablePress(Drawable drawable) {
        drawablePress = drawable;
    }

    public Drawable getBackground() {
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_pressed}, drawablePress);
        background.addState(new int[]{}, drawableNormal);
        return background;
    }
}
