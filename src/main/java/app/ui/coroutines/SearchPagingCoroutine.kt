package app.ui.coroutines

import androidx.paging.PagingData
import app.adapter.ComicListAdapter
import app.anime.ItemAnime

/**
 * Forwards search results to the adapter; submitData suspends until superseded or cancelled.
 */
class SearchPagingCoroutine(private val owner: ComicListAdapter, private val pagingData: PagingData<ItemAnime?>) {
    suspend operator fun invoke() {
        owner.submitData(pagingData)
    }
}
