/*
 * Looks up the chapter the user is currently reading for one slug on the repository dispatcher. It
 * then emits that single nullable result once, with no further updates.
 */
package app.viewmodel.coroutines

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.withContext
import vn.talrolor.tranhtruyen.viewmodel.DetailsPageViewModel

class DetailsCurrentChapterCoroutine(private val viewModel: DetailsPageViewModel, private val slug: String) : suspend (LiveDataScope<String?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<String?>) {
        withContext(viewModel.repository.dispatcher) {
            viewModel.repository.getCurrentChapterUserReading(slug)
        }.also { scope.emit(it) }
    }
}
