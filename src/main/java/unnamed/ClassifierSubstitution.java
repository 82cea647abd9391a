/*
 * Substitution that answers g only for type constructors listed in constructors, returning null
 * for all others.
 */
package unnamed;

import java.util.ArrayList;

public final class ClassifierSubstitution extends kotlin.reflect.jvm.internal.impl.types.j {
    public final ArrayList constructors;

    public ClassifierSubstitution(ArrayList constructors) {
        this.constructors = constructors;
    }

    @Override
    public final TypeParameter g(Signature2 constructor) {
        if (this.constructors.contains(constructor)) {
            // A listed constructor's declaration must be a TypeParameterMarker, or the cast throws
            // ClassCastException.
            Navigable declaration = constructor.getDeclaration();
            return kotlin.reflect.jvm.internal.impl.types.m.l((TypeParameterMarker) declaration);
        } else {
            return null;
        }
    }
}
