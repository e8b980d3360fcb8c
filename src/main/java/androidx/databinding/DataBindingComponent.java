package androidx.databinding;

/**
 * The component that the databinding compiler would generate for binding adapters; the app's
 * layouts use none, so it has no methods.
 */
public interface DataBindingComponent {
}
