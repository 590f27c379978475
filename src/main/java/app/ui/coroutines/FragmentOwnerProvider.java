/*
 * Wraps one fragment as a no-argument function that returns that same fragment on every call, so
 * it can act as the owner producer for a view model lookup.
 */
package app.ui.coroutines;

import androidx.fragment.app.Fragment;

public final class FragmentOwnerProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return fragment;
    }
}
