/*
 * Suspending function object that, when invoked, runs DeleteCoroutine for readedKey against the
 * repository of the activity's view model, switching to that repository's own dispatcher first.
 */
package vn.talrolor.tranhtruyen.ui.activity

import app.images.DeleteCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class AnimeReadedSyncCoroutine constructor(private val activity: AnimeReatedActivity, private val readedKey: String) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.getViewModel()
        val repository = viewModel.repository
        withContext(repository.dispatcher) { DeleteCoroutine(repository, readedKey)() }
    }
}
