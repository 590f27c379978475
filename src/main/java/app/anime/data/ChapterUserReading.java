/*
 * Records the chapter being read for an entry by calling animeDao.updateUserReading inside a
 * coroutine body, then completes with Unit. saveChapterReading builds it and runs it on the
 * dispatcher.
 */
package app.anime.data;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "vn.talrolor.tranhtruyen.data.local.TaskLocalDataSourceIml$chapterUserReading$2", f = "TaskLocalDataSourceIml.kt", l = {}, m = "invokeSuspend")
public final class ChapterUserReading extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final String $chapter;
    public final String $href;

    public final TaskLocalDataSourceImpl dataSource;

    // The argument order is href, then chapter. saveChapterReading passes its title argument in
    // the href slot, so saveChapterReading("c5", "t1") captures href "t1" and chapter "c5".
    public ChapterUserReading(TaskLocalDataSourceImpl taskLocalDataSourceIml, String href, String chapter, Continuation<? super ChapterUserReading> continuation) {
        super(2, (Continuation) continuation);
        this.dataSource = taskLocalDataSourceIml;
        this.$href = href;
        this.$chapter = chapter;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ChapterUserReading(this.dataSource, this.$href, this.$chapter, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ChapterUserReading) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The DAO takes chapter before href, which is the reverse of the constructor. Swapping
        // them here would pass the href as the chapter.
        this.dataSource.animeDao.updateUserReading(this.$chapter, this.$href);
        // The result is Unit because the write gives nothing back to the caller; only a thrown
        // exception signals failure.
        return Unit.INSTANCE;
    }
}
