/*
 * Adapts a Converter2 to ValueCollector. Each emitted value goes to convert together with the
 * continuation. The suspension marker is passed through, and any other result becomes
 * UnitValue.INSTANCE.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlowEmitter2<T> implements ValueCollector<T> {
    public final Converter2<T> delegate;
    public FlowEmitter2(GenericCollection converter) {
        this.delegate = converter;
    }

    @Override
    public final Object emit(T t, Resumable<? super UnitValue> continuation) {
        Object convert = this.delegate.convert(continuation, t);
        // Returning the marker lets the caller suspend; otherwise the converter's actual result is
        // discarded.
        if (convert == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return convert;
        }
        return UnitValue.INSTANCE;
    }
}
