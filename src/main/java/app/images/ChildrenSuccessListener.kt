/*
 * Turns a successful task's result, cast to a DataSnapshot, into a list of ItemAnime and resumes
 * the waiting coroutine with it.
 */
package app.images

import app.anime.ItemAnime
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.database.DataSnapshot
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ChildrenSuccessListener(
    private val continuation: CancellableContinuation<List<ItemAnime>>
) : OnSuccessListener<Any> {

    override fun onSuccess(snapshot: Any) {
        val list = ArrayList<ItemAnime>()
        (snapshot as DataSnapshot).children.forEach {
            // Children without a value are skipped.
            val item = it.getValue(ItemAnimeTypeToken())
            if (item != null) list.add(item)
        }
        // A read-only copy is handed over, so the local ArrayList is not shared with the caller.
        continuation.resume(list.toList())
    }

}
