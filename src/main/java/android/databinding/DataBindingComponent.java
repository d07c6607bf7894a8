package android.databinding;

/**
 * The binding component the data binding library hands to every binding. The app's bindings use
 * static binding adapters only, so it carries no adapter instances.
 */
public interface DataBindingComponent {
}
