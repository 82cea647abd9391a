/*
 * Data-binding holder for a filter-and-sort form. It keeps hint-labelled fields for quantity,
 * status, listing date, type, method and validity date. It also holds a remove-filter label, a
 * sort list, tabs, a save button, the scroll root and a presenter view model that layouts can
 * read.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.dorleren.hantal.goshopier.utils.widget.TextViewWithHint;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class FormFragmentBinding extends ViewDataBinding {
    public final TextViewWithHint filterQuantity;
    public final TextViewWithHint filterStatus;
    public final MaterialTextView removeFilter;
    public final TextViewWithHint filterListingDate;
    public final RecyclerView sortItems;
    public final NestedScrollView filterRoot;
    public final MaterialButton saveButton;
    public final TabLayout tabs;
    public final TextViewWithHint filterType;
    public final TextViewWithHint filterMethod;
    public final TextViewWithHint filterValidityDate;
    public com.dorleren.hantal.goshopier.core.BaseViewModel presenter;

    /**
     * Six parameters share the TextViewWithHint type, so passing them in the wrong order still
     * compiles but wires a filter value to the wrong field.
     */
    public FormFragmentBinding(DataBindingComponent component, View view, MaterialButton materialButton, TextViewWithHint filterListingDate, TextViewWithHint filterMethod, TextViewWithHint filterQuantity, NestedScrollView filterRoot, TextViewWithHint filterStatus, TextViewWithHint filterType, TextViewWithHint filterValidityDate, MaterialTextView removeFilter, RecyclerView sortItems, TabLayout tabs) {
        // Zero observable local fields: unlike the list bindings, this form has no variable
        // tracked through the base class.
        super(component, view, 0);
        this.saveButton = materialButton;
        this.filterListingDate = filterListingDate;
        this.filterMethod = filterMethod;
        this.filterQuantity = filterQuantity;
        this.filterRoot = filterRoot;
        this.filterStatus = filterStatus;
        this.filterType = filterType;
        this.filterValidityDate = filterValidityDate;
        this.removeFilter = removeFilter;
        this.sortItems = sortItems;
        this.tabs = tabs;
    }
}
