/*
 * Data binding for a rating sheet that binds no expressions. The public constructor maps the
 * inflated views into a five-slot array, hands the button and the star view to the base class,
 * then invalidates once. Later passes only clear the dirty flag.
 */
package unnamed;

import com.dorleren.hantal.goshopier.BR;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.utils.widget.ratingView.RatingStarView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class RatingSheetBinding extends RatingBinding {
    public static final SparseIntArray viewIdMap;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 1 until the
     * first pass clears it.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        // Slot 0 is the root, and these ids fill slots 1 to 4, which match the indexes the private
        // constructor reads.
        viewIdMap.put(R.id.pullView, 1);
        viewIdMap.put(R.id.description, 2);
        viewIdMap.put(R.id.ratingView, 3);
        viewIdMap.put(R.id.okButton, 4);
    }

    public RatingSheetBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // mapBindings runs once here and its array is passed on, since Java allows no statements
        // before this(...).
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, null, viewIdMap));
    }

    // Receives the views mapped once by the public constructor.
    private RatingSheetBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] mapBindings) {
        super(dataBindingComponent, view, (MaterialButton) mapBindings[4], (RatingStarView) mapBindings[3]);
        final MaterialTextView materialTextView = (MaterialTextView) mapBindings[2];
        final View view2 = (View) mapBindings[1];
        ((LinearLayout) mapBindings[0]).setTag(null);
        // Clearing the root layout's tag and setting the root tag link the view to this binding.
        this.setRootTag(view);
        // Schedules the first binding pass.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        // Any value for BR.viewModel is accepted and discarded.
        return true;
    }
}
