/*
 * Callbacks for a source that finishes without a value: subscription with a Disposable,
 * completion, or error.
 */
package unnamed;

public interface CompletableObserver {
    void onComplete();

    void onError(Throwable th);

    void onSubscribe(Disposable disposable);
}
