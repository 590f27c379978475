/*
 * Passes one item to animeDao.insertAnime inside a coroutine body and completes with Unit.
 * saveItem constructs it and runs it on the dispatcher, so the insert happens in the dispatcher's
 * context instead of the caller's.
 */
package app.anime.data;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.anime.ItemAnime;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "vn.talrolor.tranhtruyen.data.local.TaskLocalDataSourceIml$insert$2", f = "TaskLocalDataSourceIml.kt", l = {}, m = "invokeSuspend")
public final class Insert extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // The item is captured by reference, and create hands the same reference to the copy that
    // runs.
    public final ItemAnime $itemAnime;

    public final TaskLocalDataSourceImpl dataSource;

    public Insert(TaskLocalDataSourceImpl taskLocalDataSourceIml, ItemAnime itemAnime, Continuation<? super Insert> continuation) {
        super(2, (Continuation) continuation);
        this.dataSource = taskLocalDataSourceIml;
        this.$itemAnime = itemAnime;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new Insert(this.dataSource, this.$itemAnime, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((Insert) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // No existence check is made before the call, so how an item that is already stored is
        // handled depends on the DAO's insert.
        this.dataSource.animeDao.insertAnime(this.$itemAnime);
        // Unit completes the coroutine; saveItem then returns Unit itself unless it got the
        // suspension marker.
        return Unit.INSTANCE;
    }
}
