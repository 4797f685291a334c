/*
 * Appends the fragment's string-resource text to the builder, followed by endChar.
 */
package app.callbacks;

import app.cart.CartFragment;

public final class StringBuilderUtils {

    public static void appendString(CartFragment fragment, int stringRes, StringBuilder builder, char endChar) {
        builder.append(fragment.getString(stringRes)).append(endChar);
    }
}
