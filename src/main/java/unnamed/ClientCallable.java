/*
 * Runs one of three deferred computations, chosen by the mode fixed at construction. Modes 0 and 1
 * wrap the primary or secondary value of a result source. The measurement-host constructor sets
 * mode 2, whose call prepares the host's service, checks its worker and then throws.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzbh;

import java.util.concurrent.Callable;

public final class ClientCallable implements Callable {
    public final int type;
    public final Object owner;

    public ClientCallable(MeasurementHost host, zzbh event, String name) {
        this.type = 2;
        this.owner = host;
    }

    public ClientCallable(ResultSource source, int mode) {
        this.type = mode;
        this.owner = source;
    }

    @Override
    public final Object call() {
        int i = this.type;
        Object obj = this.owner;
        switch (i) {
            case 0:
                return new PrimaryResult(((ResultSource) obj).primaryValue);
            case 1:
                return new SecondaryResult(((ResultSource) obj).secondaryValue);
            default:
                MeasurementHost measurementHost = (MeasurementHost) obj;
                measurementHost.service.prepare();
                MeasurementWorker worker = measurementHost.service.worker;
                com.google.android.gms.measurement.internal.d.T(worker);
                worker.checkState();
                // Reached only after the worker checks pass, so mode 2 never returns a value.
                throw new IllegalStateException("Unexpected call on client side");
        }
    }
}
