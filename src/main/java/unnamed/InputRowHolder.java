/*
 * Abstract data-binding holder for one input row. It keeps the row's views in final fields that
 * are set once in the constructor: a container, title and label texts, a text input field with its
 * layout, a radio button, a fading end text and two plain views. setViewModel, which takes a
 * VariationMatrixViewModel2, is left to a subclass.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dorleren.hantal.goshopier.utils.FadingEndTextView;
import com.dorleren.hantal.goshopier.utils.widget.RadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class InputRowHolder extends ViewDataBinding {

    public VariationMatrixViewModel2 viewModel;

    public final LinearLayout container;

    public final MaterialTextView titleText;

    public final View dividerView;

    public final TextInputEditText inputField;

    public final RelativeLayout rowLayout;

    public final RadioButton radioButton;

    public final View separatorView;

    public final MaterialTextView labelText;

    public final TextInputLayout inputLayout;

    public final FadingEndTextView endText;

    public abstract void setViewModel(VariationMatrixViewModel2 vm);

    public InputRowHolder(DataBindingComponent bindingComponent, View rootView, LinearLayout container, MaterialTextView titleText, View dividerView, TextInputEditText inputField, RelativeLayout rowLayout, RadioButton radioButton, View separatorView, MaterialTextView labelText, TextInputLayout inputLayout, FadingEndTextView endText) {
        // The third argument is ViewDataBinding's local field count; 0 means this binding tracks
        // no observable fields of its own.
        super(bindingComponent, rootView, 0);
        this.container = container;
        this.titleText = titleText;
        this.dividerView = dividerView;
        this.inputField = inputField;
        this.rowLayout = rowLayout;
        this.radioButton = radioButton;
        this.separatorView = separatorView;
        this.labelText = labelText;
        this.inputLayout = inputLayout;
        this.endText = endText;
    }
}
