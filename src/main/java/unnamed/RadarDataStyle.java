/*
 * Read-only styling contract for radar chart data sets: fill, colors, line width and highlight
 * settings.
 */
package unnamed;

import com.github.mikephil.charting.data.RadarEntry;

public interface RadarDataStyle extends ChartEntrySet<RadarEntry> {

    int getFillAlpha();

    boolean isDrawFilled2();

    int getColor();

    int getFillColor2();

    float getLineWidth3();

    float getHighlightAlpha();

    float getHighlightLineWidth();
}
