/*
 * Thin subclass that hands a measurement object to its base delegate and marks itself as an
 * analytics source.
 */
package unnamed;

public final class AnalyticsMeasurementTask extends BaseMeasurementDelegate implements AnalyticsSource {
    public AnalyticsMeasurementTask(com.google.android.gms.internal.measurement.d measurement) {
        super(measurement);
    }

    public AnalyticsMeasurementTask() {
        super(null);
        throw null;
    }
}
