/*
 * Backs a details page. pageSelection drives a follow-status LiveData, queryState drives the
 * chapter list, and updateReadNews records a read in the database. Each switchMap starts a helper
 * coroutine that reads from TasksRemoteDataSource and emits into its liveData scope. Chapters come
 * from getDetailsDocument online, or from getChapterFromTitleAnime when
 * NotificationHelper.isOffline is set. UpdateReadCoroutine marks the item read, stamps the current
 * time, and then either updates an existing row or saves a new one.
 */
package vn.talrolor.tranhtruyen.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.anime.ItemAnime
import app.anime.ReadNewsModel
import app.anime.ResponseData
import app.anime.Resource
import base.NotificationHelper
import app.images.TasksRemoteDataSource
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar

class DetailsPageViewModel constructor(val repository: TasksRemoteDataSource, state: SavedStateHandle) : ViewModel() {

    /**
     * The empty default means an observed chaptersResult first runs its lookup with an empty
     * query.
     */
    val queryState: MutableLiveData<String> = state.getLiveData(CURRENT_QUERY, "")
    // dataset
    @JvmField
    var pageSelection: MutableLiveData<ItemAnime> = MutableLiveData()
    // follow
    @JvmField
    val followStatus = Transformations.switchMap(pageSelection) {
        // Each newly selected item restarts the lookup, and its follow LiveData replaces the
        // previous one.
        liveData {
            FollowStatusCoroutine(this@DetailsPageViewModel, it, this).run()
        }
    }

    @JvmField
    val chaptersResult: LiveData<Resource<ResponseData<ReadNewsModel>>> = Transformations.switchMap(queryState) {
        liveData {
            ChapterListCoroutine(this@DetailsPageViewModel, it, this).run()
        }
    }

    /**
     * Runs in viewModelScope, so the write is cancelled if the view model is cleared first.
     */
    fun updateReadNews(readNewsModel: ReadNewsModel) {
        viewModelScope.launch {
            UpdateReadCoroutine(this@DetailsPageViewModel, readNewsModel).run()
        }
    }

    class FollowStatusCoroutine constructor(private val viewModel: DetailsPageViewModel, private val itemAnime: ItemAnime, private val scope: LiveDataScope<Int>) {

        suspend fun run() {
            val repository = viewModel.repository
            // GetFollowCoroutine runs on the repository dispatcher. The LiveData it returns is
            // forwarded, so later follow changes reach observers.
            val data = withContext(repository.dispatcher) { app.images.GetFollowCoroutine(repository, itemAnime)() }
            scope.emitSource(data)
        }
    }

    class ChapterListCoroutine constructor(private val viewModel: DetailsPageViewModel, private val queryText: String, private val scope: LiveDataScope<Resource<ResponseData<ReadNewsModel>>>) {

        suspend fun run() {
            val repository = viewModel.repository
            // The offline flag is read once per query, so a later connectivity change does not
            // refetch until the query changes.
            var data = if (!NotificationHelper.isOffline) {
                repository.getDetailsDocument(queryText)
            } else {
                repository.getChapterFromTitleAnime(queryText)
            }
            scope.emit(data)
        }
    }

    class UpdateReadCoroutine constructor(private val viewModel: DetailsPageViewModel, private val readNewsModel: ReadNewsModel) {

        suspend fun run() {
            // Without an item there is nothing to store, so the method returns without writing.
            val dataset = readNewsModel.itemAnime ?: return
            // newest chapter: the list is newest first; without chapters the stored one stays
            val last = readNewsModel.listChapter.firstOrNull()
            if (last != null) dataset.lastChapter = last.title
            // update database
            val repository = viewModel.repository
            val href = dataset.href
            // A positive result means a row for this href already exists. That row is then updated
            // instead of inserting a duplicate.
            var rowId = withContext(repository.dispatcher) { app.images.GetCountCoroutine(repository, href)() }
            dataset.isRead = true
            dataset.isReadNewChapter = true
            // Stored as milliseconds since the epoch from the device clock.
            dataset.time = Calendar.getInstance().timeInMillis
            if (rowId > 0) {
                repository.updateQuery(dataset)
            } else {
                repository.saveItem(dataset)
            }
        }
    }

    companion object {

        private const val CURRENT_QUERY = "CURRENT_QUERY"
    }

}
