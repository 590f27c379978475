package vn.talrolor.tranhtruyen.viewmodel

import androidx.lifecycle.ViewModel
import app.images.TasksRemoteDataSource

/**
 * View model of the history / followed list; the list screen builds its LiveData from repository.
 */
class ActivityReadedViewModel constructor(val repository: TasksRemoteDataSource) : ViewModel()
