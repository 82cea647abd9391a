/*
 * Abstract data-binding base that keeps each view of a sign-in style form in a final field set
 * once by the constructor, plus a mutable viewModel slot, so callers reach the views directly
 * without looking them up.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of the login form: the mail and password inputs with their layouts, the
 * forgot-password, no-account and register texts, the logo, the back icon and the login button.
 */
public abstract class FilterFormBinding extends ViewDataBinding {
   public final MaterialButton actionButton;
   public final TextInputEditText edtMail;
   public final TextInputLayout textInputLayoutEmail;
   public final TextView tvForgotPassword;
   public final ImageView appLogo;
   public final TextInputEditText edtPassword;
   public final TextInputLayout textInputLayoutPassword;
   public final TextView tvNoAccount;
   public final TextView tvRegister;
   public final ImageView backIcon;
   /**
    * Not final and not set by the constructor, so it stays null until something assigns it after
    * construction.
    */
   public LoginViewModel viewModel;

   /**
    * Parameters come in a different order from the field declarations, so callers must pass views
    * in this order: the two images, then the button, the inputs, the layouts and the three texts.
    */
   public FilterFormBinding(Object bindingComponent, View root, ImageView appLogo, ImageView backIcon, MaterialButton actionButton, TextInputEditText edtMail, TextInputEditText edtPassword, TextInputLayout textInputLayoutEmail, TextInputLayout textInputLayoutPassword, TextView tvForgotPassword, TextView tvNoAccount, TextView tvRegister) {
      // The 1 is ViewDataBinding's count of local observable fields for this binding;
      // bindingComponent and root are passed through unchanged.
      super(bindingComponent, root, 1);
      this.appLogo = appLogo;
      this.backIcon = backIcon;
      this.actionButton = actionButton;
      this.edtMail = edtMail;
      this.edtPassword = edtPassword;
      this.textInputLayoutEmail = textInputLayoutEmail;
      this.textInputLayoutPassword = textInputLayoutPassword;
      this.tvForgotPassword = tvForgotPassword;
      this.tvNoAccount = tvNoAccount;
      this.tvRegister = tvRegister;
   }
}
