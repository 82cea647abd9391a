/*
 * Builds flow wrappers that run upstream work on the IO dispatcher, retry through a retryWhen
 * stage, and catch errors. flowOnIoWithRetry mirrors flowOn. It rejects a context containing a
 * Job, fuses a ChannelFlow with the new context, and wraps any other flow in a ProducerFlow. It
 * then wraps the result in retryWhen, using the predicate FlowExtKt$exponentialBackOff$1. Both
 * handleErrors methods wrap such a retrying flow in a catch stage built from
 * FlowExtKt$handleErrors$2.
 */
package com.dorleren.hantal.goshopier.utils.extensions;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt__ErrorsKt$catch$$inlined$unsafeFlow$1;
import kotlinx.coroutines.flow.FlowKt__ErrorsKt$retryWhen$$inlined$unsafeFlow$1;

import unnamed.StringFormatter;
import unnamed.DispatcherHolder;
import unnamed.FlowEmitter;
import unnamed.TaskDispatcher;
import unnamed.Function0;
import unnamed.ChannelFlow;
import unnamed.ProducerFlow;
import unnamed.DispatcherProvider;
import unnamed.CoroutineDispatchers;

public final class FlowExtKt
{

    //region Error Handling
    public static FlowKt__ErrorsKt$retryWhen$$inlined$unsafeFlow$1 flowOnIoWithRetry(FlowEmitter flow)
    {
        final DispatcherHolder dispatcherHolder = CoroutineDispatchers.dispatcherHolder;
        final TaskDispatcher context = DispatcherProvider.IO;

        // A Job in the context would bind the flow to that job, so the flow is only built when the
        // context has none.
        if (context.get(Job.Key) == null)
        {
            FlowEmitter flowEmitter = flow;

            // An empty context would change nothing, so in that case the flow goes into the retry
            // stage unwrapped.
            if (context != EmptyCoroutineContext.INSTANCE)
            {
                if (flow instanceof ChannelFlow)
                {
                    // A ChannelFlow can take the new context itself instead of being wrapped in
                    // another layer.
                    flowEmitter = ChannelFlow.DefaultImpls.fuse((ChannelFlow) flowEmitter, context, 0, null, 6);
                }
                else
                {
                    flowEmitter = new ProducerFlow<>(flowEmitter, context, 0, null, 12);
                }
            }

            return new FlowKt__ErrorsKt$retryWhen$$inlined$unsafeFlow$1(flowEmitter, new FlowExtKt$exponentialBackOff$1(1, null));
        }

        // Throw an exception if context contains a job
        StringFormatter.fail(context, "Flow context cannot contain job in it. Had ");

        return null;
    }

    public static FlowKt__ErrorsKt$catch$$inlined$unsafeFlow$1 handleErrors(FlowKt__ErrorsKt$retryWhen$$inlined$unsafeFlow$1 $this$handleErrors)
    {
        return new FlowKt__ErrorsKt$catch$$inlined$unsafeFlow$1($this$handleErrors, new FlowExtKt$handleErrors$2(null));
    }

    public static final FlowKt__ErrorsKt$catch$$inlined$unsafeFlow$1 handleErrorsWithCallback(FlowKt__ErrorsKt$retryWhen$$inlined$unsafeFlow$1 $this$handleErrors, Function0 errorCallback)
    {
        return new FlowKt__ErrorsKt$catch$$inlined$unsafeFlow$1($this$handleErrors, new FlowExtKt$handleErrors$2(null));
    }
    //endregion
}
