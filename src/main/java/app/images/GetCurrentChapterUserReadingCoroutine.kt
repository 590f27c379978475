/*
 * Called like a function; returns localTask.getCurrentChapterUserReading for the stored title.
 */
package app.images

class GetCurrentChapterUserReadingCoroutine(
    private val tasks: TasksRemoteDataSource,
    private val title: String
) {
    suspend operator fun invoke() = tasks.localTask.getCurrentChapterUserReading(title)
}
