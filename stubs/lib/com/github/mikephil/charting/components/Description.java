/* Stand-in for MPAndroidChart's chart description (the library is not served here): on or off. */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
