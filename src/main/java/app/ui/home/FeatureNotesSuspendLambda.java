/*
 * Coroutine body that deletes one Download row through the downloadDao of the fragment view
 * model's database. The body has no suspension points, so each run finishes the delete within a
 * single invokeSuspend call, on whatever thread drives it.
 */
package app.ui.home;

import app.data.local.Download;

import com.ralverix.app.ui.home.DownloadPdfListFragment;

import com.idanatz.oneadapter.DownloadItem;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.ralverix.app.ui.home.DownloadPdfListFragment$featureNotes$1$onBind$2$1$1", f = "DownloadPdfListFragment.kt", l = {}, m = "invokeSuspend")
public final class FeatureNotesSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DownloadPdfListFragment fragment;

    public final DownloadItem<Download> item;

    public FeatureNotesSuspendLambda(DownloadPdfListFragment fragment, DownloadItem<Download> item, Continuation<? super FeatureNotesSuspendLambda> continuation) {
    super(2, (Continuation) continuation);this.fragment = fragment;this.item = item;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
    // throwOnFailure rethrows if the coroutine was resumed with a failure result, so the delete is
    // skipped in that case.
    ResultKt.throwOnFailure(obj);fragment.getViewModel().database.downloadDao().deleteDownload(item.data);

    return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
    // Each coroutine start gets a fresh instance carrying the same fragment and item.
    return (Continuation<Unit>) (Continuation) new FeatureNotesSuspendLambda(fragment, item, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
    Continuation continuation = (Continuation) p2;
    FeatureNotesSuspendLambda lambda = new FeatureNotesSuspendLambda(fragment, item, continuation);
    Unit unit = Unit.INSTANCE;
    // invoke runs the body directly with Unit as its input and no dispatcher, so the delete
    // happens on the caller's thread.
    lambda.invokeSuspend(unit);
    return unit;
    }

}
