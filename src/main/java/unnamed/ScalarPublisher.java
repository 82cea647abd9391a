/*
 * Single that always emits one fixed value: call returns it directly, and each subscriber gets a
 * ScalarSubscription carrying that same value.
 */
package unnamed;

import io.reactivex.internal.subscriptions.ScalarSubscription;

public final class ScalarPublisher<T> extends Single<T> implements ScalarCallable<T> {
    public final T value;

    public ScalarPublisher(T t) {
        this.value = t;
    }

    @Override
    public final T call() {
        return this.value;
    }

    @Override
    public final void subscribeActual(GenericSource subscriber) {
        subscriber.onSubscribe(new ScalarSubscription<>(subscriber, this.value));
    }
}
