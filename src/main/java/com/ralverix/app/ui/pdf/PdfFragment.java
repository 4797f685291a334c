/*
 * PDF viewer: onViewCreated reads the arguments, derives a file name if none was given, and either
 * shows a local file directly or fetches the URL on the IO scheduler, writes it to a cache file
 * and shows it on the main thread. show is the single point after which the download, share and
 * print buttons get their listeners. The pending fetch is kept in disposables and cancelled in
 * onDestroyView.
 */
package com.ralverix.app.ui.pdf;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import com.climaxacademy.app.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ralverix.app.data.model.playlist.CategoryListItem;
import com.ralverix.app.data.model.videoCouses.CourseListItem;
import com.ralverix.app.data.model.videoCouses.SubCategoryItem;
import com.ralverix.app.data.rest.RepoRepository;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import com.google.gson.Gson;
import com.ralverix.app.workmanager.DownloadFileWorkManager;

import app.ui.helpers.PdfActionListener;
import base.BaseFragment;
import butterknife.BindView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

/**
 * Shows a PDF (fetched through RepoService.downloadPdf into the cache, then drawn by PDFView; a
 * downloaded file is shown from its path); download queues it for Downloads, share hands it to
 * another app, print sends it to the print system (PdfActionListener 0 and 1). Download and share
 * show only when allowed.
 */
public class PdfFragment extends BaseFragment {
    @BindView(R.id.pdfView)
    public PDFView pdfView;
    @BindView(R.id.linearBack)
    public LinearLayout linearLayoutTop;
    @BindView(R.id.imageButtonBack)
    public ImageButton imageButtonBack;
    @BindView(R.id.textViewFileName)
    public TextView textViewFileName;
    @BindView(R.id.fabDownload)
    public FloatingActionButton fabDownload;
    @BindView(R.id.fabShare)
    public FloatingActionButton fabShare;
    @BindView(R.id.fabPrint)
    public FloatingActionButton fabPrint;
    @BindView(R.id.textViewDownload)
    public AppCompatTextView textViewDownload;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;

    public RepoRepository repository;
    /**
     * Holds the fetch subscription; it is cleared in onDestroyView so a late result cannot reach
     * views that no longer exist.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public String pdfUrl;
    public String fileName;
    /**
     * Set from the arguments; it controls only whether the download button is visible.
     */
    public boolean downloadable;
    public boolean shareable;
    public CourseListItem course;
    public CategoryListItem category;
    public SubCategoryItem subCategory;
    /** The fetched file; null until it arrived. */
    public File file;

    /**
     * Packs every value into the argument bundle; the course, category and subcategory objects
     * must be Serializable, and onViewCreated reads them back by the same keys.
     */
    public static PdfFragment newInstance(String pdfUrl, String source, CourseListItem course, CategoryListItem category,
            SubCategoryItem subCategory, boolean downloadable, String fileName, boolean shareable) {
        PdfFragment fragment = new PdfFragment();
        Bundle args = new Bundle();
        args.putString("pdfUrl", pdfUrl);
        args.putString("source", source);
        args.putSerializable("course", course);
        args.putSerializable("category", category);
        args.putSerializable("subCategory", subCategory);
        args.putBoolean("downloadable", downloadable);
        args.putString("fileName", fileName);
        args.putBoolean("shareable", shareable);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pdf;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = requireArguments();
        pdfUrl = args.getString("pdfUrl");
        fileName = args.getString("fileName");
        if (fileName == null || fileName.isEmpty()) {
            fileName = pdfUrl.substring(pdfUrl.lastIndexOf('/') + 1);
        }
        downloadable = args.getBoolean("downloadable");
        shareable = args.getBoolean("shareable");
        course = (CourseListItem) args.getSerializable("course");
        category = (CategoryListItem) args.getSerializable("category");
        subCategory = (SubCategoryItem) args.getSerializable("subCategory");
        textViewFileName.setText(fileName);
        fabDownload.setVisibility(downloadable ? View.VISIBLE : View.GONE);
        fabShare.setVisibility(shareable ? View.VISIBLE : View.GONE);
        imageButtonBack.setOnClickListener(v -> requireActivity().onBackPressed());
        // A URL does not name an existing local file, so isFile() is false for it and the code
        // goes on to fetch it.
        if (new File(pdfUrl).isFile()) {
            // A downloaded file (the Downloads screen passes its path) is shown as it is.
            show(new File(pdfUrl));
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        // The same URL always hashes to the same cache file name, so fetching it again overwrites
        // the earlier copy instead of adding a new file.
        disposables.add(repository.getApi().downloadPdf(pdfUrl).subscribeOn(Schedulers.io())
                .map(body -> save(body, new File(requireContext().getCacheDir(), "pdf_" + Math.abs(pdfUrl.hashCode()) + ".pdf")))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::show, error -> {
                    // On any failure, whether network, write or mapping, the spinner is hidden, a
                    // toast is shown and the error is recorded; the buttons stay without
                    // listeners.
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(getContext(), "Could not open the file", Toast.LENGTH_LONG).show();
                    FirebaseCrashlytics.getInstance().recordException(error);
                }));
    }

