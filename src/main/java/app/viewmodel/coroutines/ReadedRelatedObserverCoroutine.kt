package app.viewmodel.coroutines

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.withContext
import vn.talrolor.tranhtruyen.viewmodel.ActivityReadedViewModel

/**
 * Builds the history LiveData off the caller's thread and makes the scope mirror it.
 */
class ReadedRelatedObserverCoroutine(private val scope: LiveDataScope<Any?>, private val viewModel: ActivityReadedViewModel) {
    suspend operator fun invoke() {
        withContext(viewModel.repository.dispatcher) {
            viewModel.repository.getHistoryLiveData()
        }.also { scope.emitSource(it) }
    }
}
