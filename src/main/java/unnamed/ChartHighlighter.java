/*
 * Maps a touch on a bar or line chart to the nearest data point that can be highlighted.
 * getHighlight turns the touch x into a data x-value. getHighlightsAtX then gathers, from every
 * data set with highlighting enabled, the entries at or nearest that x-value as HighlightPoint
 * objects holding both data values and pixel positions. getClosestHighlight picks the y-axis side
 * whose points lie vertically nearest the touch, then returns the point on that side nearest in
 * pixels within the chart's maximum highlight distance.
 */
package unnamed;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

public class ChartHighlighter<T extends ChartDataProvider> implements HighlightProvider
{
    /**
     * Shared by every getHighlightsAtX call, which clears it first, so a list returned earlier is
     * overwritten by the next call and must not be kept.
     */
    public final ArrayList highlightBuffer = new ArrayList<>();
    public final BarLineChartBase chart;
    
    public ChartHighlighter(final BarLineChartBase chart) {
        this.chart = chart;
    }
    
    /**
     * Returns Float.MAX_VALUE when no point lies on the given side, so an empty side loses the
     * comparison in getClosestHighlight.
     */
    public static float getMinDistance(final List list, final float pos, final YAxis.AxisDependency axisDependency) {
        float minDistance = Float.MAX_VALUE;
        for (int i = 0; i < list.size(); ++i) {
            final HighlightPoint highlight = (HighlightPoint)list.get(i);
            if (highlight.axisDependency == axisDependency) {
                final float abs = Math.abs(highlight.yPx - pos);
                if (abs < minDistance) {
                    minDistance = abs;
                }
            }
        }
        return minDistance;
    }
    
    /**
     * An exact x match is tried first; failing that, the entry nearest xVal under the given
     * rounding is found and all entries sharing its x are loaded, so stacked entries at one x all
     * become candidates.
     */
    public ArrayList buildHighlightList(final ChartDataSet dataSet, final int dataSetIndex, final float xVal, final DataSet.Rounding rounding) {
        final ArrayList list = new ArrayList<>();
        ArrayList entries = dataSet.getEntriesForXValue(xVal);
        if (entries.size() == 0) {
            final Entry closest = dataSet.getEntryForXValue(xVal, Float.NaN, rounding);
            if (closest != null) {
                entries = dataSet.getEntriesForXValue(closest.getX());
            }
        }
        // Still empty means no nearby entry exists (or the nearest lookup gave null), so an empty
        // list is returned.
        if (entries.size() == 0) {
            return list;
        }
        for (final Entry entry : (ArrayList<Entry>)entries) {
            // Each entry is converted with the transformer of its own data set's axis, so left and
            // right points land in the same pixel space as the touch.
            final PointD pixels = this.chart.getTransformer(dataSet.getAxisDependency()).getPixelForValues(entry.getX(), entry.getY());
            list.add(new HighlightPoint(entry.getX(), entry.getY(), (float)pixels.x, (float)pixels.y, dataSetIndex, dataSet.getAxisDependency()));
        }
        return list;
    }
    
    public AxisChartData getChartData() {
        return this.chart.getData();
    }
    
    public float getDistance(final float x1, final float y1, final float x2, final float y2) {
        return (float)Math.hypot(x1 - x2, y1 - y2);
    }
    
    @Override
    public HighlightPoint getHighlight(final float x, final float y) {
        // Only the x-value is needed, so the left-axis transformer is used whichever side the
        // touched set belongs to.
        final PointD values = this.chart.getTransformer(YAxis.AxisDependency.LEFT).getValuesByTouchPoint(x, y);
        final float xVal = (float)values.x;
        // The PointD is returned to its pool right after x is read, so values must not be used
        // after this.
        PointD.recycleInstance(values);
        return this.getClosestHighlight(xVal, x, y);
    }
    
    public final HighlightPoint getClosestHighlight(final float xVal, final float x, final float y) {
        final ArrayList highlightsAtX = this.getHighlightsAtX(xVal, x, y);
        if (highlightsAtX.isEmpty()) {
            return null;
        }
        YAxis.AxisDependency axisDependency;
        // Ties go to RIGHT; for example, with a touch at y=100, a nearest left point at y=130 (30
        // px) and a nearest right point at y=110 (10 px), RIGHT is chosen.
        if (getMinDistance(highlightsAtX, y, YAxis.AxisDependency.LEFT) < getMinDistance(highlightsAtX, y, YAxis.AxisDependency.RIGHT)) {
            axisDependency = YAxis.AxisDependency.LEFT;
        }
        else {
            axisDependency = YAxis.AxisDependency.RIGHT;
        }
        // The limit shrinks to each closer distance found, so a point wins only if it beats both
        // the chart's limit and every earlier point; if none is within the limit, the result is
        // null.
        float maxHighlightDistance = this.chart.getMaxHighlightDistance();
        HighlightPoint closest = null;
        for (int i = 0; i < highlightsAtX.size(); ++i) {
            final HighlightPoint highlight = (HighlightPoint)highlightsAtX.get(i);
            if (axisDependency == null || highlight.axisDependency == axisDependency) {
                // Full two-dimensional pixel distance decides among the points of the chosen side.
                final float distance = this.getDistance(x, y, highlight.xPx, highlight.yPx);
                if (distance < maxHighlightDistance) {
                    closest = highlight;
                    maxHighlightDistance = distance;
                }
            }
        }
        return closest;
    }
    
    public ArrayList getHighlightsAtX(final float xVal, final float x, final float y) {
        final ArrayList buffer = this.highlightBuffer;
        buffer.clear();
        final BaseChartData chartData = this.getChartData();
        // With no chart data the cleared, empty buffer is returned.
        if (chartData == null) {
            return buffer;
        }
        for (int count = chartData.getDataSetCount(), i = 0; i < count; ++i) {
            final ChartDataSet dataSet = chartData.getDataSetByIndex(i);
            // The loop index is stored in each point as its data set index; sets with highlighting
            // disabled add nothing.
            if (dataSet.isHighlightEnabled()) {
                buffer.addAll(this.buildHighlightList(dataSet, i, xVal, DataSet.Rounding.CLOSEST));
            }
        }
        return buffer;
    }
}
