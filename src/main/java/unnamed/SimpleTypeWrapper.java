/*
 * Type wrapper that keeps its own annotations descriptor around a delegate simple type. I0 returns
 * the delegate, and U0 builds a copy with new annotations around the same delegate.
 */
package unnamed;

public final class SimpleTypeWrapper extends zk0 {
    public final kotlin.reflect.jvm.internal.impl.types.h delegate;

    public SimpleTypeWrapper(Descriptor annotations, kotlin.reflect.jvm.internal.impl.types.h simpleType) {
        super(annotations);
        this.delegate = simpleType;
    }

    @Override
    public final kotlin.reflect.jvm.internal.impl.types.h I0() {
        return this.delegate;
    }

    @Override
    public final SimpleTypeBase U0(Descriptor annotations) {
        return new SimpleTypeWrapper(annotations, this.delegate);
    }
}
