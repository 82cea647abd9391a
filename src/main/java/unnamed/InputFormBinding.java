package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;

import com.dorleren.hantal.goshopier.utils.widget.TextViewWithHint;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the listing-date filter: back icon, start and end date rows, the remove-filter text
 * and the OK button. The constructor leaves viewModel null.
 */
public abstract class InputFormBinding extends ViewDataBinding {

    /** The screen passes its SearchViewModel (not in the build). */
    public com.dorleren.hantal.goshopier.core.BaseViewModel viewModel;

    public final ImageView backIcon;

    public final TextViewWithHint endDate;

    public final MaterialButton okButton;

    public final MaterialTextView removeFilter;

    public final TextViewWithHint startDate;

    public InputFormBinding(DataBindingComponent dataBindingComponent, View view,
            ImageView backIcon, TextViewWithHint endDate, MaterialButton okButton,
            MaterialTextView removeFilter, TextViewWithHint startDate) {
        super(dataBindingComponent, view, 0);
        this.backIcon = backIcon;
        this.endDate = endDate;
        this.okButton = okButton;
        this.removeFilter = removeFilter;
        this.startDate = startDate;
    }
}
