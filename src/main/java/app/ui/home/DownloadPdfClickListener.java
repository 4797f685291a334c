/*
 * Dispatches clicks on downloaded-item rows by an action code fixed at construction: 0 opens a
 * PDF, 1 confirms PDF deletion, 2 plays a downloaded video, and any other code confirms video
 * deletion. The two confirmation paths build the same non-cancelable dialog from the custom_popup
 * layout. They route its buttons through ResponseClickListener to a DownloadPdfCallback and store
 * the dialog in the shared PopupDialogs.dialog field before showing it. Codes 0 and 1 need item
 * data of type Download; the other codes need DownloadedVideo.
 */
package app.ui.home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.data.local.Download;
import app.data.local.DownloadedVideo;
import app.helpers.PopupDialogs;
import app.helpers.ResponseClickListener;

import com.climaxacademy.app.R;
import com.ralverix.app.ui.home.DownloadPdfListFragment;
import com.ralverix.app.ui.pdf.LocalVideoPlayActivity;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.idanatz.oneadapter.DownloadItem;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadPdfClickListener implements View.OnClickListener {
    /**
     * Hands the row's Download to the fragment's openPdf; no dialog or intent is built here.
     */
    private static void viewPdf(DownloadPdfListFragment fragment, DownloadItem item) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        Intrinsics.checkNotNullParameter(item, "$item");
        fragment.openPdf((Download) item.data);

    }
    private static void confirmDeletePdf(DownloadPdfListFragment fragment, DownloadItem item) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        Intrinsics.checkNotNullParameter(item, "$item");
        FragmentActivity activity = fragment.requireActivity();
        String string = fragment.getString(R.string.text_cancel);
        // The callback is built from this fragment and item, so the dialog's buttons act on the
        // row that was clicked.
        DownloadPdfCallback downloadPdfCallback = new DownloadPdfCallback(fragment, item);
        View customView = LayoutInflater.from(activity).inflate(R.layout.custom_popup, null, false);
        Intrinsics.checkNotNull(activity);
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity, R.style.CustomDialogDesignTheme);
        builder.setTitle("Delete PDF");
        builder.setMessage("Are you sure you want to delete this PDF ?");
        // Not cancelable: back presses and outside touches leave the dialog open, so only the
        // popup's own buttons can close it.
        builder.setCancelable(false);
        MaterialAlertDialogBuilder dialogBuilder = builder.setView(customView);
        Intrinsics.checkNotNullExpressionValue(dialogBuilder, "MaterialAlertDialogBuild\u2026     .setView(customView)");
        View findViewById = customView.findViewById(R.id.textViewPositive);
        Intrinsics.checkNotNullExpressionValue(findViewById, "customView.findViewById(R.id.textViewPositive)");
        TextView positiveBtn = (TextView) findViewById;
        View findViewById2 = customView.findViewById(R.id.textViewNegative);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "customView.findViewById(R.id.textViewNegative)");
        TextView negativeBtn = (TextView) findViewById2;
        positiveBtn.setText("Delete");
        negativeBtn.setText(string);
        // Code 0 marks the Delete choice and code 1 the cancel choice for the shared callback.
        positiveBtn.setOnClickListener(new ResponseClickListener(downloadPdfCallback, 0));
        negativeBtn.setOnClickListener(new ResponseClickListener(downloadPdfCallback, 1));
        // Assigning the static field replaces any dialog reference it held before.
        PopupDialogs.dialog = dialogBuilder.create();
        PopupDialogs.dialog.show();

    }
    private static void playVideo(Fragment fragment, DownloadItem item) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        Intrinsics.checkNotNullParameter(item, "$item");
        Context requireContext = fragment.requireContext();
        // Launches LocalVideoPlayActivity with the local file path, the title and isDownloaded set
        // to true, all read from the DownloadedVideo held by the item.
        Intent intent = new Intent(requireContext, LocalVideoPlayActivity.class);
        intent.putExtra("filePath", ((DownloadedVideo) item.data).getDownloadLocation());
        intent.putExtra("videoTitle", ((DownloadedVideo) item.data).getDisplayName());
        intent.putExtra("isDownloaded", true);
        fragment.startActivity(intent);

    }
    private static void confirmDeleteVideo(DownloadItem item, DownloadPdfListFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        Intrinsics.checkNotNullParameter(item, "$item");
        FragmentActivity activity = fragment.requireActivity();
        String string = fragment.getString(R.string.text_cancel);
        // Argument order (item, fragment) selects a different DownloadPdfCallback constructor than
        // the PDF path, which passes (fragment, item).
        DownloadPdfCallback downloadPdfCallback = new DownloadPdfCallback(item, fragment);
        View customView = LayoutInflater.from(activity).inflate(R.layout.custom_popup, null, false);
        Intrinsics.checkNotNull(activity);
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity, R.style.CustomDialogDesignTheme);
        builder.setTitle("Delete Video");
        builder.setMessage("Are you sure you want to delete this Video ?");
        builder.setCancelable(false);
        MaterialAlertDialogBuilder dialogBuilder = builder.setView(customView);
        Intrinsics.checkNotNullExpressionValue(dialogBuilder, "MaterialAlertDialogBuild\u2026     .setView(customView)");
        View findViewById = customView.findViewById(R.id.textViewPositive);
        Intrinsics.checkNotNullExpressionValue(findViewById, "customView.findViewById(R.id.textViewPositive)");
        TextView positiveBtn = (TextView) findViewById;
        View findViewById2 = customView.findViewById(R.id.textViewNegative);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "customView.findViewById(R.id.textViewNegative)");
        TextView negativeBtn = (TextView) findViewById2;
        positiveBtn.setText("Delete");
        negativeBtn.setText(string);
        positiveBtn.setOnClickListener(new ResponseClickListener(downloadPdfCallback, 0));
        negativeBtn.setOnClickListener(new ResponseClickListener(downloadPdfCallback, 1));
        PopupDialogs.dialog = dialogBuilder.create();
        PopupDialogs.dialog.show();

    }
    public final int action;

    /**
     * Host fragment used for strings, the activity, starting activities and opening PDFs.
     */
    public final DownloadPdfListFragment fragment;

    public final DownloadItem item;

    public DownloadPdfClickListener(DownloadPdfListFragment fragment, DownloadItem item, int action) {
    this.action = action;this.fragment = fragment;this.item = item;
    }

    @Override
    public final void onClick(View view) {
    switch (action) {
    case 0:viewPdf(fragment, item);break;
    case 1:confirmDeletePdf(fragment, item);break;
    case 2:playVideo(fragment, item);break;
    // Every code outside 0 to 2, including negative ones, falls here.
    default:confirmDeleteVideo(item, fragment);break;
    }
    }
}
