/*
 * Adapts a ComposableLambdaImpl to a two-argument function. It stores one argument and a changed
 * mask, then on invoke passes them on with the Context2 argument. The second invoke argument is
 * ignored.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableLambdaInvoker implements Function2 {
    public final int changed;
    public final ComposableLambdaImpl lambda;
    public final Object value;

    public ComposableLambdaInvoker(ComposableLambdaImpl composableLambdaImpl, Object obj, int i) {
        this.lambda = composableLambdaImpl;
        this.value = obj;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Context2 context2 = (Context2) obj;
        // The stored mask goes through Bits.updateChangedFlags, and the result then has its lowest
        // bit forced on with | 1.
        this.lambda.b(this.value, context2, Bits.updateChangedFlags(this.changed) | 1);
        return Unit.INSTANCE;
    }
}
