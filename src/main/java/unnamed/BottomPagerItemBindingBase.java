/*
 * Base binding for the bottom pager's hint page. It stores the four views it is handed and holds
 * the view model, while a subclass does the binding and writes viewModel through setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/item_dashboard_hint (the bottom pager's hint page): header, info text and the
 * "more" link, bound from BottomPagerItemViewModel.ordersBottomItem.
 */
public abstract class BottomPagerItemBindingBase extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TextView infoTextView;
    public final TextView buttonTextView;
    public final TextView headerTextView;
    /**
     * Public, and null until a subclass's setViewModel stores one; getViewModel returns it
     * unchanged.
     */
    public BottomPagerItemViewModel viewModel;

    protected BottomPagerItemBindingBase(DataBindingComponent component, View root, ConstraintLayout rootLayout,
            TextView infoTextView, TextView buttonTextView, TextView headerTextView) {
        // One local field slot, so ViewDataBinding can observe one observable value for this
        // layout.
        super(component, root, 1);
        this.rootLayout = rootLayout;
        this.infoTextView = infoTextView;
        this.buttonTextView = buttonTextView;
        this.headerTextView = headerTextView;
    }

    public BottomPagerItemViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(BottomPagerItemViewModel viewModel);
}
