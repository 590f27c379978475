/*
 * Binder interface with one call that starts the in-app review flow for a page id, passing a
 * Bundle and a reply callback.
 */
package playcore;

import android.os.Bundle;
import android.os.IInterface;

public interface InAppReviewService extends IInterface {

    void launchReviewFlow(String pageId, Bundle bundle, InAppReviewServiceCallback callback);
}
