/*
 * Binds a payment receipt to one row of a list adapter. It reads the receipt's date, status,
 * amount and first item name into the row's views, and picks a success or failure animation and
 * status colour. It makes the row clickable through a handler that holds the item and the owning
 * fragment. createSpec supplies the row's item view definition used with this binder.
 */
package app.ui.notifications;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.climaxacademy.app.R;
import com.ralverix.app.data.model.razorpay.ItemListItem;
import com.ralverix.app.data.model.payments.PaymentReceipt;

import app.helpers.AppUtilsKt;

import app.ui.home.ClickHandler;

import app.cart.ViewHelper;

import com.idanatz.oneadapter.ViewBindingBase;

import com.idanatz.oneadapter.DownloadItem;

import com.idanatz.oneadapter.ItemSpec;

import com.idanatz.oneadapter.BaseBinder;

public final class PaymentReceiptBinder extends BaseBinder {
   /**
    * Used for requireContext when resolving colours and passed to the click handler;
    * requireContext throws if the fragment is not attached, so binding must happen while it is.
    */
   public final PaymentListFragment fragment;

   @Override
   public ItemSpec createSpec() {
      return new PaymentReceiptItemView();
   }

   @Override
   public void bind(DownloadItem item, ViewBindingBase viewBinder) {
      TextView dateView = (AppCompatTextView)ViewHelper.findChildView(item, "item", viewBinder, "viewBinder", R.id.paymentDate);
      LottieAnimationView animationView = (LottieAnimationView)viewBinder.getView(R.id.lottiePayment);
      ViewGroup paymentLayout = (ConstraintLayout)viewBinder.getView(R.id.constraintLayoutPayment);
      TextView titleView = (AppCompatTextView)viewBinder.getView(R.id.textViewTitle);
      TextView statusView = (AppCompatTextView)viewBinder.getView(R.id.textViewPaymentStatus);
      TextView priceView = (AppCompatTextView)viewBinder.getView(R.id.textViewPaymentPrice);
      String orderedAt = ((PaymentReceipt)item.data).getOrderedAt();
      // When orderedAt is null the date view is not touched and keeps any earlier text.
      if (orderedAt != null) {
         dateView.setText(AppUtilsKt.formatDate(orderedAt));
      }

      Context context;
      int colorId;
      // The match ignores case, so 'success' or 'SUCCESS' also count as success; any other value,
      // including null, takes the failure branch.
      if (kotlin.text.StringsKt.equals(((PaymentReceipt)item.data).getPaymentSuccess(), "Success", true)) {
         animationView.setAnimation(R.raw.course_payment_success);
         animationView.playAnimation();
         statusView.setText(((PaymentReceipt)item.data).getPaymentSuccess());
         // stringPlus prefixes the amount with the rupee sign; an amount of 499 is shown as
         // '₹499'.
         priceView.setText(kotlin.jvm.internal.Intrinsics.stringPlus("₹", ((PaymentReceipt)item.data).getAmount()));
         // Assumes the receipt holds at least one item; only the first item's name is shown, and
         // get(0) throws on an empty list.
         titleView.setText(((ItemListItem)((PaymentReceipt)item.data).getItem().get(0)).getItemName());
         context = this.fragment.requireContext();
         colorId = R.color.brand_green;
      } else {
         animationView.setAnimation(R.raw.course_payment_failed);
         animationView.playAnimation();
         statusView.setText(((PaymentReceipt)item.data).getPaymentSuccess());
         priceView.setText(kotlin.jvm.internal.Intrinsics.stringPlus("₹", ((PaymentReceipt)item.data).getAmount()));
         titleView.setText(((ItemListItem)((PaymentReceipt)item.data).getItem().get(0)).getItemName());
         context = this.fragment.requireContext();
         colorId = R.color.brand_red;
      }

      // The colour is applied once after the branch, from the context and colour id each branch
      // chose: brand_green for success, brand_red otherwise.
      statusView.setTextColor(ContextCompat.getColor(context, colorId));
      // The listener is set on the whole row layout rather than on a single child view.
      paymentLayout.setOnClickListener(new ClickHandler(item, this.fragment));
   }

   public PaymentReceiptBinder(PaymentListFragment fragment) {
      super();
      this.fragment = fragment;
   }
}
