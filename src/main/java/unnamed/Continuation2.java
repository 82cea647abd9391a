/*
 * Turns one task's result into a new task; it may throw any checked Exception.
 */
package unnamed;

public interface Continuation2<TResult, TContinuationResult> {
    TaskResult<TContinuationResult> then(TResult tResult) throws Exception;
}
