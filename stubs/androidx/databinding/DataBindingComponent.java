/*
 * Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which no
 * registry here serves. This app has no binding adapters, so a component has nothing to give.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
