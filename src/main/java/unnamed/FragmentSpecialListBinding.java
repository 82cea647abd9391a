/*
 * Declares hint text fields for product file, customer file, status and custom note, a toolbar,
 * and a public ListedProductViewModel2 field.
 */
package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.utils.widget.CustomToolbar;
import com.dorleren.hantal.goshopier.utils.widget.TextViewWithHint;

/**
 * The views of layout/fragment_special_list that the screen reads.
 */
public abstract class FragmentSpecialListBinding extends ViewDataBinding {
    public final TextViewWithHint productFileField;
    public final TextViewWithHint customerFileField;
    public final TextViewWithHint statusField;
    public final TextViewWithHint customNoteField;
    public final CustomToolbar toolbar;
    /**
     * The field is public and set by plain assignment, so no rebind follows from setting it.
     */
    public ListedProductViewModel2 viewModel;

    /**
     * localFieldCount is forwarded to ViewDataBinding so a subclass can watch observable fields.
     * The five views are assigned in parameter order.
     */
    protected FragmentSpecialListBinding(DataBindingComponent component, View root, int localFieldCount, TextViewWithHint productFileField, TextViewWithHint customerFileField, TextViewWithHint statusField, TextViewWithHint customNoteField, CustomToolbar toolbar) {
        super(component, root, localFieldCount);
        this.productFileField = productFileField;
        this.customerFileField = customerFileField;
        this.statusField = statusField;
        this.customNoteField = customNoteField;
        this.toolbar = toolbar;
    }
}
