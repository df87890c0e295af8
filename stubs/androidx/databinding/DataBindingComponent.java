package androidx.databinding;

/**
 * Stands in for the interface the data binding compiler generates for an app (it lists the
 * app's instance binding adapters). The app declares none, so it is empty, as generated.
 */
public interface DataBindingComponent {
}
