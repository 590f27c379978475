/*
 * Called like a function; returns localTask.getHomeList, with no arguments.
 */
package app.images

class GetItemsAnimeReadedCoroutine(
    private val tasks: TasksRemoteDataSource
) {
    suspend operator fun invoke() = tasks.localTask.getHomeList()
}
