package app.viewmodel.coroutines

import vn.talrolor.tranhtruyen.viewmodel.ChinaPageViewModel

class ChinaDeleteAnimeCoroutine(private val viewModel: ChinaPageViewModel, private val animeId: String) {
    /**
     * Returns the follow count for animeId from the repository, whatever the class name suggests.
     */
    suspend operator fun invoke() = viewModel.repository.getFollowCount(animeId)
}
