/*
 * Measures how far a pointer turned around a fixed origin, from the angle of its previous position
 * to the angle of its current one. The difference is wrapped by AngleMath.FULL_TURN, and a result
 * within 1e-4 of the full turn counts as no rotation.
 */
package unnamed;

public final class PointAngle {

    public final float originX;
    public final float originY;

    public PointAngle(float originX, float originY) {
        this.originX = originX;
        this.originY = originY;
    }

    public final float computeAngleDelta(TouchPointer pointer) {
        float currentAngle = AngleMath.angle(pointer.currentX() - originX, pointer.currentY() - originY);
        float previousAngle = AngleMath.angle(pointer.previous[0] - originX, pointer.previous[1] - originY);
        float delta = AngleMath.wrap(currentAngle - previousAngle, (float) AngleMath.FULL_TURN);

        if (delta > (float) AngleMath.FULL_TURN - 1.0e-4f) {
            return 0F;
        }

        return delta;
    }
}
