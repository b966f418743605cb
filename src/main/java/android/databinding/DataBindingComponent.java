package android.databinding;

/**
 * The app's binding component. Every binding adapter of this app (component/BindingComponent) is
 * static, so the component carries no instance adapters.
 */
public interface DataBindingComponent {
}
