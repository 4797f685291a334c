/*
 * Exposes a single-element int array of resource ids as a shared static constant.
 */
package app.payment.ui;

public final class AttrIds {
    public static final int[] attrIds = {2130969273};
}
