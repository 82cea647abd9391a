/*
 * Declares one accessor, getEventLogger, that implementing classes provide.
 */
package unnamed;

public interface AnalyticsSource {
    com.google.android.gms.internal.measurement.d getEventLogger();
}
