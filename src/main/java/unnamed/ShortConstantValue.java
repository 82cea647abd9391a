/*
 * Short constant that reports a module's built-in short type and prints itself as Kotlin source.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public final class ShortConstantValue extends IntegerConstantValue {

    public ShortConstantValue(short sz) {
        super(Short.valueOf(sz));
    }

    @Override
    public final SimpleKotlinType getType(ModuleDescriptor moduleDescriptor) {
        kotlin.reflect.jvm.internal.impl.builtins.e builtIns = moduleDescriptor.getBuiltIns();
        return builtIns.s(PrimitiveType.SHORT);
    }

    @Override
    public final String toString() {
        // For example, value 7 prints as 7.toShort(), an int literal followed by a conversion.
        return ((Number) value).intValue() + ".toShort()";
    }
}
