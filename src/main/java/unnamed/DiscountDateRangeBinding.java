/*
 * Abstract base for the discount date range screen's binding: it stores the icon, radioGroup and
 * confirm button passed in by its subclass. getState returns mState, which this class never
 * assigns; setState is left to the subclass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

/** Views and variables of layout/fragment_discount_date_range; FragmentDiscountDateRangeBinding binds them. */
public abstract class DiscountDateRangeBinding extends ViewDataBinding {
    public final ImageView icon;
    public final LinearLayout radioGroup;
    public final Button confirmButton;
    /**
     * Null until a subclass assigns it; getState returns it unchanged.
     */
    protected TimeGapState mState;

    protected DiscountDateRangeBinding(DataBindingComponent component, View root, int localFieldCount, ImageView icon, LinearLayout radioGroup, Button confirmButton) {
        // localFieldCount comes from the subclass and tells ViewDataBinding how many observable
        // fields to track.
        super(component, root, localFieldCount);
        this.icon = icon;
        this.radioGroup = radioGroup;
        this.confirmButton = confirmButton;
    }

    public TimeGapState getState() {
        return mState;
    }

    public abstract void setState(TimeGapState state);
}
