/*
 * Implements LocalTaskDataSource over three DAOs and moves each DAO call onto one injected
 * dispatcher through withContext. Most methods hand withContext a fresh lambda object that holds
 * this instance and the call's arguments; the last three pass Java lambdas instead. Read methods
 * return withContext's value as is, which is either the DAO result or the coroutine suspension
 * marker. Write methods compare against that marker and otherwise return Unit. The DAOs and the
 * dispatcher are set once in the constructor and shared by every call.
 */
package app.anime.data;

import android.content.Context;

import androidx.lifecycle.LiveData;

import app.anime.ItemAnime;
import app.anime.Chapter;
import app.anime.ImageChapter;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Local data source for anime, chapter and image records. Each suspend method hands its DAO call
 * to a small lambda class and runs it on the given dispatcher through BuildersKt.withContext.
 */
final public class TaskLocalDataSourceImpl implements LocalTaskDataSource {

    /**
     * This is the one context every method switches to before touching a DAO, so which threads the
     * DAOs are used on is decided here.
     */
    public final CoroutineDispatcher dispatcher;

    public final AnimeDao animeDao;

    public final ChapterUpdateDao chapterUpdateDao;

    public final ImageChapterDao imageChapterDao;


    /**
     * Each of the three DAO arguments is checked with Intrinsics.checkNotNullParameter and throws
     * at construction if null; the dispatcher and the Context get no such check.
     */
    public TaskLocalDataSourceImpl(AnimeDao iteamAnimeDao, ChapterUpdateDao chapterUpdateDao, ImageChapterDao imageChapterDao, CoroutineDispatcher dispatcher, Context c) {
        Intrinsics.checkNotNullParameter(iteamAnimeDao, "iteamAnimeDao");
        Intrinsics.checkNotNullParameter(chapterUpdateDao, "chapterUpdateDao");
        Intrinsics.checkNotNullParameter(imageChapterDao, "imageChapterDao");
        this.animeDao = iteamAnimeDao;
        this.chapterUpdateDao = chapterUpdateDao;
        this.imageChapterDao = imageChapterDao;
        this.dispatcher = dispatcher;
    }

    @Override
    public Object getHomeLiveData(Continuation<? super LiveData<List<ItemAnime>>> continuation) {
        // Home data comes from getNewUpdateAnimeLive through AnimeNotifyObserver.
        return BuildersKt.withContext(this.dispatcher, new AnimeNotifyObserver(this, null), continuation);
    }

    @Override
    public Object getFollowLiveData(Continuation<? super LiveData<List<ItemAnime>>> continuation) {
        return BuildersKt.withContext(this.dispatcher, new AllAnimeFollowObserver(this, null), continuation);
    }


    @Override
    public Object getChapterList(String href, String chapter, Continuation<? super List<ImageChapter>> continuation) {
        return BuildersKt.withContext(this.dispatcher, new ListChapterUrl(this, href, chapter, null), continuation);
    }

    @Override
    public Object updateFollow(boolean isFollow, String href, Continuation<? super Unit> continuation) {
        Object withContext = BuildersKt.withContext(this.dispatcher, new UpdateFollow(this, isFollow, href, null), continuation);
        // withContext returns COROUTINE_SUSPENDED when the work has not finished yet, and that
        // marker must be passed back so the caller suspends. Any other value means the write has
        // completed, and Unit is returned in its place.
        return withContext == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? withContext : Unit.INSTANCE;
    }

    @Override
    public Object getHomeList(Continuation<? super List<ItemAnime>> continuation) {
        // Despite its name, this method reads the read-items list through ItemsAnimeReaded.
        return BuildersKt.withContext(this.dispatcher, new ItemsAnimeReaded(this, null), continuation);
    }

    @Override
    public Object getHistoryLiveData(Continuation<? super LiveData<List<ItemAnime>>> continuation) {
        return BuildersKt.withContext(this.dispatcher, new ItemsAnimeReadedObserver(this, null), continuation);
    }

