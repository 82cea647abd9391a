/*
 * A function whose input must be a String but is otherwise unused. Each call builds an xp5 from
 * the stored runtime and context, wraps it in a new yo5 and sets state.a to true as a side effect.
 */
package unnamed;

import java.util.function.Function;

public final class SessionFunction implements Function {
    public final com.google.android.gms.internal.measurement.d1 runtime;
    public final xo5 context;
    public final tp5 state;

    public SessionFunction(com.google.android.gms.internal.measurement.d1 runtime, xo5 context, tp5 state) {
        this.runtime = runtime;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object apply(Object obj) {
        String str = (String) obj;
        xp5 inner = new xp5(this.runtime, this.context);
        yo5 result = new yo5(inner);
        this.state.a = true;
        return result;
    }
}
