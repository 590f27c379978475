package vn.talrolor.tranhtruyen.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.images.TasksRemoteDataSource
import kotlinx.coroutines.withContext

/**
 * Holds the paging, search and local-list streams for the home screen. Nothing loads until a query
 * is posted or a stream is observed.
 */
class HomePageViewModel(
    val repository: TasksRemoteDataSource,
    state: SavedStateHandle)
    : ViewModel() {

    init {
        // Store the default queries in the saved state
        state.set("CURRENT_QUERY", "Ông Xã Kết Hôn Thử, Mạnh Thêm Chút Nữa Đi")
        state.set("CURRENT_QUERY_ANIME_NEW", "Ngôn Tình")
    }

    // LiveData to hold the search query
    @JvmField
    val query = MutableLiveData<String>()


    /**
     * Each new query value starts a new pager and drops the previous one. Caching in
     * viewModelScope keeps loaded pages across configuration changes.
     */
    @JvmField
    val dataHome = query.switchMap {
        liveData {
            val pager =
                withContext(repository.dispatcher) {repository.getAllAnimeItems(it)}
                    .cachedIn(viewModelScope)
            emitSource(pager)
        }

    }
    // LiveData to hold all anime items
    val allAnimeItems  = liveData {
        // Mirrors the local store, so later changes there reach observers.
        emitSource(repository.localTask.getAllLiveData())
    }
    // LiveData to hold the anime items fetched from the repository
    @JvmField
    val animeItems = liveData {
        // Fetched once, the first time this is observed.
        emit(repository.fetchAllAnime())
    }

}
