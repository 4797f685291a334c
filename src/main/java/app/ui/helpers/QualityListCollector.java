/*
 * Fills the quality picker of a DownloadVideoFragment with a list of VideoFormat items inside a
 * coroutine. The outer coroutine receives its CoroutineScope through create, which stores it in
 * L$0. invokeSuspend then launches the nested QualityListBinder on the main dispatcher, so the
 * view work runs on the UI thread. The binder shows the main panel, hides the downloading and
 * downloaded panels, and sets up the quality RecyclerView with an adapter whose rows
 * VideoFormatItemBinder binds. It hides the progress bar last. Both classes pass the same fragment
 * and list to each new instance.
 */
package app.ui.helpers;

import com.idanatz.oneadapter.CourseListAdapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DownloadQualityBinding;

import com.ralverix.app.data.model.VideoFormat;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

@DebugMetadata(c = "com.ralverix.app.ui.pdf.DownloadVideoFragment$observeWorkManager$1$3", f = "DownloadVideoFragment.kt", l = {}, m = "invokeSuspend")
public final class QualityListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList<VideoFormat> $qualities;
    // Holds the CoroutineScope given to create; invokeSuspend launches the binder in it, so create
    // must run before invokeSuspend.
    public Object L$0;
    public final DownloadVideoFragment this$0;

    @DebugMetadata(c = "com.ralverix.app.ui.pdf.DownloadVideoFragment$observeWorkManager$1$3$1", f = "DownloadVideoFragment.kt", l = {}, m = "invokeSuspend")
    public static final class QualityListBinder extends SuspendLambda implements Function2<Object, Object, Object> {
        public final ArrayList<VideoFormat> $qualities;
        public final DownloadVideoFragment this$0;

        @Override
        public final Object invokeSuspend(Object obj) {
            // Rethrows if the coroutine was resumed with a failure, before any view is touched.
            ResultKt.throwOnFailure(obj);
            DownloadQualityBinding binding = this.this$0.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("_binding");
                throw null;
            }
            // Visibility 8 is View.GONE and 0 is View.VISIBLE, leaving only the main panel shown.
            binding.constraintDownloading.setVisibility(8);
            DownloadQualityBinding binding2 = this.this$0.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("_binding");
                throw null;
            }
            binding2.constraintDownloaded.setVisibility(8);
            DownloadQualityBinding binding3 = this.this$0.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("_binding");
                throw null;
            }
            binding3.constraintMain.setVisibility(0);
            DownloadVideoFragment fragment = this.this$0;
            DownloadQualityBinding binding4 = fragment.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("_binding");
                throw null;
            }
            RecyclerView recyclerView = binding4.recyclerViewQuality;
            Context context = fragment.getContext();
            // Orientation 1 is RecyclerView.VERTICAL, and the list is not reversed.
            recyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));
            DownloadQualityBinding binding5 = this.this$0.binding;
            if (binding5 != null) {
                RecyclerView recyclerView2 = binding5.recyclerViewQuality;
                Intrinsics.checkNotNullExpressionValue(recyclerView2, "_binding.recyclerViewQuality");
                CourseListAdapter adapter = new CourseListAdapter(recyclerView2);
                DownloadVideoFragment owner = this.this$0;
                Objects.requireNonNull(owner);
                // VideoFormatItemBinder binds each row and needs the fragment to build the
                // download click handler.
                adapter.setBinder(new VideoFormatItemBinder(owner));
                // The list handed down from QualityListCollector becomes the adapter's items.
                adapter.setItems(this.$qualities);
                DownloadQualityBinding binding6 = this.this$0.binding;
                if (binding6 != null) {
                    // The progress bar is hidden only after the list is in place.
                    binding6.progressBar.setVisibility(8);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("_binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("_binding");
            throw null;
        }

        public QualityListBinder(DownloadVideoFragment downloadVideoFragment, ArrayList<VideoFormat> arrayList, Continuation<? super QualityListBinder> continuation) {
            super(2, (Continuation) continuation);
            this.this$0 = downloadVideoFragment;
            this.$qualities = arrayList;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            // Each call builds a fresh binder through create and runs it at once with Unit as the
            // resume value.
            return ((QualityListBinder) (Continuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new QualityListBinder(this.this$0, this.$qualities, (Continuation) continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.L$0;
        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // launch returns without waiting, so this body completes at once; the binder runs as a
        // child of the stored scope on the main dispatcher.
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new QualityListBinder(this.this$0, this.$qualities, null));
        return Unit.INSTANCE;
    }

    public QualityListCollector(DownloadVideoFragment downloadVideoFragment, ArrayList<VideoFormat> arrayList, Continuation<? super QualityListCollector> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = downloadVideoFragment;
        this.$qualities = arrayList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Like the binder, each call goes through create, so the scope argument is stored before
        // invokeSuspend reads it.
        return ((QualityListCollector) (Continuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        QualityListCollector qualityListCollector = new QualityListCollector(this.this$0, this.$qualities, (Continuation) continuation);
        // The scope passed in as obj is kept here for invokeSuspend.
        qualityListCollector.L$0 = obj;
        return (Continuation<Unit>) (Continuation) qualityListCollector;
    }
}
