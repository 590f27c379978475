/*
 * Gets a LiveData list from animeDao.observeReadAnime inside a coroutine body for getAllLiveData,
 * which runs it on the data source's dispatcher. The captured data source is its only state.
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

@DebugMetadata(c = "vn.talrolor.tranhtruyen.data.local.TaskLocalDataSourceIml$observerItemAnime$2", f = "TaskLocalDataSourceIml.kt", l = {}, m = "invokeSuspend")
public final class ObserveItemAnime extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super LiveData<List<ItemAnime>>>, Object> {
    public final TaskLocalDataSourceImpl dataSource;

    public ObserveItemAnime(TaskLocalDataSourceImpl taskLocalDataSourceIml, Continuation<? super ObserveItemAnime> continuation) {
        super(2, (Continuation) continuation);
        this.dataSource = taskLocalDataSourceIml;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A new instance bound to the given completion is what runs; the one built in
        // getAllLiveData is only the template.
        return (Continuation<Unit>) (Continuation) new ObserveItemAnime(this.dataSource, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super LiveData<List<ItemAnime>>> continuation) {
        return ((ObserveItemAnime) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Because invoke resumes the copy with Unit, throwOnFailure has nothing to rethrow on that
        // path.
        ResultKt.throwOnFailure(obj);
        // The LiveData is returned directly; getAllList, by contrast, reaches getFollowedAnime
        // through AllAnimeFollow, so the two methods read different DAO queries.
        return this.dataSource.animeDao.observeReadAnime();
    }
}
