/*
 * Animator TypeEvaluator whose behaviour is fixed by the type given at construction. It may write
 * its result into one cached object, so a value returned by evaluate can be overwritten by the
 * next call, and callers that keep a result across frames must copy it.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

// Type 0 interpolates float arrays into a shared buffer, any other type interpolates Rects
public final class MixedTypeEvaluator implements TypeEvaluator {

    public final int type;
    /**
     * Reused output: for type 0 a float[] whose length sets how many entries are computed; for
     * Rects it is updated in place when non-null. Nothing in this class assigns it.
     */
    public Object cache;

    public MixedTypeEvaluator(int type) {
        this.type = type;
    }

    @Override
    public final Object evaluate(float f, Object obj, Object obj2) {
        switch (this.type) {
            case 0: {
                float[] fArr = (float[]) obj;
                float[] fArr2 = (float[]) obj2;
                float[] fArr3 = (float[]) this.cache;
                // The loop runs over the cache's length, so both input arrays must be at least
                // that long.
                for (int i = 0; i < fArr3.length; i++) {
                    float f2 = fArr[i];
                    fArr3[i] = Interpolation.lerp(fArr2[i], f2, f, f2);
                }
                return fArr3;
            }
            default: {
                Rect rect = (Rect) obj;
                Rect rect2 = (Rect) obj2;
                float f2 = f;
                int i = rect.left;
                // Each edge moves fraction f of the way from start to end, truncated toward zero.
                // For example, left 10 to 30 at f = 0.25 gives 10 + (int) 5.0 = 15, and at f =
                // 0.33 gives 10 + (int) 6.6 = 16.
                int i2 = i + (int) ((rect2.left - i) * f2);
                int i3 = rect.top;
                int i4 = i3 + (int) (f2 * (rect2.top - i3));
                int i5 = rect.right;
                int i6 = i5 + (int) (f2 * (rect2.right - i5));
                int i7 = rect.bottom;
                int i8 = i7 + ((int) (f2 * (rect2.bottom - i7)));
                Rect rect3 = (Rect) this.cache;
                // Without a cached Rect, each call allocates a new one.
                if (rect3 == null) {
                    return new Rect(i2, i4, i6, i8);
                }
                rect3.set(i2, i4, i6, i8);
                return rect3;
            }
        }
    }
}
