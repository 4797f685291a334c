/*
 * Prints an existing file by copying its raw bytes, unchanged, into the print framework's output
 * descriptor. The framework calls onLayout, which reports documentName and whether the attributes
 * changed. It then calls onWrite, which streams the file in 8 KB chunks and reports every page as
 * written. Null callbacks and signals are tolerated throughout, and copy errors reach the
 * framework through onWriteFailed.
 */
package app.print;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;

public final class FilePrintAdapter extends PrintDocumentAdapter {
    public final String filePath;
    public final String documentName;

    @Override
    public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal,
            PrintDocumentAdapter.WriteResultCallback callback) {
        try {
            // A null destination makes the FileOutputStream constructor throw, and the outer catch
            // reports that as a write failure. Try-with-resources closes both streams before any
            // callback runs.
            try (InputStream input = new FileInputStream(new File(filePath))) {
                try (OutputStream output = new FileOutputStream(
                        destination == null ? null : destination.getFileDescriptor())) {
                    byte[] buffer = new byte[8192];
                    while (true) {
                        int read = input.read(buffer);
                        // read returns -1 only at end of file; a 0-byte read just loops again.
                        if (read < 0) {
                            break;
                        }
                        output.write(buffer, 0, read);
                    }
                }
            }
            // Cancellation is checked only after the whole file is copied, so a cancel during the
            // copy still writes everything before reporting cancelled.
            if (cancellationSignal != null && cancellationSignal.isCanceled()) {
                if (callback == null) {
                    return;
                }
                callback.onWriteCancelled();
                return;
            }
            if (callback == null) {
                return;
            }
            // ALL_PAGES is reported whatever pages were requested, since the copy never splits the
            // file.
            callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
        } catch (Exception e) {
            if (callback != null) {
                // getMessage may be null, so the framework can receive a null failure message.
                callback.onWriteFailed(e.getMessage());
            }
        }
    }

    public FilePrintAdapter(String filePath, String documentName) {
        this.filePath = filePath;
        this.documentName = documentName;
    }

    @Override
    public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal,
            PrintDocumentAdapter.LayoutResultCallback callback, Bundle metadata) {
        if (cancellationSignal != null && cancellationSignal.isCanceled()) {
            if (callback != null) {
                callback.onLayoutCancelled();
            }
            return;
        }
        PrintDocumentInfo.Builder builder = new PrintDocumentInfo.Builder(this.documentName);
        builder.setContentType(0).setPageCount(-1).build();
        if (callback != null) {
            // The flag is true whenever the new attributes differ from the old ones;
            // Objects.equals counts two nulls as unchanged.
            callback.onLayoutFinished(builder.build(), !Objects.equals(newAttributes, oldAttributes));
        }
    }
}
