package app.cart;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.helpers.ComponentProvider;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.callbacks.StringBuilderUtils;

import com.climaxacademy.app.R;
import com.ralverix.app.data.model.videoCouses.CourseListItem;

import ma.Intrinsics;

/**
 * Fills one item_cart row from the CourseListItem in data.a_5. A null MRP, price or discount
 * leaves that view untouched.
 */
public final class CourseCartBinder extends eb.c_2 {
  public final CartFragment fragment;

  @Override
  public db.f_2 a() {
    return new CourseCartItemFactory();
  }

  @Override
  public void b(db.e_2 data, jb.e_2 viewBinder) {
    AppCompatTextView viewNewsHeading = (AppCompatTextView) ViewHelper.findChildView(data, "item", viewBinder, "viewBinder", R.id.textViewNewsHeading);
    AppCompatImageView viewNews = (AppCompatImageView) viewBinder.a(R.id.imageViewNews);
    AppCompatTextView textViewPrice = (AppCompatTextView) viewBinder.a(R.id.textViewPrice);
    AppCompatTextView textViewMRP = (AppCompatTextView) viewBinder.a(R.id.textViewMRP);
    AppCompatTextView textViewDiscount = (AppCompatTextView) viewBinder.a(R.id.textViewDiscount);
    ComponentProvider.getComponent(fragment.requireContext()).load(((CourseListItem) data.a_5).getThumbnail()).withTransform(DiskCacheStrategy.DATA).into(viewNews);
    viewNewsHeading.setText(((CourseListItem) data.a_5).getCourseName());
    if ((((CourseListItem) data.a_5).getMrp() != null)) {
      // The text reads " - ", then the currency symbol string, a space and the MRP, e.g. " -
      // <symbol> 999".
      StringBuilder mrpBuilder = new StringBuilder(" - ");
      StringBuilderUtils.appendString(fragment, R.string.txt_rs_symbol, mrpBuilder, ' ');
      textViewMRP.setText(mrpBuilder.append(((CourseListItem) data.a_5).getMrp()).toString());
      // Flips the strike-through flag 0x10 relative to the paint's current state instead of
      // setting it outright.
      textViewMRP.setPaintFlags((true ^ textViewMRP.getPaint().isStrikeThruText()) ? textViewMRP.getPaintFlags() | 0x10 : (textViewMRP.getPaintFlags() & ~0x10));
    }
    if ((((CourseListItem) data.a_5).getPrice() != null)) {
      StringBuilder priceBuilder = new StringBuilder();
      StringBuilderUtils.appendString(fragment, R.string.txt_rs_symbol, priceBuilder, ' ');
      textViewPrice.setText(priceBuilder.append(((CourseListItem) data.a_5).getPrice()).toString());
    }
    if ((((CourseListItem) data.a_5).getDiscountPercent() != null)) {
      // The raw value is followed by " %", e.g. "20 %".
      textViewDiscount.setText(Intrinsics.stringPlus(((CourseListItem) data.a_5).getDiscountPercent(), " %"));
    }
  }

  public CourseCartBinder(CartFragment fragment) {
    super();
    this.fragment = fragment;
  }
}
