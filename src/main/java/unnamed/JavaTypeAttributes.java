/*
 * Holds, in final fields, the settings for resolving a Java type: its usage, flexibility, raw
 * flag, annotation-parameter flag, already visited type parameters and a default type. Changed
 * copies come from copy$default, where each set bit of a mask keeps the current field instead of
 * the passed value. Equality and the hash code ignore the visited type parameter set.
 */
package unnamed;

import java.util.Set;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility;
import kotlin.reflect.jvm.internal.impl.types.TypeUsage;

public final class JavaTypeAttributes {
    /**
     * Holds the same set reference as visitedTypeParameters, since both are assigned from one
     * constructor argument.
     */
    public final Set typeSet;
    public final TypeUsage howThisTypeIsUsed;
    public final JavaTypeFlexibility flexibility;
    public final boolean isRaw;
    public final boolean isForAnnotationParameter;
    public final Set<TypeParameterRef> visitedTypeParameters;
    public final Descriptor defaultType;

    public JavaTypeAttributes(TypeUsage typeUsage, boolean z, boolean z2, Set set, int i) {
        // Flexibility is always INFLEXIBLE and the default type null here. Mask bits 4, 8 and 16
        // replace isRaw, the annotation flag and the set with false, false and null.
        this(typeUsage, JavaTypeFlexibility.INFLEXIBLE, (i & 4) != 0 ? false : z, (i & 8) != 0 ? false : z2, (i & 16) != 0 ? null : set, null);
    }

    public JavaTypeAttributes(TypeUsage typeUsage, JavaTypeFlexibility javaTypeFlexibility, boolean z, boolean z2, Set<? extends TypeParameterRef> set, Descriptor descriptor) {
        this.typeSet = set;
        this.howThisTypeIsUsed = typeUsage;
        this.flexibility = javaTypeFlexibility;
        this.isRaw = z;
        this.isForAnnotationParameter = z2;
        this.visitedTypeParameters = (Set<TypeParameterRef>) set;
        this.defaultType = descriptor;
    }

    /**
     * Each set mask bit keeps the current value: 2 for flexibility, 4 for isRaw, 16 for the
     * visited set and 32 for the default type. Usage and the annotation flag are always copied.
     */
    public static JavaTypeAttributes copy$default(JavaTypeAttributes attributes, JavaTypeFlexibility flexibility, boolean isRaw, Set set, Descriptor defaultType, int mask) {
        TypeUsage howThisTypeIsUsed = attributes.howThisTypeIsUsed;
        JavaTypeFlexibility newFlexibility = (mask & 2) != 0 ? attributes.flexibility : flexibility;
        boolean newIsRaw = (mask & 4) != 0 ? attributes.isRaw : isRaw;
        boolean isForAnnotationParameter = attributes.isForAnnotationParameter;
        Set newVisitedTypeParameters = (mask & 16) != 0 ? attributes.visitedTypeParameters : set;
        Descriptor newDefaultType = (mask & 32) != 0 ? attributes.defaultType : defaultType;
        return new JavaTypeAttributes(howThisTypeIsUsed, newFlexibility, newIsRaw, isForAnnotationParameter, newVisitedTypeParameters, newDefaultType);
    }

    public final Set<TypeParameterRef> getVisitedTypeParameters() {
        return this.visitedTypeParameters;
    }

    public final JavaTypeAttributes withFlexibility(JavaTypeFlexibility javaTypeFlexibility) {
        // 61 is 32+16+8+4+1, which keeps isRaw, the visited set and the default type. Bit 2 is
        // clear, so only flexibility takes the new value.
        return copy$default(this, javaTypeFlexibility, false, null, null, 61);
    }

    public final boolean equals(Object other) {
        if (!(other instanceof JavaTypeAttributes)) {
            return false;
        }
        JavaTypeAttributes javaTypeAttributes = (JavaTypeAttributes) other;
        // visitedTypeParameters is not compared, so attributes that differ only in visited
        // parameters are equal.
        if (qr1.c(javaTypeAttributes.defaultType, this.defaultType) && javaTypeAttributes.howThisTypeIsUsed == this.howThisTypeIsUsed && javaTypeAttributes.flexibility == this.flexibility && javaTypeAttributes.isRaw == this.isRaw && javaTypeAttributes.isForAnnotationParameter == this.isForAnnotationParameter) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int i;
        Descriptor descriptor = this.defaultType;
        if (descriptor == null) {
            i = 0;
        } else {
            i = descriptor.hashCode();
        }
        // Each step adds h*31 + h, which is h*32, to the next field's hash. For example, a null
        // default type gives 0, so this first step yields just the usage's hash.
        int hashCode = this.howThisTypeIsUsed.hashCode() + (i * 31) + i;
        int hashCode2 = this.flexibility.hashCode() + (hashCode * 31) + hashCode;
        int i2 = (hashCode2 * 31) + (this.isRaw ? 1 : 0) + hashCode2;
        return (i2 * 31) + (this.isForAnnotationParameter ? 1 : 0) + i2;
    }

    public final String toString() {
        return "JavaTypeAttributes(howThisTypeIsUsed=" + this.howThisTypeIsUsed + ", flexibility=" + this.flexibility + ", isRaw=" + this.isRaw + ", isForAnnotationParameter=" + this.isForAnnotationParameter + ", visitedTypeParameters=" + this.visitedTypeParameters + ", defaultType=" + this.defaultType + ")";
    }
}
