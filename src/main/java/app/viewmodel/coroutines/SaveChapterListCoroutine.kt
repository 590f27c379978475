package app.viewmodel.coroutines

import app.anime.ChapterStore
import app.anime.ItemAnime
import kotlinx.coroutines.CoroutineScope
import vn.talrolor.tranhtruyen.viewmodel.DetailsPageViewModel

/**
 * Keeps the chapter list just published to ChapterStore in the local database, under the item's
 * href (the details query), so the offline path finds it the way it finds Firebase's cached lists.
 */
class SaveChapterListCoroutine(private val viewModel: DetailsPageViewModel, private val itemAnime: ItemAnime) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val chapters = ChapterStore.chapters
        // Changes the shared ChapterStore objects in place, so any other holder of that list sees
        // the href too.
        chapters.forEach { it.titleAnnime = itemAnime.href }
        viewModel.repository.insertListChapter(chapters)
    }
}
