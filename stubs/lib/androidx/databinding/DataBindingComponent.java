// Stand-in for androidx.databinding (the data-binding runtime), which no package serves here.
package androidx.databinding;

/** The optional component handed to every binding; the app's bindings only pass it on. */
public interface DataBindingComponent {
}
