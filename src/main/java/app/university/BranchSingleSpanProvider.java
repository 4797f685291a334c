/*
 * Sizes the branch list's placeholder row to one span, matching the single-column vertical layout.
 */
package app.university;

import com.idanatz.oneadapter.PlaceholderSpec;

import com.climaxacademy.app.R;

public final class BranchSingleSpanProvider extends PlaceholderSpec {


  @Override
  public int getSpanCount() {
    return 1;
  }


  /** The loading row: the shared list placeholder. */
  @Override
  public int getLayoutId() {
    return R.layout.item_series_list_placeholder;
  }
}
