/*
 * Stand-in for MPAndroidChart's ValueFormatter (the library is not served here): turns an axis
 * value into its label; by default the value as text.
 */
package com.github.mikephil.charting.formatter;

public class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
