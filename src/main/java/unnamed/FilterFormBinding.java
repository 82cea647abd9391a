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
 * Holds the views of a filter form: two inputs with their layouts, three labels, two icons and an
 * action button.
 */
public abstract class FilterFormBinding extends ViewDataBinding {
   public final MaterialButton actionButton;
   public final TextInputEditText firstInput;
   public final TextInputLayout firstInputLayout;
   public final TextView firstLabel;
   public final ImageView leadingIcon;
   public final TextInputEditText secondInput;
   public final TextInputLayout secondInputLayout;
   public final TextView secondLabel;
   public final TextView thirdLabel;
   public final ImageView trailingIcon;
   /**
    * The constructor does not set this, so it stays null until it is assigned.
    */
   public LoginViewModel viewModel;

   public FilterFormBinding(Object bindingComponent, View root, ImageView leadingIcon, ImageView trailingIcon, MaterialButton actionButton, TextInputEditText firstInput, TextInputEditText secondInput, TextInputLayout firstInputLayout, TextInputLayout secondInputLayout, TextView firstLabel, TextView secondLabel, TextView thirdLabel) {
      super(bindingComponent, root, 1);
      this.leadingIcon = leadingIcon;
      this.trailingIcon = trailingIcon;
      this.actionButton = actionButton;
      this.firstInput = firstInput;
      this.secondInput = secondInput;
      this.firstInputLayout = firstInputLayout;
      this.secondInputLayout = secondInputLayout;
      this.firstLabel = firstLabel;
      this.secondLabel = secondLabel;
      this.thirdLabel = thirdLabel;
   }
}
