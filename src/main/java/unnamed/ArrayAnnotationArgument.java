/*
 * Holds an annotation argument whose value is an array, and turns each raw element into the
 * matching argument wrapper when read.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt;

public final class ArrayAnnotationArgument extends AnnotationArgumentBase implements ArrayAnnotationValue {
    public final Object[] values;

    public ArrayAnnotationArgument(PropertyName propertyName, Object[] values) {
        super(propertyName);
        this.values = values;
    }

    // Wraps each array element in the argument type matching its runtime class.
    public final ArrayList getValue() {
        Object[] objArr = this.values;
        // The list is sized to the array length, so an empty array yields an empty list.
        ArrayList arrayList = new ArrayList(objArr.length);
        for (Object obj : objArr) {
            Class<?> cls = obj.getClass();
            List list = ReflectClassUtilKt.a_4;
            // Checks run in this order: enum, annotation, nested array, class, then literal. A
            // nested array recurses into a new ArrayAnnotationArgument, and every wrapped element
            // gets a null name. Elements must be non-null, because getClass is called on each one.
            arrayList.add(Enum.class.isAssignableFrom(cls) ? new EnumAnnotationArgument(null, (Enum<?>) obj) : obj instanceof Annotation ? new NestedAnnotationArgument(null, (Annotation) obj) : obj instanceof Object[] ? new ArrayAnnotationArgument(null, (Object[]) obj) : obj instanceof Class ? new ClassAnnotationArgument(null, (Class) obj) : new LiteralAnnotationArgument(null, obj));
        }
        return arrayList;
    }
}
