// Stand-in for the app-generated androidx.databinding.DataBindingComponent. The app declares no
// binding adapters that need a component, so it has no methods.
package androidx.databinding;

public interface DataBindingComponent {
}
