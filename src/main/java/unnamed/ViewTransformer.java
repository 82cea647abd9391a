/*
 * Single-method interface that receives a View and an array of float points.
 */
package unnamed;

import android.view.View;

public interface ViewTransformer {
    void transformPoints(View view, float[] points);
}
