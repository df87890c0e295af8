/*
 * View binding for the item_sport_insert row: inflate creates the row from its layout and hands it
 * to bind, which finds two images and two text views by id and wraps them with the root
 * LinearLayout. A failed lookup stops the chain and throws an exception naming the missing view's
 * resource. A layout lacking any of these ids therefore cannot yield a binding.
 */
package app.debug;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.transsion.healthlife.R;

public final class LinearImageTextBinding implements ViewBinding {

    /**
     * Root of generated view
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    public LinearImageTextBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull TextView firstText, @NonNull TextView secondText) {
        this.rootLayout = rootLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LinearImageTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The row is always inflated unattached and then added by hand only when asked. parent
        // must be non-null when attachToParent is true, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_sport_insert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds item_sport_insert: the first image is the badge, the second the icon, then name and type. */
    @NonNull
    public static LinearImageTextBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so when a view is missing it still holds the id
        // that failed. The exception below therefore reports the first missing view.
        int id = R.id.iv_sport_insert_badge;
        ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
        if (firstImage != null) {
            id = R.id.iv_sport_insert_icon;
            ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage != null) {
                id = R.id.tv_sport_insert_name;
                TextView firstText = ViewBindings.findChildViewById(rootView, id);
                if (firstText != null) {
                    id = R.id.tv_sport_insert_type;
                    TextView secondText = ViewBindings.findChildViewById(rootView, id);
                    if (secondText != null) {
                        // The root is cast to LinearLayout, so a layout whose top view is another
                        // type throws ClassCastException here.
                        return new LinearImageTextBinding((LinearLayout) rootView, firstImage, secondImage, firstText, secondText);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
