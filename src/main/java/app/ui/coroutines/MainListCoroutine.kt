/*
 * Wraps a fixed list of anime items as one static PagingData and submits it to a NewChapterAdapter
 * when the coroutine runs.
 */
package app.ui.coroutines

import androidx.paging.PagingData
import kotlinx.coroutines.CoroutineScope
import app.adapter.NewChapterAdapter
import app.anime.ItemAnime
import app.anime.ParcelableBase

class MainListCoroutine(private val items: List<ItemAnime>, private val owner: NewChapterAdapter) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Widened to ParcelableBase so PagingData.from produces the element type the adapter
        // takes.
        val pagingData = ArrayList<ParcelableBase>()
        pagingData.addAll(items)
        owner.submitData(PagingData.from(pagingData))
    }
}
