/*
 * Holds the date filter screen's views: a back control, start and end date texts, and reset and
 * apply buttons. Its BaseViewModel variable is read through getViewModel and written by a
 * subclass's setViewModel.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.google.android.material.button.MaterialButton;

/** Views and variables of layout/fragment_order_filter_date; OrderFilterDateBinding binds them. */
public abstract class FragmentOrderFilterDateBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final TextView startDateView;
    public final TextView endDateView;
    public final MaterialButton resetButton;
    public final MaterialButton applyButton;
    /**
     * Stays null until a subclass's setViewModel stores a model here.
     */
    protected BaseViewModel mViewModel;

    /**
     * The five views are assigned in parameter order, and localFieldCount is passed on to
     * ViewDataBinding unchanged.
     */
    protected FragmentOrderFilterDateBinding(DataBindingComponent component, View root, int localFieldCount, ImageView backButton, TextView startDateView, TextView endDateView, MaterialButton resetButton, MaterialButton applyButton) {
        super(component, root, localFieldCount);
        this.backButton = backButton;
        this.startDateView = startDateView;
        this.endDateView = endDateView;
        this.resetButton = resetButton;
        this.applyButton = applyButton;
    }

    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(BaseViewModel viewModel);
}
