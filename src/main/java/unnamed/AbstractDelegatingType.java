/*
 * Wraps a type whose arguments, constructor, signature, nullability and member scope all come from
 * whatever delegate() returns, so subclasses only decide which descriptor to forward to and how
 * renderWith formats the pair. The constructor holds two descriptors, and toString renders through
 * a shared DescriptorRenderer instance.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

public abstract class AbstractDelegatingType extends AbstractType implements TypeRenderable {
    public final Descriptor first;
    public final Descriptor second;

    public AbstractDelegatingType(Descriptor first, Descriptor discriminatorValue) {
        super();
        // getClass() serves as a null check: a null argument throws NullPointerException before
        // either field is assigned, so both fields are always non-null.
        first.getClass();
        discriminatorValue.getClass();
        this.first = first;
        this.second = discriminatorValue;
    }

    @Override
    public final List<TypeParameter> getArguments() {
        return delegate().getArguments();
    }

    @Override
    public kotlin.reflect.jvm.internal.impl.types.h getConstructor() {
        return delegate().getConstructor();
    }

    @Override
    public final Signature2 getSignature() {
        return delegate().getSignature();
    }

    @Override
    public boolean isNullable() {
        return delegate().isNullable();
    }

    @Override
    public MemberScope getMemberScope() {
        return delegate().getMemberScope();
    }

    @Override
    public String toString() {
        return DescriptorRenderer.c_3.X(this);
    }

    public abstract Descriptor delegate();

    public abstract String renderWith(DescriptorRendererImpl first, DescriptorRendererImpl discriminatorValue);
}
