/*
 * Data-binding class for a confirmation dialog layout: the constructor maps the layout's views
 * into a seven-slot array, hands the typed views to the superclass and clears the root's tag. It
 * has no bound expressions, so executeBindings only clears dirtyFlags, and setVariable accepts
 * just the viewModel variable.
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

public final class ConfirmationDialogBinding
extends TagInfoBinding {
    /**
     * Maps view ids to their slot in the array that mapBindings fills; slot 0 is the root
     * LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set so a binding is pending until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray;
        sViewsWithIds = sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.pullView, 1);
        sparseIntArray.put(com.facebook.stetho.R.id.icon, 2);
        sparseIntArray.put(com.facebook.stetho.R.id.title, 3);
        sparseIntArray.put(R.id.description, 4);
        sparseIntArray.put(R.id.okButton, 5);
        sparseIntArray.put(R.id.cancelButton, 6);
    }

    public ConfirmationDialogBinding(DataBindingComponent bindingComponent, View view2) {
        // Seven slots cover the highest index, 6, plus one.
        this(bindingComponent, view2, mapBindings(bindingComponent, view2, 7, null, sViewsWithIds));
    }

    private ConfirmationDialogBinding(DataBindingComponent bindingComponent, View view2, Object[] objectArray) {
        super(bindingComponent, view2, (MaterialButton) objectArray[6], (MaterialTextView) objectArray[4],
                (ImageView) objectArray[2], (MaterialButton) objectArray[5], (MaterialTextView) objectArray[3]);
        ((LinearLayout) objectArray[0]).setTag(null);
        this.setRootTag(view2);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long l = this.dirtyFlags;
            long l2 = 0L;
            boolean bl = l != l2;
            return bl;
        }
    }

    @Override
    public final void invalidateAll() {
        // Sets the flag under the lock, then requests the rebind outside it.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id is rejected with false; for viewModel the value is cast to
        // BaseViewModel and not stored.
        if (variableId != BR.viewModel) {
            return false;
        }
        BaseViewModel baseViewModel = (BaseViewModel) variable;
        return true;
    }
}
