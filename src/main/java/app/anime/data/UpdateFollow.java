/*
 * Sets the follow flag for one href through animeDao.updateFollow inside a coroutine body. The
 * data source's updateFollow builds it, runs it on the dispatcher, and returns Unit once it
 * completes.
 */
package app.anime.data;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "vn.talrolor.tranhtruyen.data.local.TaskLocalDataSourceIml$updateFollow$2", f = "TaskLocalDataSourceIml.kt", l = {}, m = "invokeSuspend")
public final class UpdateFollow extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final String $href;

    // The boolean is copied by value into each instance, and create passes it on to the copy that
    // runs.
    public final boolean $isFollow;

    public final TaskLocalDataSourceImpl dataSource;

    // The order is isFollow, then href, matching both the data source's updateFollow and the DAO
    // call below, so no argument is reordered anywhere along the way.
    public UpdateFollow(TaskLocalDataSourceImpl taskLocalDataSourceIml, boolean isFollow, String href, Continuation<? super UpdateFollow> continuation) {
        super(2, (Continuation) continuation);
        this.dataSource = taskLocalDataSourceIml;
        this.$isFollow = isFollow;
        this.$href = href;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UpdateFollow(this.dataSource, this.$isFollow, this.$href, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((UpdateFollow) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // No check is made that the href is stored; what happens for an unknown href depends on
        // the DAO's update.
        this.dataSource.animeDao.updateFollow(this.$isFollow, this.$href);
        // The write gives no value back, so the coroutine completes with Unit.
        return Unit.INSTANCE;
    }
}
