/*
 * Holds the back icon, list and apply button of the variation filter layout as final fields that
 * the constructor sets once, plus a writable view model slot that the screen fills. The class is
 * abstract, so a concrete subclass builds it and passes the views in.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * The views of layout/fragment_product_filter_variation that the screen reads.
 */
public abstract class VariationFilterBinding extends ViewDataBinding {
    public final ImageView backIcon;
    public final RecyclerView recyclerView;
    public final MaterialButton applyButton;
    /** The screen passes its ProductFilterViewModel (not yet in the build). */
    public BaseViewModel viewModel;

    /**
     * localFieldCount is passed to ViewDataBinding unchanged, as the number of observables the
     * binding can watch.
     */
    protected VariationFilterBinding(DataBindingComponent component, View root, int localFieldCount, ImageView backIcon, RecyclerView recyclerView, MaterialButton applyButton) {
        super(component, root, localFieldCount);
        this.backIcon = backIcon;
        this.recyclerView = recyclerView;
        this.applyButton = applyButton;
    }
}
