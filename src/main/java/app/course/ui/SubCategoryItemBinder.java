/*
 * Binds a sub-category row whose layout, item_sub_category, comes from SubCategoryItemHolder via
 * createSpec. It fills the row's name and video count and shows a PDF count only when one is
 * present.
 */
package app.course.ui;

import kotlin.jvm.internal.Intrinsics;

import com.idanatz.oneadapter.BaseBinder;
import com.idanatz.oneadapter.DownloadItem;
import com.idanatz.oneadapter.ItemSpec;
import com.idanatz.oneadapter.ViewBindingBase;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.cart.ViewHelper;

import com.climaxacademy.app.R;
import com.ralverix.app.data.model.videoCouses.SubCategoryItem;

public final class SubCategoryItemBinder extends BaseBinder {

    @Override
    public ItemSpec createSpec() {
        return new SubCategoryItemHolder();
    }

    @Override
    public void bind(DownloadItem downloadItem, ViewBindingBase viewBinding) {
        // The name view is found through ViewHelper.findChildView, while the other two are looked
        // up by id directly on viewBinding.
        TextView textViewName = (AppCompatTextView) ViewHelper.findChildView(downloadItem, "item", viewBinding, "viewBinder", R.id.textViewName);
        TextView textViewVideos = (AppCompatTextView) viewBinding.getView(R.id.textViewVideos);
        TextView textViewPdf = (AppCompatTextView) viewBinding.getView(R.id.textViewPdf);
        textViewName.setText(((SubCategoryItem) downloadItem.data).getSubCategory());
        // The count gets " videos" appended; for example, a count of "12" shows "12 videos".
        textViewVideos.setText(Intrinsics.stringPlus(((SubCategoryItem) downloadItem.data).getVideoCount(), " videos"));

        // Both branches set visibility, so a row bound without a PDF count never shows text from
        // an earlier bind.
        if (((SubCategoryItem) downloadItem.data).getPdfCount() != null) {
            textViewPdf.setVisibility(View.VISIBLE);
            textViewPdf.setText(Intrinsics.stringPlus(((SubCategoryItem) downloadItem.data).getPdfCount(), " PDFs "));
        } else {
            textViewPdf.setVisibility(View.GONE);
        }
    }
}
