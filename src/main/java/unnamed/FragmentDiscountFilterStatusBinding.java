/*
 * Stores the status filter's back button, status group and confirm button, and exposes the view
 * model through a getter while leaving setViewModel to a subclass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.google.android.material.button.MaterialButton;

/** Views and variables of layout/fragment_discount_filter_status; DiscountFilterStatusBinding binds them. */
public abstract class FragmentDiscountFilterStatusBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final LinearLayout statusGroup;
    public final MaterialButton confirmButton;
    /**
     * Read through getViewModel and stays null until a subclass stores a model.
     */
    protected BaseViewModel mViewModel;

    protected FragmentDiscountFilterStatusBinding(DataBindingComponent component, View root, int localFieldCount, ImageView backButton, LinearLayout statusGroup, MaterialButton confirmButton) {
        // The subclass picks the observed-field count, which sizes the framework's field tracking.
        super(component, root, localFieldCount);
        this.backButton = backButton;
        this.statusGroup = statusGroup;
        this.confirmButton = confirmButton;
    }

    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract, so how a model is stored and a rebind requested depends on the subclass.
     */
    public abstract void setViewModel(BaseViewModel viewModel);
}
