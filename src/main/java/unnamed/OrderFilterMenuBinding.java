/*
 * Binds the order filter menu's eight views to a BaseViewModel. The views are a tab layout,
 * price-and-date and sort groups, status, price and date texts, and reset and apply buttons. The
 * public constructor collects them from the inflated root through VIEWS_WITH_IDS, and the private
 * one casts them into typed fields, tags the root and marks everything dirty. setState sets bit
 * 0x1 of dirtyFlags, invalidateAll sets 0x2, and executeBindings resets both to 0 without writing
 * any view.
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

/** Binding of layout/fragment_order_filter_menu (root tag "layout/fragment_order_filter_menu_0"). */
public class OrderFilterMenuBinding extends FragmentOrderFilterMenuBinding {
    /**
     * The number given to each id is its index in the mapBindings array; index 0 holds the root
     * layout.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.tabLayout, 1);
        VIEWS_WITH_IDS.put(R.id.priceAndDateGroup, 2);
        VIEWS_WITH_IDS.put(R.id.statusText, 3);
        VIEWS_WITH_IDS.put(R.id.priceText, 4);
        VIEWS_WITH_IDS.put(R.id.dateText, 5);
        VIEWS_WITH_IDS.put(R.id.sortGroup, 6);
        VIEWS_WITH_IDS.put(R.id.resetButton, 7);
        VIEWS_WITH_IDS.put(R.id.applyButton, 8);
    }

    public OrderFilterMenuBinding(DataBindingComponent component, View root) {
        // 9 slots: the root plus eight mapped views, so tabLayout is bindings[1] and applyButton
        // bindings[8].
        this(component, root, mapBindings(component, root, 9, null, VIEWS_WITH_IDS));
    }

    private OrderFilterMenuBinding(DataBindingComponent component, View root, Object[] bindings) {
        this(component, root, (TabLayout) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (LinearLayout) bindings[6], (MaterialButton) bindings[7], (MaterialButton) bindings[8]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be found from that view afterwards.
        setRootTag(root);
        // Marks the fresh binding dirty, so the first rebind runs executeBindings.
        invalidateAll();
    }

    public OrderFilterMenuBinding(DataBindingComponent component, View root, TabLayout tabLayout, LinearLayout priceAndDateGroup, TextView statusText, TextView priceText, TextView dateText, LinearLayout sortGroup, MaterialButton resetButton, MaterialButton applyButton) {
        super(component, root, 0, tabLayout, priceAndDateGroup, statusText, priceText, dateText, sortGroup, resetButton, applyButton);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2, dropping a pending 0x1; the value stays non-zero, so a rebind is still
            // due.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            // The variable id is BR.viewModel but the value goes to setState; a value that is not
            // a BaseViewModel throws ClassCastException.
            setState((BaseViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setState(BaseViewModel state) {
        this.mState = state;
        synchronized (this) {
            // OR keeps an earlier 0x2: invalidateAll followed by setState leaves 0x3.
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reset to 0 is the whole rebind, after which hasPendingBindings returns false.
            dirtyFlags = 0L;
        }
    }
}
