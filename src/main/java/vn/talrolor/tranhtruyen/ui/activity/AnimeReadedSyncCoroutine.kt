package vn.talrolor.tranhtruyen.ui.activity

import app.images.TasksRemoteDataSource
import kotlinx.coroutines.withContext

/**
 * Runs the delete for readedKey on the repository dispatcher, so callers may invoke run from the
 * main thread.
 */
class AnimeReadedSyncCoroutine constructor(private val activity: AnimeReatedActivity, private val readedKey: String) {

    suspend fun run() {
        val viewModel = activity.viewModel
        val repository = viewModel.repository
        withContext(repository.dispatcher, TasksRemoteDataSource.DeleteCoroutine(repository, readedKey))
    }
}
