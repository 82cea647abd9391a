/*
 * An abstract binding for one variation row: the constructor stores the three views once, and a
 * subclass decides through setViewModel how a VariationViewModel reaches the row.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The views and variable of layout/item_main_variation: the divider, the name text and the root.
 */
public abstract class VariationItemBindingBase extends ViewDataBinding {
    public final View divider;
    public final TextView textView1;
    public final ConstraintLayout rootLayout;
    /**
     * This field is public and not final, so it can also be assigned directly without going
     * through setViewModel.
     */
    public VariationViewModel viewModel;

    protected VariationItemBindingBase(DataBindingComponent component, View root, int localFieldCount, View divider,
            TextView textView1, ConstraintLayout rootLayout) {
        super(component, root, localFieldCount);
        this.divider = divider;
        this.textView1 = textView1;
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(VariationViewModel viewModel);
}
