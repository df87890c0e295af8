/*
 * Abstract binding for the sport_activity_record_list layout, holding its icon, container,
 * recycler list, empty-state text and a nested header binding. The static inflate methods hand the
 * layout id to ViewDataBinding.inflateInternal with a null binding component. The concrete class
 * is then found by the data-binding framework.
 */
package sport.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.transsion.module.sport.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

public abstract class SportListBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ImageView ivSportIcon;
    @NonNull
    public final RelativeLayout rlContainer;
    @NonNull
    public final RecyclerView rvMotionList;
    /**
     * This is a nested ImagePairBinding, not a View, so the header's own views are reached
     * through it.
     */
    @NonNull
    public final ImagePairBinding includeHeader;
    @NonNull
    public final TextView tvEmpty;

    public SportListBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
        ImageView ivSportIcon, RelativeLayout rlContainer, RecyclerView rvList, ImagePairBinding includeHeader,
        TextView tvEmpty) {
        // One observable local field is reserved for the concrete implementation.
        super(_bindingComponent, _root, 1);
        this.ivSportIcon = ivSportIcon;
        this.rlContainer = rlContainer;
        // The constructor parameter rvList is stored under the field name rvMotionList, so callers
        // must use rvMotionList.
        this.rvMotionList = rvList;
        this.includeHeader = includeHeader;
        this.tvEmpty = tvEmpty;
    }
    public static final int DEFAULT_INDEX = 0;

    @NonNull
    public static SportListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SportListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A null binding component makes the framework use its default component, if one is set.
        return ViewDataBinding.inflateInternal(inflater, R.layout.sport_activity_record_list, root, attachToRoot, null);
    }
}
