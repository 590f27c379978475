/*
 * Scrapes a comic site's listing, search, detail and chapter pages with Jsoup over the shared HTTP
 * client, and reads chapter lists and page links from Firebase Realtime Database. The suspend
 * methods each switch to the injected dispatcher and return results wrapped in Resource, or an
 * empty list for search. Four Paging sources build on them: listing and search pages are keyed by
 * page number, and chapter readers are keyed by chapter link or title, walking
 * ChapterStore.chapters one chapter at a time. Storage calls are forwarded to the wrapped
 * LocalTaskDataSource, and chapter lists fetched from Firebase are cached there in the background.
 */
package app.images

import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.liveData
import androidx.paging.PagingState
import app.ads.AppContextHolder
import app.anime.Chapter
import app.anime.ChapterStore
import app.anime.ImageChapter
import app.anime.ItemAnime
import app.anime.ParcelableBase
import app.anime.ReadNewContainAdsModel
import app.anime.ReadNewsModel
import app.anime.Resource
import app.anime.ResponseData
import app.anime.data.LocalTaskDataSource
import app.api.ServiceGenerator
import app.bootstrap.TextUtilsKt.removeSpecialChars
import app.bootstrap.TextUtilsKt.removeSpecialChars as toTitleKey
import app.utils.ResourceUtils
import base.NotificationHelper
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import java.io.IOException
import java.util.Calendar
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.Request
import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import org.jsoup.select.Elements

/**
 * Implements LocalTaskDataSource by forwarding each storage call to localTask, so callers can use
 * one object for both scraping and storage.
 */
