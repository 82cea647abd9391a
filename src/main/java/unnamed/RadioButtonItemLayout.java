package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorleren.hantal.goshopier.utils.widget.RadioButtonTextView;

/**
 * The views and variable of layout/item_category_selection: one RadioButtonTextView as the root and
 * the category item it shows.
 */
public abstract class RadioButtonItemLayout extends ViewDataBinding {
    public final RadioButtonTextView radioButtonText;
    public CategorySelectionViewModel item;

    protected RadioButtonItemLayout(DataBindingComponent component, View root, int localFieldCount,
            RadioButtonTextView radioButtonText) {
        super(component, root, localFieldCount);
        this.radioButtonText = radioButtonText;
    }

    public abstract void setItem(CategorySelectionViewModel item);
}
