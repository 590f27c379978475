package app.ui.coroutines;

import androidx.fragment.app.Fragment;

/**
 * Provides the fragment itself as the ViewModelStoreOwner for the view model delegate.
 */
public final class FragmentOwnerProvider extends oa.j_2 implements na.a_2 {
    public final Fragment fragment;

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object c() {
        return fragment;
    }
}
