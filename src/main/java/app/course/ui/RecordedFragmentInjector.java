/*
 * Abstract dagger.android injector builder for RecordedFragment, adding nothing to its base.
 */
package app.course.ui;

import com.ralverix.app.ui.courseDetail.RecordedFragment;

public abstract class RecordedFragmentInjector extends dagger.android.AndroidInjector.Builder<RecordedFragment> {
}
