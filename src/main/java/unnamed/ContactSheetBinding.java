/*
 * Data binding for a bottom sheet with a pull handle, icon, description, email, web page and an OK
 * button. The public constructor maps the inflated tree into a seven-slot array using VIEW_IDS,
 * then gives the button and the two text views to the base binding. Finally it ties the binding to
 * the root and marks everything dirty. executeBindings does no view work and only clears the dirty
 * word. The view-model variable is accepted by id but not stored.
 */
package unnamed;

import com.dorleren.hantal.goshopier.BR;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ContactSheetBinding extends ApplicationAppProviderBottomSheetBinding {
    /**
     * Ids for slots 1 to 6 of the mapped views array; slot 0 holds the root layout, which is found
     * without an id.
     */
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.pullView, 1);
        sparseIntArray.put(com.facebook.stetho.R.id.icon, 2);
        sparseIntArray.put(R.id.description, 3);
        sparseIntArray.put(R.id.email, 4);
        sparseIntArray.put(R.id.webPage, 5);
        sparseIntArray.put(R.id.okButton, 6);
    }

    public ContactSheetBinding(DataBindingComponent bindingComponent, View view) {
        // Seven slots hold the root plus the six ids in VIEW_IDS; mapBindings has to fill them
        // before the private constructor casts each slot.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, VIEW_IDS));
    }

    private ContactSheetBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (MaterialButton) views[6], (MaterialTextView) views[4], (MaterialTextView) views[5]);
        // Type checks for views the base binding does not keep.
        MaterialTextView description = (MaterialTextView) views[3];
        ImageView icon = (ImageView) views[2];
        View pullView = (View) views[1];
        // -1 sets every bit; invalidateAll below then narrows the word to 1 and requests the first
        // rebind.
        this.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        // The root's layout tag is cleared first, then setRootTag ties this binding to the passed
        // view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than viewModel returns false to report the variable as not handled here.
        if (variableId != BR.viewModel) {
            return false;
        }
        // The cast throws ClassCastException for a value that is not a BaseViewModel, but the
        // value is then dropped, so no view changes.
        BaseViewModel baseViewModel = (BaseViewModel) variable;
        return true;
    }
}
