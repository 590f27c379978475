/*
 * Suspending function object that casts the activity's view model to ChinaPageViewModel and runs
 * ChinaDeleteAnimeCoroutine with notifyKey as the block, on that view model's dispatcher.
 */
package vn.talrolor.tranhtruyen.ui.activity

import app.viewmodel.coroutines.ChinaDeleteAnimeCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import vn.talrolor.tranhtruyen.viewmodel.ChinaPageViewModel

class NotifyPageCoroutine constructor(private val activity: NotifyActivity, private val notifyKey: String) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The cast throws if the view model held by the activity is of any other type.
        val viewModel = activity.viewModel.value as ChinaPageViewModel
        withContext(viewModel.dispatcher, ChinaDeleteAnimeCoroutine(viewModel, notifyKey))
    }


}
