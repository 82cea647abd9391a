/*
 * Gives the two-factor screen typed access to its code entry views, its error text, its confirm
 * and resend controls and the view model it is bound to; the constructor only stores the views it
 * receives.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** The views of two_factor_auth_fragment that the two-factor screen reads, and its view model. */
public abstract class TwoFactorAuthBinding extends ViewDataBinding {
    public final MaterialButton confirmButton;
    public final TextInputEditText codeEditText;
    public final View resendCodeView;
    public final TextInputLayout codeInputLayout;
    public final TextView errorText;
    public GoogleAuthViewModel viewModel;

    protected TwoFactorAuthBinding(Object bindingComponent, View root, MaterialButton confirmButton,
            TextInputEditText codeEditText, View resendCodeView, TextInputLayout codeInputLayout, TextView errorText) {
        // The zero tells the superclass that no observable fields are tracked by index, so no
        // field change reaches a rebind through it.
        super(bindingComponent, root, 0);
        this.confirmButton = confirmButton;
        this.codeEditText = codeEditText;
        this.resendCodeView = resendCodeView;
        this.codeInputLayout = codeInputLayout;
        this.errorText = errorText;
    }
}
