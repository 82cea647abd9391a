/*
 * A GradientDrawable subclass that adds no behaviour, so it can be used as a distinct type.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;

public final class GradientBackgroundDrawable extends GradientDrawable
{
}
