/*
 * Resolves a Kotlin class id to a Java class through the given ClassLoader and wraps it in the
 * kotlin.reflect runtime structure type. findClass turns the id into a binary name and loads it
 * without initializing it. A class that cannot be found yields null instead of an exception.
 * Package lookups need no loading and only wrap the name in an annotations owner.
 */
package unnamed;

public final class ReflectionClassFinder implements ClassFinder {
    public final ClassLoader classLoader;

    public ReflectionClassFinder(final ClassLoader classLoader) {
        this.classLoader = classLoader;
    }

    @Override
    public void visitPackage(final FqName fqName) {
        // Only dereferences fqName, so a null argument throws NullPointerException.
        fqName.getClass();
    }

    @Override
    public FqNameAnnotationsOwner findPackage(final FqName fqName) {
        return new FqNameAnnotationsOwner(fqName);
    }

    @Override
    public kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a findClass(final ClassFinder.Request request) {
        final ClassKey2 classId = request.classId;
        final FqName packageName = classId.getPackageFqName();
        packageName.getClass();
        // Nested classes are loaded by their binary name
        final String replace = classId.getRelativeClassName().asString().replace('.', '$');
        String s;
        if (packageName.isRoot()) {
            s = replace;
        } else {
            // Example: package a.b with relative name Outer.Inner gives a.b.Outer$Inner, while the
            // root package gives just Outer$Inner.
            s = packageName.asString() + "." + replace;
        }
        Class<?> forName;
        try {
            // Passing false means static initializers do not run just because a class was looked
            // up.
            forName = Class.forName(s, false, this.classLoader);
        } catch (ClassNotFoundException ex) {
            forName = null;
        }
        if (forName != null) {
            return new kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a(forName);
        }
        return null;
    }
}
