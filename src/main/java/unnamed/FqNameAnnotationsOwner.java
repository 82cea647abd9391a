/*
 * Stands for a named element identified only by its FqName; it reports no annotations, no classes
 * and no subpackages, whatever name filter is passed.
 */
package unnamed;

import java.util.Collection;

import kotlin.collections.EmptyList;

public final class FqNameAnnotationsOwner extends BaseAnnotated implements JavaAnnotatedElement {
    public final FqName fqName;

    public FqNameAnnotationsOwner(FqName fqName) {
        this.fqName = fqName;
    }

    @Override
    public final FqName getFqName() {
        return this.fqName;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality rests only on fqName, matching hashCode, so two owners with the same name act
        // as the same key in a map or set.
        return (obj instanceof FqNameAnnotationsOwner) && Intrinsics.c(this.fqName, ((FqNameAnnotationsOwner) obj).fqName);
    }

    @Override
    public final AnnotationElement getAnnotation(FqName fqName) {
        return null;
    }

    @Override
    public final Collection getAnnotations() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final int hashCode() {
        // fqName must be non-null here, otherwise this throws NullPointerException.
        return this.fqName.hashCode();
    }

    @Override
    public final String toString() {
        return FqNameAnnotationsOwner.class.getName() + ": " + this.fqName;
    }

    @Override
    public final EmptyList getClasses(Callback4 nameFilter) {
        return EmptyList.INSTANCE;
    }

    @Override
    public final EmptyList getSubPackages() {
        return EmptyList.INSTANCE;
    }
}
