/*
 * Gets the LiveData list from animeDao.getNewUpdateAnimeLive for getHomeLiveData, running the DAO
 * call on the data source's dispatcher. Control flows from withContext to invoke, then to create,
 * then to invokeSuspend, and the data source is the only captured state.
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

@DebugMetadata(c = "vn.talrolor.tranhtruyen.data.local.TaskLocalDataSourceIml$getAnimeNotifyObserver$2", f = "TaskLocalDataSourceIml.kt", l = {}, m = "invokeSuspend")
    public final class AnimeNotifyObserver extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super LiveData<List<ItemAnime>>>, Object> {
        public final TaskLocalDataSourceImpl dataSource;

        public AnimeNotifyObserver(TaskLocalDataSourceImpl taskLocalDataSourceIml, Continuation<? super AnimeNotifyObserver> continuation) {
            // The arity 2 matches Function2: the coroutine scope and the continuation.
            super(2, (Continuation) continuation);
            this.dataSource = taskLocalDataSourceIml;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new AnimeNotifyObserver(this.dataSource, (Continuation) continuation);
        }

        @Override
        public final Object invoke(CoroutineScope coroutineScope, Continuation<? super LiveData<List<ItemAnime>>> continuation) {
            // invoke starts the fresh copy with Unit as a successful resume value, so
            // throwOnFailure in invokeSuspend has nothing to rethrow on this path.
            return ((AnimeNotifyObserver) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            ResultKt.throwOnFailure(obj);
            // The LiveData object itself is the result; the values it later holds come from the
            // DAO, not from this body.
            return this.dataSource.animeDao.getNewUpdateAnimeLive();
        }
    }
