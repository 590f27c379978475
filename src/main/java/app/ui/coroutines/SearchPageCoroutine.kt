/*
 * Coroutine body that passes a ready PagingData of ItemAnime to a ComicListAdapter; nothing is
 * transformed, and the given scope is unused.
 */
package app.ui.coroutines

import androidx.paging.PagingData
import kotlinx.coroutines.CoroutineScope
import app.adapter.ComicListAdapter
import app.anime.ItemAnime

class SearchPageCoroutine(private val owner: ComicListAdapter, private val pagingData: PagingData<ItemAnime>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.submitData(pagingData)
    }
}
