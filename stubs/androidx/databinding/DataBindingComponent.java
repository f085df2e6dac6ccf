/*
 * Stand-in for the data-binding runtime's DataBindingComponent (no registry reachable here serves it).
 * The app has no binding adapters, so it has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
