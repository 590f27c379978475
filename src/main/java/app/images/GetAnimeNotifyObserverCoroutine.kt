/*
 * Called like a function; returns localTask.getHomeLiveData, with no arguments.
 */
package app.images

class GetAnimeNotifyObserverCoroutine(
    private val tasks: TasksRemoteDataSource
) {
    suspend operator fun invoke() = tasks.localTask.getHomeLiveData()
}
