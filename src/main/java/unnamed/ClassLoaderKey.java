/*
 * Map key that identifies a ClassLoader without keeping it alive. Equality compares the referents
 * by identity. The hash is the identity hash taken at construction, so it stays fixed after the
 * loader is collected.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class ClassLoaderKey {
    public final int identityHash;
    public final WeakReference<ClassLoader> loaderRef;

    @Override
    public final boolean equals(Object other) {
        // Two keys whose loaders have both been collected compare equal, since null == null.
        return other instanceof ClassLoaderKey && this.loaderRef.get() == ((ClassLoaderKey) other).loaderRef.get();
    }

    @Override
    public final int hashCode() {
        return this.identityHash;
    }

    @Override
    public final String toString() {
        ClassLoader loader = (ClassLoader) this.loaderRef.get();
        if (loader != null) {
            String loaderString = loader.toString();
            if (loaderString != null) {
                return loaderString;
            }
        }

        return "<null>";
    }

    public ClassLoaderKey(ClassLoader loader) {
        this.loaderRef = new WeakReference<>(loader);
        this.identityHash = System.identityHashCode(loader);
    }
}
