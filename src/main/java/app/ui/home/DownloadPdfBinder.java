/*
 * Binds one downloaded PDF row: it shows the download's display name and wires the row's view and
 * delete buttons to DownloadPdfClickListener with action codes 0 and 1. The row layout comes from
 * PdfListItem2.
 */
package app.ui.home;

import androidx.appcompat.widget.AppCompatTextView;

import app.data.local.Download;
import com.idanatz.oneadapter.ViewBindingBase;

import com.climaxacademy.app.R;
import com.ralverix.app.ui.home.DownloadPdfListFragment;
import com.google.android.material.button.MaterialButton;

import com.idanatz.oneadapter.DownloadItem;
import com.idanatz.oneadapter.ItemSpec;

import com.idanatz.oneadapter.BaseBinder;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadPdfBinder extends BaseBinder {

    public final DownloadPdfListFragment fragment;

    public DownloadPdfBinder(DownloadPdfListFragment downloadPdfListFragment) {

        this.fragment = downloadPdfListFragment;

    }


    @Override
    public ItemSpec createSpec() {
        return new PdfListItem2();
    }

    @Override
    public void bind(DownloadItem downloadItem, ViewBindingBase baseBinding) {

        // All three view ids must exist in the item_pdf_list layout that PdfListItem2 supplies.
        AppCompatTextView textViewName = (AppCompatTextView) baseBinding.getView(R.id.textViewName);
        MaterialButton btnView = (MaterialButton) baseBinding.getView(R.id.buttonView);
        MaterialButton btnDelete = (MaterialButton) baseBinding.getView(R.id.buttonDelete);

        // The item's data must be a Download; any other type fails this cast.
        String displayName = ((Download) downloadItem.data).displayName;
        if (displayName != null) {
            textViewName.setText(displayName);

            // Code 0 opens the PDF and code 1 asks for delete confirmation; both listeners capture
            // this row's item.
            btnView.setOnClickListener(new DownloadPdfClickListener(this.fragment, downloadItem, 0));
            btnDelete.setOnClickListener(new DownloadPdfClickListener(this.fragment, downloadItem, 1));
        } else {
            // A null display name throws instead of binding, so that row's buttons stay unwired.
            Intrinsics.throwUninitializedPropertyAccessException("displayName");
            throw null;
        }
    }
}
