/*
 * Wires the PDF viewer screen's views into PdfFragment's fields from a root view, and nulls them
 * again in unbind. Every view is looked up with findRequiredView, so a layout missing any of these
 * ids makes the constructor throw. castView also throws if a found view is not of the stated
 * class. The constructor runs on the UI thread before the fragment uses its fields, and unbind
 * must then be called once.
 */
package com.ralverix.app.ui.pdf;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.climaxacademy.app.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import butterknife.internal.Utils;

public class PdfFragment_ViewBinding implements Unbinder {
  public PdfFragment target;

  @UiThread
  public PdfFragment_ViewBinding(PdfFragment target, View source) {
    this.target = target;

    target.pdfView = Utils.castView(Utils.findRequiredView(source, R.id.pdfView, "field 'pdfView'"), R.id.pdfView, "field 'pdfView'", PDFView.class);
    // The field name and the view id differ here: linearLayoutTop is filled from the view with id
    // linearBack, so renaming either side must keep this pairing.
    target.linearLayoutTop = Utils.castView(Utils.findRequiredView(source, R.id.linearBack, "field 'linearLayoutTop'"), R.id.linearBack, "field 'linearLayoutTop'", LinearLayout.class);
    target.imageButtonBack = Utils.castView(Utils.findRequiredView(source, R.id.imageButtonBack, "field 'imageButtonBack'"), R.id.imageButtonBack, "field 'imageButtonBack'", ImageButton.class);
    target.textViewFileName = Utils.castView(Utils.findRequiredView(source, R.id.textViewFileName, "field 'textViewFileName'"), R.id.textViewFileName, "field 'textViewFileName'", TextView.class);
    target.fabDownload = Utils.castView(Utils.findRequiredView(source, R.id.fabDownload, "field 'fabDownload'"), R.id.fabDownload, "field 'fabDownload'", FloatingActionButton.class);
    target.fabShare = Utils.castView(Utils.findRequiredView(source, R.id.fabShare, "field 'fabShare'"), R.id.fabShare, "field 'fabShare'", FloatingActionButton.class);
    target.fabPrint = Utils.castView(Utils.findRequiredView(source, R.id.fabPrint, "field 'fabPrint'"), R.id.fabPrint, "field 'fabPrint'", FloatingActionButton.class);
    // Cast to AppCompatTextView rather than TextView, so the layout must hold that type or a
    // subclass of it at textViewDownload.
    target.textViewDownload = Utils.castView(Utils.findRequiredView(source, R.id.textViewDownload, "field 'textViewDownload'"), R.id.textViewDownload, "field 'textViewDownload'", AppCompatTextView.class);
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PdfFragment target = this.target;
    // Calling unbind after the target was cleared throws instead of doing nothing.
    if(target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.pdfView = null;
    target.linearLayoutTop = null;
    target.imageButtonBack = null;
    target.textViewFileName = null;
    target.fabDownload = null;
    target.fabShare = null;
    target.fabPrint = null;
    target.textViewDownload = null;
    target.progressBar = null;
  }
}
