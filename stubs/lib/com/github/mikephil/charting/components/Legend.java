/* Stand-in for MPAndroidChart's chart legend (the library is not served here): on or off. */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
