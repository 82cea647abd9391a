package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public final class ConstantConversion extends ConstantValue {
    /**
     * Set only by the constructors, to 0 or 1; both switches treat any non-zero value as float.
     */
    public final int kind;

    public ConstantConversion(double doubleValue) {
        super(doubleValue);
        this.kind = 0;
    }

    public ConstantConversion(float floatValue) {
        super(floatValue);
        this.kind = 1;
    }

    @Override
    public final KotlinType resolveType(ModuleDescriptor moduleDescriptor) {
        switch (this.kind) {
            case 0: {
                KotlinBuiltIns builtIns = moduleDescriptor.getBuiltIns();
                return builtIns.s(PrimitiveType.DOUBLE);
            }
            default: {
                KotlinBuiltIns builtIns = moduleDescriptor.getBuiltIns();
                return builtIns.s(PrimitiveType.FLOAT);
            }
        }
    }

    @Override
    public final String toString() {
        Object value = this.value;
        switch (this.kind) {
            case 0:
                return ((Number) value).doubleValue() + ".toDouble()";
            default:
                return ((Number) value).floatValue() + ".toFloat()";
        }
    }
}
