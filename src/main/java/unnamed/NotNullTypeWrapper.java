/*
 * Type wrapper that marks its delegate as definitely not nullable and keeps that mark through
 * refinement and substitution. Each refine or replace call builds a new wrapper around the changed
 * delegate. Asking for a nullable form drops the wrapper and returns the delegate made nullable.
 * Substitution strips nullability from the incoming type, or from both of its bounds, adding the
 * wrapper back where the m.g check holds.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory;

public final class NotNullTypeWrapper extends DelegatingDescriptor implements SubstitutableType {
    public final Descriptor delegate;

    public NotNullTypeWrapper(Descriptor descriptor) {
        super();
        // Rejects a null delegate with NullPointerException before storing it.
        descriptor.getClass();
        this.delegate = descriptor;
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final AbstractType refine(kotlin.reflect.jvm.internal.impl.types.h refiner) {
        refiner.getClass();
        return new NotNullTypeWrapper(this.delegate.refineDescriptor(refiner));
    }

    @Override
    public final Descriptor withNullability(boolean z) {
        // Returns this for false, since the type is already non-null. For true it unwraps, because
        // a nullable type cannot keep the not-null mark.
        return z ? this.delegate.withNullability(true) : this;
    }

    @Override
    public final Descriptor refineDescriptor(kotlin.reflect.jvm.internal.impl.types.h refiner) {
        refiner.getClass();
        return new NotNullTypeWrapper(this.delegate.refineDescriptor(refiner));
    }

    @Override
    public final Descriptor getDelegate() {
        return this.delegate;
    }

    @Override
    public final AbstractType substitute(WrappedType wrappedType) {
        wrappedType.getClass();
        AbstractType unwrappedType = wrappedType.unwrap();
        // When both checks in m fail for the unwrapped type, it is returned as-is with no
        // nullability change.
        if (!kotlin.reflect.jvm.internal.impl.types.m.g(unwrappedType) && !kotlin.reflect.jvm.internal.impl.types.m.f(unwrappedType)) {
            return unwrappedType;
        }
        if (unwrappedType instanceof Descriptor) {
            Descriptor descriptor = (Descriptor) unwrappedType;
            Descriptor notNullable = descriptor.withNullability(false);
            // The wrapper is only added back when m.g holds for the original descriptor; otherwise
            // the plain non-nullable form is enough.
            if (kotlin.reflect.jvm.internal.impl.types.m.g(descriptor)) {
                return new NotNullTypeWrapper(notNullable);
            }
            return notNullable;
        } else if (unwrappedType instanceof AbstractDelegatingType) {
            AbstractDelegatingType abstractDelegatingType = (AbstractDelegatingType) unwrappedType;
            Descriptor descriptor2 = abstractDelegatingType.first;
            Descriptor notNullableFirst = descriptor2.withNullability(false);
            if (kotlin.reflect.jvm.internal.impl.types.m.g(descriptor2)) {
                notNullableFirst = new NotNullTypeWrapper(notNullableFirst);
            }
            Descriptor descriptor3 = abstractDelegatingType.second;
            Descriptor notNullableSecond = descriptor3.withNullability(false);
            if (kotlin.reflect.jvm.internal.impl.types.m.g(descriptor3)) {
                notNullableSecond = new NotNullTypeWrapper(notNullableSecond);
            }
            return FunctionalUtils.wrapDelegate(KotlinTypeFactory.c(notNullableFirst, notNullableSecond),
                    FunctionalUtils.unwrapDelegate(unwrappedType));
        } else {
            // Any other kind of type is reported through ExceptionLogger.fail; if that call
            // returns, the result is null.
            ExceptionLogger.fail(unwrappedType, "Incorrect type: ");
            return null;
        }
    }

    @Override
    public final DelegatingDescriptor replaceDelegate(Descriptor descriptor) {
        return new NotNullTypeWrapper(descriptor);
    }

    @Override
    public final boolean isTypeVariable() {
        // Always true for this wrapper, whatever the delegate is.
        return true;
    }
}
