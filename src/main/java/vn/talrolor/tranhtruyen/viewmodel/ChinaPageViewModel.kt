package vn.talrolor.tranhtruyen.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.images.TasksRemoteDataSource
import kotlinx.coroutines.CoroutineDispatcher

/**
 * View model of the notifications list; deletions run on dispatcher.
 */
class ChinaPageViewModel constructor(val repository: TasksRemoteDataSource, state: SavedStateHandle, val dispatcher: CoroutineDispatcher) : ViewModel()
