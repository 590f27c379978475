/*
 * Proxy for InAppReviewService that packs the page id, Bundle and callback binder into one
 * transaction.
 */
package playcore;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import binder.BaseBinderProxy;

public final class InAppReviewServiceProxy extends BaseBinderProxy implements InAppReviewService {

    public InAppReviewServiceProxy(IBinder binder) {
        super(binder, "com.google.android.play.core.inappreview.protocol.IInAppReviewService", 2);
    }

    @Override
    public final void launchReviewFlow(String pageId, Bundle bundle, InAppReviewServiceCallback callback) {
        Parcel reply = obtainData();
        reply.writeString(pageId);
        ParcelHelper.writeTypedObject(reply, bundle);
        // The callback object must also be an IBinder, or the cast throws.
        reply.writeStrongBinder((IBinder) callback);
        // Code 2 is the only transaction this proxy sends.
        sendTransaction(2, reply);
    }
}
