/*
 * Binds a help-center page item to its three texts: the header, info and button text all come from
 * the BottomPagerItem held in the view model's reportsBottomItem observable field. A new view
 * model or a change to that field sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * then clears the bits under the lock, moves its listener onto the current field and copies the
 * three texts. Each text becomes null when the view model, the field or the item is null. Bit 1
 * marks a field change, bit 2 a new view model and bit 4 a full invalidation.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.domain.model.BottomPagerItem;

/**
 * Binding for layout/item_dashboard_help_center: header, info and button texts from the view
 * model's reportsBottomItem; the whole page (helpCenterRoot) is the tap target.
 */
public class ItemDashboardHelpCenterBinding extends ViewDataBinding {
    // Slots of the views found by id (the root is slot 0 and the bound header text slot 1).
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cardViewHelpCenter, 2);
        sViewsWithIds.put(R.id.helpCenterInfoTxt, 3);
        sViewsWithIds.put(R.id.shadowView, 4);
        sViewsWithIds.put(R.id.helpCenterButton, 5);
    }

    public final ConstraintLayout helpCenterRoot;
    public final TextView headerTextView;
    public final TextView infoTextView;
    public final TextView buttonTextView;
    // The root and the header text under the names the data binder mapper uses.
    public final ConstraintLayout rootLayout;
    public final TextView textView1;
    public BottomPagerItemViewModel viewModel;
    public long mDirtyFlags;

    /**
     * Builds the binding from an inflated root. The button is found by id and the header by its
     * binding tag, then the header's tag is cleared. invalidateAll schedules the first bind.
     */
    public ItemDashboardHelpCenterBinding(DataBindingComponent component, View root) {
        // The root must be a ConstraintLayout, or the cast throws ClassCastException.
        this(component, root, (ConstraintLayout) root, (TextView) root.findViewById(R.id.helpCenterButton),
                (TextView) root.findViewWithTag("binding_1"));
        this.headerTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // The constructor the data binder mapper calls with the mapped views; the info text is looked up
    // by id.
    public ItemDashboardHelpCenterBinding(DataBindingComponent component, View root, ConstraintLayout rootLayout,
            TextView buttonTextView, TextView headerTextView) {
        // The 1 is the count of observed fields; its only slot, 0, is the one used by
        // updateRegistration and onFieldChange.
        super(component, root, 1);
        this.helpCenterRoot = rootLayout;
        this.rootLayout = rootLayout;
        this.headerTextView = headerTextView;
        this.textView1 = headerTextView;
        // findViewById returns null if the layout has no view with this id.
        this.infoTextView = root.findViewById(R.id.helpCenterInfoTxt);
        this.buttonTextView = buttonTextView;
    }

    public BottomPagerItemViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Only sets bit 2 and schedules a rebind; the texts change when executeBindings runs, not
     * during this call.
     */
    public void setViewModel(BottomPagerItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The mask 7 covers bits 1, 2 and 4. After invalidateAll, dirty is 4 and 4 & 7 is 4, so
        // binding goes on; with no bit set it returns at once.
        if ((dirty & 7L) == 0L) {
            return;
        }
        ObservableField<BottomPagerItem> field = viewModel != null ? viewModel.getReportsBottomItem() : null;
        // Registering null removes the listener left on an earlier view model's field.
        updateRegistration(0, field);
        BottomPagerItem item = field != null ? field.get() : null;
        headerTextView.setText(item != null ? item.getHeaderText() : null);
        infoTextView.setText(item != null ? item.getInfoText() : null);
        buttonTextView.setText(item != null ? item.getButtonText() : null);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so the pending bits become just 4, which still passes the
            // mask in executeBindings.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-field change (property id 0, as an ObservableField reports on set) on slot
        // 0 counts.
        if (localFieldId != 0 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Returning true makes the base class schedule a rebind.
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        // A value of another type throws ClassCastException here.
        setViewModel((BottomPagerItemViewModel) variable);
        return true;
    }
}
