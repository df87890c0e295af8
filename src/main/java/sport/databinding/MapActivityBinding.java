/*
 * Declares the map screen's binding. It has three @Bindable view model fields, for run detail,
 * sharing and the map. It also holds final references to the pager container, loading view, map
 * view, image view and the bindings of two included layouts. Subclasses implement the three
 * setters, and MapActivityBindingImpl in this document uses them to store a model, mark it dirty
 * and schedule a rebind.
 */
package sport.databinding;

public abstract class MapActivityBinding extends androidx.databinding.ViewDataBinding {

    public static final int NONE;

    static {
        NONE = 0;
    }

    @androidx.databinding.Bindable
    public com.transsion.module.sport.viewmodel.SportRunDetailViewModel runDetailViewModel;
    @androidx.databinding.Bindable
    public com.transsion.module.sport.viewmodel.SportActivityShareViewModel shareViewModel;
    @androidx.databinding.Bindable
    public com.transsion.module.sport.viewmodel.MapViewModel mapViewModel;

    public MapActivityBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root
        , sport.databinding.SportActivityShareBinding mapDataInclude, com.transsion.module.sport.view.widget.ViewPager2Container pagerContainer, com.transsion.widgetslib.view.OSLoadingView loadingView, com.transsion.module.sport.view.widget.MapView mapView, android.widget.ImageView imageView, sport.databinding.MapBinding mapTipInclude) {
        // Reserves three observed local field slots, matching the ids 0 to 2 that
        // MapActivityBindingImpl handles in onFieldChange.
        super(_bindingComponent, _root, 3);
        this.mapDataInclude = mapDataInclude;
        this.pagerContainer = pagerContainer;
        this.loadingView = loadingView;
        this.mapView = mapView;
        this.imageView = imageView;
        this.mapTipInclude = mapTipInclude;
    }
    /**
     * The setters accept null. In MapActivityBindingImpl, a null run detail model leaves the
     * mediator value false, and that sets the map view to INVISIBLE.
     */
    public abstract void setRunDetailViewModel(@androidx.annotation.Nullable com.transsion.module.sport.viewmodel.SportRunDetailViewModel RunDetailViewModel);

    public abstract void setMapViewModel(@androidx.annotation.Nullable com.transsion.module.sport.viewmodel.MapViewModel MapViewModel);

    public abstract void setShareViewModel(@androidx.annotation.Nullable com.transsion.module.sport.viewmodel.SportActivityShareViewModel ShareViewModel);
    /**
     * This is the binding of the included sport_mapdata_detail layout. The implementation cascades
     * invalidation, pending checks and the lifecycle owner to it.
     */
    @androidx.annotation.NonNull
    public final sport.databinding.SportActivityShareBinding mapDataInclude;
    @androidx.annotation.NonNull
    public final com.transsion.module.sport.view.widget.ViewPager2Container pagerContainer;
    @androidx.annotation.NonNull
    public final com.transsion.widgetslib.view.OSLoadingView loadingView;
    @androidx.annotation.NonNull
    public final com.transsion.module.sport.view.widget.MapView mapView;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imageView;
    @androidx.annotation.NonNull
    public final sport.databinding.MapBinding mapTipInclude;
}
