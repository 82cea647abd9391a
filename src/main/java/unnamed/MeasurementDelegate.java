package unnamed;

public final class MeasurementDelegate extends BaseMeasurementDelegate implements AnalyticsSource {

    // not meant to be used: always fails with a NullPointerException
    public MeasurementDelegate() {
        super(null);
        throw null;
    }

    /**
     * Only this constructor gives a usable instance, and its argument goes straight to the base
     * class.
     */
    public MeasurementDelegate(com.google.android.gms.internal.measurement.d measurement) { super(measurement); }
}
