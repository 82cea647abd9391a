/*
 * Wraps a measurement delegate as an AnalyticsSource whose event name is read from that delegate.
 */
package unnamed;

public final class MeasurementEntry extends BaseMeasurementDelegate implements AnalyticsSource {
   public MeasurementEntry() {
      super(null);
      // throw null raises NullPointerException, so this constructor can never produce an instance.
      throw null;
   }

   public MeasurementEntry(com.google.android.gms.internal.measurement.d delegate) {
      super(delegate);
   }

   public final String getEventName() {
      // The delegate must be of type z here, or the cast throws ClassCastException.
      return ((com.google.android.gms.internal.measurement.z)this.delegate).w();
   }
}
