/*
 * Abstract dagger.android injector builder for SubCategoryFragment, adding nothing to its base.
 */
package app.course.ui;

import com.ralverix.app.ui.courseDetail.SubCategoryFragment;

public abstract class SubCategoryFragmentInjector extends dagger.android.AndroidInjector.Builder<SubCategoryFragment> {
}
