/*
 * Draws a layer by handing drawing, bounds and key-path resolution to one ContentGroup that starts
 * with no contents. Optional drop-shadow settings produce a DropShadowContent. It builds the
 * shadow passed to the contents and takes value callbacks for the shadow's color, opacity, angle,
 * distance and radius.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.Layer;

import java.util.ArrayList;
import java.util.Collections;

public final class ContainerLayer extends com.airbnb.lottie.model.layer.a {

    /**
     * Parent consulted by n() when this layer has no TaggedAdapter of its own.
     */
    public final com.airbnb.lottie.model.layer.b parentLayer;

    public final ContentGroup contentGroup;

    /**
     * Null when no drop-shadow settings exist; every shadow branch below checks for that.
     */
    public DropShadowContent transform;


    public ContainerLayer(LottieDrawable lottieDrawable, Layer b, com.airbnb.lottie.model.layer.b parent,
                   LottieComposition composition) {
        super(lottieDrawable, b);
        this.parentLayer = parent;
        ContainerGroup containerGroup =
                new ContainerGroup(
                        "__container", b.a, false);
        contentGroup = new ContentGroup(lottieDrawable, this, containerGroup, composition);
        // Both lists are empty, so the group starts with no contents of its own.
        contentGroup.setContents(Collections.EMPTY_LIST, Collections.EMPTY_LIST);
        DropShadowSettings dropShadowSettings = p.x;
        if (dropShadowSettings != null) {
            transform = new DropShadowContent(this, this, dropShadowSettings);
        }
    }

    @Override
    public final void f(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.f(outBounds, parentMatrix, applyParents);
        contentGroup.getBounds(outBounds, n, applyParents);
    }

    @Override
    public final void g(IndexedTuple callback, Object property) {
        super.g(callback, property);
        PointF point = LottieProperty.a;
        Integer colorProperty = 5;
        final DropShadowContent transform = this.transform;
        // Property keys are matched by reference identity, and each match forwards the callback to
        // exactly one shadow animation. With no shadow, every branch is skipped and only the
        // superclass sees the callback.
        if (property == colorProperty && transform != null) {
            transform.colorAnimation.setValueCallback(callback);
        } else if (property == LottieProperty.E && transform != null) {
            transform.setOpacityCallback(callback);
        } else if (property == LottieProperty.F && transform != null) {
            transform.angleAnimation.setValueCallback(callback);
        } else if (property == LottieProperty.G && transform != null) {
            transform.distanceAnimation.setValueCallback(callback);
        } else if (property == LottieProperty.H && transform != null) {
            transform.radiusAnimation.setValueCallback(callback);
        }
    }

    @Override
    public final void m(Canvas canvas, Matrix parentMatrix, int parentAlpha, com.airbnb.lottie.utils.a parentShadow) {
        com.airbnb.lottie.utils.a dropShadow = parentShadow;
        if (transform != null) {
            // A shadow on this layer replaces the one passed down; otherwise the parent's shadow
            // reaches the contents unchanged.
            dropShadow = transform.createShadow(parentMatrix, parentAlpha);
        }
        contentGroup.draw(canvas, parentMatrix, parentAlpha, dropShadow);
    }

    @Override
    public final TaggedAdapter n() {
        TaggedAdapter layerEffect = p.w;
        if (layerEffect != null) {
            return layerEffect;
        }
        // Falls back to the parent's value, so the parent layer must be non-null whenever this
        // layer has none.
        return parentLayer.p.w;
    }

    @Override
    public final void r(KeyPath
                                                keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
        contentGroup.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath);
    }

}
