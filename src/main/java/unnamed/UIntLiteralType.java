/*
 * Models an unsigned-int literal whose type is looked up as a class in the given module, falling
 * back to an error type named UInt when that lookup finds nothing.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

@SuppressWarnings("all")
public final class UIntLiteralType extends LiteralConstant{

  public UIntLiteralType(int value){
    super(value);
  }

  @Override
  public final TypeModel resolveUnsignedType(ModuleSymbol module){
    ClassSymbol classSymbol = FindClassInModuleKt.a(module, ((kotlin.reflect.jvm.internal.impl.builtins.g.a)null).T);
    SimpleTypeModel defaultType = classSymbol != null? classSymbol.getDefaultType():null;

    return defaultType==null? ErrorTypes.createErrorType(ErrorTypeKind.NOT_FOUND_UNSIGNED_TYPE, "UInt"):defaultType;
  }

  @Override
  public final String toString(){
    // Prints the stored int followed by the conversion call, so 5 renders as "5.toUInt()".
    return ((Number)value).intValue()+".toUInt()";
  }

}
