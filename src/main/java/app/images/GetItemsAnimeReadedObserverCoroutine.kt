/*
 * Called like a function; returns localTask.getHistoryLiveData, with no arguments.
 */
package app.images

class GetItemsAnimeReadedObserverCoroutine(
    private val tasks: TasksRemoteDataSource
) {
    suspend operator fun invoke() = tasks.localTask.getHistoryLiveData()
}
