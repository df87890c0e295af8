/*
 * Declares a share card binding. It exposes an ImageView and four TextViews (title, value, unit
 * and subtitle) as final fields. It also has a @Bindable share view model field, which subclasses
 * set through the abstract setShareViewModel. The static inflate builds the card unattached and
 * with no parent, so the caller adds the view.
 */
package sport.databinding;

public abstract class ShareActivityBinding extends androidx.databinding.ViewDataBinding {

    public static final int NONE;

    static {
        NONE = 0;
    }

    @androidx.databinding.Bindable
    public com.transsion.module.sport.viewmodel.SportActivityShareViewModel shareViewModel;

    public ShareActivityBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root
        , android.widget.ImageView imageView, android.widget.TextView titleView, android.widget.TextView valueView, android.widget.TextView unitView, android.widget.TextView subtitleView) {
        // Reserves six observed local field slots, which are the ids a subclass can register and
        // handle in onFieldChange.
        super(_bindingComponent, _root, 6);
        this.imageView = imageView;
        this.titleView = titleView;
        this.valueView = valueView;
        this.unitView = unitView;
        this.subtitleView = subtitleView;
    }
    public abstract void setShareViewModel(@androidx.annotation.Nullable com.transsion.module.sport.viewmodel.SportActivityShareViewModel ShareViewModel);
    @androidx.annotation.NonNull
    public final android.widget.ImageView imageView;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleView;
    @androidx.annotation.NonNull
    public final android.widget.TextView valueView;
    @androidx.annotation.NonNull
    public final android.widget.TextView unitView;
    @androidx.annotation.NonNull
    public final android.widget.TextView subtitleView;

    /** Inflates sport_share_include_ring_cycling, the layout this binding is generated for. */
    @androidx.annotation.NonNull
    public static ShareActivityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // A null parent with attachToRoot false means the root's layout_ params are not applied.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater,
                com.transsion.module.sport.R.layout.sport_share_include_ring_cycling, null, false, null);
    }
}
