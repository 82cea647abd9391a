/*
 * Async transform that, given a ChainedFuture, first creates a future from every ResultSource in
 * its list. It then chains two steps onto the input. The first step runs a ResultCollector over
 * the created futures through transformAsync. The second step applies another ResultCollector to
 * that result. Each step is wrapped in a ContextualFunction that captures the task context current
 * when the step is wrapped.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class ListFutureCombiner implements AsyncTransform
{
    public final Executor executor;
    public final ImmutableList functions;

    public ListFutureCombiner(final ImmutableList functions, final Executor executor) {
        this.functions = functions;
        this.executor = executor;
    }

    @Override
    public final ListenableFuture apply(final Object o) throws Exception {
        final ChainedFuture chainedFuture = (ChainedFuture)o;
        final List functions = this.functions;
        final int size = functions.size();
        final ArrayList list = new ArrayList(size);
        // Every source's future is created here, before either chained step is attached.
        for (final ResultSource source : (List<ResultSource>)functions) {
            list.add(source.createFuture());
        }
        final ResultCollector collector = new ResultCollector(this, list, size);
        final int depth = TraceState.depth;
        final TaskContext context = TaskContextStack.current();
        final ListenableFuture transformed = chainedFuture.transformAsync(new ContextualFunction(1, context, collector), com.google.common.util.concurrent.i.a());
        // This collector receives size and list in the reverse order from the first one, which
        // selects a different constructor.
        final ResultCollector collector2 = new ResultCollector(this, size, list);
        final TaskContext context2 = TaskContextStack.current();
        return com.google.common.util.concurrent.g.C0(transformed, new ContextualFunction(1, context2, collector2), com.google.common.util.concurrent.i.a());
    }
}
