/*
 * Models a type that stands in for an error. It stores a constructor (Signature2), a member scope,
 * an error kind, type arguments and nullability. It also builds a readable message by formatting
 * the kind's debug message with the given arguments. Refining or replacing attributes returns the
 * same instance, while changing nullability builds a new one from the same fields.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

public final class ErrorType extends Descriptor {
    public final List<TypeParameter> arguments;
    public final ErrorTypeKind errorKind;
    public final String[] formatArgs;
    public final boolean nullable;
    public final MemberScope getMemberScope;
    public final Signature2 getArguments;
    public final String message;

    /**
     * Each getClass() call throws NullPointerException on a null argument. format has no such
     * check, but its length is read below, so a null array fails there too.
     */
    public ErrorType(Signature2 getArguments, MemberScope getMemberScope, ErrorTypeKind errorKind, List<? extends TypeParameter> arguments, boolean nullable, String... format) {
        super();
        getArguments.getClass();
        getMemberScope.getClass();
        errorKind.getClass();
        arguments.getClass();
        this.getArguments = getArguments;
        this.getMemberScope = getMemberScope;
        this.errorKind = errorKind;
        this.arguments = (List<TypeParameter>) arguments;
        this.nullable = nullable;
        this.formatArgs = format;
        final String debugMessage = errorKind.getDebugMessage();
        final Object[] copyOf = Arrays.copyOf(format, format.length);
        // The kind's debug message is used as a format pattern. With pattern "Missing %s" and
        // format {"Foo"}, message becomes "Missing Foo". Too few arguments make String.format
        // throw.
        this.message = String.format(debugMessage, Arrays.copyOf(copyOf, copyOf.length));
    }

    @Override
    public final List<TypeParameter> getArguments() {
        return this.arguments;
    }

    @Override
    public final kotlin.reflect.jvm.internal.impl.types.h getAttributes() {
        kotlin.reflect.jvm.internal.impl.types.h.e.getClass();
        return kotlin.reflect.jvm.internal.impl.types.h.s;
    }

    @Override
    public final Signature2 getConstructor() {
        return this.getArguments;
    }

    @Override
    public final boolean isMarkedNullable() {
        return this.nullable;
    }

    @Override
    public final BaseType refine(kotlin.reflect.jvm.internal.impl.types.checker.e refiner) {
        refiner.getClass();
        return this;
    }

    @Override
    public final AbstractType refineUnwrapped(kotlin.reflect.jvm.internal.impl.types.checker.e refiner) {
        refiner.getClass();
        return this;
    }

    @Override
    public final AbstractType replaceUnwrappedAttributes(kotlin.reflect.jvm.internal.impl.types.h attributes) {
        attributes.getClass();
        return this;
    }

    @Override
    public final Descriptor makeNullableAsSpecified(boolean markedNullable) {
        String[] args = this.formatArgs;
        String[] copyOf = Arrays.copyOf(args, args.length);
        // A new instance is built even when markedNullable equals the current flag. The format
        // array is copied so the two instances do not share it, and the message is formatted
        // again.
        return new ErrorType(this.getArguments, this.getMemberScope, this.errorKind, this.arguments, markedNullable, (String[]) copyOf);
    }

    @Override
    public final Descriptor replaceAttributes(kotlin.reflect.jvm.internal.impl.types.h attributes) {
        attributes.getClass();
        return this;
    }

    @Override
    public final MemberScope getMemberScope() {
        return this.getMemberScope;
    }
}
