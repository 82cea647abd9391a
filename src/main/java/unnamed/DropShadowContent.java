/*
 * Builds a drop shadow for a Lottie layer from five animated properties: color, opacity,
 * direction, distance and radius. The constructor creates each animation from a DropShadowSpec,
 * registers this object as its listener and passes it to contentLayer.h. Any update then calls
 * shadowLayer.a. createShadow reads the current values, turns direction and distance into x and y
 * offsets and scales opacity by the caller's alpha. It fills a new shadow object, then hands it
 * the parent matrix and the inverse of the content layer's matrix through its c method.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Matrix;

public final class DropShadowContent implements AnimationChannel.Listener {
    /**
     * Created on the first createShadow call and reused after that as the target of invert.
     */
    public Matrix matrix;
    public final com.airbnb.lottie.model.layer.a shadowLayer;
    public final com.airbnb.lottie.model.layer.a contentLayer;
    public final ColorAnimation colorAnimation;
    public final FloatAnimation opacityAnimation;
    public final FloatAnimation angleAnimation;
    public final FloatAnimation distanceAnimation;
    public final FloatAnimation radiusAnimation;

    public DropShadowContent(com.airbnb.lottie.model.layer.a shadowLayer, com.airbnb.lottie.model.layer.a contentLayer,
            DropShadowSpec spec) {
        this.shadowLayer = shadowLayer;
        this.contentLayer = contentLayer;
        AnimationChannel color = ((ColorSource) spec.color).createAnimation();
        colorAnimation = (ColorAnimation) color;
        color.addListener(this);
        contentLayer.h(color);
        opacityAnimation = ((FloatSource) spec.opacity).createAnimation();
        opacityAnimation.addListener(this);
        contentLayer.h(opacityAnimation);
        angleAnimation = ((FloatSource) spec.direction).createAnimation();
        angleAnimation.addListener(this);
        contentLayer.h(angleAnimation);
        distanceAnimation = ((FloatSource) spec.distance).createAnimation();
        distanceAnimation.addListener(this);
        contentLayer.h(distanceAnimation);
        radiusAnimation = ((FloatSource) spec.radius).createAnimation();
        radiusAnimation.addListener(this);
        contentLayer.h(radiusAnimation);
    }

    @Override
    public final void onUpdate() {
        shadowLayer.a();
    }

    public final com.airbnb.lottie.utils.a createShadow(Matrix parentMatrix, int alpha) {
        // Converts degrees to radians; 0.017453292 is pi over 180.
        float angle = angleAnimation.floatValue() * 0.017453292F;
        float distance = (Float) distanceAnimation.value();
        double radians = angle;
        float offsetX = (float) Math.sin(radians) * distance;
        // Adding pi flips the cosine. So 0 degrees gives the offset (0, -distance) and 90 degrees
        // gives (distance, 0), up to float rounding.
        float offsetY = (float) Math.cos(radians + 3.141592653589793) * distance;
        float radius = (Float) radiusAnimation.value();
        int color = (Integer) colorAnimation.value();
        // Opacity is scaled by alpha / 255. For example, opacity 200 with alpha 51 gives
        // round(40.0) = 40 as the shadow's alpha.
        int argb = Color.argb(Math.round(((Float) opacityAnimation.value()).floatValue() * alpha / 255.0F),
                Color.red(color), Color.green(color), Color.blue(color));
        com.airbnb.lottie.utils.a shadow = new com.airbnb.lottie.utils.a();
        shadow.a = radius * 0.33F;
        shadow.b = offsetX;
        shadow.c = offsetY;
        shadow.d = argb;
        shadow.e = null;
        shadow.c(parentMatrix);
        if (matrix == null) {
            matrix = new Matrix();
        }
        // invert overwrites matrix on each call, so the reused instance carries nothing over from
        // earlier calls.
        contentLayer.w.e().invert(matrix);
        shadow.c(matrix);
        return shadow;
    }

    public final void setOpacityCallback(FrameValueCallback callback) {
        // The wrapper makes the opacity animation see the caller's values times 2.55, so 50
        // becomes 127.5 and 100 becomes 255.
        OpacityCallback scaled = new OpacityCallback(callback);
        opacityAnimation.setCallback(scaled);
    }

    // Multiplies the source's value by 2.55
    public static final class OpacityCallback extends FrameValueCallback {
        public final FrameValueCallback source;

        public OpacityCallback(FrameValueCallback source) {
            super(10);
            this.source = source;
        }

        @Override
        public final Object valueFor(FrameInfo frameInfo) {
            // Reads the wrapped callback's value field instead of calling it and ignores
            // frameInfo. A null value yields null.
            Float value = (Float) (Object) (CallbackValue) source.value;
            if (value == null) {
                return null;
            }
            return value * 2.55F;
        }
    }
}
