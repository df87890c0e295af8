/*
 * Declares the abstract binding for the sport_fragment_sport_run_map layout: a map view with its
 * cover and buttons, two included child bindings, and two bindable view models, one for the
 * running record and one for the map. A concrete subclass implements the two setters, tracks which
 * inputs changed, and pushes the models into the child bindings during its bind pass.
 */
package sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.transsion.module.sport.R;
import com.transsion.module.sport.view.widget.MapView;
import com.transsion.module.sport.viewmodel.MapViewModel;
import com.transsion.module.sport.viewmodel.SportRunningRecordActivityViewModel;

public abstract class SportRecordingBaseBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout mapContainer;
    @NonNull
    public final ImageView locateButton;
    @NonNull
    public final ImageView zoomInButton;
    @NonNull
    public final ImageView zoomOutButton;
    @NonNull
    public final MapView mapView;
    @NonNull
    public final View mapCover;
    /**
     * Child binding for an included layout; the subclass forwards the running view model to it.
     */
    @NonNull
    public final SportRunningRecordBinding recordingMapLayout;
    /**
     * Child binding for the included map tip layout, which receives the map view model.
     */
    @NonNull
    public final MapBinding mapTipLayout;
    @NonNull
    public final RelativeLayout rootLayout;
    @Bindable
    public SportRunningRecordActivityViewModel runningViewModel;
    @Bindable
    public MapViewModel mapViewModel;

    public SportRecordingBaseBinding(DataBindingComponent component,
                                     View view,
                                     SportRunningRecordBinding recordingMapLayout,
                                     RelativeLayout mapContainer,
                                     ImageView locateButton,
                                     ImageView zoomInButton,
                                     ImageView zoomOutButton,
                                     MapView mapView,
                                     View mapCover,
                                     MapBinding mapTipLayout,
                                     RelativeLayout rootLayout) {
        // Reserves 5 local field slots, matching the five change sources the subclass tracks: the
        // two child bindings and three LiveData values.
        super(component, view, 5);
        this.recordingMapLayout = recordingMapLayout;
        this.mapContainer = mapContainer;
        this.locateButton = locateButton;
        this.zoomInButton = zoomInButton;
        this.zoomOutButton = zoomOutButton;
        this.mapView = mapView;
        this.mapCover = mapCover;
        this.mapTipLayout = mapTipLayout;
        this.rootLayout = rootLayout;
    }

    /**
     * Not used by inflate, which names the layout resource itself.
     */
    public static final int LAYOUT_ID = 0;

    public abstract void setRunningViewModel(@Nullable SportRunningRecordActivityViewModel argValue);

    public abstract void setMapViewModel(@Nullable MapViewModel mapViewModel);

    @NonNull
    public static SportRecordingBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A null DataBindingComponent selects the library default; with attachToRoot false the
        // root view is returned unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.sport_fragment_sport_run_map, root, attachToRoot, null);
    }
}
