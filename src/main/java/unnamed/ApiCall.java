package unnamed;

import okhttp3.Request;

/**
 * A cloneable call for a {@link Request} that can be enqueued or cancelled.
 * @param <T> {@code response} instance
 */
public interface ApiCall<T> extends Cloneable {
    Request request();

    void cancel();

    boolean isCanceled();

    /**
     * Redeclared public and typed, so callers get an ApiCall without casting.
     */
    ApiCall<T> clone();

    void enqueue(ApiCallback<T> callback);
}
