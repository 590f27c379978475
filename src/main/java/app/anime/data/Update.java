/*
 * Writes a whole item back through animeDao.updateAnime inside a coroutine body, unless the item's
 * title is empty. The data source's update method builds it, runs it on the dispatcher, and
 * returns Unit.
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

@DebugMetadata(c = "vn.talrolor.tranhtruyen.data.local.TaskLocalDataSourceIml$update$2", f = "TaskLocalDataSourceIml.kt", l = {}, m = "invokeSuspend")
public final class Update extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ItemAnime $itemAnime;

    public final TaskLocalDataSourceImpl dataSource;

    // The parameters come item first, then data source, the reverse of most sibling bodies; create
    // and the data source's update use the same order.
    public Update(ItemAnime itemAnime, TaskLocalDataSourceImpl taskLocalDataSourceIml, Continuation<? super Update> continuation) {
        super(2, (Continuation) continuation);
        this.$itemAnime = itemAnime;
        this.dataSource = taskLocalDataSourceIml;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The copy shares the item reference with this instance, so the title check sees the
        // item's state at run time.
        return (Continuation<Unit>) (Continuation) new Update(this.$itemAnime, this.dataSource, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((Update) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Items without a title are not written back
        if (this.$itemAnime.getTitle().length() > 0) {
            // For example, title "" has length 0, so the write is skipped; title "A" has length 1,
            // so the whole item goes to updateAnime.
            this.dataSource.animeDao.updateAnime(this.$itemAnime);
        }
        // Unit is returned on both branches, so the caller cannot tell whether a write happened.
        return Unit.INSTANCE;
    }
}
