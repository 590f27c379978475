/*
 * Exposes the app status as LiveData that is recomputed whenever connectionStatus gets a value.
 * Each recompute runs NetworkStatusCoroutine. It first checks connectivity. Then it either yields
 * a LiveData holding 0, or suspends until ActivityHomeSnapshotListener resumes it with a LiveData
 * built from the AppStatusV1 node in Firebase Realtime Database. That LiveData becomes the source
 * of statusLiveData.
 */
package vn.talrolor.tranhtruyen.viewmodel

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.images.AppContextHolder
import app.images.TasksRemoteDataSource
import app.viewmodel.coroutines.ActivityHomeSnapshotListener
import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class ActivityHomeViewModel constructor(private val networkStatus: AppContextHolder, val repository: TasksRemoteDataSource, val context: Context) : ViewModel() {

    // connection status
    val connectionStatus: MutableLiveData<Int> = MutableLiveData()
    /**
     * The value set on connectionStatus is not read. Any new value swaps in a fresh liveData block
     * that repeats the whole check.
     */
    val statusLiveData = Transformations.switchMap(connectionStatus) {
        liveData {
            NetworkStatusCoroutine(this@ActivityHomeViewModel, this).run()
        }
    }

    class NetworkStatusCoroutine constructor(private val viewModel: ActivityHomeViewModel, private val scope: LiveDataScope<Int>) {

        suspend fun run() {
            val connManager: ConnectivityManager = viewModel.networkStatus.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            var connected: Boolean
            // On API 23 and up, connected means the active network reports internet capability.
            // Older versions use the deprecated NetworkInfo and accept only Wi-Fi or mobile types.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val network = connManager.activeNetwork
                val networkCapabilities = connManager.getNetworkCapabilities(network)
                connected = networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            } else {
                @Suppress("DEPRECATION") val activeNetwork = connManager.activeNetworkInfo
                @Suppress("DEPRECATION") connected = activeNetwork != null && (activeNetwork.type == ConnectivityManager.TYPE_WIFI || activeNetwork.type == ConnectivityManager.TYPE_MOBILE)
            }
            // app status case
            val data = suspendCancellableCoroutine<MutableLiveData<Int>> { continuation ->
                if (!connected) {
                    // When offline, the coroutine resumes at once with 0 and no database listener
                    // is attached.
                    continuation.resume(MutableLiveData(0))
                } else {
                    val reference = FirebaseDatabase.getInstance().reference.child("AppStatusV1")
                    // The listener holds the continuation and is what resumes this suspension.
                    // keepSynced keeps the node cached for later reads.
                    reference.addValueEventListener(ActivityHomeSnapshotListener(viewModel, continuation))
                    reference.keepSynced(true)
                }
            }
            // emitSource forwards every later value of the resumed LiveData to statusLiveData.
            scope.emitSource(data)
        }

    }

}
