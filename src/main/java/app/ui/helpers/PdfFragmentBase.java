/*
 * Abstract Dagger injector builder for PdfFragment, adding no members of its own.
 */
package app.ui.helpers;

import com.ralverix.app.ui.pdf.PdfFragment;

public abstract class PdfFragmentBase extends dagger.android.AndroidInjector.Builder<PdfFragment> {
}
