package sport.databinding;

/**
 * Abstract binding for the map screen. It holds three bindable view models and the two included
 * layouts, mapDataInclude and mapTipInclude.
 */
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
        // 3 is the number of observed slots. The concrete binding uses 0 and 1 for the two
        // includes and 2 for the run-detail mediator.
        super(_bindingComponent, _root, 3);
        this.mapDataInclude = mapDataInclude;
        this.pagerContainer = pagerContainer;
        this.loadingView = loadingView;
        this.mapView = mapView;
        this.imageView = imageView;
        this.mapTipInclude = mapTipInclude;
    }
    /**
     * In the concrete binding each setter stores the model, marks its dirty bit and requests a
     * rebind. Null is accepted.
     */
    public abstract void setRunDetailViewModel(@annotations4.Nullable com.transsion.module.sport.viewmodel.SportRunDetailViewModel RunDetailViewModel);

    public abstract void setMapViewModel(@annotations4.Nullable com.transsion.module.sport.viewmodel.MapViewModel MapViewModel);

    public abstract void setShareViewModel(@annotations4.Nullable com.transsion.module.sport.viewmodel.SportActivityShareViewModel ShareViewModel);
    @annotations4.NonNull
    public final sport.databinding.SportActivityShareBinding mapDataInclude;
    @annotations4.NonNull
    public final com.transsion.module.sport.view.widget.ViewPager2Container pagerContainer;
    @annotations4.NonNull
    public final com.transsion.widgetslib.view.OSLoadingView loadingView;
    @annotations4.NonNull
    public final com.transsion.module.sport.view.widget.MapView mapView;
    @annotations4.NonNull
    public final android.widget.ImageView imageView;
    @annotations4.NonNull
    public final sport.databinding.MapBinding mapTipInclude;
}
