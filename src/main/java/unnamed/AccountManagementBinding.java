/*
 * Holds the account management screen's toolbar and six OtherItem rows as final fields, plus the
 * view model the subclass stores. getViewModel reads the protected field, which stays null until
 * the subclass's setViewModel sets it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.utils.widget.CustomToolbar;
import com.dorleren.hantal.goshopier.utils.widget.OtherItem;

/** Views and variables of layout/fragment_account_management; FragmentAccountManagementBinding binds them. */
public abstract class AccountManagementBinding extends ViewDataBinding {
    public final CustomToolbar toolbar;
    public final OtherItem firstItem;
    public final OtherItem secondItem;
    public final OtherItem thirdItem;
    public final OtherItem fourthItem;
    public final OtherItem fifthItem;
    public final OtherItem sixthItem;
    protected BaseViewModel mViewModel;

    protected AccountManagementBinding(DataBindingComponent component, View root, int localFieldCount, CustomToolbar toolbar, OtherItem firstItem, OtherItem secondItem, OtherItem thirdItem, OtherItem fourthItem, OtherItem fifthItem, OtherItem sixthItem) {
        // The caller chooses localFieldCount, which is the number of observable slots the subclass
        // can register.
        super(component, root, localFieldCount);
        this.toolbar = toolbar;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.fifthItem = fifthItem;
        this.sixthItem = sixthItem;
    }

    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implemented by the subclass, which is expected to store the model in mViewModel for
     * getViewModel to return.
     */
    public abstract void setViewModel(BaseViewModel viewModel);
}
