/*
 * Runs animeDao.getReadAnime inside a coroutine body and returns the resulting plain list.
 * getHomeList in the data source constructs it and runs it on the dispatcher through withContext.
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

@DebugMetadata(c = "vn.talrolor.tranhtruyen.data.local.TaskLocalDataSourceIml$getItemsAnimeReaded$2", f = "TaskLocalDataSourceIml.kt", l = {}, m = "invokeSuspend")
public final class ItemsAnimeReaded extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super List<ItemAnime>>, Object> {
    public final TaskLocalDataSourceImpl dataSource;

    public ItemsAnimeReaded(TaskLocalDataSourceImpl taskLocalDataSourceIml, Continuation<? super ItemsAnimeReaded> continuation) {
        super(2, (Continuation) continuation);
        this.dataSource = taskLocalDataSourceIml;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A fresh copy is bound to the given completion; it carries only the data source, because
        // the query takes no arguments.
        return (Continuation<Unit>) (Continuation) new ItemsAnimeReaded(this.dataSource, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super List<ItemAnime>> continuation) {
        return ((ItemsAnimeReaded) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // This is a one-shot list, not a LiveData, so later changes are not delivered;
        // ItemsAnimeReadedObserver calls getReadAnimeLive instead.
        return this.dataSource.animeDao.getReadAnime();
    }
}
