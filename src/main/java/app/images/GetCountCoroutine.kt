/*
 * Called like a function; returns localTask.getCountByTitle for the stored title.
 */
package app.images

class GetCountCoroutine(
    private val tasks: TasksRemoteDataSource,
    private val title: String,
) {
    suspend operator fun invoke() = tasks.localTask.getCountByTitle(title)
}
