/*
 * Loads all anime once from the repository, and pages search results for the saved query, which
 * starts as a fixed title. Each query change rebuilds the pager on the repository's dispatcher,
 * cached in viewModelScope.
 */
package vn.talrolor.tranhtruyen.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.images.TasksRemoteDataSource
import kotlinx.coroutines.withContext

class SearchViewModel constructor(
    val repository: TasksRemoteDataSource,
    state: SavedStateHandle
)
    : ViewModel() {

    // LiveData to hold the search query
    val query = state.getLiveData("CURRENT_QUERY", "Ông Xã Kết Hôn Thử, Mạnh Thêm Chút Nữa Đi")

    val allAnimeFirebaseItems = liveData {
        emit(repository.fetchAllAnime())
    }
    val searchItems = query.switchMap {
        liveData {
            val pager =
                withContext(repository.dispatcher) { repository.querySearch(it) }
                    .cachedIn(viewModelScope)
            emitSource(pager)

        }
    }
}
