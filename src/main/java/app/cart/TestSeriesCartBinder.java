/*
 * Binds one test series to the same item_cart row layout that courses use, showing its image,
 * title and price. Test series have no MRP or discount here, so those two views are hidden on
 * every bind.
 */
package app.cart;

import com.idanatz.oneadapter.BaseBinder;
import com.idanatz.oneadapter.DownloadItem;
import com.idanatz.oneadapter.ItemSpec;
import com.idanatz.oneadapter.ViewBindingBase;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.helpers.ComponentProvider;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.callbacks.StringBuilderUtils;

import com.climaxacademy.app.R;
import com.ralverix.app.data.model.examlisting.TestSeriesItem;

public final class TestSeriesCartBinder extends BaseBinder {
  public final CartFragment fragment;

  @Override
  public ItemSpec createSpec() {
    // Each call creates a new TestSeriesCartItemFactory, which supplies the item_cart layout.
    return new TestSeriesCartItemFactory();
  }

  @Override
  public void bind(DownloadItem data, ViewBindingBase viewBinder) {
    // ViewHelper null-checks the item and the binder before returning the title view.
    AppCompatTextView viewNewsHeading = (AppCompatTextView) ViewHelper.findChildView(data, "item", viewBinder, "viewBinder", R.id.textViewNewsHeading);
    AppCompatImageView viewNews = (AppCompatImageView) viewBinder.getView(R.id.imageViewNews);
    AppCompatTextView textViewPrice = (AppCompatTextView) viewBinder.getView(R.id.textViewPrice);
    AppCompatTextView textViewMRP = (AppCompatTextView) viewBinder.getView(R.id.textViewMRP);
    AppCompatTextView textViewDiscount = (AppCompatTextView) viewBinder.getView(R.id.textViewDiscount);
    // Loads getImageUrl into the image view, caching the unmodified source image on disk.
    ComponentProvider.getComponent(fragment.requireContext()).load(((TestSeriesItem) data.data).getImageUrl()).withTransform(DiskCacheStrategy.DATA).into(viewNews);
    viewNewsHeading.setText(((TestSeriesItem) data.data).getTitle());
    if ((((TestSeriesItem) data.data).getPrice() != null)) {
      StringBuilder priceBuilder = new StringBuilder();
      StringBuilderUtils.appendString(fragment, R.string.txt_rs_symbol, priceBuilder, ' ');
      textViewPrice.setText(priceBuilder.append(((TestSeriesItem) data.data).getPrice()).toString());
    } else {
      // Blanked so a recycled row never keeps an earlier item's price.
      textViewPrice.setText("");
    }
    // Set to GONE rather than emptied, so the row also gives up the space these views would take.
    textViewMRP.setVisibility(View.GONE);
    textViewDiscount.setVisibility(View.GONE);
  }

  public TestSeriesCartBinder(CartFragment fragment) {
    super();
    this.fragment = fragment;
  }
}
