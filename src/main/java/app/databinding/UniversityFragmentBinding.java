/*
 * Binding for the university screen. The public constructor locates two text views and a
 * RecyclerView by ID, and the private one gives them to the base class, tags the root and
 * schedules a first bind. The binding has no variables, so dirtyFlags alone records whether that
 * bind is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.climaxacademy.app.R;

public class UniversityFragmentBinding extends UniversityFragmentBindingBase {

  @Nullable
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.tvSelect, 1);
    VIEW_IDS.put(R.id.tvUniversity, 2);
    VIEW_IDS.put(R.id.recyclerViewUniversity, 3);
  }

  public long dirtyFlags = -1L;

  public UniversityFragmentBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root at 0, then tvSelect, tvUniversity and recyclerViewUniversity at 1 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
  }

  private UniversityFragmentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The list from slot 3 comes first to match the base constructor, followed by the text views
    // from slots 1 and 2.
    super(bindingComponent, root, 0, (RecyclerView) bindings[3], (AppCompatTextView) bindings[1],
        (AppCompatTextView) bindings[2]);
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
      this.dirtyFlags = 0;
    }
  }
}
