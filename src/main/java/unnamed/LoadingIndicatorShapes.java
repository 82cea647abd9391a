/*
 * Holds seven indicator shapes, each normalized into the square from -1 to 1, and one morph for
 * each neighbouring pair, with the last shape wrapping back to the first. Both arrays are static
 * and built once, when the class loads, so all instances share them. An instance keeps only its
 * spec and a reusable Path and Matrix.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import com.google.android.material.loadingindicator.LoadingIndicatorSpec;

public final class LoadingIndicatorShapes {
    /**
     * All seven shapes are normalized into the same bounds, so the morphs between them work in a
     * shared coordinate space.
     */
    public static final ShapePolygon[] shapes;
    public final LoadingIndicatorSpec spec;
    public final Path path = new Path();
    public final Matrix matrix = new Matrix();

    // Each morph goes from one shape to the next, wrapping around to the first
    public static final SegmentedMorph[] morphs = new SegmentedMorph[7];

    public static final class ShapeFrame {
        public float endScale;
        public int index;
        public float startScale;
    }

    static {
        ShapePolygon[] polygons = {IndicatorShapes.normalized(IndicatorShapes.FIRST, new RectF(-1.0f, -1.0f, 1.0f, 1.0f)), IndicatorShapes.normalized(IndicatorShapes.SECOND, new RectF(-1.0f, -1.0f, 1.0f, 1.0f)), IndicatorShapes.normalized(IndicatorShapes.THIRD, new RectF(-1.0f, -1.0f, 1.0f, 1.0f)), IndicatorShapes.normalized(IndicatorShapes.FOURTH, new RectF(-1.0f, -1.0f, 1.0f, 1.0f)), IndicatorShapes.normalized(IndicatorShapes.FIFTH, new RectF(-1.0f, -1.0f, 1.0f, 1.0f)), IndicatorShapes.normalized(IndicatorShapes.SIXTH, new RectF(-1.0f, -1.0f, 1.0f, 1.0f)), IndicatorShapes.normalized(IndicatorShapes.SEVENTH, new RectF(-1.0f, -1.0f, 1.0f, 1.0f))};
        shapes = polygons;
        int index = 0;
        while (true) {
            ShapePolygon[] allShapes = shapes;
            if (index >= allShapes.length) {
                break;
            }
            int next = index + 1;
            // next % length wraps the final pairing: index 6 morphs into shape 0.
            morphs[index] = new SegmentedMorph(allShapes[index], allShapes[next % allShapes.length]);
            index = next;
        }
    }

    public LoadingIndicatorShapes(LoadingIndicatorSpec loadingIndicatorSpec) {
        this.spec = loadingIndicatorSpec;
    }
}
