package unnamed;

import android.graphics.Color;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * base classes for all axes
 */
public abstract class AxisBase extends ComponentBase {
    public final int mAxisLineColor = Color.GRAY;
    public final float mAxisLineWidth = 1;
    public ValueFormatter mValueFormatter;
    public int mLabelCount;
    public int mLabelTextColor = Color.GRAY;
    public final float mGridLineWidth = 1;
    public float[] mEntries = new float[]{};
    public int mDecimals;
    public final int mMaxLabelCount = 6;
    public float mAxisRange;
    public float mBarSpace = 1f;
    public boolean mUseAutoScale = false;
    /**
     * flag indicating if custome minimum value has been set
     */
    public boolean mCustomMinEnabled;
    /**
     * flag indicating if custom maximum value has been set
     */
    public boolean mCustomMaxEnabled;
    public float mCustomMax;
    public float mCustomMin;
    public boolean mDrawAxisLine = true;
    public boolean mDrawGridLines = true;
    public boolean mDrawLabels = true;
    public boolean mAdjustValues = true;
    public float mSpaceMin = 0f;
    public float mSpaceMax = 0f;
    public final ArrayList mLimitLines;

    public AxisBase() {
        this.xOffset = Utils.convertDpToPixel(10f);
        this.yOffset = Utils.convertDpToPixel(5f);
        this.offset = Utils.convertDpToPixel(5f);
        this.mLimitLines = new ArrayList();
    }

    /**
     * Calculates the minimum / maximum  and range values of the axis with the given
     * minimum and maximum values from the chart data.
     *
     * @param dataMin the min value according to chart data
     * @param dataMax the max value according to chart data
     */
    public void calculate(float dataMin, float dataMax) {
        float min = mCustomMinEnabled ? mCustomMin
                : dataMin - mSpaceMin;

        float max = mCustomMaxEnabled ? mCustomMax :
                dataMax + mSpaceMax;

        // temporary range (before calculations)
        float range = Math.abs(max - min);

        // in case all values are equal
        if (range == 0f) {
            // E.g. min = max = 5 becomes 4 to 6, with range 2.
            max = max + 1f;
            min = min - 1f;
        }

        // Results go into mCustomMin and mCustomMax without setting the enabled flags, so the next
        // call still starts from data values.
        this.mCustomMin = min;
        this.mCustomMax = max;

        // actual range
        this.mAxisRange = Math.abs(max - min);
    }

    public final void setCustomMax(float max) {
        mCustomMaxEnabled = true;
        mCustomMax = max;

        // calculate axis range (min / max) according to provided data
        mAxisRange = Math.abs(max - mCustomMin);
    }

    /**
     * Returns the formatted label at the specified index, or an empty string if the index is out of range.
     */
    public final String getFormattedLabel(int index) {
        if (index < 0 || index >= mEntries.length)
            return "";
        else
            return getValueFormatter().getFormattedValue(mEntries[index]);
    }

    /**
     * Returns the longest formatted label (in terms of characters), this axis contains.
     */
    public final String getLongestLabel() {

        String longest = "";

        for (int i = 0; i < mEntries.length; i++) {
            String text = getFormattedLabel(i);

            // Strict less-than keeps the first of equally long labels.
            if (text != null && longest.length() < text.length())
                longest = text;
        }

        return longest;
    }

    /**
     * Returns the ValueFormatter that is used for this axis, creating a default one
     * when none is set or the default one has another number of decimals.
     */
    public final ValueFormatter getValueFormatter() {

        // A custom formatter is kept as is. Only a missing one, or a default one with a stale
        // digit count, is replaced.
        if (mValueFormatter == null || (mValueFormatter instanceof DefaultValueFormatter
                && ((DefaultValueFormatter) mValueFormatter).decimalDigits != mDecimals)) {

            int digits = mDecimals;
            DefaultValueFormatter formatter = new DefaultValueFormatter();
            formatter.decimalDigits = digits;
            StringBuffer decimals = new StringBuffer();
            // mDecimals 2 gives the pattern ###,###,###,##0.00. Zero or a negative count adds no
            // decimal point.
            for (int i = 0; i < digits; i++) {
                if (i == 0) {
                    decimals.append(".");
                }
                decimals.append("0");
            }
            // With 2 decimals, 1234.5 formats as 1,234.50 where the locale groups with commas.
            formatter.format = new DecimalFormat("###,###,###,##0" + decimals.toString());
            mValueFormatter = formatter;
        }

        return mValueFormatter;
    }
}
