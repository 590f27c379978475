/*
 * Obtains a LiveData list from animeDao.getReadAnimeLive inside a coroutine body for
 * getHistoryLiveData, which runs it on the data source's dispatcher. The captured data source is
 * its only state.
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

@DebugMetadata(c = "vn.talrolor.tranhtruyen.data.local.TaskLocalDataSourceIml$getItemsAnimeReadedObserver$2", f = "TaskLocalDataSourceIml.kt", l = {}, m = "invokeSuspend")
public final class ItemsAnimeReadedObserver extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super LiveData<List<ItemAnime>>>, Object> {
    public final TaskLocalDataSourceImpl dataSource;

    public ItemsAnimeReadedObserver(TaskLocalDataSourceImpl taskLocalDataSourceIml, Continuation<? super ItemsAnimeReadedObserver> continuation) {
        super(2, (Continuation) continuation);
        this.dataSource = taskLocalDataSourceIml;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ItemsAnimeReadedObserver(this.dataSource, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super LiveData<List<ItemAnime>>> continuation) {
        // invoke creates a copy for this continuation and starts it with Unit as the resume value,
        // so the body runs once and returns.
        return ((ItemsAnimeReadedObserver) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows only when the resume value is a failed Result; the Unit passed
        // by invoke lets the body continue.
        ResultKt.throwOnFailure(obj);
        // The DAO's LiveData is returned as is, and any updates it delivers come from the DAO.
        return this.dataSource.animeDao.getReadAnimeLive();
    }
}
