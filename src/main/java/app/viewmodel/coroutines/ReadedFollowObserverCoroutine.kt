/*
 * Gets the followed-items LiveData from the repository on its dispatcher. After switching back, it
 * attaches it with emitSource, so every later change to the follow list flows to observers.
 */
package app.viewmodel.coroutines

import androidx.lifecycle.LiveDataScope
import app.anime.ItemAnime
import kotlinx.coroutines.withContext
import vn.talrolor.tranhtruyen.viewmodel.ActivityReadedViewModel

class ReadedFollowObserverCoroutine(private val viewModel: ActivityReadedViewModel) : suspend (LiveDataScope<List<ItemAnime>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<List<ItemAnime>>) {
        withContext(viewModel.repository.dispatcher) {
            viewModel.repository.getFollowLiveData()
        }.also { scope.emitSource(it) }
    }
}
