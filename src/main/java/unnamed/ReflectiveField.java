/*
 * Wraps a reflected Field as a JavaFieldElement and answers member, enum-constant and type queries
 * from that field.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

public final class ReflectiveField extends ReflectiveMember implements JavaFieldElement {
    public final Field field;

    @Override
    public final boolean isEnumConstant() {
        return this.field.isEnumConstant();
    }

    public ReflectiveField(Field field) {
        this.field = field;
    }

    @Override
    public final Member getMember() {
        return this.field;
    }

    /**
     * Maps the generic type in this order: a primitive Class gives PrimitiveJavaType, a
     * GenericArrayType or array Class gives ReflectJavaArrayType, and a WildcardType gives
     * ReflectJavaWildcardType. Anything else, such as List<String> or a type variable, gives
     * ReflectJavaClassifierType.
     */
    @Override
    public final ReflectJavaType getType() {
        Type genericType = this.field.getGenericType();
        return (!(genericType instanceof Class) || !((Class) genericType).isPrimitive()) ? (genericType instanceof GenericArrayType) || ((genericType instanceof Class) && ((Class) genericType).isArray()) ? new ReflectJavaArrayType(genericType) : genericType instanceof WildcardType ? new ReflectJavaWildcardType((WildcardType) genericType) : new ReflectJavaClassifierType(genericType) : new PrimitiveJavaType((Class) genericType);
    }
}
