/*
 * Single-value source that transforms its upstream result: subscribing wraps the downstream
 * observer in MapObserver and subscribes that to the source. MapObserver passes subscription and
 * errors straight through and sends each success value through mapper first.
 */
package unnamed;

public final class SingleMapSource<T, R> extends BaseObservable<R> {
    public final ThrowingFunction<? super T, ? extends R> mapper;
    public final BaseObservable source;

    public SingleMapSource(BaseObservable observableSource, ThrowingFunction mapperFunction) {
        this.source = observableSource;
        this.mapper = mapperFunction;
    }

    @Override
    public final void subscribeActual(ResultObserver<? super R> observer) {
        MapObserver mapObserver = new MapObserver<T,R>(observer, this.mapper);
        this.source.subscribeSafely(mapObserver);
    }

    public static final class MapObserver<T, R> implements ResultObserver<T> {
        public final ResultObserver<? super R> downstream;
        public final ThrowingFunction<? super T, ? extends R> mapper;

        public MapObserver(ResultObserver<? super R> downstream, ThrowingFunction<? super T, ? extends R> mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        @Override
        public final void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public final void onSubscribe(CancelHandle disposable) {
            this.downstream.onSubscribe(disposable);
        }

        @Override
        public final void onSuccess(T t) {
            Object applyFunction;
            try {
                applyFunction = this.mapper.apply(t);
                // A null result from mapper is treated like a thrown error and reported through
                // onError.
                NullChecks.requireNonNull(applyFunction, "The mapper function returned a null value.");
            } catch (Throwable th) {
                NavControllers.throwIfFatal(th);
                onError(th);
                return;
            }
            // Emitting outside the try means an exception from the downstream's onSuccess is not
            // caught and reported again as a mapping error.
            this.downstream.onSuccess((R) applyFunction);
        }
    }
}
