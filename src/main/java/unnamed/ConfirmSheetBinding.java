/*
 * Binds a confirmation sheet layout whose views are found by id through the data binding library,
 * and hands two buttons and three text views to the superclass. No variable value is ever read or
 * written into the views, so a binding pass only clears the dirty flag and leaves the views as the
 * layout set them.
 */
package unnamed;

import com.dorleren.hantal.goshopier.BR;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorleren.hantal.goshopier.R;
import com.google.android.material.button.MaterialButton;

public final class ConfirmSheetBinding extends ButtonTextsBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * the 15 ids use slots 1 to 15 and the array needs 16 entries.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pullView, 1);
        sViewsWithIds.put(com.facebook.stetho.R.id.icon, 2);
        sViewsWithIds.put(R.id.description, 3);
        sViewsWithIds.put(R.id.article1, 4);
        sViewsWithIds.put(R.id.dotView1, 5);
        sViewsWithIds.put(R.id.textView1, 6);
        sViewsWithIds.put(R.id.article2, 7);
        sViewsWithIds.put(R.id.dotView2, 8);
        sViewsWithIds.put(R.id.textView2, 9);
        sViewsWithIds.put(R.id.article3, 10);
        sViewsWithIds.put(R.id.dotView3, 11);
        sViewsWithIds.put(R.id.textView3, 12);
        sViewsWithIds.put(R.id.description2, 13);
        sViewsWithIds.put(R.id.okButton, 14);
        sViewsWithIds.put(R.id.cancel_button, 15);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    public ConfirmSheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private ConfirmSheetBinding(DataBindingComponent bindingComponent, View root, Object[] objs) {
        // These slot numbers must match sViewsWithIds: 15 is cancel_button, 14 is okButton, and 6,
        // 9 and 12 are the three text views.
        super(bindingComponent, root, (MaterialButton) objs[15], (MaterialButton) objs[14], (TextView) objs[6], (TextView) objs[9], (TextView) objs[12]);
        ConstraintLayout constraintLayout = (ConstraintLayout) objs[0];
        // The root's layout tag is cleared before setRootTag stores this binding on it.
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted, and its value is dropped; any other id returns false.
        if (variableId != BR.viewModel) {
            return false;
        }
        return true;
    }

}
