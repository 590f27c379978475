/*
 * Writes the read state of one item to animeDao.updateReadState, keyed by its href, inside a
 * coroutine body, and skips items whose title is empty. The state sent is the read flag, time,
 * last chapter and read-new-chapter flag. The data source's updateQuery builds it and runs it on
 * the dispatcher.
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

@DebugMetadata(c = "vn.talrolor.tranhtruyen.data.local.TaskLocalDataSourceIml$updateQuery$2", f = "TaskLocalDataSourceIml.kt", l = {}, m = "invokeSuspend")
public final class UpdateQuery extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ItemAnime $itemAnime;

    public final TaskLocalDataSourceImpl dataSource;

    // The item comes first and the data source second, as in Update; create keeps that order.
    public UpdateQuery(ItemAnime itemAnime, TaskLocalDataSourceImpl taskLocalDataSourceIml, Continuation<? super UpdateQuery> continuation) {
        super(2, (Continuation) continuation);
        this.$itemAnime = itemAnime;
        this.dataSource = taskLocalDataSourceIml;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The copy holds the same item reference, so its values are read when the body runs, not
        // when the object is constructed.
        return (Continuation<Unit>) (Continuation) new UpdateQuery(this.$itemAnime, this.dataSource, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((UpdateQuery) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Items without a title are not written back
        if (this.$itemAnime.getTitle().length() > 0) {
            // Only these five values reach the DAO, while Update sends the whole item. For
            // example, an item with title "A" is written with its href as the key; an item with
            // title "" is skipped.
            this.dataSource.animeDao.updateReadState(this.$itemAnime.isRead(), this.$itemAnime.getHref(), this.$itemAnime.getTime(), this.$itemAnime.getLastChapter(), this.$itemAnime.isReadNewChapter());
        }
        // Unit is returned whether or not the write happened.
        return Unit.INSTANCE;
    }
}
