/*
 * Runnable that captures a target, a timestamp and a flag, then hands them to its owner when run.
 */
package unnamed;

public final class DeferredEventRunnable implements Runnable {

    public final boolean flag;
    public final MeasurementTarget target;
    public final long timestamp;
    public final com.google.android.gms.measurement.internal.b owner;

    public DeferredEventRunnable(com.google.android.gms.measurement.internal.b bVar, MeasurementTarget measurementTarget, long j, boolean z) {
        this.target = measurementTarget;
        this.timestamp = j;
        this.flag = z;
        this.owner = bVar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        com.google.android.gms.measurement.internal.b bVar = this.owner;
        MeasurementTarget target = this.target;
        bVar.l0(target);
        // The owner receives the target through l0 first, then receives the target with the stored
        // timestamp and flag through b0, always in that order.
        bVar.b0(target, this.timestamp, this.flag);
    }
}
