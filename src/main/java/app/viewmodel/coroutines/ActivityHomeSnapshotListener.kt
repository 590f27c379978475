/*
 * Reads a remote configuration snapshot, copies the recognized flags into global
 * NotificationHelper and ad settings, then resumes a suspended caller with a MutableLiveData
 * status. Status 1 means the snapshot was handled, whether or not any key was present. Status 2
 * means the read was cancelled. When notifications end up enabled, the resume waits for a
 * connectivity check launched in the view model scope. The caller is therefore released only after
 * any user agent and cookie reset has been issued.
 */
package app.viewmodel.coroutines

import android.util.Log
import android.webkit.CookieManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.NotificationHelper
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import vn.talrolor.tranhtruyen.viewmodel.ActivityHomeViewModel
import kotlin.coroutines.resume

class ActivityHomeSnapshotListener(private val viewModel: ActivityHomeViewModel, private val continuation: CancellableContinuation<MutableLiveData<Int>>) : ValueEventListener {
    /**
     * If the snapshot is not a map, no flag changes and the waiting coroutine is resumed with 1.
     */
    override fun onDataChange(snapshot: DataSnapshot) {
        (snapshot.value as? HashMap<String, *>)?.let { map ->
            viewModel.run {
                // Each key is applied only when present with the expected type, so a missing or
                // mistyped key keeps the previous global value.
                continuation.run {
                    (map["isReleaseV50"] as? Boolean)?.let {
                        NotificationHelper.enabled = it
                    }
                    (map["isUpdate"] as? Boolean)?.let {
                        NotificationHelper.updateRequired = it
                    }
                    (map["isHost1"] as? String)?.let {
                        NotificationHelper.DATA_API = it
                    }
                    (map["IS_SHOW_ADD"] as? Boolean)?.let {
                        app.ads.AppContextHolder.adsEnabled = it
                    }
                    (map["AppReplay"] as? Boolean)?.let {
                        NotificationHelper.isAppReplay = it
                    }
                    (map["isGetFirebaseData50"] as? Boolean)?.let {
                        NotificationHelper.firebaseMode = it
                    }
                    // Checked after the updates above, so a snapshot with isReleaseV50 false skips
                    // the connectivity check. When that key is absent, the earlier global value
                    // decides.
                    if (NotificationHelper.enabled) {
                        viewModelScope.launch {
                            repository.run {
                                // Resets the stored user agent version and cookies when the check fails
                                if (!checkConnectApi()) {
                                    Log.d("==>", "refresh")
                                    viewModel.context.getSharedPreferences("keyRandomUserAgent", android.content.Context.MODE_PRIVATE).edit().putString("keyRandomUserAgent" + "version", "").apply()
                                    CookieManager.getInstance().removeAllCookies(ClearCookiesCallback)
                                }
                            }
                            // Resumed inside the launched coroutine after checkConnectApi returns,
                            // so the caller waits for the check and any reset.
                            resume(MutableLiveData<Int>(1))
                        }
                    } else {
                        resume(MutableLiveData<Int>(1))
                    }
                }
            }
        } ?: continuation.resume(MutableLiveData<Int>(1))
    }

    override fun onCancelled(error: DatabaseError) {
        // A separate status of 2 lets the waiting caller tell a failed read apart from a handled
        // snapshot.
        continuation.resume(MutableLiveData<Int>(2))
    }
}
