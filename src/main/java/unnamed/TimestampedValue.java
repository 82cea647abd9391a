/*
 * Immutable value that holds a timestamp, an enabled flag and a label.
 */
package unnamed;

public final class TimestampedValue {

    public final String label;
    public final boolean enabled;
    public final long timestamp;

    /**
     * Arguments come in the order timestamp, enabled, label.
     */
    public TimestampedValue(long timestamp, boolean enabled, String label) {
        this.label = label;
        this.enabled = enabled;
        this.timestamp = timestamp;
    }
}
