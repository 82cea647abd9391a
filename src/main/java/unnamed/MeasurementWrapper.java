/*
 * Binds the base measurement delegate to the analytics source interface.
 */
package unnamed;

public final class MeasurementWrapper extends BaseMeasurementDelegate implements AnalyticsSource {
    public MeasurementWrapper(com.google.android.gms.internal.measurement.d d) {
        super(d);
    }
}
