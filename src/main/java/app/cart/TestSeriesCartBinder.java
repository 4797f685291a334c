package app.cart;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.helpers.ComponentProvider;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.callbacks.StringBuilderUtils;

import com.climaxacademy.app.R;
import com.ralverix.app.data.model.examlisting.TestSeriesItem;

/**
 * Shares the course row layout. A test series fills only the image, the title and, when present,
 * the price.
 */
public final class TestSeriesCartBinder extends eb.c_2 {
  public final CartFragment fragment;

  @Override
  public db.f_2 a() {
    return new TestSeriesCartItemFactory();
  }

  @Override
  public void b(db.e_2 data, jb.e_2 viewBinder) {
    AppCompatTextView viewNewsHeading = (AppCompatTextView) ViewHelper.findChildView(data, "item", viewBinder, "viewBinder", R.id.textViewNewsHeading);
    AppCompatImageView viewNews = (AppCompatImageView) viewBinder.a(R.id.imageViewNews);
    AppCompatTextView textViewPrice = (AppCompatTextView) viewBinder.a(R.id.textViewPrice);
    AppCompatTextView textViewMRP = (AppCompatTextView) viewBinder.a(R.id.textViewMRP);
    AppCompatTextView textViewDiscount = (AppCompatTextView) viewBinder.a(R.id.textViewDiscount);
    ComponentProvider.getComponent(fragment.requireContext()).load(((TestSeriesItem) data.a_5).getImageUrl()).withTransform(DiskCacheStrategy.DATA).into(viewNews);
    viewNewsHeading.setText(((TestSeriesItem) data.a_5).getTitle());
    if ((((TestSeriesItem) data.a_5).getPrice() != null)) {
      StringBuilder priceBuilder = new StringBuilder();
      StringBuilderUtils.appendString(fragment, R.string.txt_rs_symbol, priceBuilder, ' ');
      textViewPrice.setText(priceBuilder.append(((TestSeriesItem) data.a_5).getPrice()).toString());
    }
    // MRP and discount are always hidden for test series, so these views never show values from
    // another item.
    textViewMRP.setVisibility(View.GONE);
    textViewDiscount.setVisibility(View.GONE);
  }

  public TestSeriesCartBinder(CartFragment fragment) {
    super();
    this.fragment = fragment;
  }
}
