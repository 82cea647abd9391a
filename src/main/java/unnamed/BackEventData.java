/*
 * Immutable value holding a progress value, a touch point, an edge code and a frame time, with
 * equality over all five fields, a hash built from the same fields and a string form labelled
 * NavigationEvent.
 */
package unnamed;

public final class BackEventData {
    public final float progress;
    public final float touchX;
    public final float touchY;
    public final long frameTimeMillis;
    public final int swipeEdge;

    /**
     * The parameter order is progress, touchX, touchY, swipeEdge, frameTimeMillis, so swipeEdge
     * comes before the time even though the fields list them the other way round.
     */
    public BackEventData(float progress, float touchX, float touchY, int swipeEdge, long frameTimeMillis) {
        this.swipeEdge = swipeEdge;
        this.progress = progress;
        this.touchX = touchX;
        this.touchY = touchY;
        this.frameTimeMillis = frameTimeMillis;
    }

    public BackEventData() {
        // Sets every float and the time to zero and swipeEdge to 2.
        this(0.0F, 0.0F, 0.0F, 2, 0L);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // Compares exact classes rather than using instanceof, so a subclass never matches; a
            // null argument gives a null class and returns false instead of throwing.
            Class otherClass = other != null ? other.getClass() : null;
            if (BackEventData.class != otherClass) {
                return false;
            } else if (!(this.touchX == ((BackEventData) other).touchX)) {
                return false;
            } else if (!(this.touchY == ((BackEventData) other).touchY)) {
                return false;
            } else if (!(this.progress == ((BackEventData) other).progress)) {
                return false;
            } else if (this.swipeEdge != ((BackEventData) other).swipeEdge) {
                return false;
            } else {
                return this.frameTimeMillis == ((BackEventData) other).frameTimeMillis;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(this.touchX);
        result = 31 * result + Float.hashCode(this.touchY);
        result = 31 * result + Float.hashCode(this.progress);
        // swipeEdge is folded in through HashUtils.combine, with the running hash already
        // multiplied by 31; the hash of the time is then added in the last step rather than
        // multiplied in.
        result = HashUtils.combine(this.swipeEdge, result * 31, 31);
        return Long.hashCode(this.frameTimeMillis) + result;
    }

    @Override
    public String toString() {
        return "NavigationEvent(touchX=" + this.touchX + ", touchY=" + this.touchY +
                ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge +
                ", frameTimeMillis=" + this.frameTimeMillis + ')';
    }
}
