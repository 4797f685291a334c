/*
 * Binds one course to an item_cart row. It loads the thumbnail into the image view and fills the
 * title, a struck-through MRP, the price and the discount texts. The fragment supplies the context
 * for image loading and for the currency symbol string.
 */
package app.cart;

import com.idanatz.oneadapter.BaseBinder;
import com.idanatz.oneadapter.DownloadItem;
import com.idanatz.oneadapter.ItemSpec;
import com.idanatz.oneadapter.ViewBindingBase;

import android.graphics.Paint;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.helpers.ComponentProvider;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.callbacks.StringBuilderUtils;

import com.climaxacademy.app.R;
import com.ralverix.app.data.model.videoCouses.CourseListItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fills one item_cart row from the CourseListItem in data.data. A null MRP, price or discount
 * leaves that view untouched.
 */
public final class CourseCartBinder extends BaseBinder {
  public final CartFragment fragment;

  @Override
  public ItemSpec createSpec() {
    // Each call creates a new CourseCartItemFactory, which supplies the item_cart layout.
    return new CourseCartItemFactory();
  }

  @Override
  public void bind(DownloadItem data, ViewBindingBase viewBinder) {
    // The title lookup goes through ViewHelper, which also null-checks the item and the binder;
    // the other views are fetched directly.
    AppCompatTextView viewNewsHeading = (AppCompatTextView) ViewHelper.findChildView(data, "item", viewBinder, "viewBinder", R.id.textViewNewsHeading);
    AppCompatImageView viewNews = (AppCompatImageView) viewBinder.getView(R.id.imageViewNews);
    AppCompatTextView textViewPrice = (AppCompatTextView) viewBinder.getView(R.id.textViewPrice);
    AppCompatTextView textViewMRP = (AppCompatTextView) viewBinder.getView(R.id.textViewMRP);
    AppCompatTextView textViewDiscount = (AppCompatTextView) viewBinder.getView(R.id.textViewDiscount);
    // The DATA disk-cache strategy caches the unmodified source image rather than resized copies.
    ComponentProvider.getComponent(fragment.requireContext()).load(((CourseListItem) data.data).getThumbnail()).withTransform(DiskCacheStrategy.DATA).into(viewNews);
    viewNewsHeading.setText(((CourseListItem) data.data).getCourseName());
    if ((((CourseListItem) data.data).getMrp() != null)) {
      // The MRP text starts with " - " before the currency symbol and the value.
      StringBuilder mrpBuilder = new StringBuilder(" - ");
      StringBuilderUtils.appendString(fragment, R.string.txt_rs_symbol, mrpBuilder, ' ');
      textViewMRP.setText(mrpBuilder.append(((CourseListItem) data.data).getMrp()).toString());
      // Sets the strike-through flag outright, whatever the paint's current state.
      textViewMRP.setPaintFlags(textViewMRP.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    } else {
      // Rows are recycled, so each text is set in both branches; blanking it here stops an earlier
      // item's value from showing.
      textViewMRP.setText("");
    }
    if ((((CourseListItem) data.data).getPrice() != null)) {
      StringBuilder priceBuilder = new StringBuilder();
      StringBuilderUtils.appendString(fragment, R.string.txt_rs_symbol, priceBuilder, ' ');
      textViewPrice.setText(priceBuilder.append(((CourseListItem) data.data).getPrice()).toString());
    } else {
      textViewPrice.setText("");
    }
    if ((((CourseListItem) data.data).getDiscountPercent() != null)) {
      // A discount of "15" is shown as "15 %".
      textViewDiscount.setText(Intrinsics.stringPlus(((CourseListItem) data.data).getDiscountPercent(), " %"));
    } else {
      textViewDiscount.setText("");
    }
  }

  public CourseCartBinder(CartFragment fragment) {
    super();
    this.fragment = fragment;
  }
}
