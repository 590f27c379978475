package app.ui.coroutines;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import t2.r_2;

/**
 * Gets the ViewModelStore from whatever owner the producer returns when it is called. The cast
 * fails if that owner is not a ViewModelStoreOwner.
 */
public final class ViewModelStoreProvider extends oa.j_2 implements na.a_2 {
    public final na.a_2 ownerProducer;

    public ViewModelStoreProvider(na.a_2 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public Object c() {
        ViewModelStore store = ((ViewModelStoreOwner) ownerProducer.c()).getViewModelStore();
        r_2.e(store, "ownerProducer().viewModelStore");
        return store;
    }
}
