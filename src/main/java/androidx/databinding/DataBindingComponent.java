package androidx.databinding;

/**
 * The component handed to the bindings. The app has no instance binding adapters, so it declares nothing
 * (the data-binding compiler would write the same empty interface).
 */
public interface DataBindingComponent {
}
