/*
 * Keeps a PdfFragment for the f4.d_2 interface; the int constructor argument is not stored.
 */
package app.ui.helpers;

import com.ralverix.app.ui.pdf.PdfFragment;

public final class PdfFragmentCallback implements f4.d_2 {
    public final PdfFragment fragment;

    public PdfFragmentCallback(PdfFragment fragment, int i) {
        this.fragment = fragment;
    }
}
