package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding base (generated-code shape): the layout's bound views and its variable. */
public abstract class CargoCompaniesBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    /** The sheet's view model, set as the layout's viewModel variable. */
    public CargoCompaniesViewState viewState;

    protected CargoCompaniesBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }
}
