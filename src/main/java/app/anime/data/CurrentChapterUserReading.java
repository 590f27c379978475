/*
 * Reads the stored reading chapter for one entry through animeDao.getUserReadingByTitle and
 * returns that string. getCurrentChapterUserReading creates it with its title argument as the href
 * and runs it on the dispatcher.
 */
package app.anime.data;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "vn.talrolor.tranhtruyen.data.local.TaskLocalDataSourceIml$getCurrentChapterUserReading$2", f = "TaskLocalDataSourceIml.kt", l = {}, m = "invokeSuspend")
public final class CurrentChapterUserReading extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super String>, Object> {
    // This holds the value getCurrentChapterUserReading received as title; the same string goes to
    // the DAO unchanged.
    public final String $href;

    public final TaskLocalDataSourceImpl dataSource;

    public CurrentChapterUserReading(TaskLocalDataSourceImpl taskLocalDataSourceIml, String href, Continuation<? super CurrentChapterUserReading> continuation) {
        super(2, (Continuation) continuation);
        this.dataSource = taskLocalDataSourceIml;
        this.$href = href;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The copy gets the same data source and key, bound to the new completion, and that copy
        // is the one invokeSuspend runs on.
        return (Continuation<Unit>) (Continuation) new CurrentChapterUserReading(this.dataSource, this.$href, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super String> continuation) {
        return ((CurrentChapterUserReading) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The string is the coroutine's result; whatever the DAO yields for an entry with no
        // record reaches the caller unchanged.
        return this.dataSource.animeDao.getUserReadingByTitle(this.$href);
    }
}
