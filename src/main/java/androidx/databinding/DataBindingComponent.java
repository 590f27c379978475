package androidx.databinding;

/**
 * Generated form: the app declares no binding adapters that need an instance, so it has no members.
 */
public interface DataBindingComponent {
}
