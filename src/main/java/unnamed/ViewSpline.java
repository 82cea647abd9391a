/*
 * Provides curve-driven animators that each write one View property. A subclass turns a position
 * into a value with computeValue and applies it through a View setter such as setAlpha or
 * setRotation. CustomSpline instead builds a multi-value curve from constraint attributes and
 * writes every value back through the first attribute. ProgressSpline falls back to a reflective
 * setProgress call on views that are not MotionLayouts.
 */
package unnamed;

import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintAttribute;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ViewSpline extends KeyframeBase {
    /**
     * Implementations take the curve position and set the value it produces on child.
     */
    public abstract void applyToView(View child, float value);

    public static final class AlphaSpline extends ViewSpline {
        @Override
        public final void applyToView(View child, float value) {
            // The computed value goes straight to setAlpha, with no clamping here.
            child.setAlpha(this.computeValue(value));
        }
    }

    public static final class CustomSpline extends ViewSpline {
        /**
         * Keys are positions in hundredths; setup reads the value count from the entry at index 0,
         * so the map must not be empty.
         */
        public SparseArray<ConstraintAttribute> attributes;
        /**
         * Scratch buffer reused by setup for each attribute's values and by applyToView for each
         * curve result.
         */
        public float[] values;

        @Override
        public final void setPoint(int i, float v) {
            // Points come only from attributes, so the single-value setter is rejected.
            throw new RuntimeException("call of custom attribute setPoint");
        }

        @Override
        public final void setup(int strategy) {
            SparseArray<ConstraintAttribute> arr = this.attributes;
            int size = arr.size();
            int vs = arr.valueAt(0).numberOfInterpolatedValues();
            double[] variables = new double[size];
            this.values = new float[vs];
            double[][] points = new double[size][vs];
            for (int i = 0; i < size; i++) {
                int k = arr.keyAt(i);
                ConstraintAttribute attribute = arr.valueAt(i);
                // A key of 50 becomes the curve position 0.5.
                variables[i] = (double) k * 0.01;
                attribute.getValuesToInterpolate(this.values);
                for (int j2 = 0; j2 < this.values.length; j2++) {
                    // The copy is needed because values is overwritten for the next attribute.
                    points[i][j2] = this.values[j2];
                }
            }
            this.curve = Curve.create(strategy, variables, points);
        }

        @Override
        public final void applyToView(View child, float value) {
            this.curve.getPositionFloat(value, this.values);
            // The first attribute serves as the template that writes the interpolated values onto
            // child.
            SplineHelper.setInterpolatedValue(this.attributes.valueAt(0), child, this.values);
        }

        // Always throws.
        public CustomSpline() {
            throw null;
        }

        /**
         * Leaves attributes null, so it must be assigned before setup or applyToView.
         */
        public CustomSpline(int unused) {
        }
    }

    public static final class ElevationSpline extends ViewSpline {
        @Override
        public final void applyToView(View child, float value) {
            child.setElevation(this.computeValue(value));
        }
    }

    public static final class NoOpSpline extends ViewSpline {
        /**
         * Ignores the value, so a spline of this type changes nothing on the view.
         */
        @Override
        public final void applyToView(View view, float value) {
        }
    }

    public static final class PivotXSpline extends ViewSpline {
        @Override
        public final void applyToView(View child, float value) {
            child.setPivotX(this.computeValue(value));
        }
    }

    public static final class PivotYSpline extends ViewSpline {
        @Override
        public final void applyToView(View child, float value) {
            child.setPivotY(this.computeValue(value));
        }
    }

    public static final class ProgressSpline extends ViewSpline {
        /**
         * Set once a view lacks a public setProgress(float); after that, calls on views that are
         * not MotionLayouts do nothing.
         */
        public boolean useFallback;

        @Override
        public final void applyToView(View view, float value) {
            if (view instanceof MotionLayout) {
                ((MotionLayout) view).setProgress(this.computeValue(value));
                return;
            }
            if (!useFallback) {
                Method classMethod = null;
                try {
                    // The method is looked up again on every call for as long as it keeps being
                    // found; getMethod sees only public methods.
                    classMethod = view.getClass().getMethod("setProgress", Float.TYPE);
                } catch (NoSuchMethodException e) {
                    useFallback = true;
                }
                if (classMethod != null) {
                    try {
                        // computeValue's float is boxed for invoke. Access errors and exceptions
                        // thrown inside setProgress are logged rather than rethrown, and the
                        // lookup is tried again on the next call.
                        classMethod.invoke(view, computeValue(value));
                    } catch (IllegalAccessException | InvocationTargetException e) {
                        Log.e("ViewSpline", "unable to setProgress", e);
                    }
                }
            }
        }
    }

    public static final class RotationSpline extends ViewSpline {
        @Override
        public final void applyToView(View child, float value) {
            child.setRotation(this.computeValue(value));
        }
    }

    public static final class RotationXSpline extends ViewSpline {
        @Override
        public final void applyToView(View child, float value) {
            child.setRotationX(this.computeValue(value));
        }
    }

    public static final class RotationYSpline extends ViewSpline {
        @Override
        public final void applyToView(View child, float value) {
            child.setRotationY(this.computeValue(value));
        }
    }

    public static final class ScaleXSpline extends ViewSpline {
        @Override
        public final void applyToView(View child, float value) {
            child.setScaleX(this.computeValue(value));
        }
    }

    public static final class ScaleYSpline extends ViewSpline {
        @Override
        public final void applyToView(View child, float value) {
            child.setScaleY(this.computeValue(value));
        }
    }

    public static final class TranslationXSpline extends ViewSpline {
        @Override
        public final void applyToView(View child, float value) {
            child.setTranslationX(this.computeValue(value));
        }
    }

    public static final class TranslationYSpline extends ViewSpline {
        @Override
        public final void applyToView(View child, float value) {
            child.setTranslationY(this.computeValue(value));
        }
    }

    public static final class TranslationZSpline extends ViewSpline {
        @Override
        public final void applyToView(View child, float value) {
            child.setTranslationZ(this.computeValue(value));
        }
    }
}
