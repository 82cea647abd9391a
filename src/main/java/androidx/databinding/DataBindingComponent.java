package androidx.databinding;

/**
 * The app's binding component: what data binding's compiler writes for a module. The app's layouts
 * use no instance binding adapters, so it has no getters.
 */
public interface DataBindingComponent {
}
