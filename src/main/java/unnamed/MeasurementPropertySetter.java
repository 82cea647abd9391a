/*
 * Holds an origin, name, value and timestamp so that a later run() can hand them to the
 * measurement service on whichever thread executes this task.
 */
package unnamed;

public final class MeasurementPropertySetter implements Runnable {

  public final String origin;
  public final String name;
  public final Object value;
  public final long timestamp;
  public final com.google.android.gms.measurement.internal.b measurementService;

  public MeasurementPropertySetter(
      com.google.android.gms.measurement.internal.b service, String origin, String name, Object value, long timestamp) {
    this.origin = origin;
    this.name = name;
    this.value = value;
    this.timestamp = timestamp;
    this.measurementService = service;
  }

  @Override
  public final void run() {
    com.google.android.gms.measurement.internal.b measurementService = this.measurementService;
    String origin = this.origin;
    String name = this.name;
    Object value = this.value;
    long timestamp = this.timestamp;

    // The service method takes the arguments in a different order from the constructor: timestamp,
    // value, origin, name.
    measurementService.W(timestamp, value, origin, name);
  }
}
