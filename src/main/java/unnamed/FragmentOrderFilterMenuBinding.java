/*
 * Holds the order filter menu's views: a tab layout, a group with status, price and date texts, a
 * sort group, and reset and apply buttons. Its single variable is named state rather than
 * viewModel, so the getter and the abstract setter are getState and setState. A subclass decides
 * how setting the state triggers a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/** Views and variables of layout/fragment_order_filter_menu; OrderFilterMenuBinding binds them. */
public abstract class FragmentOrderFilterMenuBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final LinearLayout priceAndDateGroup;
    public final TextView statusText;
    public final TextView priceText;
    public final TextView dateText;
    public final LinearLayout sortGroup;
    public final MaterialButton resetButton;
    public final MaterialButton applyButton;
    /**
     * Backs getState, and stays null until a subclass's setState stores a value here.
     */
    protected BaseViewModel mState;

    protected FragmentOrderFilterMenuBinding(DataBindingComponent component, View root, int localFieldCount, TabLayout tabLayout, LinearLayout priceAndDateGroup, TextView statusText, TextView priceText, TextView dateText, LinearLayout sortGroup, MaterialButton resetButton, MaterialButton applyButton) {
        super(component, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.priceAndDateGroup = priceAndDateGroup;
        this.statusText = statusText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.sortGroup = sortGroup;
        this.resetButton = resetButton;
        this.applyButton = applyButton;
    }

    public BaseViewModel getState() {
        return mState;
    }

    /**
     * Because this is abstract, each concrete binding defines how the state is stored and whether
     * a rebind is requested.
     */
    public abstract void setState(BaseViewModel state);
}
