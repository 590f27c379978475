/*
 * Runs as a coroutine body that hands an already built PagingData of ParcelableBase items to a
 * NewChapterAdapter, ignoring the scope argument.
 */
package app.ui.coroutines

import androidx.paging.PagingData
import kotlinx.coroutines.CoroutineScope
import app.adapter.NewChapterAdapter
import app.anime.ParcelableBase

class MainPagingCoroutine(private val owner: NewChapterAdapter, private val pagingData: PagingData<ParcelableBase>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.submitData(pagingData)
    }
}
