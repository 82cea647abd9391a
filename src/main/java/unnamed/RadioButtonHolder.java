/*
 * Abstract data-binding holder for a row with one radio-button text view, bound to a
 * CategoryItemViewModel. setViewModel is left to a subclass, and VIEW_TYPE is fixed at 0 when the
 * class loads.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import com.dorleren.hantal.goshopier.utils.widget.RadioButtonTextView;

public abstract class RadioButtonHolder extends ViewDataBinding {

    public static final int VIEW_TYPE;

    static {
        VIEW_TYPE = 0;
    }

    public CategoryItemViewModel viewModel;

    public abstract void setViewModel(CategoryItemViewModel categoryItemViewModel);

    public RadioButtonHolder(DataBindingComponent bindingComponent, View rootView, RadioButtonTextView radioButton) {
        super(bindingComponent, rootView, 0);
        this.radioButton = radioButton;
    }

    public final RadioButtonTextView radioButton;
}
