/*
 * Constant values that stand for an error: getValue always throws, and the nested
 * ErrorMessageValue keeps a message, reports an error type of kind ERROR_CONSTANT_VALUE built from
 * that message, and prints as the message itself.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

public abstract class ErrorConstantValue extends ConstantValue {

    public ErrorConstantValue(Object value) {
        super(value);
    }

    @Override
    public final Object getValue() {
        // Callers must not ask an error constant for its value; they get an
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    public static final class ErrorMessageValue extends ErrorConstantValue {
        public final String message;

        public ErrorMessageValue(String message) {
            super(Unit.INSTANCE);
            this.message = message;
        }

        @Override
        public final KotlinType getType(ModuleDescriptor module) {
            return ErrorTypes.createErrorType(ErrorTypeKind.ERROR_CONSTANT_VALUE, message);
        }

        @Override
        public final String toString() {
            return message;
        }
    }
}
