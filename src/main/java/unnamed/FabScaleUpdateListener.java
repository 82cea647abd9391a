/*
 * Drives a floating action button animation frame by frame. Each update takes the animator's value
 * as progress and moves the button's alpha and scale from their start values toward their end
 * values. The interpolated shadow scale is stored in fab.p and passed to fab.a together with the
 * same Matrix instance each frame. That matrix is then set as the button's image matrix.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Matrix;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final float endAlpha;
    public final float endShadowScale;
    public final float endScaleX;
    public final com.google.android.material.floatingactionbutton.g fab;
    public final Matrix matrix;
    public final float startAlpha;
    public final float startScaleX;
    public final float startScaleY;
    public final float startShadowScale;

    public FabScaleUpdateListener(com.google.android.material.floatingactionbutton.g fab, float startAlpha, float endAlpha, float startScaleX, float endScaleX, float startScaleY, float startShadowScale, float endShadowScale, Matrix matrix) {
        this.fab = fab;
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
        this.startScaleX = startScaleX;
        this.endScaleX = endScaleX;
        this.startScaleY = startScaleY;
        this.startShadowScale = startShadowScale;
        this.endShadowScale = endShadowScale;
        this.matrix = matrix;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values; any other value type throws ClassCastException
        // here.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        FloatingActionButton floatingActionButton = this.fab.v;
        // Alpha goes through lerpBetween with the bounds 0 and 0.2, while the scales use plain
        // lerp over the whole progress.
        floatingActionButton.setAlpha(EasingInterpolators.lerpBetween(this.startAlpha, this.endAlpha, 0.0f, 0.2f, floatValue));
        floatingActionButton.setScaleX(EasingInterpolators.lerp(this.startScaleX, this.endScaleX, floatValue));
        floatingActionButton.setScaleY(EasingInterpolators.lerp(this.startScaleY, this.endScaleX, floatValue));
        this.fab.p = EasingInterpolators.lerp(this.startShadowScale, this.endShadowScale, floatValue);
        float scale = EasingInterpolators.lerp(this.startShadowScale, this.endShadowScale, floatValue);
        Matrix matrix2 = this.matrix;
        this.fab.a(scale, matrix2);
        floatingActionButton.setImageMatrix(matrix2);
    }
}
