package androidx.databinding;

/**
 * The component interface the data-binding plugin generates; this app's layouts use no instance binding
 * adapters, so it is empty.
 */
public interface DataBindingComponent {
}
