/*
 * Abstract base for the university screen binding that keeps the list and the tvUniversity text
 * view as public final fields; the tvSelect view is accepted by the constructor but not stored.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class UniversityFragmentBindingBase extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewUniversity;

  @NonNull
  public final AppCompatTextView tvUniversity;

  public UniversityFragmentBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewUniversity, AppCompatTextView tvSelect, AppCompatTextView tvUniversity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewUniversity = recyclerViewUniversity;
    this.tvUniversity = tvUniversity;
  }
}
