/*
 * Immutable value for one rotary scroll input: vertical and horizontal scroll in pixels, the
 * event's uptime and the device id, with field-wise equality, a hash built from the same fields
 * and a readable text form.
 */
package unnamed;

public final class RotaryScrollEvent {
    public final int deviceId;
    public final float horizontalScrollPixels;
    public final long uptimeMillis;
    public final float verticalScrollPixels;

    public RotaryScrollEvent(float verticalScrollPixels, float horizontalScrollPixels, long uptimeMillis, int deviceId) {
        this.verticalScrollPixels = verticalScrollPixels;
        this.horizontalScrollPixels = horizontalScrollPixels;
        this.uptimeMillis = uptimeMillis;
        this.deviceId = deviceId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof RotaryScrollEvent) {
            RotaryScrollEvent rotaryScrollEvent = (RotaryScrollEvent) obj;
            // Pixel values are compared with ==, so an event with a NaN component is not equal
            // even to itself.
            if (rotaryScrollEvent.verticalScrollPixels == this.verticalScrollPixels && rotaryScrollEvent.horizontalScrollPixels == this.horizontalScrollPixels && rotaryScrollEvent.uptimeMillis == this.uptimeMillis && rotaryScrollEvent.deviceId == this.deviceId) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The vertical hash times 31 plus the horizontal hash is multiplied by 31 and combined
        // with the uptime through HashCodes.mixLong. The device id's hash is then added.
        int hash = Float.hashCode(this.verticalScrollPixels) * 31;
        int combined = HashCodes.mixLong((Float.hashCode(this.horizontalScrollPixels) + hash) * 31, 31, this.uptimeMillis);
        return Integer.hashCode(this.deviceId) + combined;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("RotaryScrollEvent(verticalScrollPixels=");
        builder.append(this.verticalScrollPixels);
        builder.append(",horizontalScrollPixels=");
        builder.append(this.horizontalScrollPixels);
        builder.append(",uptimeMillis=");
        builder.append(this.uptimeMillis);
        builder.append(",deviceId=");
        // Appends the device id and the closing parenthesis and returns the finished string.
        return StringFormatter.appendAndClose(builder, this.deviceId, ')');
    }
}
