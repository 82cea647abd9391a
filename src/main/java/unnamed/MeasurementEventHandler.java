/*
 * Forwards session start, end, pause and resume calls to a measurement delegate, each after
 * checkInitialized and a cast to u0, so any other delegate type throws ClassCastException. The
 * no-argument constructor always throws, so usable instances come from the delegate constructor.
 */
package unnamed;

public final class MeasurementEventHandler extends BaseMeasurementDelegate implements AnalyticsSource {
    public MeasurementEventHandler() {
        super(null);
        if (true) {
            throw null;
        }
    }

    public final void startSession() {
        checkInitialized();
        ((com.google.android.gms.internal.measurement.u0) delegate).H();
    }

    public final void endSession() {
        checkInitialized();
        ((com.google.android.gms.internal.measurement.u0) delegate).J();
    }

    public final void pauseSession() {
        checkInitialized();
        ((com.google.android.gms.internal.measurement.u0) delegate).L();
    }

    public final void resumeSession() {
        checkInitialized();
        ((com.google.android.gms.internal.measurement.u0) delegate).N();
    }

	/**
	 * Stores the delegate through the base constructor.
	 */
	public MeasurementEventHandler(com.google.android.gms.internal.measurement.d delegate) {
		super(delegate);
	}
}
