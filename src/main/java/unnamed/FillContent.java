/*
 * Fills the merged outline of sibling path contents in a Lottie layer with an animated color,
 * opacity, optional blur and optional color filter. The constructor builds keyframe animations
 * from the fill shape, registers each one with the layer through h and listens to them, so any
 * value change invalidates the drawable. setContents keeps the path contents it is given, and both
 * draw and getBounds rebuild one shared path object from them on every call. addValueCallback lets
 * callers override color, opacity, color filter or blur radius at run time.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import com.airbnb.lottie.AsyncUpdates;
import com.airbnb.lottie.LottieDrawable;

import java.util.ArrayList;
import java.util.List;

public final class FillContent implements Content, BaseKeyframeAnimation.AnimationListener, KeyPathElement {
   public final ColorKeyframeAnimation colorAnimation;
   public BaseKeyframeAnimation<Float, Float> blurAnimation;
   public final com.airbnb.lottie.model.layer.a layer;
   public ValueCallbackAnimation colorFilterAnimation;
   public final Path path;
   public final Paint2 paint;
   public final ArrayList contents;
   public final String contentName;
   public final LottieDrawable drawable;
   public final OpacityKeyframeAnimation opacityAnimation;
   /**
    * Blur radius from the last draw, so the mask filter is replaced only when the radius changes.
    */
   public float lastBlurRadius;
   /**
    * When true, draw paints nothing, while getBounds still computes bounds.
    */
   public final boolean hidden;

   public FillContent(LottieDrawable drawable, com.airbnb.lottie.model.layer.a layer, FillShape fillShape) {
      this.path = new Path();
      this.paint = new Paint2(1);
      this.contents = new ArrayList();
      this.layer = layer;
      this.contentName = fillShape.name;
      AnimatableColorValue color = fillShape.color;
      AnimatableIntegerValue opacity = fillShape.opacity;
      this.hidden = fillShape.hidden;
      this.drawable = drawable;
      // A blur animation exists only when the layer's n() is non-null; otherwise addValueCallback
      // can still add one later.
      if (layer.n() != null) {
         this.blurAnimation = ((AnimatableFloatValue)layer.n().blurriness).createAnimation();
         this.blurAnimation.addUpdateListener(this);
         layer.h(this.blurAnimation);
      }

      if (color == null) {
         this.colorAnimation = null;
         this.opacityAnimation = null;
      } else {
         // The fill type and the color and opacity animations are set up only when the shape has a
         // color.
         this.path.setFillType(fillShape.fillType);
         BaseKeyframeAnimation colorAnim = color.createAnimation();
         this.colorAnimation = (ColorKeyframeAnimation)colorAnim;
         colorAnim.addUpdateListener(this);
         layer.h(colorAnim);
         BaseKeyframeAnimation opacityAnimCast = opacity.createAnimation();
         this.opacityAnimation = (OpacityKeyframeAnimation)opacityAnimCast;
         opacityAnimCast.addUpdateListener(this);
         layer.h(opacityAnimCast);
      }

   }

   @Override
   public final void onValueChanged() {
      this.drawable.invalidateSelf();
   }

   @Override
   public final void setContents(List<DiffItem> contentsBefore, List<DiffItem> contentsAfter) {
      for(int i = 0; i < contentsAfter.size(); ++i) {
         DiffItem content = contentsAfter.get(i);
         // Only PathContent items from contentsAfter are kept, in order; items of other kinds are
         // skipped.
         if (content instanceof PathContent) {
            this.contents.add((PathContent)content);
         }
      }

   }

   @Override
   public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha, com.airbnb.lottie.utils.a shadowEffect) {
      if (!this.hidden) {
         AsyncUpdates asyncUpdates = LottieConfigHolder.defaultAsyncUpdates;
         ColorKeyframeAnimation colorAnimation = this.colorAnimation;
         int animatedColor = colorAnimation.getIntValue(colorAnimation.getCurrentKeyframe(), colorAnimation.getInterpolatedProgress());
         int intColor = animatedColor;
         // Opacity is a 0 to 100 percent value, scaled here to a 0 to 1 factor.
         float opacityPercent = (float)(Integer)this.opacityAnimation.getValue();
         opacityPercent /= 100.0F;
         float alphaFloat = (float)parentAlpha;
         float finalAlpha = alphaFloat * opacityPercent;
         // Keeps the RGB bits and replaces alpha with parentAlpha times opacity: parentAlpha 255
         // and opacity 50 give 127.5, which is truncated to 127 and passed through clampAlpha
         // before it is shifted into the top byte.
         int finalColor = intColor & 16777215 | (int)DrawingUtils.clampAlpha((int)finalAlpha) << 24;
         this.paint.setColor(finalColor);
         ValueCallbackAnimation assignmentColorFilter = this.colorFilterAnimation;
         if (assignmentColorFilter != null) {
             this.paint.setColorFilter((ColorFilter)assignmentColorFilter.getValue());
         }

         if (this.blurAnimation != null) {
            float animValue = (Float)this.blurAnimation.getValue();
            // A zero radius removes the mask filter, while an unchanged nonzero radius keeps the
            // current one.
            if (animValue == 0.0F) {
               this.paint.setMaskFilter(null);
            } else if (animValue != this.lastBlurRadius) {
               // The layer caches one filter in B together with its radius in A, so fills on the
               // same layer with the same radius reuse it; a new filter uses half the animated
               // value, so 10 gives 5.
               BlurMaskFilter blurMaskFilter = this.layer.A == animValue ? this.layer.B : (this.layer.B = new BlurMaskFilter(animValue / 2.0F, BlurMaskFilter.Blur.NORMAL));
               this.layer.A = animValue;
               this.paint.setMaskFilter(blurMaskFilter);
            }

            this.lastBlurRadius = animValue;
         }

         if (shadowEffect != null) {
            // The shadow gets the fill's own opacity on a 0 to 255 scale without parentAlpha, so
            // 0.5 gives 127.
            shadowEffect.a((int)(opacityPercent * 255.0F), this.paint);
         } else {
            this.paint.clearShadowLayer();
         }

         // The path is reset before each child path is re-added through parentMatrix, so paths
         // from earlier draws do not pile up.
         this.path.reset();

         for(int i = 0; i < this.contents.size(); ++i) {
            this.path.addPath(((PathContent)this.contents.get(i)).getPath(), parentMatrix);
         }

         canvas.drawPath(this.path, this.paint);
         AsyncUpdates asyncUpdatesAfterDraw = LottieConfigHolder.defaultAsyncUpdates;
      }
   }

   @Override
   public final void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
      DrawingUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
   }

   @Override
   public final void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
      this.path.reset();

      for(int i = 0; i < this.contents.size(); ++i) {
         this.path.addPath(((PathContent)this.contents.get(i)).getPath(), parentMatrix);
      }

      this.path.computeBounds(outBounds, false);
      // Adds one unit on every side of the computed bounds, so left 10 becomes 9 and right 50
      // becomes 51.
      float padding = 1.0F;
      outBounds.set(outBounds.left - padding, outBounds.top - padding, outBounds.right + padding, outBounds.bottom + padding);
   }

   @Override
   public final void addValueCallback(IntValueBox callback, Object property) {
      PointF point = AnimationProperty.POINT;
      // The identity comparison works because Integer.valueOf caches small values, so an autoboxed
      // 1 or 4 is the same object as the key.
      if (property == Integer.valueOf(1)) {
         this.colorAnimation.setValueCallback(callback);
      } else if (property == Integer.valueOf(4)) {
         this.opacityAnimation.setValueCallback(callback);
      } else if (property == AnimationProperty.COLOR_FILTER) {
         // The old color filter animation is removed from the layer before the new one is added,
         // so the layer holds only one.
         if (this.colorFilterAnimation != null) {
            this.layer.q(this.colorFilterAnimation);
         }

         this.colorFilterAnimation = new ValueCallbackAnimation(callback, null);
         this.colorFilterAnimation.addUpdateListener(this);
         this.layer.h(this.colorFilterAnimation);
      } else if (property == AnimationProperty.BLUR_RADIUS) {
         // An existing blur animation just gets the callback; otherwise a callback-driven one is
         // created and registered like the others.
         if (this.blurAnimation != null) {
            this.blurAnimation.setValueCallback(callback);
         } else {
            this.blurAnimation = new ValueCallbackAnimation<>(callback, null);
            this.blurAnimation.addUpdateListener(this);
            this.layer.h(this.blurAnimation);
         }
      }

   }

   @Override
   public final String getName() {
      return this.contentName;
   }
}
