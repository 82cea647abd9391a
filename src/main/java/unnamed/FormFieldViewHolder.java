/*
 * Data binding base for a form row. The row can show a title, subtitle, caption, icons, a radio
 * button, a fading hint, dividers and up to two text inputs. Each input sits in its own
 * RelativeLayout, with a TextInputLayout and a LinearLayout also kept. The constructor only stores
 * the views it receives, and bind, left to subclasses, takes the FormFieldModel.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dorleren.hantal.goshopier.utils.FadingEndTextView;
import com.dorleren.hantal.goshopier.utils.widget.RadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class FormFieldViewHolder extends ViewDataBinding {
    /**
     * This field is not final and not set by the constructor, unlike every view field.
     */
    public FormFieldModel model;
    public final ImageView icon;
    public final ImageView arrow;
    public final LinearLayout container;
    public final MaterialTextView title;
    public final View separator;
    /**
     * Paired with inputContainer, just as secondInput is paired with secondContainer.
     */
    public final TextInputEditText inputField;
    public final RelativeLayout inputContainer;
    public final TextInputEditText secondInput;
    public final RelativeLayout secondContainer;
    public final ImageView trailingIcon;
    public final MaterialTextView subtitle;
    public final RadioButton radioButton;
    public final View divider;
    public final MaterialTextView caption;
    public final TextInputLayout inputLayout;
    public final FadingEndTextView hintText;

    /**
     * root goes to ViewDataBinding and the rest become final fields, so the views cannot be
     * swapped after construction.
     */
    public FormFieldViewHolder(DataBindingComponent component, View root, ImageView icon, ImageView arrow,
            LinearLayout container, MaterialTextView title, View separator, TextInputEditText inputField,
            RelativeLayout inputContainer, TextInputEditText secondInput, RelativeLayout secondContainer,
            ImageView trailingIcon, MaterialTextView subtitle, RadioButton radioButton, View divider,
            MaterialTextView caption, TextInputLayout inputLayout, FadingEndTextView hintText) {
        // The 0 local field count means this binding observes no fields of its own.
        super(component, root, 0);
        this.icon = icon;
        this.arrow = arrow;
        this.container = container;
        this.title = title;
        this.separator = separator;
        this.inputField = inputField;
        this.inputContainer = inputContainer;
        this.secondInput = secondInput;
        this.secondContainer = secondContainer;
        this.trailingIcon = trailingIcon;
        this.subtitle = subtitle;
        this.radioButton = radioButton;
        this.divider = divider;
        this.caption = caption;
        this.inputLayout = inputLayout;
        this.hintText = hintText;
    }

    /**
     * Subclasses decide how the model's data reaches the stored views.
     */
    public abstract void bind(FormFieldModel model);
}
