/*
 * Type constructor for a Kotlin type alias that answers from the alias descriptor it wraps.
 * Supertypes come from the constructor of the alias's underlying type, parameters from the
 * descriptor's stored type-constructor parameters, and built-ins from the descriptor. It always
 * reports itself denotable and prints as "[typealias Name]".
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractTypeAliasDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;

public final class TypeAliasTypeConstructor implements Signature2
{
    public final AbstractTypeAliasDescriptor typeAliasDescriptor;
    
    public TypeAliasTypeConstructor(final AbstractTypeAliasDescriptor typeAliasDescriptor) {
        this.typeAliasDescriptor = typeAliasDescriptor;
    }
    
    @Override
    public final Classifier getDeclarationDescriptor() {
        return this.typeAliasDescriptor;
    }
    
    @Override
    public final Collection<TypeRef> getSupertypes() {
        // The descriptor is cast to TypeAliasDescriptorImpl here and in getParameters, so any
        // other descriptor class throws ClassCastException.
        final Collection<TypeRef> supertypes = ((TypeAliasDescriptorImpl) this.typeAliasDescriptor).getUnderlyingType().getConstructor().getSupertypes();
        return supertypes;
    }
    
    @Override
    public final boolean isDenotable() {
        return true;
    }
    
    @Override
    public final List<TypeParameter> getParameters() {
        final List parameters = ((TypeAliasDescriptorImpl) this.typeAliasDescriptor).typeConstructorParameters;
        // The parameters must be set on the descriptor before this is called; otherwise an
        // uninitialized-property error is thrown.
        if (parameters == null) {
            Intrinsics.throwUninitializedPropertyAccessException("typeConstructorParameters");
            throw null;
        }
        return parameters;
    }
    
    @Override
    public final KotlinBuiltIns getBuiltIns() {
        return DescriptorUtilsKt.getBuiltIns(this.typeAliasDescriptor);
    }
    
    @Override
    public final String toString() {
        return "[typealias " + this.typeAliasDescriptor.getName().asString() + "]";
    }
}
