package app.university;

import com.climaxacademy.app.R;

/**
 *
 * Layout shown while the university list is empty
 *
 * @see UniversityFragment
 *
 *
 */
public final class UniversityNoSearchHeader extends eb.b_2 {
  /**
   * Same layout_no_search layout as the branch screen, filled by UniversityLoadingDelegate.
   */
  @Override
  public int a() {
    return R.layout.layout_no_search;
  }

}
