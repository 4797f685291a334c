/*
 * Binding for a layout with an app bar, toolbar, back image, header text and a content container.
 * The public constructor finds these five views by ID, and the private one passes them to the base
 * constructor and then flags a first bind. Its only state is dirtyFlags, set to 1 when a bind is
 * needed and reset to 0 by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.climaxacademy.app.R;
import com.google.android.material.appbar.AppBarLayout;

public class ToolbarLayoutBinding extends ToolbarLayoutBindingBase {

  @Nullable
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.appBarLayout, 1);
    VIEW_IDS.put(R.id.toolbar, 2);
    VIEW_IDS.put(R.id.imageViewBack, 3);
    VIEW_IDS.put(R.id.headerText, 4);
    VIEW_IDS.put(R.id.container, 5);
  }

  public long dirtyFlags = -1L;

  public ToolbarLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root ConstraintLayout at 0 and the five IDs at 1 to 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
  }

  private ToolbarLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // The casts follow the base parameter order, so the container from slot 5 is passed second and
    // the toolbar from slot 2 last.
    super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (FrameLayout) bindings[5],
        (AppCompatTextView) bindings[4], (AppCompatImageView) bindings[3], (Toolbar) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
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
      // With no expressions to evaluate, running the bind only clears the pending flag.
      this.dirtyFlags = 0;
    }
  }
}
