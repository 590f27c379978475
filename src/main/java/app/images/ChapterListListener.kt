package app.images

import app.anime.Chapter
import app.anime.ItemAnime
import app.anime.ReadNewsModel
import app.anime.Resource
import app.anime.ResponseData
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.GenericTypeIndicator
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Resumes a "ListChapterAnime/<path>" read with its chapter list. A node without chapters and a
 * cancelled read both resume with Resource.Error, like a detail page without chapters.
 */
class ChapterListListener(
    private val continuation: CancellableContinuation<Resource<ResponseData<ReadNewsModel>>>
) : ValueEventListener {

    override fun onDataChange(snapshot: DataSnapshot) {
        // The typed indicator lets Firebase build a List<Chapter>; a missing node gives null.
        val chapters = snapshot.getValue(object : GenericTypeIndicator<List<Chapter>>() {})
        // Null and an empty list both count as no data.
        if (chapters.isNullOrEmpty()) {
            continuation.resume(Resource.Error(Exception("No data")))
        } else {
            // Only the chapter list carries data; the item is a blank ItemAnime and both strings
            // are empty.
            continuation.resume(Resource.Success(ResponseData(ReadNewsModel(ItemAnime(), chapters, "", ""))))
        }
    }

    override fun onCancelled(error: DatabaseError) {
        // A cancelled read resumes with an Error value instead of throwing, so the caller always
        // receives a Resource.
        continuation.resume(Resource.Error(error.toException()))
    }
}
