/*
 * Binds two_factor_auth_fragment. The public constructor maps the root and nine id'd views into a
 * ten-slot array, passes five of them to the base class, clears the root's tag and schedules a
 * first binding. No expressions are bound, so executeBindings only clears the dirty flags. Setting
 * the viewModel variable stores it, sets a flag, notifies listeners and requests a rebind.
 * dirtyFlags is always read and written under the object's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Binding of two_factor_auth_fragment (slots as DataBinderMapperImpl case 237 reads them). */
public final class TwoFactorAuthFragmentBinding extends TwoFactorAuthBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so
     * the nine ids plus the root give the count of 10.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.twoFactorTitle, 1);
        viewsWithIds.put(R.id.twoFactorDescription, 2);
        viewsWithIds.put(R.id.codeLabel, 3);
        viewsWithIds.put(R.id.errorText, 4);
        viewsWithIds.put(R.id.codeRoot, 5);
        viewsWithIds.put(R.id.codeInputLayout, 6);
        viewsWithIds.put(R.id.codeEditText, 7);
        viewsWithIds.put(R.id.resendCodeView, 8);
        viewsWithIds.put(R.id.confirmButton, 9);
    }

    public long dirtyFlags;

    public TwoFactorAuthFragmentBinding(Object bindingComponent, View root) {
        this(bindingComponent, root, mapBindings((androidx.databinding.DataBindingComponent) bindingComponent, root, 10, null, viewsWithIds));
    }

    /**
     * Slots 9, 7, 8, 6 and 4 become the confirm button, code field, resend view, input layout and
     * error text; slots 1, 2, 3 and 5 are mapped but not kept in fields.
     */
    private TwoFactorAuthFragmentBinding(Object bindingComponent, View root, Object[] views) {
        this(bindingComponent, root, (MaterialButton) views[9], (TextInputEditText) views[7], (View) views[8],
                (TextInputLayout) views[6], (TextView) views[4]);
        ((ConstraintLayout) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public TwoFactorAuthFragmentBinding(Object bindingComponent, View root, MaterialButton confirmButton,
            TextInputEditText codeEditText, View resendCodeView, TextInputLayout codeInputLayout, TextView errorText) {
        super(bindingComponent, root, confirmButton, codeEditText, resendCodeView, codeInputLayout, errorText);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks everything dirty, so hasPendingBindings stays true until the next
            // executeBindings resets the flags to zero.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        this.viewModel = (GoogleAuthViewModel) variable;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        return true;
    }
}
