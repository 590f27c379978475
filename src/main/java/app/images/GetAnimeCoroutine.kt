/*
 * Called like a function; returns localTask.getDetailItem for the stored title.
 */
package app.images

class GetAnimeCoroutine(
    private val tasks: TasksRemoteDataSource,
    private val title: String
) {
    suspend operator fun invoke() = tasks.localTask.getDetailItem(title)
}
