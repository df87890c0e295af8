package sport.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import annotations4.NonNull;

/**
 * Base for the sport list layout. The fields hold the views exactly as a subclass passes them.
 */
public abstract class SportListBinding extends androidx.databinding.A_2 {
    @NonNull
    public final ImageView ivSportIcon;
    @NonNull
    public final RelativeLayout rlContainer;
    @NonNull
    public final RecyclerView rvList;
    /**
     * This is a nested SportTitleBarBinding, not a View, so the header's own views are reached
     * through it.
     */
    @NonNull
    public final SportTitleBarBinding includeHeader;
    @NonNull
    public final TextView tvEmpty;

    public SportListBinding(androidx.databinding.l_2 _bindingComponent, View _root,
        ImageView ivSportIcon, RelativeLayout rlContainer, RecyclerView rvList, SportTitleBarBinding includeHeader,
        TextView tvEmpty) {
        super(_bindingComponent, _root, 1);
        this.ivSportIcon = ivSportIcon;
        this.rlContainer = rlContainer;
        this.rvList = rvList;
        this.includeHeader = includeHeader;
        this.tvEmpty = tvEmpty;
    }
    public static final int DEFAULT_INDEX = 0;

}
