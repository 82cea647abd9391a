/*
 * Binds a bottom pager card's two bound texts to the getHeaderText and getButtonText values of the
 * BottomPagerItem held in the view model's products ObservableField. Setting the view model, a
 * change to that field and invalidateAll each set one bit in mDirtyFlags (2, 1 and 4) and request
 * a rebind. executeBindings later takes and clears those bits under the lock and, if any bit is
 * set, re-reads the item and writes both texts. The field is registered again on each pass that
 * has dirty bits, so a replaced view model moves the listener to its new field.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import com.dorleren.hantal.goshopier.BR;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.domain.model.BottomPagerItem;
import com.github.mikephil.charting.charts.LineChart;

public final class BottomPagerBinding2 extends ViewDataBindingBase2 {
    /**
     * Maps six layout view ids to the indexes 3 through 8; indexes 0 to 2 are left for the root
     * and the views tagged binding_1 and binding_2.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardViewApps, 3);
        sViewsWithIds.put(R.id.chartTitle, 4);
        sViewsWithIds.put(R.id.lineChart, 5);
        sViewsWithIds.put(R.id.last30Days, 6);
        sViewsWithIds.put(R.id.totalAmount, 7);
        sViewsWithIds.put(R.id.totalOrder, 8);
    }

    /**
     * Dirty bits: 1 means the products field changed, 2 means the view model was replaced, 4 means
     * a full invalidation. Any nonzero value means a rebind is pending.
     */
    public long mDirtyFlags;
    // The header and button texts under the names the data binder mapper uses (slots 1 and 2).
    public final TextView textView1;
    public final TextView textView2;

    public BottomPagerBinding2(DataBindingComponent dataBindingComponent, View view) {
        // The root view is cast to ConstraintLayout, so the layout's root must be one. The two
        // bound texts are found by their binding tags, not by id.
        this(dataBindingComponent, view, (TextView) view.findViewById(R.id.chartTitle), (LineChart) view.findViewById(R.id.lineChart),
                (ConstraintLayout) view, (TextView) view.findViewWithTag("binding_2"), (TextView) view.findViewWithTag("binding_1"),
                (TextView) view.findViewById(R.id.totalAmount), (TextView) view.findViewById(R.id.totalOrder));
        // Clears the tags on the root and on both bound texts before setRootTag attaches this
        // binding to the root view.
        this.rootLayout.setTag(null);
        this.buttonTextView.setTag(null);
        this.headerTextView.setTag(null);
        setRootTag(view);
        // Starts with bit 4 set, so the first executeBindings writes the texts even before a view
        // model is set. With no view model, both texts become null.
        invalidateAll();
    }

    public BottomPagerBinding2(DataBindingComponent dataBindingComponent, View view, TextView textView1, LineChart lineChart,
            ConstraintLayout constraintLayout, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        super(dataBindingComponent, view, textView1, lineChart, constraintLayout, textView2, textView3, textView4, textView5);
        // The parameters cross over: the view passed as textView3 (tag binding_1) becomes
        // textView1, and textView2 (tag binding_2) stays textView2.
        this.textView1 = textView3;
        this.textView2 = textView2;
    }

    @Override
    protected final void executeBindings() {
        long flags;
        // Snapshot and clear under the lock, so a change that arrives during binding sets fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BottomPagerItemViewModel bottomPagerItemViewModel = this.viewModel;
        // The mask 7 covers all three bits. Example: after invalidateAll, flags is 4 and 4 & 7 =
        // 4, so both texts are rewritten. When nothing changed, flags is 0 and the views keep
        // their current text.
        long changedFlags = flags & 7L;
        String buttonText = null;
        String headerText = null;
        if (changedFlags != 0) {
            ObservableField observableField = bottomPagerItemViewModel != null ? bottomPagerItemViewModel.getProductsBottomItem() : null;
            // Registers the field under local id 0, the id that onFieldChange checks. A null field
            // drops any earlier registration at that id.
            updateRegistration(0, observableField);
            BottomPagerItem bottomPagerItem = observableField != null ? (BottomPagerItem) observableField.get() : null;
            if (bottomPagerItem != null) {
                headerText = bottomPagerItem.getHeaderText();
                buttonText = bottomPagerItem.getButtonText();
            }
        }
        // Both texts are set to null when the view model, the field or its item is null, which
        // clears the previous values.
        if (changedFlags != 0) {
            this.buttonTextView.setText(buttonText);
            this.headerTextView.setText(headerText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed. A fieldId other than 0 is ignored and reported as unhandled.
        if (localFieldId != 0) {
            return false;
        }
        ObservableField observableField = (ObservableField) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object baseViewModel) {
        if (variableId != BR.viewModel) {
            return false;
        }
        setPagerViewModel((BottomPagerItemViewModel) baseViewModel);
        return true;
    }

    @Override
    public final void setPagerViewModel(BottomPagerItemViewModel bottomPagerItemViewModel) {
        this.viewModel = bottomPagerItemViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Bit 2 is already set, so the rebind scheduled next re-reads the new model's field.
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }
}
