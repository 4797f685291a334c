/*
 * Abstract dagger.android injector builder for PdfFragment, adding nothing to its base.
 */
package app.course.ui;

import com.ralverix.app.ui.pdf.PdfFragment;

public abstract class PdfFragmentInjector extends dagger.android.AndroidInjector.Builder<PdfFragment> {
}
