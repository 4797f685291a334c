/*
 * Handles the result of a single-value RxJava download. It writes the response body to a
 * "Downloads" folder in the app's private files directory, named after the fragment's fileName
 * with ".pdf" added when missing. On success it updates the fragment's download label and shows
 * the saved path in a toast. A failed request and a failed write both end in onError's toast.
 */
package app.ui.helpers;

import android.widget.Toast;

import com.ralverix.app.ui.pdf.PdfFragment;

import java.io.File;
import java.io.FileOutputStream;

import io.reactivex.observers.DisposableSingleObserver;
import okhttp3.ResponseBody;

/**
 * The PDF page's download (app.callbacks.ClickHandler kind 17): keeps the fetched file under the
 * app's files ("Downloads"), named as shown.
 */
public final class PdfDownloadObserver extends DisposableSingleObserver<ResponseBody> {
    public final PdfFragment fragment;

    public PdfDownloadObserver(PdfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ResponseBody body) {
        File dir = new File(fragment.requireContext().getFilesDir(), "Downloads");
        // The result of mkdirs is ignored; if the folder cannot be made, opening the stream
        // throws, and that reaches onError.
        dir.mkdirs();
        // The check is case-sensitive: "notes" becomes "notes.pdf", "notes.pdf" is kept, and
        // "notes.PDF" becomes "notes.PDF.pdf".
        String name = fragment.fileName.endsWith(".pdf") ? fragment.fileName : fragment.fileName + ".pdf";
        File copy = new File(dir, name);
        // The stream truncates any file with the same name, and try-with-resources closes it
        // whether or not the write fails.
        try (FileOutputStream out = new FileOutputStream(copy)) {
            // bytes() reads the whole body into memory before anything is written.
            out.write(body.bytes());
            fragment.textViewDownload.setText("Downloaded");
            Toast.makeText(fragment.getContext(), "Downloaded to " + copy.getPath(), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            // Routes a write failure to the same toast as a failed request.
            onError(e);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Only a toast is shown; the download label and any partly written file are left as they
        // are.
        Toast.makeText(fragment.getContext(), "Download failed", Toast.LENGTH_LONG).show();
    }
}
