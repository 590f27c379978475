/*
 * Stores a list of chapters through chapterUpdateDao.insertListChapter inside a coroutine body.
 * The data source's insertListChapter constructs it, runs it on the dispatcher, and returns Unit
 * once it completes.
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

@DebugMetadata(c = "vn.talrolor.tranhtruyen.data.local.TaskLocalDataSourceIml$insertListChapter$2", f = "TaskLocalDataSourceIml.kt", l = {}, m = "invokeSuspend")
public final class InsertListChapter extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // The list reference is shared by the caller, this instance and the copy made in create; it is
    // read only when the DAO call runs.
    public final List<Chapter> $chapters;

    public final TaskLocalDataSourceImpl dataSource;

    public InsertListChapter(TaskLocalDataSourceImpl taskLocalDataSourceIml, List<Chapter> list, Continuation<? super InsertListChapter> continuation) {
        super(2, (Continuation) continuation);
        this.dataSource = taskLocalDataSourceIml;
        this.$chapters = list;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InsertListChapter(this.dataSource, this.$chapters, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((InsertListChapter) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The whole list goes to the DAO in one call, and an empty list is passed through as is.
        // This body uses chapterUpdateDao, where most of the sibling bodies use animeDao.
        this.dataSource.chapterUpdateDao.insertListChapter(this.$chapters);
        // The write yields no value, so Unit is the coroutine's result.
        return Unit.INSTANCE;
    }
}
