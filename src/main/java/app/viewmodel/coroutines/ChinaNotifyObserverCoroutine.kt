/*
 * Fetches the repository's home LiveData on the repository dispatcher. Back in the caller's
 * context, it makes the LiveDataScope mirror that source through emitSource, so later home updates
 * keep reaching observers.
 */
package app.viewmodel.coroutines

import androidx.lifecycle.LiveDataScope
import app.anime.ItemAnime
import kotlinx.coroutines.withContext
import vn.talrolor.tranhtruyen.viewmodel.ChinaPageViewModel

class ChinaNotifyObserverCoroutine(private val viewModel: ChinaPageViewModel) : suspend (LiveDataScope<List<ItemAnime>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<List<ItemAnime>>) {
        withContext(viewModel.repository.dispatcher) {
            viewModel.repository.getHomeLiveData()
        }.also { scope.emitSource(it) }
    }
}
