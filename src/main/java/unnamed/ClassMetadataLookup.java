/*
 * Asks the finder for a class key within a scope and returns the found result's kotlinClass, or
 * null when find returns null.
 */
package unnamed;

public final class ClassMetadataLookup {
    public static final kotlin.reflect.jvm.internal.impl.load.kotlin.g lookupAnnotatedClass(ClassFinder source, ClassKey2 classKey, LookupScope scope) {
        ClassFinder.Result.Found b = source.find(classKey, scope);
        if (b != null) {
            return b.kotlinClass;
        }
        return null;
    }
}
