package androidx.databinding;

/**
 * The application's binding component. Every binding adapter of the modules is static, so it
 * provides nothing.
 */
public interface DataBindingComponent {
}