    /** Draws the fetched file and arms the buttons that need it. */
    public void show(File fetched) {
        // Until this runs, file is null and the share, print and download buttons have no click
        // listeners, so taps on them do nothing.
        file = fetched;
        progressBar.setVisibility(View.GONE);
        try {
            // Rendering errors are recorded rather than thrown, so a damaged file leaves an empty
            // view but the buttons still work.
            pdfView.fromFile(file).load();
        } catch (Throwable e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        fabDownload.setOnClickListener(v -> download());
        fabShare.setOnClickListener(new PdfActionListener(this, file, 0));
        fabPrint.setOnClickListener(new PdfActionListener(this, file, 1));
    }

    /**
     * Queues the file's download with DownloadFileWorkManager (progress notification, then the
     * file's rows under Downloads: course, category, subcategory), as the video quality page does.
     */
    public void download() {
        // WorkManager's input holds at most 10240 bytes, so the long fields stay out.
        course.setDescription("");
        // Clears the nested list too; this changes the objects held by this fragment, not copies
        // of them.
        category.setSubCategoriesArrayList(new ArrayList<>());
        Gson gson = new Gson();
        Data input = new Data.Builder().putString("KEY_INPUT_URL", pdfUrl).putString("KEY_NAME", fileName)
                .putString("KEY_OUTPUT_FILE_NAME", fileName.endsWith(".pdf") ? fileName : fileName + ".pdf")
                .putString("KEY_FILE_TYPE", "FILE_TYPE_PDF").putString("KEY_COURSE_ITEM", gson.toJson(course))
                .putString("KEY_CATEGORY_ITEM", gson.toJson(category)).putString("KEY_SUBCATEGORY_ITEM", gson.toJson(subCategory)).build();
        // The work is unique per URL, and KEEP ignores a new request while one with the same name
        // is pending or running, so repeated taps queue it only once.
        WorkManager.getInstance(requireContext()).enqueueUniqueWork(pdfUrl, ExistingWorkPolicy.KEEP,
                new OneTimeWorkRequest.Builder(DownloadFileWorkManager.class).setInputData(input).build());
        textViewDownload.setText("Downloading...");
    }

    /**
     * Reads the whole body into memory, writes it in one go and returns the target.
     * try-with-resources closes the stream even when the write fails, and the IOException then
     * propagates to the subscriber's error handler.
     */
    private static File save(ResponseBody body, File target) throws java.io.IOException {
        try (FileOutputStream out = new FileOutputStream(target)) {
            out.write(body.bytes());
        }
        return target;
    }

    @Override
    public void onDestroyView() {
        // clear() disposes the pending fetch but keeps the container usable if the view is created
        // again.
        disposables.clear();
        super.onDestroyView();
    }
}
