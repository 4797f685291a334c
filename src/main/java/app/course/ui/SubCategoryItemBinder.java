package app.course.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.cart.ViewHelper;

import com.climaxacademy.app.R;
import com.ralverix.app.data.model.videoCouses.SubCategoryItem;

/**
 * Binds a SubCategoryItem row: its name, a video count label, and a PDF count label only when a
 * count exists.
 */
public final class SubCategoryItemBinder extends eb.c_2 {

    @Override
    public db.f_2 a() {
        return new SubCategoryItemHolder();
    }

    @Override
    public void b(db.e_2 downloadItem, jb.e_2 viewBinding) {
        TextView textViewName = (AppCompatTextView) ViewHelper.findChildView(downloadItem, "item", viewBinding, "viewBinder", R.id.textViewName);
        TextView textViewVideos = (AppCompatTextView) viewBinding.a(R.id.textViewVideos);
        TextView textViewPdf = (AppCompatTextView) viewBinding.a(R.id.textViewPdf);
        textViewName.setText(((SubCategoryItem) downloadItem.a_5).getSubCategory());
        textViewVideos.setText(ma.b_2.j(((SubCategoryItem) downloadItem.a_5).getVideoCount(), " videos"));

        // A null PDF count hides its label; any non-null value, zero included, is shown with "
        // PDFs ".
        if (((SubCategoryItem) downloadItem.a_5).getPdfCount() != null) {
            textViewPdf.setVisibility(View.VISIBLE);
            textViewPdf.setText(ma.b_2.j(((SubCategoryItem) downloadItem.a_5).getPdfCount(), " PDFs "));
        } else {
            textViewPdf.setVisibility(View.GONE);
        }
    }
}
