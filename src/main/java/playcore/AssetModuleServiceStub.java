/*
 * Server-side base for AssetModuleService; its asInterface turns a raw binder into the interface.
 */
package playcore;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AssetModuleServiceStub extends BaseBinderStub implements AssetModuleService {

    protected AssetModuleServiceStub() {
        super(null);
    }

    public static AssetModuleService asInterface(IBinder binder) {
        // A null binder gives a null service rather than a proxy.
        if (binder == null) {
            return null;
        } else {
            IInterface iface = binder.queryLocalInterface("com.google.android.play.core.assetpacks.protocol.IAssetModuleService");
            // An object registered under this descriptor in the same process is returned directly;
            // any other binder is wrapped in a proxy that sends transactions.
            return iface instanceof AssetModuleService ? (AssetModuleService) iface : new AssetModuleServiceProxy(binder);
        }
    }
}
