package app.anime.data

import androidx.lifecycle.LiveData
import app.anime.Chapter
import app.anime.ImageChapter
import app.anime.ItemAnime

/**
 * The local store of comics, follows, reading history, chapter lists and page links.
 * TaskLocalDataSourceImpl implements it over AppDb; the repository TasksRemoteDataSource implements
 * it too, delegating to its localTask.
 */
interface LocalTaskDataSource {
    suspend fun getHomeLiveData(): LiveData<List<ItemAnime>>
    suspend fun getCountByTitle(title: String): Int
    suspend fun getFollowLiveData(): LiveData<List<ItemAnime>>
    suspend fun getChapterList(title: String, urlChapter: String): List<ImageChapter>
    suspend fun getFollowCount(title: String): Int
    suspend fun updateFollow(follow: Boolean, title: String)
    suspend fun getHomeList(): List<ItemAnime>
    suspend fun getHistoryLiveData(): LiveData<List<ItemAnime>>
    suspend fun getItemLiveData(title: ItemAnime): LiveData<Int>
    suspend fun saveItem(item: ItemAnime)
    /**
     * The return type is non-null. A Kotlin implementation therefore cannot hand back null when
     * nothing is being read for the title.
     */
    suspend fun getCurrentChapterUserReading(title: String): String
    suspend fun getChapterItems(title: String): List<Chapter>
    /**
     * This is also non-null. A Kotlin implementation must throw or supply an item for an unknown
     * title rather than return null.
     */
    suspend fun getDetailItem(title: String): ItemAnime
    suspend fun update(item: ItemAnime)
    suspend fun getAllList(): List<ItemAnime>
    suspend fun getAllLiveData(): LiveData<List<ItemAnime>>
    suspend fun updateQuery(query: ItemAnime)
    suspend fun saveChapterReading(chapter: String, title: String)
    suspend fun insertListChapter(listChapter: List<Chapter>)
    /** Deletes the stored comics whose href contains href (a list row's delete). */
    suspend fun delete(href: String): Int
}
