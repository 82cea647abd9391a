/*
 * Finds a highlighted entry by its data set index, truncating the highlight's x to an entry index,
 * e.g. 2.7 to 2.
 */
package unnamed;

import com.github.mikephil.charting.data.Entry;

public final class HighlightEntryResolver extends ChartDataBase<RadarDataStyle> {
    @Override // unnamed.ChartDataBase
    public final Entry getEntryForHighlight(ChartHighlight highlight) {
        return ((RadarDataStyle) getDataSetByIndex(highlight.dataSetIndex)).getEntryForIndex((int) highlight.x);
    }
}
