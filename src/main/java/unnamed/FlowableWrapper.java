/*
 * Adapts a FlowSource to a StreamBase: each subscriber is wrapped in its own SubscriptionAdapter,
 * which is subscribed to the source and relays every signal unchanged. On the first valid upstream
 * subscription, the adapter hands itself to the downstream as a disposable and requests
 * Long.MAX_VALUE, so demand is never limited.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

public final class FlowableWrapper<T> extends StreamBase<T> {

    public final FlowSource source;

    public FlowableWrapper(FlowSource source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(StreamObserver<? super T> subscriber) {
        // A new adapter per subscriber, so subscribers share no upstream state.
        SubscriptionAdapter adapter = new SubscriptionAdapter<>(subscriber);
        source.subscribe(adapter);
    }


    public static final class SubscriptionAdapter<T> implements GenericSource<T>, DisposableResource {

        public final StreamObserver<? super T> desertSlot;
        public StreamSubscription assetType;

        public SubscriptionAdapter(StreamObserver<? super T> observer) {
            this.desertSlot = observer;
        }

        @Override
        public final void dispose() {
            StreamSubscription subscription = this.assetType;
            subscription.cancel();
            // Marking the subscription CANCELLED after cancelling is what isDisposed checks.
            this.assetType = SubscriptionHelper.CANCELLED;
        }

        @Override
        public final boolean isDisposed() {
            return this.assetType == SubscriptionHelper.CANCELLED;
        }

        @Override
        public final void onComplete() {
            this.desertSlot.onComplete();
        }

        @Override
        public final void onError(Throwable throwable) {
            this.desertSlot.onError(throwable);
        }

        @Override
        public final void onNext(T data) {
            this.desertSlot.onNext(data);
        }

        @Override
        public final void onSubscribe(StreamSubscription subscription) {
            // validate accepts only the first subscription; a later one is rejected and cancelled.
            if (SubscriptionHelper.validate(this.assetType, subscription)) {
                this.assetType = subscription;
                this.desertSlot.onSubscribe(this);
                // The request comes after the downstream's onSubscribe, so items flow only once
                // the downstream holds its disposable.
                subscription.request(Long.MAX_VALUE);
            }
        }
    }
}
