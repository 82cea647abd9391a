/*
 * Single source that maps one stored value to a SourcePublisher at subscribe time and forwards the
 * subscriber to it. A mapper failure or a failing callable source is signalled as an error. A
 * callable source is read at once, and its value is delivered through a ScalarSubscription.
 */
package unnamed;

import io.reactivex.internal.subscriptions.EmptySubscription;
import io.reactivex.internal.subscriptions.ScalarSubscription;

import java.util.concurrent.Callable;

public final class SingleFlatMap<T, R> extends Single<R> {
    public final T value;
    public final Function mapper;

    public SingleFlatMap(Object obj, Function function) {
        this.value = (T) obj;
        this.mapper = function;
    }

    @Override
    public final void subscribeActual(GenericSource genericSource) {
        SourcePublisher source;
        try {
            // The cast is inside the try block, so a mapper returning another type ends as an
            // error signal rather than escaping.
            source = (SourcePublisher) this.mapper.apply(this.value);
        } catch (Throwable e) {
            EmptySubscription.error(e, genericSource);
            return;
        }
        // A callable source is resolved right away instead of being subscribed to.
        if (source instanceof Callable) {
            Object result;
            try {
                result = ((Callable) source).call();
            } catch (Throwable e) {
                NavControllers.throwIfFatal(e);
                EmptySubscription.error(e, genericSource);
                return;
            }
            // A null result completes the subscriber with no value instead of failing.
            if (result == null) {
                EmptySubscription.complete(genericSource);
            } else {
                genericSource.onSubscribe(new ScalarSubscription(genericSource, result));
            }
            return;
        }
        source.subscribe(genericSource);
    }
}
