package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;

import com.dorleren.hantal.goshopier.utils.widget.TextViewWithHint;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemViewBinding extends ViewDataBinding {

    public final MaterialTextView removeFilter;
    public final MaterialButton okButton;
    public final TextViewWithHint endDate;
    public final ImageView backIcon;
    public final TextViewWithHint startDate;
    /**
     * Not set by the constructor; null until assigned.
     */
    public com.dorleren.hantal.goshopier.core.BaseViewModel viewModel;

    /**
     * Parameters arrive in a different order from the field declarations. The two TextViewWithHint
     * arguments share a type, so swapping them compiles but exchanges endDate and startDate.
     */
    public ItemViewBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageView2, TextViewWithHint textViewWithHint, MaterialButton materialButton, MaterialTextView materialTextView, TextViewWithHint textViewWithHint2) {
        super(dataBindingComponent, view, 0);
        this.backIcon = imageView2;
        this.endDate = textViewWithHint;
        this.okButton = materialButton;
        this.removeFilter = materialTextView;
        this.startDate = textViewWithHint2;
    }
}
