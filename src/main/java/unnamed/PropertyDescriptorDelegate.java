/*
 * Presents one fixed error property through the PropertyMember interface. The constructor builds
 * it once as an open, default-visibility declaration owned by the error class, named from
 * ERROR_PROPERTY's debug text and typed with the error property type. Most methods forward to it
 * or read one of its flags. A few answers are fixed: isActual and isExpect are false, getUserData
 * is null for any key, and getParameters is always empty. setOverriddenDescriptors is the only
 * method here that changes the wrapped descriptor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorEntity;

public final class PropertyDescriptorDelegate implements PropertyMember {

	/**
	 * Built once in the constructor and never replaced; every delegated read goes to this object.
	 */
	public final PropertyMemberImpl descriptor;

	public PropertyDescriptorDelegate() {
		PropertyMemberImpl errorProperty = PropertyMemberImpl.create(ErrorTypes.errorClass, Modality.OPEN, VisibilityValues.DEFAULT,
				true, PropertyName.of(ErrorEntity.ERROR_PROPERTY.getDebugText()),
				CallableMemberDescriptor.Kind.DECLARATION,
				SourceRef.NONE
		);
		// The type is set before the descriptor is stored, so no method here can see the property
		// without its error type. The remaining setType arguments are two empty lists and two
		// nulls.
		errorProperty.setType(ErrorTypes.errorPropertyType, EmptyList.INSTANCE, null, null,
				EmptyList.INSTANCE);
		descriptor = errorProperty;
	}

	@Override
	public boolean isActual() {
		return false;
	}

	@Override
	public boolean isExpect() {
		return false;
	}

	@Override
	public boolean isVar() {
		return descriptor.varFlag;
	}

	@Override
	public boolean hasDelegate() {
		return descriptor.delegateFlag;
	}

	@Override
	public ConstantInitializer<?> getCompileTimeInitializer() {
		return descriptor.getCompileTimeInitializer();
	}

	@Override
	public <R, D> R accept(DescriptorVisitor<R, D> visitor, D data) {
		// Visits the wrapped descriptor rather than this delegate, so the visitor receives the
		// underlying property. The unchecked cast relies on visitProperty returning R.
		return (R) visitor.visitProperty(descriptor, data);
	}

	@Override
	public ValueType getOriginalType() {
		return descriptor.getOriginalType();
	}

	@Override
	public CallableMemberDescriptor copy(DeclarationBase newOwner, Modality newModality, VisibilityBase newVisibility, CallableMemberDescriptor.Kind kind) {
		// Owner and visibility are downcast to the concrete types the wrapped copy takes. Any
		// other DeclarationBase or VisibilityBase implementation makes this throw
		// ClassCastException.
		return descriptor.copy(
				(Declaration) newOwner, newModality, (FetchRequest) newVisibility, kind);
	}

	@Override
	public PropertyMember substitute(TypeSubstitutor substitutor) {
		// Returns the wrapped result itself, so the substituted property is not wrapped in a new
		// delegate.
		return descriptor.substitute(substitutor);
	}

	@Override
	public SubstitutableValue getBackingField() {
		return descriptor.backingField;
	}

	@Override
	public Declaration getOwner() {
		return descriptor.getOwner();
	}

	@Override
	public final CallableMemberDescriptor.Kind getKind() {
		return descriptor.getKind();
	}

	@Override
	public <V> V getUserData(kotlin.reflect.jvm.internal.impl.descriptors.a.a_2<V> key) {
		// No user data is kept, so every key yields null.
		return null;
	}

	@Override
	public List<kotlin.reflect.jvm.internal.impl.descriptors.i> getParameters() {
		// The wrapped list is requested and discarded. Callers always get the immutable empty
		// list, and adding to it throws UnsupportedOperationException.
		descriptor.getParameters();
		return Collections.EMPTY_LIST;
	}

	@Override
	public final boolean isLateInit() {
		return descriptor.lateInitFlag;
	}

	@Override
	public ItemSet getAnnotations() {
		return descriptor.getAnnotations();
	}

	@Override
	public PropertyGetter getGetter() {
		return descriptor.getter;
	}

	@Override
	public PropertyName getName() {
		return descriptor.getName();
	}

	@Override
	public ValueType getReturnType() {
		return descriptor.getReturnType();
	}

	@Override
	public PropertySetter getSetter() {
		return descriptor.setter;
	}

	@Override
	public SourceRef getSource() {
		return descriptor.getSource();
	}

	@Override
	public List<TypeParameterInfo> getTypeParameters() {
		return descriptor.getTypeParameters();
	}

	@Override
	public FetchRequest getVisibility() {
		return descriptor.getVisibility();
	}

	@Override
	public Modality getModality() {
		return descriptor.getModality();
	}

	@Override
	public SubstitutableValue getDelegateField() {
		return descriptor.delegateField;
	}

	@Override
	public boolean isConst() {
		return descriptor.constFlag;
	}

	@Override
	public boolean isExternal() {
		return descriptor.isExternal();
	}

	@Override
	public ReceiverInfo getDispatchReceiverType() {
		return descriptor.dispatchReceiverType;
	}

	@Override
	public ReceiverInfo getReceiverType() {
		return descriptor.receiverType;
	}

	@Override
	public Collection<? extends PropertyMember> getOverridden() {
		return descriptor.getOverridden();
	}

	@Override
	public List<SubstitutableValue> getContextReceivers() {
		return descriptor.getContextReceivers();
	}

	@Override
	public boolean isDelegatedProperty() {
		return descriptor.delegatedPropertyFlag;
	}

	@Override
	public ArrayList getValueParameters() {
		return descriptor.getValueParameters();
	}

	@Override
	public void setOverriddenDescriptors(Collection<? extends CallableMemberDescriptor> overriddenDescriptors) {
		// Stored by reference after an unchecked cast. Elements that are not PropertyMember fail
		// only later, when they are read back as that type.
		descriptor.overriddenDescriptors = (Collection<? extends PropertyMember>) overriddenDescriptors;
	}

	@Override
	public PropertyMember getOriginal() {
		return descriptor.getOriginal();
	}

	@Override
	public CallableMemberDescriptor getOriginalDescriptor() {
		// Returns the same object as getOriginal.
		return descriptor.getOriginal();
	}

}
