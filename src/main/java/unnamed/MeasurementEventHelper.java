/*
 * Measurement delegate whose setAppInstanceId first readies the underlying builder for writing,
 * then passes the id to it.
 */
package unnamed;

public final class MeasurementEventHelper extends BaseMeasurementDelegate implements AnalyticsSource {
    // Not meant to be used; always throws.
    public MeasurementEventHelper() {
        super(null);
        throw null;
    }

    public MeasurementEventHelper(com.google.android.gms.internal.measurement.d dVar) {
        super(dVar);
    }

    public final void setAppInstanceId(String str) {
        prepareForWrite();
        ((com.google.android.gms.internal.measurement.i1) this.builder).E(str);
    }
}
