/*
 * Contract for a chart data set drawn as a line: its dash effect, line width, and whether circles
 * and fill are drawn.
 */
package unnamed;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.data.Entry;

public interface LineDataSetContract<T extends Entry> extends BaseDataSetContract<T> {
   DashPathEffect getDashPathEffect();

   float getLineWidth();

   boolean isDrawCirclesEnabled();

   boolean isDrawFilledEnabled();
}
