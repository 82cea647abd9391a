/*
 * Binds the login screen's inflated views and keeps the action button's enabled state in step with
 * the view model's isButtonEnabled field. mapBindings fills a 19-slot view array from the id
 * table, and the private constructor hands those slots to the superclass. Dirty bits set by
 * setVariable, field changes or invalidateAll tell executeBindings when to reapply the value, and
 * they are only read or written inside synchronized blocks.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LoginFragmentBinding extends FilterFormBinding {
    /**
     * Ids map to slots 2 to 18; slot 0, the root, and slot 1, the action button, are absent
     * because they are located through their layout tags.
     */
    public static final SparseIntArray VIEW_ID_INDICES;
    /**
     * Bit 1 marks a change to isButtonEnabled, bit 4 a new view model and bit 8 a full
     * invalidation; executeBindings tests them with mask 13, which is 1 + 4 + 8.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_INDICES = sparseIntArray;

        sparseIntArray.put(R.id.backIcon, 2);
        sparseIntArray.put(R.id.appLogo, 3);
        sparseIntArray.put(R.id.header1, 4);
        sparseIntArray.put(R.id.header2, 5);
        sparseIntArray.put(R.id.tvHeaderMail, 6);
        sparseIntArray.put(R.id.textViewMailErrorText, 7);
        sparseIntArray.put(R.id.inputRootEmail, 8);
        sparseIntArray.put(R.id.textInputLayoutEmail, 9);
        sparseIntArray.put(R.id.edtMail, 10);
        sparseIntArray.put(R.id.tvHeaderPassword, 11);
        sparseIntArray.put(R.id.textViewPasswordErrorText, 12);
        sparseIntArray.put(R.id.inputRootPassword, 13);
        sparseIntArray.put(R.id.textInputLayoutPassword, 14);
        sparseIntArray.put(R.id.edtPassword, 15);
        sparseIntArray.put(R.id.tvForgotPassword, 16);
        sparseIntArray.put(R.id.tvNoAccount, 17);
        sparseIntArray.put(R.id.tvRegister, 18);
    }

    public LoginFragmentBinding(Object bindingComponent, View root, ImageView appLogo, ImageView backIcon,
            MaterialButton actionButton, TextInputEditText edtMail, TextInputEditText edtPassword,
            TextInputLayout textInputLayoutEmail, TextInputLayout textInputLayoutPassword, TextView tvForgotPassword,
            TextView tvNoAccount, TextView tvRegister) {
        super(bindingComponent, root, appLogo, backIcon, actionButton, edtMail, edtPassword,
                textInputLayoutEmail, textInputLayoutPassword, tvForgotPassword, tvNoAccount, tvRegister);
    }

    /** Maps the inflated login_fragment (slots as in DataBinderMapperImpl case 234) and binds it. */
    public LoginFragmentBinding(Object bindingComponent, View root) {
        // The 19 is the slot count, one more than the highest index 18 in VIEW_ID_INDICES.
        this(bindingComponent, root, mapBindings((androidx.databinding.DataBindingComponent) bindingComponent, root, 19, null, VIEW_ID_INDICES));
    }

    private LoginFragmentBinding(Object bindingComponent, View root, Object[] views) {
        this(bindingComponent, root, (ImageView) views[3], (ImageView) views[2], (MaterialButton) views[1],
                (TextInputEditText) views[10], (TextInputEditText) views[15], (TextInputLayout) views[9],
                (TextInputLayout) views[14], (TextView) views[16], (TextView) views[17], (TextView) views[18]);
        this.dirtyFlags = -1L;
        // Clears the layout tags that marked the button and root as bound views once they have
        // been located; setRootTag then records this binding on the root.
        this.actionButton.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long flags;
        boolean enabled = false;
        synchronized (this) {
            // Taking a snapshot and clearing it under the lock lets a change that lands during
            // binding set fresh bits for another pass rather than being wiped.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LoginViewModel loginViewModel = this.viewModel;
        // Example: after setVariable the flags are 4, and 4 & 13 is 4, so the field is reread and
        // the button updated.
        if ((flags & 13) != 0) {
            ObservableField observableField = null;
            if (loginViewModel != null) {
                observableField = loginViewModel.isButtonEnabled;
            }
            // Registering at position 0 makes later changes to this field call onFieldChange with
            // position 0; passing null drops the earlier registration when no view model is set.
            updateRegistration(0, observableField);
            Boolean bool = observableField != null ? (Boolean) observableField.get() : null;
            // A null view model or a null field value unboxes to false, so the button is disabled.
            enabled = ViewDataBinding.safeUnbox(bool);
        }
        if ((flags & 13) != 0) {
            this.actionButton.setEnabled(enabled);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int position, Object sender, int flag) {
        // Position 0 is the only registered observable; only flag 0, a whole-value change, sets
        // bit 1 and returns true to schedule a rebind.
        if (position != 0) {
            return false;
        }
        ObservableField changedField = (ObservableField) sender;
        if (flag != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false, so the caller knows this layout does not use it.
        if (variableId != com.dorleren.hantal.goshopier.BR.viewModel) {
            return false;
        }
        this.viewModel = (LoginViewModel) variable;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(com.dorleren.hantal.goshopier.BR.viewModel);
        // Observers of this binding see the new view model, and the rebind runs executeBindings
        // with bit 4 set.
        super.requestRebind();
        return true;
    }
}
