/*
 * Binds subcategory rows. createSpec supplies the row's spec. bind fills the name from the item's
 * SubCategoryItem, shows a fixed prompt in the videos field and hides the PDF field.
 */
package app.ui.home;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.idanatz.oneadapter.ViewBindingBase;
import com.climaxacademy.app.R;
import com.ralverix.app.data.model.videoCouses.SubCategoryItem;
import com.idanatz.oneadapter.DownloadItem;
import com.idanatz.oneadapter.ItemSpec;
import com.idanatz.oneadapter.BaseBinder;

import kotlin.jvm.internal.Intrinsics;

public final class SubCategoryViewBinder extends BaseBinder {
    @Override
    public ItemSpec createSpec() {
        return new SubCategoryItemSpec();
    }

    @Override
    public void bind(DownloadItem downloadItem, ViewBindingBase viewBindingBase) {
        Intrinsics.checkNotNullParameter(downloadItem, "item");
        Intrinsics.checkNotNullParameter(viewBindingBase, "viewBinder");
        // Each view must be an AppCompatTextView, or these casts throw ClassCastException.
        TextView textView = (AppCompatTextView) viewBindingBase.getView(R.id.textViewName);
        TextView videosView = (AppCompatTextView) viewBindingBase.getView(R.id.textViewVideos);
        TextView pdfView = (AppCompatTextView) viewBindingBase.getView(R.id.textViewPdf);
        // The item's data must be a SubCategoryItem, or this cast throws.
        textView.setText(((SubCategoryItem) downloadItem.data).getSubCategory());
        videosView.setText("Click here to open");
        // 8 is View.GONE, which hides the PDF field and frees its space in the layout.
        pdfView.setVisibility(8);
    }
}
