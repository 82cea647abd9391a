/*
 * Keeps a header text view in step with the bottom pager item held by a view model. Setting the
 * view model, a change to its observed item field and invalidateAll each set a bit in dirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits under a lock, registers
 * on the item field again, and writes the item's header text into the header view, or null when
 * the view model or item is missing.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import com.dorleren.hantal.goshopier.BR;
import androidx.recyclerview.widget.RecyclerView;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.domain.model.BottomPagerItem;

public final class BottomPagerBinding extends BottomPagerLayoutBinding {
    public long dirtyFlags;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps each layout id to its slot in the bindings array; slot 1 is not listed because the
        // header view is found by its "binding_1" tag instead.
        sViewsWithIds.put(R.id.topContainer, 2);
        sViewsWithIds.put(R.id.arrowContainer, 3);
        sViewsWithIds.put(R.id.previousPageImg, 4);
        sViewsWithIds.put(R.id.nextPageImg, 5);
        sViewsWithIds.put(R.id.reminderListRecycler, 6);
    }

    public BottomPagerBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, (LinearLayout) view.findViewById(R.id.arrowContainer), (ImageView) view.findViewById(R.id.nextPageImg),
                (ImageView) view.findViewById(R.id.previousPageImg), (RecyclerView) view.findViewById(R.id.reminderListRecycler),
                (TextView) view.findViewWithTag("binding_1"), view.findViewById(R.id.reminderDivider));
        // invalidateAll below replaces this with bit 2, so the first binding pass always runs.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) view).setTag(null);
        // Clears the binding tag once the lookup in the superclass call has used it.
        this.headerTextView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BottomPagerItemViewModel bottomPagerViewModel = this.viewModel;
        // Bit 0: observed item changed, bit 1: view model changed
        long j2 = dirty & 7;
        String str = null;
        if (j2 != 0) {
            ObservableField<BottomPagerItem> observableField = bottomPagerViewModel != null ? bottomPagerViewModel.getAccountBottomItem() : null;
            // Registering in slot 0 routes later changes of this field to onFieldChange with index
            // 0, which sets bit 0 for the next pass; passing null drops the registration.
            updateRegistration(0, observableField);
            BottomPagerItem bottomPagerItem = observableField != null ? observableField.get() : null;
            if (bottomPagerItem != null) {
                str = bottomPagerItem.getHeaderText();
            }
        }
        if (j2 != 0) {
            this.headerTextView.setText(str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        // Only slot 0 with property id 0 counts; any other change returns false and triggers no
        // rebind.
        if (i != 0 || i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // Any other variable id is refused with false; a model of the wrong type throws
        // ClassCastException in the cast below.
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((BottomPagerItemViewModel) model);
        return true;
    }

    @Override
    public final void setViewModel(BottomPagerItemViewModel bottomPagerViewModel) {
        this.viewModel = bottomPagerViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }
}
