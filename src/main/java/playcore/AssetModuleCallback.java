/*
 * Binder callback interface through which asset module results, received bundle lists, progress
 * and extraction results are delivered.
 */
package playcore;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface AssetModuleCallback extends IInterface {

    void onDownloadComplete(Bundle bundle, Bundle bundle2);

    void onBundlesReceived(List<Bundle> bundles);

    void onProgress(Bundle bundle);

    void onExtractionResult(Bundle bundle, Bundle bundle2);
}
