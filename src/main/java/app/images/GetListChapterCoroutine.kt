/*
 * Called like a function; returns localTask.getChapterItems for the stored title.
 */
package app.images

class GetListChapterCoroutine(
    private val tasks: TasksRemoteDataSource,
    private val title: String
) {
    suspend operator fun invoke() = tasks.localTask.getChapterItems(title)
}
