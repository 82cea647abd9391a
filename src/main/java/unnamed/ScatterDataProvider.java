/*
 * Chart provider that also exposes the scatter data to draw.
 */
package unnamed;

public interface ScatterDataProvider extends ChartProvider {
    ScatterData getScatterData();
}
