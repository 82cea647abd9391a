/*
 * Immutable set of nullability and mutability qualifiers for a type. It also carries flags for
 * definite non-nullness and for whether the qualifiers came from a supertype.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.MutabilityQualifier;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

public final class TypeQualifierInfo {
    /**
     * Shared instance with no qualifiers and both flags false.
     */
    public static final TypeQualifierInfo DEFAULT = new TypeQualifierInfo(null, false);
    public final NullabilityQualifier nullability;
    public final MutabilityQualifier mutability;
    public final boolean definitelyNotNull;
    public final boolean fromSupertype;

    public TypeQualifierInfo(NullabilityQualifier nullabilityQualifier, MutabilityQualifier mutabilityQualifier, boolean definitelyNotNull, boolean fromSupertype) {
        this.nullability = nullabilityQualifier;
        this.mutability = mutabilityQualifier;
        this.definitelyNotNull = definitelyNotNull;
        this.fromSupertype = fromSupertype;
    }

    /**
     * Leaves mutability null and the supertype flag false.
     */
    public TypeQualifierInfo(NullabilityQualifier nullabilityQualifier, boolean definitelyNotNull) {
        this(nullabilityQualifier, null, definitelyNotNull, false);
    }
}
