/*
 * Stand-in for androidx.databinding's runtime (not served as a package here): the component type
 * handed to generated bindings (the app declares no binding adapters, so it has no members).
 */
package androidx.databinding;

public interface DataBindingComponent {
}
