package app.ui.home;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.databinding2.ViewBindingBase;
import com.climaxacademy.app.R;
import com.ralverix.app.data.model.videoCouses.SubCategoryItem;
import db.DownloadItem;
import db.ItemSpec;
import eb.BaseBinder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Binds a DownloadItem whose data is a SubCategoryItem to a row with name, videos and pdf text
 * views.
 */
public final class SubCategoryViewBinder extends BaseBinder {
    @Override
    public ItemSpec a() {
        return new SubCategoryItemSpec();
    }

    @Override
    public void b(DownloadItem downloadItem, ViewBindingBase viewBindingBase) {
        Intrinsics.checkNotNullParameter(downloadItem, "item");
        Intrinsics.checkNotNullParameter(viewBindingBase, "viewBinder");
        // All three ids must exist in the row layout as AppCompatTextView, or the cast fails.
        TextView textView = (AppCompatTextView) viewBindingBase.findView(R.id.textViewName);
        TextView videosView = (AppCompatTextView) viewBindingBase.findView(R.id.textViewVideos);
        TextView pdfView = (AppCompatTextView) viewBindingBase.findView(R.id.textViewPdf);
        textView.setText(((SubCategoryItem) downloadItem.data).getSubCategory());
        videosView.setText("Click here to open");
        // 8 is View.GONE, so the pdf line takes no space.
        pdfView.setVisibility(8);
    }
}
