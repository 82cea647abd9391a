/*
 * Abstract data-binding class that exposes, as final fields, the views of a layout with an icon, a
 * button and two radio-style text options, so subclasses and callers reach them without looking
 * them up.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;

import com.dorleren.hantal.goshopier.utils.widget.RadioButtonTextView;
import com.google.android.material.button.MaterialButton;

public abstract class RadioOptionViewHolder extends ViewDataBinding {
    public final MaterialButton button;
    public final RadioButtonTextView firstOption;
    public final ImageView icon;
    public final RadioButtonTextView secondOption;

    public RadioOptionViewHolder(DataBindingComponent dataBindingComponent, View view, ImageView imageView, MaterialButton materialButton, RadioButtonTextView radioButtonTextView, RadioButtonTextView radioButtonTextView2) {
        // The 0 given to ViewDataBinding is its local observable field count; each field is set
        // once here, and the fields stay as given.
        super(dataBindingComponent, view, 0);
        this.icon = imageView;
        this.button = materialButton;
        this.firstOption = radioButtonTextView;
        this.secondOption = radioButtonTextView2;
    }
}
