/*
 * Wraps a source so that each subscriber passes through DoFinallySubscriber, which forwards items
 * and signals unchanged and runs onFinally when the subscription is cancelled. upstream doubles as
 * state: once it holds SubscriptionHelper.CANCELLED, later errors go to ErrorPlugins.onError and
 * completion is dropped. Calls follow the Reactive Streams order: onSubscribe first, then
 * requests, items and a terminal signal or cancel.
 */
package unnamed;

import io.reactivex.internal.subscriptions.EmptySubscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

public final class FlowableDoFinally<T> extends MappingSource<T, T> {

    /**
     * The subscribe and request hooks are fixed to the FunctionHelpers empty constants; only
     * onFinally comes from the caller.
     */
    public final FunctionHelpers.EmptyConsumer onSubscribe = FunctionHelpers.EMPTY_CONSUMER;
    public final FunctionHelpers.EmptyLongConsumer onRequest = FunctionHelpers.EMPTY_LONG_CONSUMER;
    public final FinallyHandler onFinally;


    public FlowableDoFinally(Single source, FinallyHandler onFinally) {
        super(source);
        this.onFinally = onFinally;
    }

    @Override
    public final void subscribeActual(GenericSource actual) {
        source.subscribe(new DoFinallySubscriber<>(actual, onSubscribe, onRequest, onFinally));
    }

    public static final class DoFinallySubscriber<T>
    implements GenericSource<T>, FlowSubscription {
        public final GenericSource downstream;

        public final ValueConsumer<? super FlowSubscription> onSubscribeAction;
        public final ActionCallback onFinallyAction;
        public final LongValueConsumer onRequestAction;

        public FlowSubscription upstream;

        public DoFinallySubscriber(
                GenericSource actual,
                FunctionHelpers.EmptyConsumer onSubscribeAction,
                FunctionHelpers.EmptyLongConsumer onRequestAction,
                FinallyHandler onFinallyAction) {
            this.downstream = actual;
            this.onSubscribeAction = onSubscribeAction;
            this.onFinallyAction = onFinallyAction;
            this.onRequestAction = onRequestAction;
        }

        @Override
        public final void onSubscribe(FlowSubscription subscription) {
            // If the subscribe hook fails, the new subscription is cancelled, upstream is marked
            // cancelled and downstream gets an empty subscription followed by the error.
            try {
                onSubscribeAction.accept(subscription);
            } catch (Throwable ex) {
                NavControllers.throwIfFatal(ex);
                subscription.cancel();
                upstream = SubscriptionHelper.CANCELLED;
                EmptySubscription.error(ex, downstream);
                return;
            }
            // validate rejects a second subscription when upstream is already set, so downstream
            // is subscribed at most once.
            if (SubscriptionHelper.validate(this.upstream, subscription)) {
                this.upstream = subscription;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public final void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public final void onError(Throwable t) {

            if (upstream != SubscriptionHelper.CANCELLED) {
                downstream.onError(t);
            } else {
                ErrorPlugins.onError(t);
            }
        }

        @Override
        public final void onComplete() {
            if (upstream != SubscriptionHelper.CANCELLED) {
                downstream.onComplete();
            }
        }

        @Override
        public final void request(long rq) {
            try {
                // The request hook is only checked for null here; a failure is reported to
                // ErrorPlugins.onError and the request still goes upstream, which needs
                // onSubscribe to have set upstream first.
                onRequestAction.getClass();
            } catch (Throwable ex) {
                NavControllers.throwIfFatal(ex);
                ErrorPlugins.onError(ex);
            }
            upstream.request(rq);
        }

        @Override
        public final void cancel() {
            FlowSubscription s = upstream;
            if (s != SubscriptionHelper.CANCELLED) {
                // upstream is marked cancelled before onFinally runs, so a repeat cancel does
                // nothing and onFinally runs at most once; a failing onFinally is reported and the
                // upstream is still cancelled.
                upstream = SubscriptionHelper.CANCELLED;
                try {
                    onFinallyAction.run();
                } catch (Throwable ex) {
                    NavControllers.throwIfFatal(ex);
                    ErrorPlugins.onError(ex);
                }
                s.cancel();
            }
        }
    }
}
