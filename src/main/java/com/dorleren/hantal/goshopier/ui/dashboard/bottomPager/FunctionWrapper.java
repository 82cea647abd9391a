/*
 * Adapts a Kotlin one-argument function to ValueCallback2, passing each value to the function and
 * discarding its result.
 */
package com.dorleren.hantal.goshopier.ui.dashboard.bottomPager;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ValueCallback2;

public final class FunctionWrapper implements ValueCallback2, FunctionAdapter {
    public final Function1<Object, ?> captured;

    public FunctionWrapper(Function1<Object, ?> lambda) {
        this.captured = lambda;
    }

    @Override
    public final void onValue(Object obj) {
        this.captured.invoke(obj);
    }

    /**
     * Equals any object that is both a ValueCallback2 and a FunctionAdapter and wraps an equal
     * function. Two wrappers built around one lambda therefore match, and hashCode follows the
     * same delegate.
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ValueCallback2)
                || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.captured;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
