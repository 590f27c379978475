/*
 * Client-side proxy that turns each AssetModuleService call into a one-way binder transaction.
 * Each method obtains a data parcel from BaseBinderProxy and writes the page id. It then writes
 * the Bundle arguments through ParcelHelper.writeTypedObject and the callback as a strong binder,
 * and sends the parcel under a fixed transaction code. The receiver reads fields by position, so
 * each method's write order and code must match the remote side exactly.
 */
package playcore;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

import binder.BaseBinderProxy;

public final class AssetModuleServiceProxy extends BaseBinderProxy implements AssetModuleService {

    public AssetModuleServiceProxy(IBinder binder) {
        // The same descriptor string that AssetModuleServiceStub.asInterface uses for its local
        // lookup.
        super(binder, "com.google.android.play.core.assetpacks.protocol.IAssetModuleService", 2);
    }

    @Override
    public final void requestPackageSizes(String pageId, Bundle data, Bundle resultData, AssetModuleCallback resultCallback) {
        // The variable named reply is the outgoing data parcel; nothing is read back from it after
        // sending.
        Parcel reply = obtainData();
        reply.writeString(pageId);
        ParcelHelper.writeTypedObject(reply, data);
        ParcelHelper.writeTypedObject(reply, resultData);
        // The cast requires the callback object itself to be an IBinder; otherwise
        // ClassCastException is thrown before anything is sent.
        reply.writeStrongBinder((IBinder) resultCallback);
        // Code 7; each method in this class sends a different code (5, 6, 7, 9, 10, 11, 14).
        sendTransaction(7, reply);
    }

    @Override
    public final void getSessionStates(String pageId, Bundle data, Bundle resultData, AssetModuleCallback resultCallback) {
        Parcel reply = obtainData();
        reply.writeString(pageId);
        ParcelHelper.writeTypedObject(reply, data);
        ParcelHelper.writeTypedObject(reply, resultData);
        reply.writeStrongBinder((IBinder) resultCallback);
        sendTransaction(11, reply);
    }

    @Override
    public final void startDownloadBatch(String pageId, List<Bundle> sessionData, Bundle extras, AssetModuleCallback resultCallback) {
        Parcel reply = obtainData();
        reply.writeString(pageId);
        // writeTypedList writes the list size followed by each Bundle in order, unlike the
        // single-object helper used for the other arguments.
        reply.writeTypedList(sessionData);
        ParcelHelper.writeTypedObject(reply, extras);
        reply.writeStrongBinder((IBinder) resultCallback);
        // Code 14 selects the batch start on the remote side.
        sendTransaction(14, reply);
    }

    @Override
    public final void notifyChunkTransferred(String pageId, Bundle data, AssetModuleCallback resultCallback) {
        Parcel reply = obtainData();
        reply.writeString(pageId);
        ParcelHelper.writeTypedObject(reply, data);
        reply.writeStrongBinder((IBinder) resultCallback);
        // Only one Bundle precedes the callback here, so the remote side must read exactly one
        // typed object before the binder.
        sendTransaction(10, reply);
    }

    @Override
    public final void requestCancelDownload(String pageId, Bundle data, Bundle resultData, AssetModuleCallback resultCallback) {
        Parcel reply = obtainData();
        reply.writeString(pageId);
        ParcelHelper.writeTypedObject(reply, data);
        ParcelHelper.writeTypedObject(reply, resultData);
        reply.writeStrongBinder((IBinder) resultCallback);
        // Code 6, written with the same layout as code 7 and code 9: string, two typed Bundles,
        // binder.
        sendTransaction(6, reply);
    }

    @Override
    public final void notifySessionFailed(String pageId, Bundle data, AssetModuleCallback resultCallback) {
        Parcel reply = obtainData();
        reply.writeString(pageId);
        ParcelHelper.writeTypedObject(reply, data);
        reply.writeStrongBinder((IBinder) resultCallback);
        // Code 5 shares the one-Bundle layout of code 10.
        sendTransaction(5, reply);
    }

    @Override
    public final void requestDownloadInfo(String pageId, Bundle data, Bundle resultData, AssetModuleCallback resultCallback) {
        Parcel reply = obtainData();
        reply.writeString(pageId);
        ParcelHelper.writeTypedObject(reply, data);
        ParcelHelper.writeTypedObject(reply, resultData);
        reply.writeStrongBinder((IBinder) resultCallback);
        sendTransaction(9, reply);
    }
}
