/*
 * Turns the saved query into two streams, paged new reads and a list of image URLs fetched for the
 * same query, and keeps a third paged stream keyed by the pair of strings put into firebaseQuery.
 * Each switchMap restarts its liveData block when its source changes, and firebaseItems emits
 * nothing until firebaseQuery gets a value.
 */
package vn.talrolor.tranhtruyen.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.images.TasksRemoteDataSource
import app.utils.ResourceUtils.dataOrNull
import kotlinx.coroutines.withContext

class ReadsNewPageViewModel constructor(
    val repository: TasksRemoteDataSource,
    state: SavedStateHandle
) : ViewModel() {


    // Restored from the saved state, empty by default
    val query = state.getLiveData("CURRENT_QUERY", "")


    val readsNewItems = query.switchMap {
        liveData {
            val pager =
                withContext(repository.dispatcher) { repository.queryReadsNew(it) }
            emitSource(pager)
        }.cachedIn(viewModelScope)
    }
    val crawlerTitles  =query.switchMap {
        liveData {
            val res = repository.getReadsNewDocument(it)
            val states = arrayListOf<String>();
            // If dataOrNull returns null or its data is null, the loop is skipped and an empty
            // list is still emitted.
            dataOrNull(res)?.data?.forEach {
                states.add(it.urlImage)
            }
            emit(states)
        }
    }
    val firebaseQuery = MutableLiveData<Pair<String,String>>()
    val firebaseItems = firebaseQuery.switchMap {
        liveData {
            val pager =
                withContext(repository.dispatcher) { repository.queryFirebase(it.first,it.second) }
            emitSource(pager)
        }
    }
}
