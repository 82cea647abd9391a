/*
 * Builds a substitution from one type constructor's argument types to another's type parameters,
 * pairing them by position, and returns a new types.i built from the resulting map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public final class TypeSubstitutor2 {
    public static final kotlin.reflect.jvm.internal.impl.types.i createSubstitution(TypeConstructorRef from, TypeConstructorRef to) {
        // Each getClass() call throws NullPointerException on a null argument, so these calls act
        // as null checks.
        from.getClass();
        to.getClass();
        from.getArguments().size();
        to.getArguments().size();
        kotlin.reflect.jvm.internal.impl.types.j.a companion = kotlin.reflect.jvm.internal.impl.types.j.b;
        Iterable iterable = from.getArguments();
        iterable.getClass();
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        for (TypeArgument argument : (Iterable<TypeArgument>) iterable) {
            arrayList.add(argument.getType());
        }
        Iterable targetIterable = to.getArguments();
        targetIterable.getClass();
        ArrayList targetList = new ArrayList(CollectionUtils.collectionSizeOrDefault(targetIterable, 10));
        for (TypeArgument argument : (Iterable<TypeArgument>) targetIterable) {
            Descriptor descriptor = argument.getTypeParameterDescriptor();
            descriptor.getClass();
            targetList.add(new TypeParameterRef(descriptor));
        }
        // Example: argument types [A, B] from `from` and parameters [T, U] from `to` give the
        // pairs A to T and B to U, which are then turned into the map.
        Map map = kotlin.collections.a.P(ListUtils.zip(arrayList, targetList));
        return new kotlin.reflect.jvm.internal.impl.types.i(map);
    }
}
