/*
 * Data-binding class for a dialog layout with a pull view, an icon, a title, a description and an
 * OK button. It maps the layout's views by id and hands the description, button and title to its
 * superclass. A single dirty-flag field, guarded by this object's lock, records whether a rebind
 * is pending. Executing bindings does no view work and only clears that flag. setVariable accepts
 * only the view-model id.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import com.dorleren.hantal.goshopier.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ButtonDialogBinding extends ActionTextHolder {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 holds the root layout, which
        // has no entry here.
        final SparseIntArray sViewsWithIds2 = (sViewsWithIds = new SparseIntArray());
        sViewsWithIds2.put(R.id.pullView, 1);
        sViewsWithIds2.put(com.facebook.stetho.R.id.icon, 2);
        sViewsWithIds2.put(com.facebook.stetho.R.id.title, 3);
        sViewsWithIds2.put(R.id.description, 4);
        sViewsWithIds2.put(R.id.okButton, 5);
    }

    public ButtonDialogBinding(final DataBindingComponent bindingComponent, final View view) {
        // Asks the binding library to collect the views into a six-slot array, the root plus the
        // five mapped ids, before the private constructor reads the slots.
        this(bindingComponent, view, BindingBase.mapBindings(bindingComponent, view, 6, null, ButtonDialogBinding.sViewsWithIds));
    }

    private ButtonDialogBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Slots 4, 5 and 3 are the description, the OK button and the title, matching the id table
        // above.
        super(bindingComponent, view, (TextView)bindings[4], (MaterialButton)bindings[5], (MaterialTextView)bindings[3]);
        final ImageView icon = (ImageView)bindings[2];
        final View pullView = (View)bindings[1];
        // The value -1 sets every flag bit, until invalidateAll below overwrites it with 1.
        this.mDirtyFlags = -1L;
        ((LinearLayout)bindings[0]).setTag((Object)null);
        this.setRootTag(view);
        // Marks a rebind as pending and requests one, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no bound expressions, so executing only clears the pending state.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int n, Object o, int n2) {
        // No observable fields are bound, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false, which tells the caller that this layout does not
        // declare that variable.
        if (variableId != BR.viewModel) {
            return false;
        }
        BaseViewModel baseViewModel = (BaseViewModel) variable;
        return true;
    }
}
