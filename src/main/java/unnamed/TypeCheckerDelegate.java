/*
 * Wraps another instance of the same base type and forwards to it, with kind selecting the
 * behavior. Kind 0 differs from other kinds in three methods only: a forwards to the delegate
 * instead of the base, b answers true instead of the base's answer, and d turns the delegate's
 * result into a captured form. c, e and f forward unchanged for every kind.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructorKt;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class TypeCheckerDelegate extends kotlin.reflect.jvm.internal.impl.types.l {
    public final kotlin.reflect.jvm.internal.impl.types.l delegate;
    public final int kind;

    public TypeCheckerDelegate(kotlin.reflect.jvm.internal.impl.types.l delegate, int kind) {
        super();
        this.kind = kind;
        // Both branches store the same delegate, so kind affects only the method calls below.
        switch (kind) {
            case 1:
                this.delegate = delegate;
                break;
            default:
                this.delegate = delegate;
                break;
        }
    }

    @Override
    public boolean a() {
        switch (this.kind) {
            case 0:
                return this.delegate.a();
            default:
                return super.a();
        }
    }

    @Override
    public boolean b() {
        switch (this.kind) {
            case 0:
                return true;
            default:
                return super.b();
        }
    }

    @Override
    public final ItemSet c(ItemSet Item_Set) {
        int i = this.kind;
        kotlin.reflect.jvm.internal.impl.types.l substitution = this.delegate;
        // Item_Set here, and type and variance in f, are null-checked with getClass before
        // forwarding.
        Item_Set.getClass();
        switch (i) {
            case 0:
                return substitution.c(Item_Set);
            default:
                return substitution.c(Item_Set);
        }
    }

    @Override
    public final TypeParameter d(TypeReference type) {
        int i = this.kind;
        kotlin.reflect.jvm.internal.impl.types.l substitution = this.delegate;
        switch (i) {
            case 0: {
                TypeParameter projection = substitution.d(type);
                TypeParameterSymbol parameter = null;
                TypeParameter captured = null;
                // A null result from the delegate is returned as null. Otherwise the projection is
                // captured against the type's classifier when that is a TypeParameterSymbol, and
                // against null for any other classifier.
                if (projection != null) {
                    Classifier classifier = type.typeConstructor().classifier();
                    captured = CapturedTypeConstructorKt.a(projection, classifier instanceof TypeParameterSymbol ? ((TypeParameterSymbol) classifier) : parameter);
                }
                return captured;
            }
            default: {
                // Other kinds skip capturing and return the delegate's result as is.
                return substitution.d(type);
            }
        }
    }

    @Override
    public final boolean e() {
        switch (this.kind) {
            case 0:
                return this.delegate.e();
            default:
                return this.delegate.e();
        }
    }

    @Override
    public final TypeReference f(TypeReference type, Variance variance) {
        int i = this.kind;
        kotlin.reflect.jvm.internal.impl.types.l substitution = this.delegate;
        type.getClass();
        variance.getClass();
        switch(i) {
            case 0:
                return substitution.f(type, variance);
            default: {
                return substitution.f(type, variance);
            }
        }
    }
}
