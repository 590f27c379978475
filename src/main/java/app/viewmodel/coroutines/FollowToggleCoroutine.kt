package app.viewmodel.coroutines

import app.anime.ItemAnime
import app.images.GetCountCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import vn.talrolor.tranhtruyen.viewmodel.DetailsPageViewModel

/**
 * Follow toggle of the details screen: an item not stored yet is saved as followed, a stored one
 * flips its stored follow flag (the row and its reading history stay).
 */
class FollowToggleCoroutine(private val viewModel: DetailsPageViewModel, private val itemAnime: ItemAnime) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        val href = itemAnime.href
        // The count runs on the caller's thread, and this is launched on the main one.
        if (withContext(repository.dispatcher) { GetCountCoroutine(repository, href)() } == 0) {
            // Set before saving, so the new row is stored as followed.
            itemAnime.isFollow = true
            repository.saveItem(itemAnime)
        } else {
            // Negates the stored flag rather than this item's copy, which may be stale.
            repository.updateFollow(!repository.getDetailItem(href).isFollow, href)
        }
    }
}
