/*
 * Passes the stored chapter list to the data source's own insertListChapter, not localTask, and
 * returns nothing.
 */
package app.images

import app.anime.Chapter

class GetChapterFromTitleAnimeCoroutine(
    private val tasks: TasksRemoteDataSource,
    private val chapters: List<Chapter>
) {
    suspend operator fun invoke() {
        tasks.insertListChapter(chapters)
    }
}