class TasksRemoteDataSource(
    private val connectApi: PageFetcher,
    val dispatcher: CoroutineDispatcher,
    serviceGenerator: ServiceGenerator,
    val localTask: LocalTaskDataSource
) : LocalTaskDataSource {

    /**
     * Returns every grid card on the page as an ItemAnime. A card is left out when its tags
     * mention "Adult" in any letter case, or when it lacks an img, an a, or a div.book_info. A
     * page without the grid still succeeds, with an empty list.
     */
    suspend fun getDocument(url: String): Resource<ResponseData<ArrayList<ParcelableBase>>> {
        return try {
            withContext(dispatcher) {
                val list = ArrayList<ParcelableBase>()
                val doc = connectApi.fetchDocument(url)
                doc.body().select("ul.list_grid.grid").run {
                    val ls = ArrayList<ParcelableBase>()
                    if (isNotEmpty()) {
                        first().children().forEach { child ->
                            val tags = child.select("div.list-tags")
                            if (tags.isNotEmpty() && tags.text().contains("Adult", true)) {
                                return@forEach
                            }
                            val image = child.select("img")
                            if (image.isEmpty()) return@forEach
                            var urlImage = ImageUrls.extractImageUrl(image.first())
                            val href = child.select("a")
                            if (href.isEmpty()) return@forEach
                            var urlHref = href.first().attr("href")
                            val summary = child.select("div.book_info")
                            if (summary.isEmpty()) return@forEach
                            val title = summary.select("h3").text()
                            // Cleaned as the detail page's chapter titles are, so that a followed
                            // comic's last chapter is found among them.
                            val lastChapter = removeSpecialChars(summary.select("div.last_chapter").text())
                            if (!urlImage.contains("http", true)) {
                                urlImage = "https:$urlImage"
                            }
                            if (urlHref.contains("//")) {
                                urlHref = urlHref.replace("//", "")
                                urlHref = urlHref.substring(urlHref.indexOf("/") + 1)
                            }
                            val anime = ItemAnime(title, "", urlImage, urlHref, false, lastChapter)
                            // Type, update time and the hot flag are optional, and each is set
                            // only when its element exists on the card.
                            if (tags.isNotEmpty()) {
                                anime.type = tags.text()
                            }
                            val timeU = child.select("div.top-notice").select("span.time-ago")
                            if (timeU.isNotEmpty()) {
                                anime.timeUpdateOnline = timeU.text()
                            }
                            val hostData = child.select("div.top-notice").select("span.type-label.hot")
                            if (hostData.isNotEmpty()) {
                                anime.isHost = true
                            }
                            ls.add(anime)
                        }
                    }
                    list.addAll(ls)
                }
                Resource.Success(ResponseData(list))
            }
        } catch (e: Exception) {
            // Any failure, parse errors included, clears the shared network flag and is returned
            // as an Error instead of being thrown.
            NotificationHelper.isNetworkOk = false
            Resource.Error(e)
        }
    }

    /**
     * load img reads online
     */
    suspend fun getReadsNewDocument(url: String): Resource<ResponseData<List<ReadNewContainAdsModel>>> {
        return try {
            withContext(dispatcher) {
                // Same absolute-to-relative rewrite as in getDocument, so both full links and
                // relative paths resolve against baseUrl.
                var path = url
                if (path.contains("//")) {
                    path = path.replace("//", "")
                    path = path.substring(path.indexOf("/") + 1)
                }
                val request = Request.Builder().url(PageFetcher.baseUrl + path).build()
                // A response without a body parses as an empty document, which hits the "no data"
                // throw below and ends as an Error.
                val stringHtml = connectApi.client.newCall(request).execute().body?.string() ?: ""
                val list = arrayListOf<ReadNewContainAdsModel>()
                Jsoup.parse(stringHtml)?.apply {
                    val divElements = body().select("div.page-chapter")
                    // Thrown on purpose so that a page with no chapter images takes the catch path
                    // and clears isNetworkOk.
                    if (divElements.size == 0) throw IllegalArgumentException("no data")
                    for (i in 0 until divElements.size)  {
                        val divChild = divElements[i]
                        val img = divChild.select("img")
                        if (img.isNotEmpty()) {
                            val src = ImageUrls.extractImageUrl(img.first())
                            if (src.isNotEmpty()) {
                                // the first page gets an ad slot in front of it
                                if (NotificationHelper.enabled && i == 0 && AppContextHolder.adsEnabled) {
                                    list.add(ReadNewContainAdsModel("", true))
                                }
                                // The ad slot is added before this filter runs, so it still leads
                                // the list when the first image is dropped here for containing
                                // that fixed string.
                                if (!src.contains("fix-714/0.jpg?gf=hdfgdfg", true)) {
                                    list.add(ReadNewContainAdsModel(if (!src.contains("http", true)) "https:$src" else src))
                                }
                            }
                        }
                    }
                }
                Resource.Success(ResponseData(list))
            }
        } catch (exception: Exception) {
            NotificationHelper.isNetworkOk = false
            Resource.Error(exception)
        }
    }

    /**
     * Probes the site root ("" relative to the fetcher) for div.main_content. Any exception gives
     * false, and unlike the scrapers this does not touch isNetworkOk.
     */
    suspend fun checkConnectApi(): Boolean {
        return try {
            withContext(dispatcher) {
                val selector =
                    connectApi.fetchDocument("").body().select("div.main_content")
                selector.isNotEmpty()
            }
        } catch (cause: Exception) {
            false
        }
    }

    /** Listing pages of the given path, paged by page number. */
    fun getAllAnimeItems(query: String): LiveData<PagingData<ParcelableBase>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false)) { HomePagingSource(query) }.liveData

    /** Search results for the text, paged by page number. */
    fun querySearch(query: String): LiveData<PagingData<ItemAnime>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false)) { SearchPagingSource(query) }.liveData

    /** A chapter's pages from the site, then the following chapters' pages. */
    fun queryReadsNew(url: String): LiveData<PagingData<ReadNewContainAdsModel>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false)) { ReadsNewPagingSource(url) }.liveData

    /** A chapter's stored pages (database, then ListLinkPlayer), then the following chapters'. */
    fun queryFirebase(titleAnime: String, titleChapter: String): LiveData<PagingData<ReadNewContainAdsModel>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false)) { ReadsNewFirebasePagingSource(titleAnime, titleChapter) }.liveData

    /**
     * Reads the AllAnimeApp node once and maps each child to ItemAnime, dropping children that do
     * not map. A read failure resumes with an empty list, not an error.
     */
    suspend fun fetchAllAnime(): List<ItemAnime> {
        return suspendCancellableCoroutine { cont ->
            FirebaseDatabase.getInstance()
                .reference
                .child("AllAnimeApp")
                .get()
                .apply {
                    addOnSuccessListener { snapshot ->
                        cont.resume(snapshot.children.mapNotNull { child -> child.getValue(ItemAnime::class.java) })
                    }
                    addOnFailureListener {
                        cont.resume(emptyList())
                    }
                }
        }
    }

    /**
     * Cache-first chapter list for a comic path. Stored chapters are returned at once with an
     * ItemAnime built from the path alone and empty author and status. Otherwise the list is read
     * once from ListChapterAnime/path through ChapterListListener.
     */
    suspend fun getChapterFromTitleAnime(path: String): Resource<ResponseData<ReadNewsModel>> {

        val listChapters = withContext(dispatcher) {
            localTask.getChapterItems(path)
        }
        if (listChapters.isNotEmpty()) {
            val data = ItemAnime(path)
            return Resource.Success(ResponseData(ReadNewsModel(data, listChapters, "", "")))
        } else {
            val resource = suspendCancellableCoroutine<Resource<ResponseData<ReadNewsModel>>> { cont ->
                FirebaseDatabase.getInstance().reference
                    .child("ListChapterAnime")
                    .child(path)
                    .addListenerForSingleValueEvent(ChapterListListener(cont))

            }
            // The chapters are changed in place to carry the path as titleAnnime, then stored on a
            // separate coroutine. The result is returned without waiting for that write, so a call
            // made right afterwards may still go to Firebase.
            ResourceUtils.dataOrNull(resource)?.data?.run {
                val listChapter = listChapter.map { chapter ->
                    chapter.apply { titleAnnime = path }
                }
                GlobalScope.launch(Dispatchers.IO) {
                    localTask.insertListChapter(listChapter)
                }
            }
            return resource
        }
    }

    /**
     * Builds reader entries from the pages stored for a comic title and chapter. A null or empty
     * store is an Error, which lets ReadsNewFirebasePagingSource fall back to Firebase.
     */
    suspend fun getDataReadNewLocal(title: String, url: String): Resource<ResponseData<List<ReadNewContainAdsModel>>> {
        val imagesChapter = withContext(dispatcher) {
            localTask.getChapterList(title, url)
        }
        if (imagesChapter.isNullOrEmpty()) return Resource.Error(Exception("no data"))
        val list = mutableListOf<ReadNewContainAdsModel>()
        imagesChapter.forEach { img ->
            val src = img.href
            // Stored pages with an empty href are skipped rather than shown as blank images.
            if (src.isNotEmpty()) {
                list.add(ReadNewContainAdsModel(src))
            }
        }
        return Resource.Success(ResponseData(list))
    }

    /**
     * Scrapes a detail page into its chapter list plus description, author and status. A page with
     * no div.works-chapter-item throws and comes back as an Error with isNetworkOk cleared.
     */
    suspend fun getDetailsDocument(url: String): Resource<ResponseData<ReadNewsModel>> {
        return try {
            withContext(dispatcher) {
                var path = url
                if (path.contains("//")) {
                    path = path.replace("//", "")
                    path = path.substring(path.indexOf("/") + 1)
                }
                val request = Request.Builder().url(PageFetcher.baseUrl + path).build()
                val stringHtml = connectApi.client.newCall(request).execute().body?.string() ?: ""
                val value = Jsoup.parse(stringHtml)
                val listChapter: ArrayList<Chapter> =
                    ArrayList<Chapter>()
                val cElements: Elements = value.body().select("div.works-chapter-item")
                if (cElements.isEmpty()) {
                    throw IllegalArgumentException("No data")
                }
                cElements.forEach { element ->
                    val anchors: Elements = element.select("a")
                    var title = ""
                    var link = ""
                    // The title is the text of all anchors in the item joined together. The link
                    // is the href of the first anchor that has one, so an item without any href
                    // keeps an empty link.
                    title = anchors.text()
                    for (anchor in anchors) {
                        if (anchor.hasAttr("href")) {
                            link = anchor.attr("href")
                            break
                        }
                    }
                    title = removeSpecialChars(title)
                    // Same absolute-to-relative rewrite as the listing links, so chapter hrefs
                    // match the paths used as reader keys.
                    if (link.contains("//")) {
                        link = link.replace("//", "")
                        link = link.substring(link.indexOf("/") + 1)
                    }
                    listChapter.add(
                        Chapter(title, link, "")
                    )
                }
                val des = value.body().select("div.story-detail-info.detail-content").text()
                val parent = value.body().select("ul.list-info").select("li.status.row")
                val categories = parent.select("p")
                var status = ""
                if (categories.isNotEmpty()) {
                    // Status is the text of the last p inside li.status.row, and it stays empty
                    // when there is none.
                    status = categories.last()!!.text()
                }
                // Author is the text of the last p in the last li of ul.list-info.
                val selectAuthor = value.body().select("ul.list-info").select("li").last()
                val listSelectors = selectAuthor.select("p")
                var author = ""
                if (listSelectors.isNotEmpty()) {
                    author = listSelectors.last()!!.text()
                }
                // Only the description and the current time in milliseconds come from this page.
                // The title, image and link fields are left empty, and the last chapter is set to
                // "Chapter 0".
                val anime = ItemAnime(
                    "", des, "", "", false, "Chapter 0",
                    Calendar.getInstance().timeInMillis, ""
                )
                Resource.Success(
                    ResponseData(ReadNewsModel(anime, listChapter, author, status))
                )
            }
        } catch (exception: Exception) {
            NotificationHelper.isNetworkOk = false
            Resource.Error(exception)
        }
    }

    /**
     * Reader source keyed by chapter title. Each load yields one chapter and points at the next,
     * so paging only moves forward, from one chapter to the next.
     */
    inner class ReadsNewFirebasePagingSource(private val titleAnime: String, private val titleChapter: String)
        : PagingSource<String, ReadNewContainAdsModel>() {
        override fun getRefreshKey(state: PagingState<String, ReadNewContainAdsModel>): String? = null

        override suspend fun load(params: LoadParams<String>): LoadResult<String, ReadNewContainAdsModel> {
            return try {
                // The first load uses titleChapter. Later loads use the title returned as nextKey
                // by the previous load, and it is matched by exact equality against
                // ChapterStore.chapters.
                val key = params.key ?: titleChapter
                val chapterNow = ChapterStore.chapters?.firstOrNull { chapter ->
                    chapter.title == key
                }
                val (_, nextChapter) = chapterNow?.let {
                    val index = ChapterStore.chapters?.indexOfFirst { chapterFirst ->
                        chapterFirst.href == chapterNow.href
                    } ?: -1
                    // The chapter one index before the current one in ChapterStore.chapters is
                    // treated as the next to read. For a current index of 5 it is index 4. For
                    // index 0, or a title that is not found, there is none and paging stops after
                    // this load.
                    val previousInList = if (index - 1 in 0 until (ChapterStore.chapters?.size ?: 0))
                        ChapterStore.chapters?.get(index - 1) else null
                    Pair(chapterNow, previousInList)
                } ?: Pair(null, null)
                // ChapterStore.lastChapter is only overwritten when a next chapter exists, so it
                // keeps its previous value at the end of the list.
                nextChapter?.let {
                    ChapterStore.lastChapter = nextChapter
                }
                // This runs after the ChapterStore update above, so an empty key still leaves
                // lastChapter set while returning an empty final page.
                if (key.isEmpty()) return LoadResult.Page(arrayListOf(), null, null)
                // stored pages are preferred, the remote list is the fallback
                val localReadNews = getDataReadNewLocal(toTitleKey(titleAnime), removeSpecialChars(key))
                // toTitleKey is removeSpecialChars imported under another name, so both database
                // path segments get the same cleaning as the titles that were stored.
                val listReadNews = if (ResourceUtils.isSuccess(localReadNews)) {
                    localReadNews
                } else {
                    getLinkPlayerFirebase(
                        toTitleKey(titleAnime),
                        removeSpecialChars(key)
                    )
                }
                val list = mutableListOf<ReadNewContainAdsModel>()
                // A leading entry carrying the chapter title goes before the pages. A chapter with
                // no pages gives an empty page but keeps nextKey, so loading moves on to the
                // following chapter.
                ResourceUtils.dataOrNull(listReadNews)?.data?.let { value ->
                    if (value.isNotEmpty()) {
                        list.add(ReadNewContainAdsModel(key))
                        list.addAll(value)
                    }
                }
                LoadResult.Page(list, null, nextChapter?.title)
            } catch (exception: IOException) {
                return LoadResult.Error(exception)
            }
        }
    }

    /**
     * Search results keyed by page number from 1. An empty page sets nextKey to null, which ends
     * paging.
     */
    inner class SearchPagingSource(var query: String)
        : PagingSource<Int, ItemAnime>() {

        override fun getRefreshKey(state: PagingState<Int, ItemAnime>): Int? = null

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ItemAnime> {
            return try {
                val key = params.key ?: 1
                val list = ArrayList<ItemAnime>()
                val contacts = getDataSearchGet(query, key)
                if (contacts.isNotEmpty()) {
                    list.addAll(contacts)
                }
                // With key 3 the neighbours are 2 and 4. Key 1 has no previous page.
                LoadResult.Page(
                    data = list,
                    prevKey = if (key == 1) null else key - 1,
                    nextKey = if (list.isNotEmpty()) key + 1 else null
                )
            } catch (exception: IOException) {
                return LoadResult.Error(exception)
            }
        }
    }

    /**
     * Scrapes one page of search results for the query. The query is form-encoded into the
     * URL. Any exception, including a page without the grid, returns an empty list and leaves
     * ConnectionStatus untouched.
     */
    suspend fun getDataSearchGet(query: String, page: Int): List<ItemAnime> {
       return try {
            withContext(dispatcher) {
                // For query "one piece" and page 2 the URL ends in
                // "tim-kiem/trang-2.html?q=one+piece", since URLEncoder form-encodes spaces as
                // "+".
                val request = Request.Builder()
                    .url(PageFetcher.baseUrl + "tim-kiem/trang-" + page + ".html?q=" + java.net.URLEncoder.encode(query, "UTF-8"))
                    .build()
                val stringHtml = connectApi.client.newCall(request).execute().body?.string() ?: ""
                val value =
                    Jsoup.parse(stringHtml)
                val listGrid = value.body().select("ul.list_grid.grid").first().children()
                val animeList = ArrayList<ItemAnime>()
                listGrid.forEach { child ->
                    val list_tags = child.select("div.list-tags")
                    if (list_tags.isNotEmpty() && list_tags.text().contains("Adult", true)) {
                        return@forEach
                    }
                    val selectImage = child.select("img")
                    if (selectImage.isEmpty()) return@forEach
                    val valueFirst: Element = selectImage.first()
                    var urlImage = ImageUrls.extractImageUrl(valueFirst)

                    val selectHref = child.select("a")
                    if (selectHref.isEmpty()) return@forEach
                    var urlHref = selectHref.first().attr("href")
                    // Unlike getDocument, a card without div.book_info is kept, and its title and
                    // last chapter are then empty.
                    val summaries = child.select("div.book_info")
                    val title = summaries.select("h3").text()
                    // Cleaned as the detail page's chapter titles are.
                    val lastChapter = removeSpecialChars(summaries.select("div.last_chapter").text())
                    if (!urlImage.contains("http", true)) urlImage = "https:$urlImage"
                    if (urlHref.contains("//")) {
                        urlHref = urlHref.replace("//", "")
                        urlHref = urlHref.substring(urlHref.indexOf("/") + 1)
                    }
                    val anime = ItemAnime(title, "", urlImage, urlHref, false, lastChapter)
                    if (list_tags.isNotEmpty()) {
                        anime.type = list_tags.text()
                    }
                    val timeUpload = child.select("div.top-notice").select("span.time-ago")
                    if (timeUpload.isNotEmpty()) {
                        anime.timeUpdateOnline = timeUpload.text()
                    }
                    val hotData = child.select("div.top-notice").select("span.type-label.hot")
                    if (hotData.isNotEmpty()) {
                        anime.isHost = true
                    }
                    animeList.add(anime)
                }
                animeList
            }
        } catch (exception: Exception) {
           ArrayList()
       }
    }

    /**
     * Listing pages keyed by page number. The number is appended to the query text as is, so query
     * must end where the page number belongs.
     */
    inner class HomePagingSource(var query: String) : PagingSource<Int, ParcelableBase>() {
        override fun getRefreshKey(state: PagingState<Int, ParcelableBase>): Int? = null

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ParcelableBase> {
            return try {
                val key = params.key ?: 1
                // getDocument catches its own failures, so a failed page shows up here as an empty
                // list, and that empty list ends paging.
                val resource = getDocument("${query}${key}")
                val list = ArrayList<ParcelableBase>()
                ResourceUtils.dataOrNull(resource)?.data?.let {
                    list.addAll(it)
                }
                LoadResult.Page(
                    data = list,
                    prevKey = if (key == 1) null else key - 1,
                    nextKey = if (list.isNotEmpty()) key + 1 else null
                )
            } catch (exception: IOException) {
                return LoadResult.Error(exception)
            }
        }

    }

    /**
     * Reader source keyed by chapter link. It scrapes each chapter's pages with
     * getReadsNewDocument and returns the next chapter's href as the following key.
     */
    inner class ReadsNewPagingSource(val query: String) : PagingSource<String, ReadNewContainAdsModel>() {
        override fun getRefreshKey(state: PagingState<String, ReadNewContainAdsModel>): String? = null

        override suspend fun load(params: LoadParams<String>): LoadResult<String, ReadNewContainAdsModel> {
            // The first load uses the link given to the pager. Later loads use the href returned
            // as nextKey.
            val key = params.key ?: query
            var chapterPair: Pair<Chapter?, Chapter?>? = null
            if (!key.isBlank()) {
                // Links are compared as "-"-separated parts with ".html" removed, using
                // ChapterStore.equalStringLists rather than plain string equality, so links that
                // differ in form can still match.
                val keyParts = key.replace(".html", "").split("-")
                val chapterNow = ChapterStore.chapters?.firstOrNull { chapter ->
                    ChapterStore.equalStringLists(keyParts, chapter.href.replace(".html", "").split("-"))
                }
                val pair = chapterNow?.let {
                    val nowParts = chapterNow.href.replace(".html", "").split("-")
                    val index = ChapterStore.chapters?.indexOfFirst { chapterFirst ->
                        ChapterStore.equalStringLists(nowParts, chapterFirst.href.replace(".html", "").split("-"))
                    } ?: -1
                    // As in the Firebase source, the entry one index earlier in
                    // ChapterStore.chapters is the next chapter. Here ChapterStore.lastChapter is
                    // set even when that entry is null.
                    val nextChapter = if (index - 1 in 0 until (ChapterStore.chapters?.size ?: 0))
                        ChapterStore.chapters?.get(index - 1) else null
                    Pair(chapterNow, nextChapter)
                } ?: Pair(null, null)
                chapterPair = pair
                ChapterStore.lastChapter = pair.second
            }
            return try {
                // The ChapterStore lookup above runs only for a non-blank key, so an empty key
                // skips it and gives an empty final page.
                if (key.isEmpty()) return LoadResult.Page(arrayListOf(), null, null)
                val dataReads = getReadsNewDocument(key)
                val list = ResourceUtils.dataOrNull(dataReads)?.data?.let { data ->
                    if (data.isNotEmpty()) {
                        ArrayList<ReadNewContainAdsModel>().apply {
                            // The header uses the matched chapter's title, or "" when the link was
                            // not found in ChapterStore.chapters.
                            add(ReadNewContainAdsModel(chapterPair?.first?.title ?: ""))
                            addAll(data)
                        }
                    } else {
                        data
                    }
                }
                // nextKey is read back from the shared ChapterStore.lastChapter, which the lookup
                // above set for this key. When no next chapter exists it is null and paging stops.
                LoadResult.Page(list ?: ArrayList(), null, ChapterStore.lastChapter?.href)
            } catch (exception: IOException) {
                // Only an IOException reaching this point becomes a paging Error.
                // getReadsNewDocument reports its own failures as a Resource, which gives an empty
                // page here.
                NotificationHelper.isNetworkOk = false
                return LoadResult.Error(exception)
            }
        }

    }

    /**
     * This and the overrides below run the matching localTask call on the injected dispatcher and
     * return its result unchanged.
     */
    override suspend fun getHomeLiveData(): LiveData<List<ItemAnime>> {
        return withContext(dispatcher) {
            localTask.getHomeLiveData()
        }
    }

    override suspend fun getCountByTitle(title: String): Int {
        return withContext(dispatcher) {
            localTask.getCountByTitle(title)
        }
    }

    override suspend fun getFollowLiveData(): LiveData<List<ItemAnime>> {
        return withContext(dispatcher) {
            localTask.getFollowLiveData()
        }
    }

    override suspend fun getChapterList(title: String, urlChapter: String): List<ImageChapter> {
        return withContext(dispatcher) {
            localTask.getChapterList(title, urlChapter)
        }
    }

    override suspend fun getFollowCount(title: String): Int {
        return withContext(dispatcher) {
            localTask.getFollowCount(title)
        }
    }

    override suspend fun delete(href: String): Int {
        return withContext(dispatcher) {
            localTask.delete(href)
        }
    }

    override suspend fun updateFollow(follow: Boolean, title: String) {
        withContext(dispatcher) {
            localTask.updateFollow(follow, title)
        }
    }

    override suspend fun getHomeList(): List<ItemAnime> {
        return withContext(dispatcher) {
            localTask.getHomeList()
        }
    }

    override suspend fun getHistoryLiveData(): LiveData<List<ItemAnime>> {
        return withContext(dispatcher) {
            localTask.getHistoryLiveData()
        }
    }

    override suspend fun getItemLiveData(title: ItemAnime): LiveData<Int> {
        return withContext(dispatcher) {
            localTask.getItemLiveData(title)
        }
    }

    /**
     * Unlike most of its neighbours, this call does not switch to the dispatcher, so it runs in
     * the caller's context.
     */
    override suspend fun saveItem(item: ItemAnime) {
        localTask.saveItem(item)
    }

    override suspend fun getCurrentChapterUserReading(title: String): String {
        return withContext(dispatcher) {
            localTask.getCurrentChapterUserReading(title)
        }
    }

    override suspend fun getChapterItems(title: String): List<Chapter> {
        return withContext(dispatcher) {
            localTask.getChapterItems(title)
        }
    }

    override suspend fun getDetailItem(title: String): ItemAnime {
        return withContext(dispatcher) {
            localTask.getDetailItem(title)
        }
    }

    override suspend fun update(item: ItemAnime) {
        withContext(dispatcher) {
            localTask.update(item)
        }
    }

    override suspend fun getAllList(): List<ItemAnime> {
        return withContext(dispatcher) {
            localTask.getAllList()
        }
    }

    /**
     * Also called without withContext, in the caller's context.
     */
    override suspend fun getAllLiveData(): LiveData<List<ItemAnime>> {
        return localTask.getAllLiveData()
    }

    override suspend fun updateQuery(query: ItemAnime) {
        withContext(dispatcher) {
            localTask.updateQuery(query)
        }
    }

    override suspend fun saveChapterReading(chapter: String, title: String) {
        withContext(dispatcher) {
            localTask.saveChapterReading(chapter, title)
        }
    }

    override suspend fun insertListChapter(listChapter: List<Chapter>) {
        withContext(dispatcher) {
            localTask.insertListChapter(listChapter)
        }
    }

    /**
     * Reads ListLinkPlayer/titleAnime/titleChapter once. Each string child becomes one page entry,
     * in the order Firebase returns the children.
     */
    suspend fun getLinkPlayerFirebase(titleAnime: String, titleChapter: String): Resource<ResponseData<List<ReadNewContainAdsModel>>> {
        return suspendCancellableCoroutine { cont ->
            FirebaseDatabase.getInstance().reference
                .child("ListLinkPlayer")
                .child(titleAnime)
                .child(titleChapter)
                .addListenerForSingleValueEvent(object : ValueEventListener {
                    override fun onDataChange(snapshot: DataSnapshot) {
                        // Children whose value is not a String are dropped, so a chapter can
                        // succeed with fewer pages than it has children, or with none.
                        val list = snapshot.children.mapNotNull { child ->
                            child.getValue(String::class.java)?.let { src -> ReadNewContainAdsModel(src) }
                        }
                        cont.resume(Resource.Success(ResponseData(list)))
                    }

                    // A cancelled read resumes with an Error, and the caller then finds no data in
                    // it.
                    override fun onCancelled(error: DatabaseError) {
                        cont.resume(Resource.Error(error.toException()))
                    }
                })
        }
    }

    companion object {
        /** Load-size hint for the pagers; each source loads one whole page or chapter per key. */
        const val PAGE_SIZE = 20
    }
}
