/*
 * Builds the background drawable for a list item from a style, a position and a caller-supplied
 * normal drawable. The caller's colorDrawable is registered as the normal state on both paths.
 * Depending on isMinSDK30, the pressed state is either a rectangle filled with the press color and
 * inset at the bottom, or a two-layer stack with the theme's primary background under the press
 * color. Both drawables go to the ListItemBase setters. The result is the base class's
 * getBackground, except for style 2, which gets its own selection state list.
 */
package app.listitem.ui;

import app.ui.BottomSheetScreenUtils;
import app.ui.ListItemBase;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.transsion.widgetslistitemlayout.OSListItemView;
import com.transsion.widgetslistitemlayout.R;

public final class ListItemBackground extends ListItemBase {

    public RectF bounds;
    public float[] radii;

    public Path clipPath;


    public ListItemBackground(Context context, OSListItemView itemView) {
        super(context, itemView);
    }

    /**
     * In itemStyle, 0 makes the press color transparent and 2 selects the selection state list.
     * targetPosition only matters on the isMinSDK30 path, where it decides the pressed drawable's
     * bottom inset.
     */
    public final Drawable createBackground(int itemStyle, int targetPosition, boolean isMinSDK30, ColorDrawable colorDrawable, boolean showAddDividerLine) {

        int mRectPressColorId = R.color.os_press_primary_color;

        // Resolved once up front so both branches share the same press color.
        int mDefaultPressColor = ContextCompat.getColor(context, mRectPressColorId);

        // style 0 has no press highlight
        if (itemStyle == 0) {
            mDefaultPressColor = Color.TRANSPARENT;
        }

        if (isMinSDK30) {
            RectShape rectShape = new RectShape();

            ShapeDrawable shapeDrawable = new ShapeDrawable(rectShape);
            shapeDrawable.getPaint().setColor(mDefaultPressColor);

            // positions 1 and 3 have no bottom inset, the others leave room for the divider
            InsetDrawable insetDrawable;
            if (targetPosition == 1) {
                insetDrawable = new InsetDrawable(shapeDrawable, 0, 0, 0, 0);
            } else if (targetPosition == 2) {
                // The int cast truncates the divider height to whole pixels, e.g. 1.5 px becomes
                // 1. With showAddDividerLine false the inset is 0, and the press fill reaches the
                // bottom edge.
                int d = showAddDividerLine ? (int) context.getResources().getDimension(R.dimen.os_list_item_bottom_divide_height) : 0;
                insetDrawable = new InsetDrawable(shapeDrawable, 0, 0, 0, d);
            } else if (targetPosition == 3) {
                insetDrawable = new InsetDrawable(shapeDrawable, 0, 0, 0, 0);
            } else {
                // Position 2 and any unlisted position, such as 0, get the same divider-height
                // bottom inset.
                int d = showAddDividerLine ? (int) context.getResources().getDimension(R.dimen.os_list_item_bottom_divide_height) : 0;
                insetDrawable = new InsetDrawable(shapeDrawable, 0, 0, 0, d);
            }

            ContextCompat.getDrawable(context, R.drawable.os_list_item_view_bg_rectangle_normal);
            setDrawableNormal(colorDrawable);

            // The inset rectangle becomes the pressed drawable, so when a divider inset applies,
            // the highlight leaves that bottom strip uncovered.
            setDrawablePress(insetDrawable);

        } else {
            int mRectNormalColorResId = R.color.os_bg_secondary_hios;
            int backgroundColor = BottomSheetScreenUtils.resolveColor(context, R.attr.os_bg_secondary, mRectNormalColorResId);

            new ColorDrawable(backgroundColor);
            setDrawableNormal(colorDrawable);

            ColorDrawable[] layerList;

            // White is the fallback when the theme does not resolve OsBgPrimary. resolveAttribute
            // with true follows references, and the resulting resourceId is then read as a color.
            int primaryColor = Color.WHITE;
            TypedValue typedValue = new TypedValue();


            int attr = com.transsion.widgetslib.R.attr.OsBgPrimary;
            Resources.Theme theme = context.getTheme();
            boolean res = theme.resolveAttribute(attr, typedValue, true);
            if (res) {
                primaryColor = context.getColor(typedValue.resourceId);
            }

            // Layer order matters: the primary color is drawn first and the press color on top, so
            // with style 0's transparent press color the pressed item shows plain primary.
            layerList = new ColorDrawable[]{
                    new ColorDrawable(primaryColor),
                    new ColorDrawable(mDefaultPressColor)
            };

            LayerDrawable layerDrawable = new LayerDrawable(layerList);
            setDrawablePress(layerDrawable);
        }

        Drawable background;
        // Style 2 bypasses the base result, so selected items show the os_liv_selected color and
        // all other states show colorDrawable, with no press feedback from this drawable. Other
        // styles use whatever the base builds from the normal and pressed drawables set above.
        if (itemStyle != 2) {
            background = getBackground();
        } else {
            StateListDrawable stateListDrawable = new StateListDrawable();
            int stateChecked = android.R.attr.state_selected;
            Drawable checkedDrawable = new ColorDrawable(ContextCompat.getColor(context, R.color.os_liv_selected));

            stateListDrawable.addState(new int[]{stateChecked}, checkedDrawable);
            // StateListDrawable picks the first matching entry, and an empty state set matches
            // everything, so this entry must come after the selected one.
            stateListDrawable.addState(new int[]{}, colorDrawable);
            background = stateListDrawable;
        }
        return background;
    }
}
