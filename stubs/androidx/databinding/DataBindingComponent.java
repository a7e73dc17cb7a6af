// Stand-in for the data-binding runtime (androidx.databinding), which no registry here serves.
package androidx.databinding;

/** Handed to the generated bindings; this app's bindings need nothing from it. */
public interface DataBindingComponent {
}
