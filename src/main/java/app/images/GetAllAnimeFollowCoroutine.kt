/*
 * Called like a function; returns localTask.getAllList, with no arguments.
 */
package app.images

class GetAllAnimeFollowCoroutine(
    private val tasks: TasksRemoteDataSource
) {
    suspend operator fun invoke() = tasks.localTask.getAllList()
}
