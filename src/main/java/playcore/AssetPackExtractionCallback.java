/*
 * Binder callback interface that reports extraction start, progress and result, each carried in
 * Bundles.
 */
package playcore;

import android.os.Bundle;
import android.os.IInterface;

public interface AssetPackExtractionCallback extends IInterface {

    void onExtractionStarted(Bundle bundle);

    void onProgress(Bundle bundle);

    void onExtractionResult(Bundle resultData, Bundle bundle2);
}
