package app.viewmodel.coroutines

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.withContext
import vn.talrolor.tranhtruyen.viewmodel.ChinaPageViewModel

/**
 * Fetches the notify LiveData on the repository dispatcher and makes the scope mirror its values.
 */
class ChinaNotifyObserverCoroutine(private val viewModel: ChinaPageViewModel) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        withContext(viewModel.repository.dispatcher) {
            viewModel.repository.getAnimeNotifyLiveData()
        }.also { scope.emitSource(it) }
    }
}
