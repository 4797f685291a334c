/*
 * Holds a PdfFragment and two strings, first and second, for the u2.b_2 interface; all three are
 * fixed at construction.
 */
package app.ui.helpers;

import com.ralverix.app.ui.pdf.PdfFragment;

public class PdfLinkCallback implements u2.b_2 {
    public final PdfFragment fragment;
    public final String first;
    public final String second;

    public PdfLinkCallback(PdfFragment fragment, String first, String second) {
        this.fragment = fragment;
        this.first = first;
        this.second = second;
    }
}
