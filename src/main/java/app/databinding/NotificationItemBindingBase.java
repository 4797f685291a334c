/*
 * Abstract base for the notification row binding that keeps only the root card as a public final
 * field; the profile image, inner layout, description, time and title views are accepted by the
 * constructor and passed no further.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralverix.app.util.seemoretextview.SeeMoreTextView;
import com.google.android.material.card.MaterialCardView;

public abstract class NotificationItemBindingBase extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  public NotificationItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageViewProfile, MaterialCardView cardView, ConstraintLayout notificationView,
      SeeMoreTextView textViewDescription, AppCompatTextView textViewTime, AppCompatTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }
}
