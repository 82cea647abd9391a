/*
 * Combines five chart provider interfaces and adds a getter for combined chart data.
 */
package unnamed;

public interface CombinedDataProvider extends LineChartDataProvider, BarChartDataProvider, BubbleChartDataProvider, CandleChartDataProvider, ScatterDataProvider {
   CombinedChartData getCombinedData();
}
