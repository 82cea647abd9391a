/*
 * Holds the discount filter method screen's views for code to read: a back button, a confirm
 * button and the group of method choices. It also holds the view model variable. A concrete
 * subclass implements setViewModel to write mViewModel, and getViewModel reads the same field
 * back.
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

/** Views and variables of layout/fragment_discount_filter_method; FragmentDiscountFilterMethodBinding binds them. */
public abstract class DiscountFilterMethodBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final MaterialButton confirmButton;
    public final LinearLayout methodGroup;
    /**
     * Protected so the subclass's setViewModel can write it; it stays null until a view model is
     * set.
     */
    protected BaseViewModel mViewModel;

    /**
     * localFieldCount goes to ViewDataBinding unchanged; each view is stored exactly as passed, so
     * a null from the caller stays null.
     */
    protected DiscountFilterMethodBinding(DataBindingComponent component, View root, int localFieldCount, ImageView backButton, MaterialButton confirmButton, LinearLayout methodGroup) {
        super(component, root, localFieldCount);
        this.backButton = backButton;
        this.confirmButton = confirmButton;
        this.methodGroup = methodGroup;
    }

    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(BaseViewModel viewModel);
}
