/*
 * Adds a drop-down view theme getter and a no-argument reset call to SpinnerAdapter.
 */
package unnamed;

import android.content.res.Resources;
import android.widget.SpinnerAdapter;

public interface ThemedSpinnerAdapter extends SpinnerAdapter {
    Resources.Theme getDropDownViewTheme();

    void reset();
}
