/*
 * Concrete binding for the courses screen. The public constructor finds a text view, a progress
 * bar and a RecyclerView under the root by ID, and the private one stores them through the base
 * class and marks a first bind as pending. With no variables or observable fields, dirtyFlags is
 * the only state: it is set to 1 on construction or invalidateAll and cleared to 0 when
 * executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.climaxacademy.app.R;

public class CoursesFragmentBinding extends CoursesFragmentBindingBase {

  @Nullable
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // Each view ID maps to its slot in the bindings array, and slot 0 is left for the root layout.
    VIEW_IDS.put(R.id.textViewLoading, 1);
    VIEW_IDS.put(R.id.progressBar, 2);
    VIEW_IDS.put(R.id.recyclerViewCourses, 3);
  }

  public long dirtyFlags = -1L;

  public CoursesFragmentBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Array size 4 is the three IDs plus the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
  }

  private CoursesFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    super(bindingComponent, root, 0, (ProgressBar) bindings[2], (RecyclerView) bindings[3],
        (AppCompatTextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view so it can be fetched from that view later.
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
