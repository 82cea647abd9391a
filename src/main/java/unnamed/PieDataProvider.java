/*
 * Chart data holding a single pie data set at index 0, with lookups by highlight and a sum over
 * its entries.
 */
package unnamed;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;

public final class PieDataProvider extends ChartDataBase {
    @Override
    public final DataSetSource getDataSetByIndex(int index) {
        // Any index other than 0 returns null.
        if (index == 0) {
            return this.getPieData();
        }
        return null;
    }

    public final PieDataSetConfig getPieData() {
        return (PieDataSetConfig) dataSets.get(0);
    }

    @Override
    public final Entry getEntryForHighlight(ChartHighlight highlight) {
        // The highlight's x is truncated to an entry index, e.g. 2.9 selects entry 2.
        return getPieData().getEntryForIndex((int) highlight.x);
    }

    public final float getYValueSum() {
        // Adds field c of every entry; an empty set gives 0.
        float sum = 0.0F;
        for (int i = 0; i < getPieData().getEntryCount(); i++) {
            sum += ((PieEntry) getPieData().getEntryForIndex(i)).c;
        }
        return sum;
    }
}
