/*
 * Stores the toolbar, content layout and upload section of the customer-file screen, and exposes
 * the view model while leaving setViewModel to a subclass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.utils.widget.CustomToolbar;

/** Views and variables of layout/fragment_get_file_from_customer; GetFileFromCustomerBinding binds them. */
public abstract class FragmentGetFileFromCustomerBinding extends ViewDataBinding {
    public final CustomToolbar toolbar;
    public final ConstraintLayout contentLayout;
    public final LinearLayout customerFileUpload;
    /**
     * Read through getViewModel and stays null until a subclass stores a model.
     */
    protected GetFileFromCustomerViewModel mViewModel;

    protected FragmentGetFileFromCustomerBinding(DataBindingComponent component, View root, int localFieldCount, CustomToolbar toolbar, ConstraintLayout contentLayout, LinearLayout customerFileUpload) {
        // The subclass passes the observed-field count, which sizes the framework's field
        // tracking.
        super(component, root, localFieldCount);
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.customerFileUpload = customerFileUpload;
    }

    public GetFileFromCustomerViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract, so storing the model and scheduling a rebind are up to the subclass.
     */
    public abstract void setViewModel(GetFileFromCustomerViewModel viewModel);
}
