/*
 * Represents a type that could not be resolved. It has no parameters or supertypes, is never
 * denotable and always reports the shared errorClass as its classifier. Its text is built once in
 * the constructor, and toString returns it.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorEntity;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

public final class ErrorType2 implements Signature2 {
    public final String[] arguments;
    public final ErrorTypeKind kind;
    public final String debugText;

    public ErrorType2(ErrorTypeKind kind, String... args) {
        this.kind = kind;
        this.arguments = args;
        // The kind's debug message is filled in with the arguments and then put into the
        // ERROR_TYPE template. A message with more placeholders than arguments makes String.format
        // throw MissingFormatArgumentException here, while extra arguments are ignored.
        String debugMessage = String.format(kind.getDebugMessage(), (Object[]) Arrays.copyOf(args, args.length));
        this.debugText = String.format(ErrorEntity.ERROR_TYPE.getDebugText(), debugMessage);
    }

    @Override
    public final String toString() {
        return this.debugText;
    }

    @Override
    public final List<TypeParameterNode> getParameters() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final boolean isDenotable() {
        return false;
    }

    @Override
    public final Classifier getClassifier() {
        return ErrorTypes.errorClass;
    }

    @Override
    public final Collection<TypeNode> getSupertypes() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final kotlin.reflect.jvm.internal.impl.builtins.e getBuiltIns() {
        return kotlin.reflect.jvm.internal.impl.builtins.b.g;
    }
}
