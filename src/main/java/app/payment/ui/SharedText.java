/*
 * Holds one static mutable string shared across the process, starting empty.
 */
package app.payment.ui;

public class SharedText
{
    public static String defaultValue = "";
}
