/*
 * Wraps a type parameter so it can appear under another declaration: almost every query is passed
 * to the wrapped parameter, while the container, the index and the inner-copy flag are its own.
 * getOriginal unwraps through the wrapped parameter, and toString marks the copy.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class InnerTypeParameterCopy implements TypeParam {
    public final TypeParam original;
    public final Declaration containingDeclaration;
    /**
     * Added to the wrapped index, so index 1 with offset 2 reports 3.
     */
    public final int offset;

    public InnerTypeParameterCopy(TypeParam typeParam, ItemSource itemSource, int i) {
        // Only the new container is null-checked here.
        itemSource.getClass();
        this.original = typeParam;
        this.containingDeclaration = itemSource;
        this.offset = i;
    }

    @Override // unnamed.TypeParam
    public final TypeParam getOriginal() {
        // Asks the wrapped parameter for its original instead of returning it, so a copy of a copy
        // is unwrapped through both wrappers.
        return this.original.getOriginal();
    }

    @Override // unnamed.TypeParam
    public final boolean isInnerCopy() {
        return true;
    }

    @Override // unnamed.TypeParam
    public final Variance getVariance() {
        return this.original.getVariance();
    }

    @Override // unnamed.TypeParam
    public final <R, D> R accept(DeclarationVisitor<R, D> visitor, D d) {
        // Visiting is delegated whole, so the visit goes through the wrapped parameter, not this
        // copy with its own container and index.
        return this.original.accept(visitor, d);
    }

    @Override // unnamed.TypeParam
    public final boolean isReified() {
        return this.original.isReified();
    }

    @Override // unnamed.TypeParam
    public final Declaration getContainingDeclaration() {
        return this.containingDeclaration;
    }

    @Override // unnamed.TypeParam
    public final Descriptor getSupertypes() {
        return this.original.getSupertypes();
    }

    @Override // unnamed.TypeParam
    public final ItemSet getAnnotations() {
        return this.original.getAnnotations();
    }

    @Override // unnamed.TypeParam
    public final int getIndex() {
        return this.original.getIndex() + this.offset;
    }

    @Override // unnamed.TypeParam
    public final PropertyName getName() {
        return this.original.getName();
    }

    @Override // unnamed.TypeParam
    public final SourceInfo getSource() {
        return this.original.getSource();
    }

    @Override // unnamed.TypeParam
    public final List<TypeRef> getUpperBounds() {
        return this.original.getUpperBounds();
    }

    @Override // unnamed.TypeParam
    public final Signature2 getSignature() {
        return this.original.getSignature();
    }

    @Override // unnamed.TypeParam
    public final StorageFactory getStorageFactory() {
        return this.original.getStorageFactory();
    }

    @Override
    public final String toString() {
        return this.original + "[inner-copy]";
    }
}
