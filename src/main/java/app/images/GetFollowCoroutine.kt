/*
 * Called like a function; returns localTask.getItemLiveData for the stored ItemAnime.
 */
package app.images

import app.anime.ItemAnime

class GetFollowCoroutine(
    private val tasks: TasksRemoteDataSource,
    private val item: ItemAnime
) {
    suspend operator fun invoke() = tasks.localTask.getItemLiveData(item)
}
