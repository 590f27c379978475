/*
 * Submits the held ItemAnime PagingData to the held ComicListAdapter when invoked as a suspend
 * function; the scope parameter is never read.
 */
package app.ui.coroutines

import androidx.paging.PagingData
import kotlinx.coroutines.CoroutineScope
import app.adapter.ComicListAdapter
import app.anime.ItemAnime

class SearchPagingCoroutine(private val owner: ComicListAdapter, private val pagingData: PagingData<ItemAnime>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.submitData(pagingData)
    }
}
