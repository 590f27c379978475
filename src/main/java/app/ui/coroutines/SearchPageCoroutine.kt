package app.ui.coroutines

import androidx.paging.PagingData
import app.adapter.ComicListAdapter
import app.anime.ItemAnime

/**
 * Same as the paging variant: pushes search results into the adapter and suspends.
 */
class SearchPageCoroutine(private val owner: ComicListAdapter, private val pagingData: PagingData<ItemAnime?>) {
    suspend operator fun invoke() {
        owner.submitData(pagingData)
    }
}
