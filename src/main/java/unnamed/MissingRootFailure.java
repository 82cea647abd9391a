/*
 * An x1 named "<missing root>" that carries a fixed exception, always reports the default binding
 * map, and builds each child context as a new ChildTaskContext from itself.
 */
package unnamed;

import com.google.android.gms.internal.measurement.x1;
import com.google.android.gms.internal.measurement.zzvr;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

public final class MissingRootFailure extends x1 implements RequestFactory {
    public static final zzvr EMPTY_INSTANCE = new zzvr();
    public final Exception exception;

    public MissingRootFailure(UUID uuid, String str, zzvr zzvrVar, ViewState viewState) {
        super("<missing root>", uuid, str, viewState);
        // The zzvr passed in is what d() returns.
        this.exception = zzvrVar;
    }

    @Override
    public final Exception d() {
        return this.exception;
    }

    @Override
    public final LinkedBindingMap zzh() {
        return BindingMaps.DEFAULT;
    }

    @Override
    public final TaskContext l0(String str, LinkedBindingMap bindingMap, ViewState viewState) {
        AtomicReference atomicReference = TaskContextStack.current;
        // Always passes true for the flag.
        return m0(str, bindingMap, true, viewState);
    }

    @Override
    public final ChildTaskContext m0(String str, LinkedBindingMap bindingMap, boolean z, ViewState viewState) {
        if (z) {
            AtomicReference atomicReference = TaskContextStack.current;
        }
        // A new context on every call, built from this object together with the name, map, flag
        // and view state.
        return new ChildTaskContext(str, this, bindingMap, z, viewState);
    }
}
