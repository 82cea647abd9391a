package unnamed;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.dorleren.hantal.goshopier.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LoginFragmentBinding extends FilterFormBinding {
    public static final SparseIntArray VIEW_ID_INDICES;
    /**
     * Bits: 1 means the loginEnabled field changed, 4 means the view model was replaced, 8 means a
     * full rebind was requested by f().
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

    public LoginFragmentBinding(DataBindingComponent bindingComponent, View root, ImageView backIcon, ImageView appLogo,
            MaterialButton actionButton, TextInputEditText mailEditText, TextInputEditText passwordEditText,
            TextInputLayout mailInputLayout, TextInputLayout passwordInputLayout, TextView mailErrorText,
            TextView passwordErrorText, TextView forgotPasswordText) {
        super(bindingComponent, root, backIcon, appLogo, actionButton, mailEditText, passwordEditText,
                mailInputLayout, passwordInputLayout, mailErrorText, passwordErrorText, forgotPasswordText);
    }

    @Override
    protected void executeBindings() {
        long flags;
        // Used only when the mask below matches, and in that case the button is also left
        // untouched.
        boolean enabled = false;
        synchronized (this) {
            // Flags are copied and cleared in one locked step, so changes that arrive during the
            // pass mark a new pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LoginViewModel loginViewModel = this.viewModel;
        // 13 = 8 + 4 + 1, so any of the three bits triggers a re-read of loginEnabled.
        if ((flags & 13) != 0) {
            ObservableField observableField = null;
            if (loginViewModel != null) {
                observableField = loginViewModel.loginEnabled;
            }
            // Index 0 is the only position that i() accepts when a change arrives.
            q(0, observableField);
            Boolean bool = observableField != null ? (Boolean) observableField.get() : null;
            enabled = ViewDataBinding.l(bool);
        }
        // Same mask as above, so the button is written only on a pass that also read the field.
        if ((flags & 13) != 0) {
            this.actionButton.setEnabled(enabled);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, so pending bits are replaced. Bit 8 still covers them
            // through mask 13.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int position, Object sender, int flag) {
        // Only field slot 0 with change code 0 is handled. Anything else reports no change.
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
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        BaseViewModel baseViewModel = (BaseViewModel) variable;
        this.viewModel = (LoginViewModel) baseViewModel;
        synchronized (this) {
            // Bit 4 makes the next pass read loginEnabled from the new model.
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(8);
        k();
        return true;
    }
}
