package androidx.databinding;

/**
 * Data-binding compiler output, written by hand: the app's layouts use no instance binding
 * adapters, so the component has no getters.
 */
public interface DataBindingComponent {
}
