/*
 * A Kotlin coroutine body written as a SuspendLambda. It captures a fragment and a list item, and
 * when run it deletes the item's data as a DownloadedVideo through the download DAO of the
 * fragment's view model. create makes a fresh copy with the same captures for the coroutine
 * machinery. invoke makes a copy and runs its body at once on the calling thread.
 */
package app.ui.home;

import com.idanatz.oneadapter.DownloadItem;
import com.ralverix.app.ui.home.DownloadPdfListFragment;

import app.data.local.DownloadedVideo;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that deletes the item's DownloadedVideo row through the download DAO, once its
 * file is gone (DownloadPdfCallback's video branch).
 */
public final class FileCleanupSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DownloadPdfListFragment fragment;
    public final DownloadItem item;

    public FileCleanupSuspendLambda(DownloadPdfListFragment fragment, DownloadItem item, Continuation<? super FileCleanupSuspendLambda> continuation) {
        // The arity of 2 matches the two-argument Function2 this class implements.
        super(2, (Continuation) continuation);
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, so the delete never runs after an
        // error.
        ResultKt.throwOnFailure(obj);
        // item.data must be a DownloadedVideo, or the cast throws. The DAO call runs synchronously
        // on whichever thread executes this body.
        fragment.getViewModel().database.downloadDao().deleteDownloadedVideo((DownloadedVideo) item.data);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The double cast is needed because Java generics cannot convert the new lambda's type to
        // Continuation<Unit> directly.
        return (Continuation<Unit>) (Continuation) new FileCleanupSuspendLambda(fragment, item, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        FileCleanupSuspendLambda lambda = new FileCleanupSuspendLambda(fragment, item, (Continuation) p2);
        // Passing Unit makes throwOnFailure pass, and the delete finishes before invoke returns,
        // with no dispatcher in between.
        lambda.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
