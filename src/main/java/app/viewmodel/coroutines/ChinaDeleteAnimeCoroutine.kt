/*
 * Coroutine body that builds a DeleteCoroutine from the ChinaPageViewModel's repository and the
 * given animeId, then runs it to completion within this invocation.
 */
package app.viewmodel.coroutines

import app.images.DeleteCoroutine
import kotlinx.coroutines.CoroutineScope
import vn.talrolor.tranhtruyen.viewmodel.ChinaPageViewModel

class ChinaDeleteAnimeCoroutine(private val viewModel: ChinaPageViewModel, private val animeId: String) : suspend (CoroutineScope) -> Unit {
    /**
     * Deletes the stored item whose href contains animeId.
     */
    override suspend fun invoke(scope: CoroutineScope) { DeleteCoroutine(viewModel.repository, animeId)() }
}
