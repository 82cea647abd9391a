/*
 * Derives JVM getter names from property names and holds constant identifiers for the JvmField
 * annotation and the repeatable-container class.
 */
package unnamed;

public final class JvmNames {
    public static final FqName JVM_FIELD_ANNOTATION;
    public static final ClassKey2 REPEATABLE_CONTAINER_ID;

    public static final String getterName(String str) {
        str.getClass();
        // A name already shaped like "isOpen" is its own getter; any other name becomes "get" plus
        // ArrayUtils.capitalize of the name.
        if (startsWithIsPrefix(str)) {
            return str;
        }
        return "get".concat(ArrayUtils.capitalize(str));
    }

    // True for names like "isX" where the character after "is" is not a lowercase ASCII letter.
    public static final boolean startsWithIsPrefix(String str) {
        str.getClass();
        // The length check keeps charAt(2) in range, so plain "is" gives false. "island" gives
        // false because 'l' lies in 97..122, while "isOpen" gives true.
        if (StringPredicates.startsWith(str, "is", false) && str.length() != 2) {
            char charAt = str.charAt(2);
            if (Intrinsics.compare(97, charAt) > 0 || Intrinsics.compare(charAt, 122) > 0) {
                return true;
            }
        }
        return false;
    }

    static {
        FqName fqName = new FqName("kotlin.jvm.JvmField");
        JVM_FIELD_ANNOTATION = fqName;
        ClassKey2.topLevel(fqName);
        ClassKey2.topLevel(new FqName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl"));
        REPEATABLE_CONTAINER_ID = ClassKey2.fromString("kotlin/jvm/internal/RepeatableContainer", false);
    }
}