    @Override
    public Object getItemLiveData(ItemAnime itemAnime, Continuation<? super LiveData<Integer>> continuation) {
        // The LiveData carries an Integer follow state, looked up by the item's href when the
        // lambda runs.
        return BuildersKt.withContext(this.dispatcher, new Follow(this, itemAnime, null), continuation);
    }

    @Override
    public Object saveItem(ItemAnime itemAnime, Continuation<? super Unit> continuation) {
        Object withContext = BuildersKt.withContext(this.dispatcher, new Insert(this, itemAnime, null), continuation);
        return withContext == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? withContext : Unit.INSTANCE;
    }

    @Override
    public Object getCurrentChapterUserReading(String title, Continuation<? super String> continuation) {
        // The title argument becomes the href captured by CurrentChapterUserReading.
        return BuildersKt.withContext(this.dispatcher, new CurrentChapterUserReading(this, title, null), continuation);
    }

    @Override
    public Object getChapterItems(String href, Continuation<? super List<Chapter>> continuation) {
        return BuildersKt.withContext(this.dispatcher, new ListChapter(this, href, null), continuation);
    }

    @Override
    public Object getDetailItem(final String href, final Continuation<? super ItemAnime> continuation) {
        return (Object)BuildersKt.withContext(this.dispatcher, new Anime(this, href, null), (Continuation)continuation);
    }

    @Override
    public Object update(final ItemAnime itemAnime, final Continuation<? super Unit> continuation) {
        // Update skips items whose title is empty, so such a call completes with Unit and no DAO
        // write.
        final Object withContext = BuildersKt.withContext(this.dispatcher, new Update(itemAnime, this, null), (Continuation)continuation);
        if (withContext == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return withContext;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object getAllList(final Continuation<? super List<ItemAnime>> continuation) {
        // This reads followed items, while getAllLiveData reads observeReadAnime.
        return BuildersKt.withContext(this.dispatcher, new AllAnimeFollow(this, null), continuation);
    }

    @Override
    public Object getAllLiveData(final Continuation<? super LiveData<List<ItemAnime>>> continuation) {
        return BuildersKt.withContext(this.dispatcher, new ObserveItemAnime(this, null), continuation);
    }

    @Override
    public Object updateQuery(final ItemAnime itemAnime, final Continuation<? super Unit> continuation) {
        // UpdateQuery writes only the read-state values of the item and also skips items with an
        // empty title.
        final Object withContext = BuildersKt.withContext(this.dispatcher, new UpdateQuery(itemAnime, this, null), (Continuation)continuation);
        if (withContext == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return withContext;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object saveChapterReading(final String chapter, final String title, final Continuation<? super Unit> continuation) {
        // The constructor order is href, then chapter, so title fills href:
        // saveChapterReading("c5", "t1") ends as updateUserReading("c5", "t1").
        final Object withContext = BuildersKt.withContext(this.dispatcher, new ChapterUserReading(this, title, chapter, null), (Continuation)continuation);
        if (withContext == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return withContext;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object insertListChapter(final List<Chapter> list, final Continuation<? super Unit> continuation) {
        final Object withContext = BuildersKt.withContext(this.dispatcher, new InsertListChapter(this, list, null), (Continuation)continuation);
        if (withContext == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return withContext;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object getCountByTitle(final String title, final Continuation<? super Integer> continuation) {
        // A plain Java lambda implements Function2 here. It ignores both the scope and the
        // continuation and returns the DAO's Integer from invoke without suspending, so
        // withContext takes that value as the result.
        return BuildersKt.withContext(this.dispatcher, (scope, c) -> animeDao.countByHref(title), continuation);
    }

    @Override
    public Object getFollowCount(final String href, final Continuation<? super Integer> continuation) {
        // Asks animeDao, not chapterUpdateDao.
        return BuildersKt.withContext(this.dispatcher, (scope, c) -> animeDao.countByHref(href), continuation);
    }

    @Override
    public Object delete(final String href, final Continuation<? super Integer> continuation) {
        // The Integer from deleteByHref is passed back to the caller as withContext's result.
        return BuildersKt.withContext(this.dispatcher, (scope, c) -> animeDao.deleteByHref(href), continuation);
    }
}
