package app.university;

import com.idanatz.oneadapter.ItemSpec;

import com.climaxacademy.app.R;

/**
 *
 * Layout shown while the university list is empty
 *
 * @see UniversityFragment
 *
 *
 */
public final class UniversityNoSearchHeader implements ItemSpec {
  /**
   * Same layout_no_search layout as the branch screen, filled by UniversityLoadingDelegate.
   */
  @Override
  public int getLayoutId() {
    return R.layout.layout_no_search;
  }

}
