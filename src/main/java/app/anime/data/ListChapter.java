/*
 * Reads the chapters stored for one href through chapterUpdateDao.getListChapter and returns them
 * as a list. getChapterItems creates it with the href and runs it on the dispatcher.
 */
package app.anime.data;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

import app.anime.Chapter;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "vn.talrolor.tranhtruyen.data.local.TaskLocalDataSourceIml$getListChapter$2", f = "TaskLocalDataSourceIml.kt", l = {}, m = "invokeSuspend")
public final class ListChapter extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super List<Chapter>>, Object> {
    // This is the key captured from getChapterItems; create copies it so the running instance
    // queries the same href.
    public final String $href;

    public final TaskLocalDataSourceImpl dataSource;

    public ListChapter(TaskLocalDataSourceImpl taskLocalDataSourceIml, String href, Continuation<? super ListChapter> continuation) {
        super(2, (Continuation) continuation);
        this.dataSource = taskLocalDataSourceIml;
        this.$href = href;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ListChapter(this.dataSource, this.$href, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super List<Chapter>> continuation) {
        return ((ListChapter) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The list comes from chapterUpdateDao, not animeDao. Whatever the DAO returns for an href
        // with no chapters, it is passed back unchanged.
        return this.dataSource.chapterUpdateDao.getListChapter(this.$href);
    }
}
