/*
 * A ChartProvider that also supplies LineChartData.
 */
package unnamed;

public interface LineChartDataProvider extends ChartProvider {
    LineChartData getLineData();
}
