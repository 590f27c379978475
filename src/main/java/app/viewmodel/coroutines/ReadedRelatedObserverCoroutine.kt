/*
 * Obtains the reading-history LiveData from the repository on the repository dispatcher. It then
 * uses emitSource so the scope keeps forwarding each history change, not just the first value.
 */
package app.viewmodel.coroutines

import androidx.lifecycle.LiveDataScope
import app.anime.ItemAnime
import kotlinx.coroutines.withContext
import vn.talrolor.tranhtruyen.viewmodel.ActivityReadedViewModel

class ReadedRelatedObserverCoroutine(private val viewModel: ActivityReadedViewModel) : suspend (LiveDataScope<List<ItemAnime>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<List<ItemAnime>>) {
        withContext(viewModel.repository.dispatcher) {
            viewModel.repository.getHistoryLiveData()
        }.also { scope.emitSource(it) }
    }
}
