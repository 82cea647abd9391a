/*
 * A float property for the width of the indicator's y view, taken from its layout params. Both the
 * getter and the setter ignore the object passed in. getClass() on the view throws
 * NullPointerException if y is null. The setter cuts the fraction off, so 12.7 becomes 12, and
 * then requests layout so the new width takes effect.
 */
package unnamed;

import android.view.View;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public final class WormDotsWidthProperty extends AbstractValueWriter {
    public final WormDotsIndicator indicator;

    public WormDotsWidthProperty(WormDotsIndicator wormDotsIndicator) {
        super(0);
        this.indicator = wormDotsIndicator;
    }

    @Override
    public final float getValue(Object view) {
        View dotsView = this.indicator.y;
        dotsView.getClass();
        return (float) dotsView.getLayoutParams().width;
    }

    @Override
    public final void setValue(Object view, float f) {
        WormDotsIndicator indicator = this.indicator;
        View dotsView = indicator.y;
        dotsView.getClass();
        dotsView.getLayoutParams().width = (int) f;
        View dotsView2 = indicator.y;
        dotsView2.getClass();
        dotsView2.requestLayout();
    }
}
