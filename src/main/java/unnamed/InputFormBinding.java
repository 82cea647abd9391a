package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;

import com.dorleren.hantal.goshopier.utils.widget.TextViewWithHint;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for a form with an icon, input field, submit button, error text and note field. The
 * constructor leaves viewModel null.
 */
public abstract class InputFormBinding extends ViewDataBinding {

    /** The screen passes its SearchViewModel (not in the build). */
    public com.dorleren.hantal.goshopier.core.BaseViewModel viewModel;

    public final ImageView iconView;

    public final TextViewWithHint inputField;

    public final MaterialButton submitButton;

    public final MaterialTextView errorText;

    public final TextViewWithHint noteField;

    /**
     * The phoneField argument is stored as inputField.
     */
    public InputFormBinding(DataBindingComponent dataBindingComponent, View view,
            ImageView iconView, TextViewWithHint phoneField, MaterialButton submitButton,
            MaterialTextView errorText, TextViewWithHint noteField) {
        super(dataBindingComponent, view, 0);
        this.iconView = iconView;
        this.inputField = phoneField;
        this.submitButton = submitButton;
        this.errorText = errorText;
        this.noteField = noteField;
    }
}
