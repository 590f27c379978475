/*
 * Proxy that sends AssetPackExtractionCallback events across a binder. Each method writes its
 * Bundles into a fresh data parcel and sends it under its own transaction code, which the
 * receiving stub must match.
 */
package playcore;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import binder.BaseBinderProxy;

public final class AssetPackExtractionCallbackProxy extends BaseBinderProxy implements AssetPackExtractionCallback {

    public AssetPackExtractionCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.play.core.assetpacks.protocol.IAssetPackExtractionServiceCallback", 2);
    }

    @Override
    public final void onExtractionStarted(Bundle bundle) {
        Parcel reply = obtainData();
        ParcelHelper.writeTypedObject(reply, bundle);
        // Code 4 signals extraction start.
        sendTransaction(4, reply);
    }

    @Override
    public final void onProgress(Bundle bundle) {
        Parcel reply = obtainData();
        ParcelHelper.writeTypedObject(reply, bundle);
        // Code 3 carries progress.
        sendTransaction(3, reply);
    }

    @Override
    public final void onExtractionResult(Bundle resultData, Bundle bundle) {
        Parcel reply = obtainData();
        // The result Bundle is written before the second Bundle; the receiver must read them in
        // the same order.
        ParcelHelper.writeTypedObject(reply, resultData);
        ParcelHelper.writeTypedObject(reply, bundle);
        // Code 2 delivers the final result.
        sendTransaction(2, reply);
    }
}
