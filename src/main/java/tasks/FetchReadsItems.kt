package tasks

import kotlinx.coroutines.CoroutineScope
import vn.talrolor.tranhtruyen.viewmodel.ReadsNewPageViewModel

/**
 * Records the chapter the reader has reached for the title, which the details screen offers
 * to continue from.
 */
class FetchReadsItems(private val viewModel: ReadsNewPageViewModel, private val chapter: String, private val titleAnime: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Keyed by the string passed as titleAnime; reading it back needs that same string.
        viewModel.repository.saveChapterReading(chapter, titleAnime)
    }
}
