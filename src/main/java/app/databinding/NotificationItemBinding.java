/*
 * Concrete binding for one notification row whose root is a MaterialCardView. The public
 * constructor gathers the inner layout, profile image, title, description and time views by ID,
 * and the private one hands them to the base class in that class's parameter order. The binding
 * binds no variables, so its only state is dirtyFlags, which marks whether a bind is still
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.climaxacademy.app.R;
import com.ralverix.app.util.seemoretextview.SeeMoreTextView;
import com.google.android.material.card.MaterialCardView;

public class NotificationItemBinding extends NotificationItemBindingBase {

  @Nullable
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.notificationView, 1);
    VIEW_IDS.put(R.id.imageViewProfile, 2);
    VIEW_IDS.put(R.id.textViewTitle, 3);
    VIEW_IDS.put(R.id.textViewDescription, 4);
    VIEW_IDS.put(R.id.textViewTime, 5);
  }

  public long dirtyFlags = -1L;

  public NotificationItemBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the card at 0, then the five IDs in the order listed above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
  }

  private NotificationItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts reorder slots to match the base constructor's parameters: slot 2
    // (imageViewProfile) goes first and slot 0 (the card) second.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[2],
        (MaterialCardView) bindings[0], (ConstraintLayout) bindings[1], (SeeMoreTextView) bindings[4],
        (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3]);
    this.cardView.setTag(null);
    // Registers this binding on the root card so it can be looked up from the view later.
    setRootTag(root);
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
