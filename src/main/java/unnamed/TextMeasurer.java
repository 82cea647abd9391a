/*
 * Measures the width and ascent of a string using a paint styled by a TextStyle, and caches the
 * result until a style or typeface change marks it stale. An owner registered through
 * StateCallback is held weakly, is invalidated on each change and supplies the drawable state that
 * styling reads. The anonymous writer is handed to the style so that later typeface or flag
 * reports also mark the measurement stale.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

public final class TextMeasurer {
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG.
     */
    public final TextPaint paint = new TextPaint(1);
    public final AbstractValueWriter typefaceCallback = new AbstractValueWriter(0) {
        @Override
        public final void setVisibilityFlag(int code) {
            TextMeasurer textMeasurer = TextMeasurer.this;
            textMeasurer.needsMeasure = true;
            StateCallback stateCallback = textMeasurer.callbackRef.get();
            if (stateCallback != null) {
                stateCallback.invalidate();
            }
        }

        @Override
        public final void applyTypeface(Typeface typeface, boolean immediate) {
            // A typeface delivered with immediate true neither marks the size stale nor
            // invalidates the owner; only the false case does.
            if (!immediate) {
                TextMeasurer textMeasurer = TextMeasurer.this;
                textMeasurer.needsMeasure = true;
                StateCallback stateCallback = textMeasurer.callbackRef.get();
                if (stateCallback != null) {
                    stateCallback.invalidate();
                }
            }
        }
    };
    public float textAscent;
    public float textWidth;
    public boolean needsMeasure;
    public WeakReference<StateCallback> callbackRef;
    public TextStyle style;

    public interface StateCallback {
        void invalidate();

        int[] getState();

        boolean onStateChange(int[] iArr);
    }

    public TextMeasurer(StateCallback stateCallback) {
        this.callbackRef = new WeakReference<>(null);
        this.needsMeasure = true;
        this.callbackRef = new WeakReference<>(stateCallback);
    }

    public final float measureTextWidth(String str) {
        // While needsMeasure is false, the stored width is returned without reading str.
        if (!this.needsMeasure) {
            return this.textWidth;
        }
        measure(str);
        return this.textWidth;
    }

    public final void measure(String str) {
        this.textWidth = str == null ? 0.0f : this.paint.measureText((CharSequence) str, 0, str.length());
        // Font metrics report ascent as a negative offset above the baseline, so abs turns it into
        // a positive height; a null string gives zero for both values.
        this.textAscent = str != null ? Math.abs(this.paint.getFontMetrics().ascent) : 0.0f;
        this.needsMeasure = false;
    }

    public final void updateStyle(TextStyle newStyle, Context context) {
        // Passing the same style object again does nothing; a null style clears the field and
        // notifies the owner but leaves the paint and needsMeasure unchanged.
        if (this.style != newStyle) {
            this.style = newStyle;
            WeakReference<StateCallback> weakReference = this.callbackRef;
            if (newStyle != null) {
                TextPaint textPaint = this.paint;
                AbstractValueWriter abstractValueWriter = this.typefaceCallback;
                newStyle.applyMeasureState(context, textPaint, abstractValueWriter);
                StateCallback stateCallback = weakReference.get();
                if (stateCallback != null) {
                    // The owner's drawable state is copied into the paint between the two apply
                    // calls, so the draw step sees it and the measure step does not.
                    textPaint.drawableState = stateCallback.getState();
                }
                newStyle.applyDrawState(context, textPaint, abstractValueWriter);
                this.needsMeasure = true;
            }
            StateCallback stateCallback2 = weakReference.get();
            if (stateCallback2 != null) {
                stateCallback2.invalidate();
                stateCallback2.onStateChange(stateCallback2.getState());
            }
        }
    }
}
