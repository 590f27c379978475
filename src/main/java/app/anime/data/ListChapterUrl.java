/*
 * Reads the image entries for one chapter of one entry through imageChapterDao.getListChapterUrl
 * and returns the list. getChapterList builds it with both keys and runs it on the dispatcher.
 */
package app.anime.data;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

import app.anime.ImageChapter;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "vn.talrolor.tranhtruyen.data.local.TaskLocalDataSourceIml$getListChapterUrl$2", f = "TaskLocalDataSourceIml.kt", l = {}, m = "invokeSuspend")
public final class ListChapterUrl extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super List<ImageChapter>>, Object> {
    public final String $chapter;
    public final String $href;

    public final TaskLocalDataSourceImpl dataSource;

    // The constructor takes href before chapter, the same order getChapterList passes them, so
    // getChapterList("h1", "c2") captures href "h1" and chapter "c2".
    public ListChapterUrl(TaskLocalDataSourceImpl taskLocalDataSourceIml, String href, String chapter, Continuation<? super ListChapterUrl> continuation) {
        super(2, (Continuation) continuation);
        this.dataSource = taskLocalDataSourceIml;
        this.$href = href;
        this.$chapter = chapter;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The copy keeps both keys in the same order, bound to the new completion.
        return (Continuation<Unit>) (Continuation) new ListChapterUrl(this.dataSource, this.$href, this.$chapter, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super List<ImageChapter>> continuation) {
        return ((ListChapterUrl) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Both keys go to the DAO in href-then-chapter order, matching the constructor. This is
        // the only body here that uses imageChapterDao, and the list it returns reaches
        // getChapterList's caller unchanged.
        return this.dataSource.imageChapterDao.getListChapterUrl(this.$href, this.$chapter);
    }
}
