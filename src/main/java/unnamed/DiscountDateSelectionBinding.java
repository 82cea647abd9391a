/*
 * Abstract base for the discount date selection screen's binding: it stores the icon,
 * DateWheelPicker, confirm button and title passed in by its subclass. getDataBinding returns
 * mDataBinding, which this class never assigns; setDataBinding is left to the subclass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.utils.widget.DateWheelPicker;

/** Views and variables of layout/fragment_discount_date_selection; FragmentDiscountDateSelectionBinding binds them. */
public abstract class DiscountDateSelectionBinding extends ViewDataBinding {
    public final ImageView icon;
    public final DateWheelPicker picker;
    public final Button confirmButton;
    public final TextView title;
    /**
     * Null until a subclass's setDataBinding assigns it.
     */
    protected DiscountDateSelectionViewModel mDataBinding;

    protected DiscountDateSelectionBinding(DataBindingComponent component, View root, int localFieldCount, ImageView icon, DateWheelPicker picker, Button confirmButton, TextView title) {
        // As in the other abstract bindings, the subclass passes the number of observable local
        // fields.
        super(component, root, localFieldCount);
        this.icon = icon;
        this.picker = picker;
        this.confirmButton = confirmButton;
        this.title = title;
    }

    public DiscountDateSelectionViewModel getDataBinding() {
        return mDataBinding;
    }

    public abstract void setDataBinding(DiscountDateSelectionViewModel dataBinding);
}
