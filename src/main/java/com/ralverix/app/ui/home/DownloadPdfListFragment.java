/*
 * Lists one subcategory's downloaded files, either PDFs or videos, chosen by isPdf. newInstance
 * stores the subcategory, course and flag in plain fields. onViewCreated then picks
 * DownloadPdfBinder (given this fragment) for PDFs or the inner VideoRowBinder for videos, and
 * calls loadDownloads. loadDownloads queries the matching DAO method by subcategory id on the io
 * scheduler and sets the rows on the main thread; it is public so it can be called again to
 * refresh the list. The binders' buttons go through DownloadPdfClickListener, which receives this
 * fragment, and openPdf launches the PDF viewer for a saved file using its stored display name and
 * local path.
 */
package com.ralverix.app.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.climaxacademy.app.R;
import com.google.android.material.button.MaterialButton;
import com.idanatz.oneadapter.BaseBinder;
import com.idanatz.oneadapter.CourseListAdapter;
import com.idanatz.oneadapter.DownloadItem;
import com.idanatz.oneadapter.ItemSpec;
import com.idanatz.oneadapter.ViewBindingBase;
import com.ralverix.app.data.model.videoCouses.CourseListItem;
import com.ralverix.app.data.model.videoCouses.SubCategoryItem;

import app.data.local.Download;
import app.data.local.DownloadedVideo;
import app.ui.helpers.VideoViewModel;
import app.ui.home.DownloadPdfBinder;
import app.ui.home.DownloadPdfClickListener;
import app.ui.home.PdfListItem2;
import base.BaseFragment;
import factory.ViewModelFactory;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * A tab of DownloadFileHolderFragment: the downloaded PDFs (isPdf) or videos of one subcategory,
 * from the Room database. A PDF row opens or deletes the file; a video row plays or deletes it.
 */
public class DownloadPdfListFragment extends BaseFragment {
    /**
     * Its id is the key for both download queries.
     */
    public SubCategoryItem subCategory;
    public CourseListItem course;
    /**
     * Chooses both the row binder and the query, so the two always agree on the row type.
     */
    public boolean isPdf;
    public ViewModelFactory viewModelFactory;
    public VideoViewModel viewModel;
    /**
     * Holds either Download or DownloadedVideo rows, never both, depending on isPdf.
     */
    public CourseListAdapter userNotesAdapter;

    /**
     * Sets fields directly rather than through fragment arguments; all three must be given before
     * the view is created, since onViewCreated and loadDownloads read them.
     */
    public static DownloadPdfListFragment newInstance(SubCategoryItem subCategory, CourseListItem course, boolean isPdf) {
        DownloadPdfListFragment fragment = new DownloadPdfListFragment();
        fragment.subCategory = subCategory;
        fragment.course = course;
        fragment.isPdf = isPdf;
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_download_pdf_list;
    }

    /**
     * Null until onViewCreated has created the view model.
     */
    public VideoViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(VideoViewModel.class);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        userNotesAdapter = new CourseListAdapter(recyclerView);
        // VideoRowBinder casts each item to DownloadedVideo, which holds because the video branch
        // of loadDownloads loads only DownloadedVideo rows.
        userNotesAdapter.setBinder(isPdf ? new DownloadPdfBinder(this) : new VideoRowBinder());
        loadDownloads();
    }

    /** Reads this subcategory's downloads again and shows them. */
    public void loadDownloads() {
        String subCategoryId = subCategory.getSubCategoryId();
        if (isPdf) {
            // PDF rows come from the downloads table for this subcategory.
            viewModel.database.downloadDao().getDownloadsBySubCategory(subCategoryId).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(list -> userNotesAdapter.setItems(list), Throwable::printStackTrace);
        } else {
            // Video rows come from the downloaded-videos table instead.
            viewModel.database.downloadDao().getDownloadedVideosBySubCategory(subCategoryId).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(list -> userNotesAdapter.setItems(list), Throwable::printStackTrace);
        }
    }

    /** Opens the saved file in the PDF viewer (named by class name: it belongs to the course screens). */
    public void openPdf(Download download) {
        // An explicit component built from this app's package and the class name string.
        Intent intent = new Intent().setClassName(requireContext(), "com.ralverix.app.ui.PdfActivity");
        intent.putExtra("pdfName", download.displayName);
        // The local file path is passed as the URL, and isDownloadable false keeps the viewer from
        // offering a second download.
        intent.putExtra("pdfUrl", download.downloadLocation);
        intent.putExtra("isDownloadable", false);
        startActivity(intent);
    }

    /** A downloaded-video row: its name, play (code 2) and delete (code 3). */
    public class VideoRowBinder extends BaseBinder {
        @Override
        public ItemSpec createSpec() {
            // Reuses the PDF row spec, which supplies the textViewName, buttonView and
            // buttonDelete views bound below.
            return new PdfListItem2();
        }

        @Override
        public void bind(DownloadItem item, ViewBindingBase viewBinder) {
            ((AppCompatTextView) viewBinder.getView(R.id.textViewName)).setText(((DownloadedVideo) item.data).getDisplayName());
            MaterialButton play = viewBinder.getView(R.id.buttonView);
            // Replaces the layout's button text, since the PDF row's view button doubles as play
            // here.
            play.setText("Play");
            play.setOnClickListener(new DownloadPdfClickListener(DownloadPdfListFragment.this, item, 2));
            ((MaterialButton) viewBinder.getView(R.id.buttonDelete))
                    .setOnClickListener(new DownloadPdfClickListener(DownloadPdfListFragment.this, item, 3));
        }
    }
}
