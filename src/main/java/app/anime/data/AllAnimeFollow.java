/*
 * Fetches the list of followed items through animeDao.getFollowedAnime inside a coroutine body and
 * returns that list. getAllList in TaskLocalDataSourceImpl builds it with a null continuation and
 * passes it to withContext, which runs a copy made by create.
 */
package app.anime.data;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

import app.anime.ItemAnime;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "vn.talrolor.tranhtruyen.data.local.TaskLocalDataSourceIml$getAllAnimeFollow$2", f = "TaskLocalDataSourceIml.kt", l = {}, m = "invokeSuspend")
public final class AllAnimeFollow extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super List<ItemAnime>>, Object> {
    public final TaskLocalDataSourceImpl dataSource;

    public AllAnimeFollow(TaskLocalDataSourceImpl taskLocalDataSourceIml, Continuation<? super AllAnimeFollow> continuation) {
        // The 2 is the arity of Function2: the coroutine scope plus the continuation.
        super(2, (Continuation) continuation);
        this.dataSource = taskLocalDataSourceIml;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AllAnimeFollow(this.dataSource, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super List<ItemAnime>> continuation) {
        return ((AllAnimeFollow) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The DAO call runs directly on the thread the dispatcher supplied, and the body has no
        // suspension point, so the list it returns is the coroutine's final result.
        return this.dataSource.animeDao.getFollowedAnime();
    }
}
