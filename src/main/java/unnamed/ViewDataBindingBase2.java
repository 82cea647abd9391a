/*
 * An abstract binding for the dashboard's sales report page. It holds the chart, its title, the
 * header and button texts and the two total texts, all set once by the constructor. Callers read
 * the page model through getViewModel, while storing it is left to the subclass's
 * setPagerViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;

/**
 * Views of layout/item_dashboard_report (the bottom pager's sales report page): header and button
 * texts, the chart and the last-30-days totals, bound from BottomPagerItemViewModel.productsBottomItem.
 */
public abstract class ViewDataBindingBase2 extends ViewDataBinding {
    public final TextView chartTitle;
    public final LineChart lineChart;
    public final ConstraintLayout rootLayout;
    public final TextView buttonTextView;
    public final TextView headerTextView;
    public final TextView totalAmount;
    public final TextView totalOrder;
    public BottomPagerItemViewModel viewModel;

    protected ViewDataBindingBase2(DataBindingComponent component, View root, TextView chartTitle, LineChart lineChart,
            ConstraintLayout rootLayout, TextView buttonTextView, TextView headerTextView, TextView totalAmount, TextView totalOrder) {
        // The observable slot count is fixed at one, so the subclass can register exactly one
        // observable to rebind on.
        super(component, root, 1);
        this.chartTitle = chartTitle;
        this.lineChart = lineChart;
        this.rootLayout = rootLayout;
        this.buttonTextView = buttonTextView;
        this.headerTextView = headerTextView;
        this.totalAmount = totalAmount;
        this.totalOrder = totalOrder;
    }

    public BottomPagerItemViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Subclasses store the model in viewModel, so getViewModel returns it.
     */
    public abstract void setPagerViewModel(BottomPagerItemViewModel viewModel);
}
