/*
 * Supplies shared error placeholders for a type model: one error class, two error types built when
 * the class loads, a one-element property set, and factories for error scopes and types.
 * createErrorType builds an ErrorType2 constructor and passes it, with an empty argument list, to
 * createErrorTypeWithArguments. That method gives the type a non-throwing default scope described
 * by the constructor's string. isError tells whether a declaration belongs to this error family.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorEntity;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorScopeKind;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

public final class ErrorTypes {
	public static final ErrorTypes instance = new ErrorTypes();
	public static final ErrorModuleDescriptor emptyScope = ErrorModuleDescriptor.INSTANCE;
	/**
	 * The class name is the ERROR_CLASS debug text formatted with "unknown class" as its only
	 * argument.
	 */
	public static final ErrorClassDescriptor errorClass = new ErrorClassDescriptor(SpecialName.of(String.format(ErrorEntity.ERROR_CLASS.getDebugText(), Arrays.copyOf(new Object[]{"unknown class"}, 1))));
	public static final ErrorType cyclicSupertypesError = createErrorType(ErrorTypeKind.CYCLIC_SUPERTYPES);
	public static final ErrorType errorPropertyType = createErrorType(ErrorTypeKind.ERROR_PROPERTY_TYPE);
	public static final Set<PropertyDescriptor> errorClassifierIds = SetUtils.setOf(new ErrorPropertyDescriptor());

	public static final ErrorScope createErrorScope(ErrorScopeKind kind, boolean throwExceptions, String... debugMessageParams) {
		// Each factory copies the varargs array before passing it on, so later changes to a
		// caller's array do not reach the copy.
		return throwExceptions ? new ThrowingErrorScope(kind, Arrays.copyOf(debugMessageParams, debugMessageParams.length)) : new ErrorScope(kind, Arrays.copyOf(debugMessageParams, debugMessageParams.length));
	}

	public static final ErrorScope createDefaultErrorScope(ErrorScopeKind kind, String... debugMessageParams) {
		return createErrorScope(kind, false, Arrays.copyOf(debugMessageParams, debugMessageParams.length));
	}

	public static final ErrorType createErrorType(ErrorTypeKind kind, String... debugMessageParams) {
		String[] params = Arrays.copyOf(debugMessageParams, debugMessageParams.length);
		return createErrorTypeWithArguments(kind, EmptyList.INSTANCE, createErrorTypeConstructor(kind, Arrays.copyOf(params, params.length)), Arrays.copyOf(params, params.length));
	}

	public static ErrorType2 createErrorTypeConstructor(ErrorTypeKind kind, String... debugMessageParams) {
		return new ErrorType2(kind, Arrays.copyOf(debugMessageParams, debugMessageParams.length));
	}

	public static ErrorType createErrorTypeWithArguments(ErrorTypeKind kind, List list, Signature2 constructor, String... debugMessageParams) {
		ErrorType errorType = new ErrorType(constructor, createDefaultErrorScope(ErrorScopeKind.ERROR_TYPE_SCOPE, constructor.toString()), kind, list, false, Arrays.copyOf(debugMessageParams, debugMessageParams.length));
		return errorType;
	}

	public static final boolean isError(Declaration declaration) {
		// Null gives false; true comes only from an ErrorClassDescriptor, a declaration whose
		// copy() is one, or emptyScope itself. copy() is called on every non-null declaration that
		// is not an ErrorClassDescriptor.
		if (declaration == null || !(declaration instanceof ErrorClassDescriptor) && !(declaration.copy() instanceof ErrorClassDescriptor)) {
			if (declaration != emptyScope) {
				return false;
			}
		}
		return true;
	}
}
