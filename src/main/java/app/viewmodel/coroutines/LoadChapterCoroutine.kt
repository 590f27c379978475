package app.viewmodel.coroutines

import app.anime.ItemAnime
import app.images.GetCountCoroutine
import kotlinx.coroutines.CoroutineScope
import vn.talrolor.tranhtruyen.viewmodel.DetailsPageViewModel

/**
 * Follow toggle of the details screen: an item not stored yet is saved as followed, a stored one
 * flips its follow flag.
 */
class LoadChapterCoroutine(private val viewModel: DetailsPageViewModel, private val itemAnime: ItemAnime) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        val href = itemAnime.href
        if (GetCountCoroutine(repository, href)() == 0) {
            itemAnime.isFollow = true
            repository.saveItem(itemAnime)
        } else {
            repository.updateFollow(repository.getFollowCount(href) == 0, href)
        }
    }
}
