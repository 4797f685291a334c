/*
 * Holds independent static helpers with no shared state. They cover range and radix checks, Kotlin
 * KClass to Java Class conversion, byte-to-hex formatting, comparing byte regions, classifying and
 * comparing characters, and two float-to-int conversions.
 */
package app.course.ui;

public class TextUtilsKt {
    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        // OR-ing offset and byteCount is negative when either one is negative. Writing size -
        // offset < byteCount avoids the overflow that offset + byteCount could cause. For example,
        // size 10, offset 4 and byteCount 7 gives 6 < 7, so it throws.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            StringBuilder sb = new StringBuilder();
            sb.append("size=");
            sb.append(size);
            sb.append(" offset=");
            sb.append(offset);
            sb.append(" byteCount=");
            sb.append(byteCount);
            throw new ArrayIndexOutOfBoundsException(sb.toString());
        }
    }

    public static final int checkRadix(int radix) {
        // Valid radixes are 2 to 36 inclusive, and the method returns the radix unchanged when it
        // is in range.
        if (2 <= radix && radix < 37) {
            return radix;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("radix ");
        sb.append(radix);
        sb.append(" was not in valid range ");
        sb.append(new kotlin.ranges.IntRange(2, 36));
        throw new IllegalArgumentException(sb.toString());
    }

    public static final <T> Class<T> asJavaClass(kotlin.reflect.KClass<T> kClass) {
        // The KClass must implement ClassBasedDeclarationContainer, otherwise the cast throws
        // ClassCastException.
        return (Class<T>) ((kotlin.jvm.internal.ClassBasedDeclarationContainer) kClass).getJClass();
    }

    public static final <T> Class<T> javaObjectType(kotlin.reflect.KClass<T> kClass) {
        Class type = ((kotlin.jvm.internal.ClassBasedDeclarationContainer) kClass).getJClass();
        // Non-primitive classes are returned as they are. A primitive is swapped for its box, for
        // example int becomes Integer and void becomes Void.
        if (!type.isPrimitive()) {
            return type;
        }
        switch (type.getName()) {
            case "double":
                type = Double.class;
                break;
            case "int":
                type = Integer.class;
                break;
            case "byte":
                type = Byte.class;
                break;
            case "char":
                type = Character.class;
                break;
            case "long":
                type = Long.class;
                break;
            case "void":
                type = Void.class;
                break;
            case "boolean":
                type = Boolean.class;
                break;
            case "float":
                type = Float.class;
                break;
            case "short":
                type = Short.class;
                break;
            default:
                break;
        }
        return type;
    }

    public static final String toHexString(byte b) {
        char[] result = new char[2];
        char[] digits = "0123456789abcdef".toCharArray();
        // The shift sign-extends a negative byte, and & 15 keeps only the low four bits. For
        // example, b = -1 gives "ff" and b = 10 gives "0a".
        result[0] = digits[(b >> 4) & 15];
        result[1] = digits[b & 15];
        return new String(result);
    }

    public static final boolean regionMatches(byte[] a, int aOffset, byte[] b, int bOffset, int byteCount) {
        int index = 0;
        // No bounds are checked, so indices outside either array throw
        // ArrayIndexOutOfBoundsException. A byteCount of zero or less returns true.
        while (index < byteCount) {
            if (a[index + aOffset] == b[index + bOffset]) {
                index++;
            } else {
                return false;
            }
        }
        return true;
    }

    public static final boolean isWhitespaceChar(char c) {
        // isSpaceChar adds Unicode space characters that isWhitespace rejects, such as the
        // non-breaking space U+00A0.
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    public static float minFloat(float first, float second) {
        // If second is NaN the comparison is false and first is returned. For example, minFloat(1,
        // NaN) gives 1, while minFloat(NaN, 1) gives NaN.
        return first > second ? second : first;
    }

    public static int roundToInt(float f) {
        // Adding 16384 makes the value positive before the cast truncates it, so the result is the
        // floor for f above -16384. For example, 2.7 gives 16386 - 16384 = 2, and -1.5 gives 16382
        // - 16384 = -2.
        return ((int) (16384.0d + ((double) f))) - 16384;
    }

    public static int roundToIntSafe(float f) {
        // The offset is just under 16385, so truncation gives the ceiling. For example, 2.2 gives
        // 16387 - 16384 = 3, 2.0 stays 2, and -1.5 gives -1.
        return ((int) (((double) f) + 16384.999999999996d)) - 16384;
    }

    public static final boolean equalsIgnoreCase(char c, char other, boolean ignoreCase) {
        if (c == other) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upperCase = Character.toUpperCase(c);
        char otherUpperCase = Character.toUpperCase(other);
        // After the upper-case comparison, the lower case of both upper cases is also compared.
        // This covers characters whose case mappings are not symmetric.
        if (upperCase == otherUpperCase || Character.toLowerCase(upperCase) == Character.toLowerCase(otherUpperCase)) {
            return true;
        }
        return false;
    }
}
