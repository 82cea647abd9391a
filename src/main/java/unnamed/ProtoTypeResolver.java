/*
 * Reads types out of Kotlin metadata protobuf messages, where each type may be stored inline or as
 * an integer ID into a `TypeTable`. Every method tries the inline form first, then the ID through
 * `paramTypeTable.get`. Outer and receiver types are optional and yield null when neither form is
 * present. Return and parameter types are required and call `MessageFormatter.fail` with a message
 * naming the message kind.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Function;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Property;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$ValueParameter;

public final class ProtoTypeResolver
{
  public static final ProtoBuf$Type outerType(ProtoBuf$Type paramProtoBuf$Type, TypeTable paramTypeTable)
  {
    // This forces a `NullPointerException` on a null type; the table is dereferenced only when an
    // outer type ID is present.
    paramProtoBuf$Type.getClass();
    // When both the inline form and the ID are set, the inline type wins and the table is not
    // consulted.
    if (paramProtoBuf$Type.hasOuterType()) {
      return paramProtoBuf$Type.getOuterType();
    }
    if (paramProtoBuf$Type.hasOuterTypeId()) {
      // For example, an outer type ID of 3 returns `paramTypeTable.get(3)`.
      return paramTypeTable.get(paramProtoBuf$Type.getOuterTypeId());
    }
    return null;
  }
  
  public static final ProtoBuf$Type receiverType(ProtoBuf$Function paramProtoBuf$Function, TypeTable paramTypeTable)
  {
    paramProtoBuf$Function.getClass();
    paramTypeTable.getClass();
    if (paramProtoBuf$Function.hasReceiverType()) {
      return paramProtoBuf$Function.getReceiverType();
    }
    if (paramProtoBuf$Function.hasReceiverTypeId()) {
      // For example, a function with receiver type ID 7 resolves through `paramTypeTable.get(7)`.
      return paramTypeTable.get(paramProtoBuf$Function.getReceiverTypeId());
    }
    return null;
  }
  
  public static final ProtoBuf$Type functionReturnType(ProtoBuf$Function paramProtoBuf$Function, TypeTable paramTypeTable)
  {
    paramProtoBuf$Function.getClass();
    paramTypeTable.getClass();
    if (paramProtoBuf$Function.hasReturnType())
    {
      ProtoBuf$Type localProtoBuf$Type = paramProtoBuf$Function.getReturnType();
      localProtoBuf$Type.getClass();
      return localProtoBuf$Type;
    }
    if (paramProtoBuf$Function.hasReturnTypeId()) {
      return paramTypeTable.get(paramProtoBuf$Function.getReturnTypeId());
    }
    // The null return is reached only if `fail` returns rather than throwing.
    MessageFormatter.fail("No returnType in ProtoBuf.Function");
    return null;
  }
  
  public static final ProtoBuf$Type propertyReturnType(ProtoBuf$Property paramProtoBuf$Property, TypeTable paramTypeTable)
  {
    paramProtoBuf$Property.getClass();
    paramTypeTable.getClass();
    if (paramProtoBuf$Property.hasReturnType())
    {
      ProtoBuf$Type localProtoBuf$Type = paramProtoBuf$Property.getReturnType();
      localProtoBuf$Type.getClass();
      return localProtoBuf$Type;
    }
    if (paramProtoBuf$Property.hasReturnTypeId()) {
      return paramTypeTable.get(paramProtoBuf$Property.getReturnTypeId());
    }
    // Same required-type rule as for functions, applied to property return types.
    MessageFormatter.fail("No returnType in ProtoBuf.Property");
    return null;
  }
  
  public static final ProtoBuf$Type valueParameterType(ProtoBuf$ValueParameter paramProtoBuf$ValueParameter, TypeTable paramTypeTable)
  {
    // Only the table is null-checked up front; the parameter itself is first dereferenced by
    // `hasType`.
    paramTypeTable.getClass();
    if (paramProtoBuf$ValueParameter.hasType())
    {
      ProtoBuf$Type localProtoBuf$Type = paramProtoBuf$ValueParameter.getType();
      localProtoBuf$Type.getClass();
      return localProtoBuf$Type;
    }
    if (paramProtoBuf$ValueParameter.hasTypeId()) {
      return paramTypeTable.get(paramProtoBuf$ValueParameter.getTypeId());
    }
    // Same required-type rule, with the message naming `ValueParameter`.
    MessageFormatter.fail("No type in ProtoBuf.ValueParameter");
    return null;
  }
}
