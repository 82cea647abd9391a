/*
 * Read-only settings for a pie-chart data set: slice spacing and selection shift, where the x and
 * y values are drawn, and the lengths, colour, width and offset of the lines that lead to values.
 */
package unnamed;

import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

public interface PieDataSetConfig extends DataSetConfig<PieEntry> {

    float getSliceSpace();

    PieDataSet.ValuePosition getValuePosition();

    PieDataSet.ValuePosition getYValuePosition();

    float getValueLinePart1Length();

    float getValueLinePart2Length();

    int getValueLineColor();

    float getValueLineWidth();

    float getValueLinePart1OffsetPercentage();

    float getSelectionShift();

    boolean isAutomaticallyDisablingSliceSpacing();

    boolean isUsingSliceColorAsValueLineColor();

    boolean isValueLineVariableLength();
}
