/*
 * Adds fill flag, fill color, color count and line width accessors to the line data set contract.
 */
package unnamed;

import com.github.mikephil.charting.data.Entry;

public interface ChartEntrySet<T extends Entry> extends LineDataSetContract<T> {
    public boolean isDrawFilled();

    public int getFillColor();

    public int getColorCount();

    public float getLineWidth2();
}
