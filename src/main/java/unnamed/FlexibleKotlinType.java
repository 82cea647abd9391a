/*
 * Pairs a lower and an upper bound Descriptor, delegates to the lower bound, and builds a new
 * instance for every change. Nullability and refinement are applied to both bounds, while
 * replacing attributes or the delegate changes only the lower bound and keeps the upper one. The
 * two refine overrides and makeNullableAsSpecified forward to the typed refine and makeNullable.
 */
package unnamed;

public final class FlexibleKotlinType extends DelegatingType {
    public final Descriptor lowerBound;
    public final Descriptor upperBound;

    @Override
    public final AbstractType refineUnwrapped(kotlin.reflect.jvm.internal.impl.types.checker.e kotlinTypeRefiner) {
        return this.refine(kotlinTypeRefiner);
    }

    @Override
    public final Descriptor makeNullableAsSpecified(boolean z) {
        return this.makeNullable(z);
    }

    @Override
    public final Descriptor replaceAttributes(kotlin.reflect.jvm.internal.impl.types.h attributes) {
        attributes.getClass();
        // New attributes go only to the lower bound; the upper bound is carried over unchanged.
        return new FlexibleKotlinType(this.lowerBound.replaceAttributes(attributes), this.upperBound);
    }

    @Override
    public final Descriptor getDelegate() {
        return this.lowerBound;
    }

    @Override
    public final Descriptor refineSimple(kotlin.reflect.jvm.internal.impl.types.checker.e kotlinTypeRefiner) {
        return this.refine(kotlinTypeRefiner);
    }

    @Override
    public final DelegatingType replaceDelegate(Descriptor type) {
        return new FlexibleKotlinType(type, this.upperBound);
    }

    public FlexibleKotlinType(Descriptor lowerBound, Descriptor upperBound) {
        super();
        // Both bounds are required; getClass throws NullPointerException on a null bound.
        lowerBound.getClass();
        upperBound.getClass();
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    @Override
    public final FlexibleKotlinType makeNullable(boolean z) {
        return new FlexibleKotlinType(this.lowerBound.makeNullableAsSpecified(z), this.upperBound.makeNullableAsSpecified(z));
    }

    @Override
    public final FlexibleKotlinType refine(kotlin.reflect.jvm.internal.impl.types.checker.e kotlinTypeRefiner) {
        kotlinTypeRefiner.getClass();
        // Each bound passes through the refiner's z0 separately, and the result is cast back to
        // Descriptor.
        return new FlexibleKotlinType((Descriptor)kotlinTypeRefiner.z0(this.lowerBound), (Descriptor)kotlinTypeRefiner.z0(this.upperBound));
    }
}
