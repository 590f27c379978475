/*
 * Ends a suspended list fetch when the task fails, logging the exception and resuming the waiting
 * coroutine.
 */
package app.images

import android.util.Log
import app.anime.ItemAnime
import com.google.android.gms.tasks.OnFailureListener
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ChildrenFailureListener(
    private val continuation: CancellableContinuation<List<ItemAnime>>
) : OnFailureListener {

    override fun onFailure(it: Exception) {
        Log.d("==>Home FB EX", it.toString())
        // Callers get an empty list, never the exception.
        continuation.resume(ArrayList())
    }
}
