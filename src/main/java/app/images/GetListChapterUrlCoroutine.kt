/*
 * Called like a function; returns localTask.getChapterList for the stored title and url, in that
 * order.
 */
package app.images

class GetListChapterUrlCoroutine(
    private val tasks: TasksRemoteDataSource,
    private val title: String,
    private val url: String
) {
    suspend operator fun invoke() = tasks.localTask.getChapterList(title, url)
}
