/*
 * Binder interface for asset module requests. Every method takes a page id string and an
 * AssetModuleCallback for replies, plus one or two Bundle arguments. The exception is
 * startDownloadBatch, which takes a list of Bundles.
 */
package playcore;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface AssetModuleService extends IInterface {

    /**
     * The only method that sends a list of Bundles rather than a single data Bundle.
     */
    void startDownloadBatch(String pageId, List<Bundle> sessionData, Bundle extras, AssetModuleCallback resultCallback);

    void requestDownloadInfo(String pageId, Bundle data, Bundle resultData, AssetModuleCallback resultCallback);

    void getSessionStates(String pageId, Bundle data, Bundle resultData, AssetModuleCallback resultCallback);

    void notifySessionFailed(String pageId, Bundle data, AssetModuleCallback resultCallback);

    void notifyChunkTransferred(String pageId, Bundle data, AssetModuleCallback resultCallback);

    void requestPackageSizes(String pageId, Bundle data, Bundle resultData, AssetModuleCallback resultCallback);

    void requestCancelDownload(String pageId, Bundle data, Bundle resultData, AssetModuleCallback resultCallback);
}
