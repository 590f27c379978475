/*
 * Looks up one item by href through animeDao.findByHref inside a coroutine body and returns the
 * result. getDetailItem creates it with the href and runs it on the dispatcher through
 * withContext.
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

@DebugMetadata(c = "vn.talrolor.tranhtruyen.data.local.TaskLocalDataSourceIml$getAnime$2", f = "TaskLocalDataSourceIml.kt", l = {}, m = "invokeSuspend")
public final class Anime extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super ItemAnime>, Object> {
    // This is the lookup key captured from getDetailItem; create copies it into each fresh
    // instance, so the copy that actually runs queries the same href.
    public final String $href;

    public final TaskLocalDataSourceImpl dataSource;

    public Anime(TaskLocalDataSourceImpl taskLocalDataSourceIml, String href, Continuation<? super Anime> continuation) {
        super(2, (Continuation) continuation);
        this.dataSource = taskLocalDataSourceIml;
        this.$href = href;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new Anime(this.dataSource, this.$href, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super ItemAnime> continuation) {
        return ((Anime) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Whatever the DAO returns, including its result for an unknown href, goes straight back
        // through withContext to the caller of getDetailItem.
        return this.dataSource.animeDao.findByHref(this.$href);
    }
}
