/*
 * Spinner drawable of twelve spokes whose whole pattern turns in 30 degree jumps. A repeating
 * ValueAnimator feeds onAnimationUpdate, which stores the rotation in angle and invalidates. draw
 * then rotates the cached spoke path around the center once for each spoke.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.drawable.Animatable;

public final class MaterialProgressDrawable extends e33 implements Animatable, ValueAnimator.AnimatorUpdateListener {
    public final ValueAnimator animator;
    public int angle = 0;
    public int lastHeight = 0;
    public int lastWidth = 0;
    public final Path path = new Path();

    public MaterialProgressDrawable() {
        // Counts from 30 to 3600 over 10 s with linear timing and restarts forever, so each cycle
        // steps through about ten turns.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(new int[]{30, 3600});
        this.animator = valueAnimator;
        valueAnimator.setDuration(10000L);
        valueAnimator.setInterpolator(null);
        valueAnimator.setRepeatCount(-1);
        valueAnimator.setRepeatMode(1);
    }

    @Override
    public final void draw(Canvas canvas) {
        int width = getBounds().width();
        int height = getBounds().height();
        float f = (float) width;
        // The thickness unit is width/22, at least 1 px. For width 44, max is 2: the bar runs from
        // x 34 to 42 at mid-height, 4 px tall, with radius-2 circles centered on both ends.
        float max = Math.max(1.0f, f / 22.0f);
        int i = this.lastWidth;
        Path spokePath = this.path;
        // Rebuild the single spoke shape only when the bounds change.
        if (!(i == width && this.lastHeight == height)) {
            spokePath.reset();
            float f2 = (float) height;
            spokePath.addCircle(f - max, f2 / 2.0f, max, Path.Direction.CW);
            spokePath.addRect(f - (max * 5.0f), (f2 / 2.0f) - max, f - max, (f2 / 2.0f) + max, Path.Direction.CW);
            spokePath.addCircle(f - (5.0f * max), f2 / 2.0f, max, Path.Direction.CW);
            this.lastWidth = width;
            this.lastHeight = height;
        }
        canvas.save();
        canvas.rotate((float) this.angle, f / 2.0f, ((float) height) / 2.0f);
        // Twelve spokes around the center, each one more opaque than the last.
        for (int i2 = 0; i2 < 12; i2++) {
            // Alpha rises by 17 per spoke from 85; the last two spokes both get 255, because 15*17
            // reaches the cap and 16*17 passes it.
            this.c.setAlpha(Math.min(255, (i2 + 5) * 17));
            // Rotating before drawing puts the first spoke 30 degrees past angle, and twelve steps
            // complete the circle.
            canvas.rotate(30.0f, f / 2.0f, ((float) height) / 2.0f);
            canvas.drawPath(spokePath, this.c);
        }
        canvas.restore();
    }

    @Override
    public final boolean isRunning() {
        return this.animator.isRunning();
    }

    // Snaps the rotation to whole 30 degree steps.
    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Integer division snaps the value, so 95 becomes 90.
        this.angle = ((Integer) valueAnimator.getAnimatedValue()).intValue() / 30 * 30;
        invalidateSelf();
    }

    @Override
    public final void start() {
        ValueAnimator valueAnimator = this.animator;
        if (!valueAnimator.isRunning()) {
            // The listener is added only on start, and stop removes all listeners, so a stop
            // followed by a start leaves one listener attached.
            valueAnimator.addUpdateListener(this);
            valueAnimator.start();
        }
    }

    @Override
    public final void stop() {
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator.isRunning()) {
            valueAnimator.removeAllListeners();
            valueAnimator.removeAllUpdateListeners();
            valueAnimator.cancel();
        }
    }
}
