// Stand-in for androidx.databinding (databinding-runtime, not served here): the component that
// generated bindings receive; the app's bindings use none of its adapters.
package androidx.databinding;

public interface DataBindingComponent {
}
