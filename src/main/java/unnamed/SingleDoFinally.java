/*
 * Wraps a single source so the given action runs when the source signals, before the signal
 * reaches the downstream observer. A success becomes an error if the action throws. An error from
 * the action is combined with the source's error.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;

public final class SingleDoFinally<T> extends SingleBase<T> {
    public final SingleBase source;
    public final RunnableAction onFinally;

    public SingleDoFinally(SingleBase source, RunnableAction onFinally) {
        this.source = source;
        this.onFinally = onFinally;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        DoFinallyObserver parent = new DoFinallyObserver(observer);
        this.source.subscribeSafely(parent);
    }

    public final class DoFinallyObserver implements Observer<T> {
        public final Observer<? super T> downstream;

        public DoFinallyObserver(Observer<? super T> observer) {
            this.downstream = observer;
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            this.downstream.onSubscribe(disposable);
        }

        @Override
        public final void onSuccess(T t) {
            // The action runs before the value is delivered, so a failing action replaces the
            // success with its own error and the value is dropped. A throwable that
            // NavControllers.throwIfFatal rethrows never reaches the observer.
            Observer observer = this.downstream;
            try {
                SingleDoFinally.this.onFinally.run();
            } catch (Throwable th) {
                NavControllers.throwIfFatal(th);
                observer.onError(th);
                return;
            }
            observer.onSuccess(t);
        }

        @Override
        public final void onError(Throwable th) {
            try {
                SingleDoFinally.this.onFinally.run();
            } catch (Throwable th2) {
                NavControllers.throwIfFatal(th2);
                // Both errors are kept, the source error first, so neither is lost.
                th = new CompositeException(th, th2);
            }
            this.downstream.onError(th);
        }
    }

}
