/*
 * Property descriptor interface that narrows getOriginal and substitute to return
 * PropertyDescriptor. It adds accessors for the getter, setter, return type, receiver type and
 * value parameter list.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

public interface PropertyDescriptor extends CallableMemberDescriptor, kotlin.reflect.jvm.internal.impl.descriptors.j {
    PropertyDescriptor getOriginal();

    PropertyDescriptor substitute(TypeSubstitutor typeSubstitutor);

    PropertyGetterDescriptor getGetter();

    PropertySetterDescriptor getSetter();

    TypeDescriptor getReturnType2();

    TypeDescriptor getReceiverType();

    ArrayList getValueParameterList();
}
