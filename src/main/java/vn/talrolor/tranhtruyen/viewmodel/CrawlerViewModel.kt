/*
 * Runs a search for a query stored in SavedStateHandle, so the query survives process recreation,
 * and publishes the matching items. Each query change starts SearchQueryCoroutine, which fetches
 * page 1 from the repository and emits the list once.
 */
package vn.talrolor.tranhtruyen.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.anime.ItemAnime
import app.images.TasksRemoteDataSource

class CrawlerViewModel constructor(private val repository: TasksRemoteDataSource, state: SavedStateHandle) : ViewModel() {

    /**
     * When nothing has been saved yet, the query starts as DEFAULT_QUERY, so an observer gets
     * results without any user input.
     */
    private val currentQuery = state.getLiveData(CURRENT_QUERY, DEFAULT_QUERY)
    // results
    val results: LiveData<List<ItemAnime>> = Transformations.switchMap(currentQuery) {
        liveData {
            SearchQueryCoroutine(this@CrawlerViewModel, it, this).run()
        }
    }

    class SearchQueryCoroutine constructor(private val viewModel: CrawlerViewModel, private val queryString: String, private val scope: LiveDataScope<List<ItemAnime>>) {

        suspend fun run() {
            // Only the first page is requested; later pages are never loaded here.
            val data = viewModel.repository.getDataSearchGet(queryString, 1)
            scope.emit(data)
        }
    }

    companion object {

        private const val CURRENT_QUERY = "CURRENT_QUERY"
        private const val DEFAULT_QUERY = "Ông Xã Kết Hôn Thử, Mạnh Thêm Chút Nữa Đi"
    }

}
