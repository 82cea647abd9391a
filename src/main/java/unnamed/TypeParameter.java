/*
 * Type parameter contract: variance, reified flag, upper bound, and refinement through a type
 * checker.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public interface TypeParameter extends TypeDescriptor {
    Variance getVariance();

    boolean isReified();

    k52 getUpperBound();

    TypeParameter refine(kotlin.reflect.jvm.internal.impl.types.checker.e checker);

}
