/*
 * Shows the download options for one video and switches between the main, downloading and
 * downloaded panels of its layout. onCreateView inflates and stores the binding. onViewCreated
 * builds the VideoViewModel, takes a video id from the video's URL and queries the download
 * database off the main thread. The result comes back on the main thread and is handed to
 * CallbackRunnable, which either shows the downloaded panel or starts watching the WorkManager
 * job; onDestroyView disposes the pending query. The model fields come from newInstance, and a
 * null video or URL gives a null lookup key.
 */
package app.ui.helpers;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;
import app.databinding.DownloadQualityBinding;

import com.climaxacademy.app.R;
import com.ralverix.app.data.model.playlist.CategoryListItem;
import com.ralverix.app.data.model.videoCouses.CourseListItem;
import com.ralverix.app.data.model.videoCouses.SubCategoryItem;
import com.ralverix.app.data.model.videoCouses.VideoListItem;

import app.cart.BindingInflater;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

import factory.ViewModelFactory;

public final class DownloadVideoFragment extends BaseFragment {
    public static final int FLAGS;
    /** FLAGS under the name DownloadStateObserver reads. */
    public static final int INITIAL_INDEX = 0;
    /**
     * Set in onCreateView and read by CallbackRunnable, QualityListCollector and get_binding; it
     * stays null until the view is inflated.
     */
    public DownloadQualityBinding binding;
    public CategoryListItem category;
    public CourseListItem course;
    public SubCategoryItem subCategory;
    public VideoListItem video;
    public VideoViewModel viewModel;
    /**
     * Must be assigned before onViewCreated; a null factory throws
     * UninitializedPropertyAccessException there.
     */
    public ViewModelFactory viewModelFactory;
    /**
     * Holds the pending download lookup so onDestroyView can dispose it and stop results from
     * reaching a fragment whose view is gone.
     */
    private io.reactivex.disposables.Disposable downloadLookup;

    static {
        FLAGS = 0;
    }

    /**
     * The fields are assigned directly on the new instance, not through an arguments Bundle.
     */
    public static final DownloadVideoFragment newInstance(CourseListItem courseListItem, CategoryListItem categoryListItem, SubCategoryItem subCategoryItem, VideoListItem videoListItem) {
        DownloadVideoFragment downloadVideoFragment = new DownloadVideoFragment();
        downloadVideoFragment.course = courseListItem;
        downloadVideoFragment.category = categoryListItem;
        downloadVideoFragment.subCategory = subCategoryItem;
        downloadVideoFragment.video = videoListItem;
        return downloadVideoFragment;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        List list;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ViewModelFactory viewModelFactory2 = this.viewModelFactory;
        String fallbackId = null;
        if (viewModelFactory2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
        // The factory supplies the VideoViewModel, scoped to this fragment.
        ViewModel model = new ViewModelProvider(this, viewModelFactory2).get(VideoViewModel.class);
        Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this, \u2026del::class.java\n        )");
        this.viewModel = (VideoViewModel) model;
        VideoListItem videoListItem = this.video;
        if (videoListItem != null) {
            String url = videoListItem.getUrl();
            if (url != null) {
                // Splits the URL on every "=" and keeps empty pieces. "a=b=c" gives ["a", "b",
                // "c"], "a=" gives ["a", ""], and text with no "=" gives a one-element list.
                Pattern compile = Pattern.compile("=");
                Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
                int start = 0;
                kotlin.text.StringsKt.requireNonNegativeLimit(0);
                Matcher matcher = compile.matcher(url);
                if (!matcher.find()) {
                    list = kotlin.collections.CollectionsKt.listOf(url.toString());
                } else {
                    ArrayList arrayList = new ArrayList(10);
                    list = arrayList;
                    // Each pass adds the text before the current match and moves start past it;
                    // the piece after the final match is added once the loop ends.
                    do {
                        arrayList.add(url.subSequence(start, matcher.start()).toString());
                        start = matcher.end();
                    } while (matcher.find());
                    arrayList.add(url.subSequence(start, url.length()).toString());
                }
            } else {
                list = null;
            }
        } else {
            list = null;
        }
        VideoViewModel downloadVideoViewModel = this.viewModel;
        if (downloadVideoViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            throw null;
        }
        // Element 1 of the split URL is used as the video id. With no URL, or no "=" in it, the
        // lookup gets null.
        List videoIdParts = list != null && list.size() > 1 ? list : null;
        // The query is subscribed on the RxJava I/O scheduler, and observeOn below brings the
        // result to the main thread; for "a=b=c" the key is "b".
        io.reactivex.Single single = downloadVideoViewModel.database.downloadDao().getDownloadedVideosByOriginalUrl(videoIdParts != null ? (String) videoIdParts.get(1) : fallbackId).subscribeOn(io.reactivex.schedulers.Schedulers.io());
        io.reactivex.Scheduler scheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
        // On success the list of downloads, possibly empty, is posted to the UI thread as a
        // CallbackRunnable with the split URL and this fragment. Errors are only logged, which
        // leaves the panels as they are.
        io.reactivex.observers.DisposableSingleObserver<Object> observer = new io.reactivex.observers.DisposableSingleObserver<Object>() {
            @Override
            public void onSuccess(Object result) {
                List downloads = (List) result;
                Intrinsics.checkNotNullParameter(downloads, "t");
                Activity activity = DownloadVideoFragment.this.requireActivity();
                List<String> parts = videoIdParts;
                DownloadVideoFragment fragment = DownloadVideoFragment.this;
                activity.runOnUiThread(new CallbackRunnable(downloads, parts, fragment));
            }

            @Override
            public void onError(Throwable th) {
                Intrinsics.checkNotNullParameter(th, "e");
                Log.e("TAG", Intrinsics.stringPlus("onError: ", th.getLocalizedMessage()));
            }
        };
        Objects.requireNonNull(observer, "observer is null");
        try {
            // Stored before subscribing so onDestroyView can dispose the observer even while the
            // result is still pending.
            this.downloadLookup = observer;
            single.observeOn(scheduler).subscribe(observer);
            return;
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            io.reactivex.exceptions.Exceptions.throwIfFatal(th);
            NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
    }

    @Override
    public void onDestroyView() {
        // Disposing before the view is destroyed keeps onSuccess from posting work that reads this
        // fragment's binding.
        if (downloadLookup != null) {
            downloadLookup.dispose();
            downloadLookup = null;
        }
        super.onDestroyView();
    }

    /** The binding under the name that the Kotlin quality list reads ({@code fragment._binding}). */
    public DownloadQualityBinding get_binding() {
        return binding;
    }

    @Override
    public int getLayoutId() {
        return R.layout.downnload_video_fragment;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        DownloadQualityBinding binding2 = (DownloadQualityBinding) BindingInflater.inflateBinding(layoutInflater, "inflater", layoutInflater, R.layout.downnload_video_fragment, viewGroup, false, "inflate(\n            inf\u2026          false\n        )");
        // The binding is stored before the root is returned, so it exists by the time
        // onViewCreated and the lookup callback read it.
        this.binding = binding2;
        View root = binding2.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "_binding.root");
        return root;
    }
}
