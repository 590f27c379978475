/*
 * Obtains a LiveData<Integer> follow state for one item from animeDao.getFollowStateLive, keyed by
 * the item's href. getItemLiveData builds it with the whole item and runs it on the dispatcher.
 */
package app.anime.data;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.lifecycle.LiveData;

import app.anime.ItemAnime;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "vn.talrolor.tranhtruyen.data.local.TaskLocalDataSourceIml$getFollow$2", f = "TaskLocalDataSourceIml.kt", l = {}, m = "invokeSuspend")
public final class Follow extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super LiveData<Integer>>, Object> {
    // The whole item is kept, and its href is read only when invokeSuspend runs on the dispatcher,
    // not when the object is constructed.
    public final ItemAnime $itemAnime;

    public final TaskLocalDataSourceImpl dataSource;

    public Follow(TaskLocalDataSourceImpl taskLocalDataSourceIml, ItemAnime itemAnime, Continuation<? super Follow> continuation) {
        super(2, (Continuation) continuation);
        this.dataSource = taskLocalDataSourceIml;
        this.$itemAnime = itemAnime;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // create passes on the same item reference, so the copy and the original share one
        // ItemAnime.
        return (Continuation<Unit>) (Continuation) new Follow(this.dataSource, this.$itemAnime, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super LiveData<Integer>> continuation) {
        return ((Follow) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The LiveData itself is returned; the Integer it carries comes from the DAO, and this
        // body reads nothing from it.
        return this.dataSource.animeDao.getFollowStateLive(this.$itemAnime.getHref());
    }
}
