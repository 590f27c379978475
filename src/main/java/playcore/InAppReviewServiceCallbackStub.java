/*
 * Handles the review service's reply on transaction code 2. It reads the reply Bundle, asks the
 * owning manager to unbind, and logs. It then completes the holder's callback with the
 * confirmation_intent PendingIntent wrapped in a ReviewInfoResult.
 */
package playcore;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;

import review.ReviewFlowHolder;
import review.ReviewInfoResult;

public abstract class InAppReviewServiceCallbackStub extends BaseBinderStub implements InAppReviewServiceCallback {

    public InAppReviewServiceCallbackStub() {
        super("com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
    }

    @Override
    public final boolean onTransact(int what, Parcel msg) {
        switch (what) {
            case 2:
                Bundle bundle = ParcelHelper.readTypedObject(msg, Bundle.CREATOR);
                // The cast assumes this object is a ReviewFlowHolder; any other subclass throws
                // ClassCastException here.
                ReviewFlowHolder reviewFlowHolder = (ReviewFlowHolder) this;
                // Unbind is posted to the manager's handler thread, so it runs after this method
                // returns.
                reviewFlowHolder.manager.helper.unbind();
                reviewFlowHolder.logger.log(4, "onGetLaunchReviewFlowInfo", new Object[0]);
                // Bundle.get returns null for a missing key, so ReviewInfoResult can receive a
                // null intent.
                PendingIntent pendingIntent = (PendingIntent) bundle.get("confirmation_intent");
                reviewFlowHolder.callback.setResult(new ReviewInfoResult(pendingIntent));
                return true;
            default:
                // Any other code is reported as not handled.
                return false;
        }
    }
}
