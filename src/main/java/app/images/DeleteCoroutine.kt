/*
 * Called like a function; runs localTask.delete on the stored url and returns its result.
 */
package app.images

class DeleteCoroutine(
    private val tasks: TasksRemoteDataSource,
    private val url: String
) {
    suspend operator fun invoke() = tasks.localTask.delete(url)
}
