/*
 * Appends prefix, separator and suffix to the given builder and returns all its text, including
 * anything already in it; a builder holding "a" with "x", ',' and "y" gives "ax,y".
 */
package app.util;

public final class TextJoiner {

    public static String join(StringBuilder builder, String prefix, char separator, String suffix) {
        builder.append(prefix);
        builder.append(separator);
        builder.append(suffix);
        return builder.toString();
    }
}
