/*
 * Immutable bundle describing where a type qualifier applies: the annotated context, the
 * not-null-default and suppression flags, and the enclosing resolver context, from which the
 * nullability defaults are read.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType;

public final class JavaTypeQualifierContext extends kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.a<TypeAnnotation> {
    public final AnnotationQualifierApplicabilityType applicability;
    public final boolean isNotNullDefault;
    public final boolean isSuppressed;
    public final Annotated context;
    public final ResolverContext containerContext;

    public JavaTypeQualifierContext(Annotated context, boolean isNotNullDefault, ResolverContext containerContext, AnnotationQualifierApplicabilityType applicability, boolean isSuppressed) {
        super();
        // containerContext and applicability are null-checked up front, while context is stored
        // without a check.
        containerContext.getClass();
        applicability.getClass();
        this.context = context;
        this.isNotNullDefault = isNotNullDefault;
        this.containerContext = containerContext;
        this.applicability = applicability;
        this.isSuppressed = isSuppressed;
    }

    public final NullabilityQualifiers getNullabilityQualifier() {
        // Reads from the container's shared components on each call rather than keeping its own
        // copy.
        return this.containerContext.components.qualifierDefaults;
    }
}
