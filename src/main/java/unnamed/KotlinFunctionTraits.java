/*
 * Adds modifier flags (external, infix, inline, operator, suspend) on top of the callable and
 * function-base contracts.
 */
package unnamed;

public interface KotlinFunctionTraits<R> extends KotlinCallable<R>, FunctionBase<R> {
     boolean isExternal();

     boolean isInfix();

     boolean isInline();

     boolean isOperator();

     @Override
     boolean isSuspend();
}
