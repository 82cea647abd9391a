package unnamed;

/**
 * A function that may throw.
 *
 * @param <T> the type of the input to the operation
 * @param <R> the type of the result of the function
 */
public interface ThrowingFunction<T, R> {
    /**
     * Unlike java.util.function.Function, apply may throw checked exceptions to the caller.
     */
    R apply(T input) throws Exception;
}
