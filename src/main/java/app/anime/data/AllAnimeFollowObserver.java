/*
 * Obtains the LiveData of followed items from animeDao.getFollowedAnimeLive inside a coroutine
 * body, for getFollowLiveData, which runs it on the data source's dispatcher. The captured data
 * source is its only state.
 */
package app.anime.data;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.anime.ItemAnime;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "vn.talrolor.tranhtruyen.data.local.TaskLocalDataSourceIml$getAllAnimeFollowObserver$2", f = "TaskLocalDataSourceIml.kt", l = {}, m = "invokeSuspend")
public final class AllAnimeFollowObserver extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super LiveData<List<ItemAnime>>>, Object> {
    public final TaskLocalDataSourceImpl dataSource;

    public AllAnimeFollowObserver(TaskLocalDataSourceImpl taskLocalDataSourceIml, Continuation<? super AllAnimeFollowObserver> continuation) {
        super(2, (Continuation) continuation);
        this.dataSource = taskLocalDataSourceIml;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // create ignores the scope argument and returns a fresh copy bound to the new completion,
        // so the instance built in getFollowLiveData serves only as a template for the run.
        return (Continuation<Unit>) (Continuation) new AllAnimeFollowObserver(this.dataSource, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super LiveData<List<ItemAnime>>> continuation) {
        return ((AllAnimeFollowObserver) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows if the resume value is a failed Result; on the first start the
        // value is Unit, so execution continues.
        ResultKt.throwOnFailure(obj);
        // The LiveData is handed back as the DAO built it; this body only obtains it and does not
        // observe it.
        return this.dataSource.animeDao.getFollowedAnimeLive();
    }
}
