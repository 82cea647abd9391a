/*
 * Kotlin type descriptor for a captured type, holding a type-parameter projection, a constructor,
 * a nullability flag and attributes in final fields. Refinement, nullability changes and attribute
 * replacement build a new instance with one field swapped and leave the receiver unchanged. The
 * type reports no arguments and answers member lookups with a captured-type error scope.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorScopeKind;

public final class CapturedType extends Descriptor implements Marker {
        public final TypeParameter projection;
        public final TypeConstructor constructor;
        public final boolean nullable;
        public final kotlin.reflect.jvm.internal.impl.types.h attributes;

        public CapturedType(TypeParameter projection, TypeConstructor constructor, boolean nullable, kotlin.reflect.jvm.internal.impl.types.h attributes) {
            // getClass() is called only so that a null argument throws NullPointerException before
            // any field is set; the boolean needs no check.
            projection.getClass();
            constructor.getClass();
            attributes.getClass();
            this.projection = projection;
            this.constructor = constructor;
            this.nullable = nullable;
            this.attributes = attributes;
        }

        @Override
        public final List<TypeParameter> getArguments() {
            // Always empty: the projection lives in its own field, not in the argument list.
            return EmptyList.INSTANCE;
        }

        @Override
        public final kotlin.reflect.jvm.internal.impl.types.h getAttributes() {
            return this.attributes;
        }

        @Override
        public final TypeConstructorBase getConstructor() {
            return this.constructor;
        }

        @Override
        public final boolean isMarkedNullable() {
            return this.nullable;
        }

        @Override
        public final KotlinType refine(kotlin.reflect.jvm.internal.impl.types.checker.e refiner) {
            refiner.getClass();
            // Only the projection is refined; constructor, flag and attributes are copied into the
            // new instance.
            TypeParameter refined = this.projection.refine(refiner);
            boolean nullable = this.nullable;
            kotlin.reflect.jvm.internal.impl.types.h attributes = this.attributes;
            TypeConstructor typeConstructor = this.constructor;
            return new CapturedType(refined, typeConstructor, nullable, attributes);
        }

        @Override
        public final AbstractType withNullability(boolean markedNullable) {
            // Returns this when the flag already matches, so withNullability(false) on a non-null
            // capture allocates nothing.
            if (markedNullable == this.nullable) {
                return this;
            }
            TypeConstructor typeConstructor = this.constructor;
            kotlin.reflect.jvm.internal.impl.types.h attributes = this.attributes;
            TypeParameter typeParameter = this.projection;
            return new CapturedType(typeParameter, typeConstructor, markedNullable, attributes);
        }

        @Override
        public final AbstractType refineUnwrapped(kotlin.reflect.jvm.internal.impl.types.checker.e refiner) {
            refiner.getClass();
            // Same result as refine, returned under the unwrapped-type signature.
            TypeParameter refined = this.projection.refine(refiner);
            boolean nullable = this.nullable;
            kotlin.reflect.jvm.internal.impl.types.h attributes = this.attributes;
            TypeConstructor typeConstructor = this.constructor;
            return new CapturedType(refined, typeConstructor, nullable, attributes);
        }

        @Override
        public final Descriptor withNullabilitySimple(boolean markedNullable) {
            // Mirrors withNullability: the same instance when unchanged, otherwise a copy with
            // only the flag changed.
            if (markedNullable == this.nullable) {
                return this;
            }
            TypeConstructor typeConstructor = this.constructor;
            kotlin.reflect.jvm.internal.impl.types.h attributes = this.attributes;
            TypeParameter typeParameter = this.projection;
            return new CapturedType(typeParameter, typeConstructor, markedNullable, attributes);
        }

        @Override
        public final Descriptor replaceAttributes(kotlin.reflect.jvm.internal.impl.types.h newAttributes) {
            // The new attributes are null-checked and replace the old ones; the other fields are
            // kept.
            newAttributes.getClass();
            TypeConstructor typeConstructor = this.constructor;
            boolean nullable = this.nullable;
            TypeParameter typeParameter = this.projection;
            return new CapturedType(typeParameter, typeConstructor, nullable, newAttributes);
        }

        @Override
        public final MemberScope getMemberScope() {
            // Member lookup isn't supported, so an error scope of the captured-type kind is
            // returned.
            return ErrorTypes.createErrorScope(ErrorScopeKind.CAPTURED_TYPE_SCOPE, true);
        }

        @Override
        public final String toString() {
            // Prints as Captured(<projection>) with a trailing ? when nullable.
            StringBuilder sb = new StringBuilder("Captured(");
            sb.append(this.projection);
            sb.append(')');
            sb.append(this.nullable ? "?" : "");
            return sb.toString();
        }

    }
