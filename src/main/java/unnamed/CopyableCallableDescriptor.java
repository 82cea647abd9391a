/*
 * A callable member descriptor that copies itself with a new receiver type, value parameters,
 * return type and pair.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public interface CopyableCallableDescriptor extends CallableMemberDescriptor {
    CopyableCallableDescriptor copy(TypeRef thisType, ArrayList value_parameters, TypeRef return_type, Pair typeParameters);
}
