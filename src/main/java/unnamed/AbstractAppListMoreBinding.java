/*
 * Declares the data-binding type for a screen with a toolbar, a listing-date sort label, a product
 * list and a button, so callers reach those views as final fields instead of looking them up. The
 * constructor only stores the views it is given, and dataHolder is a plain mutable field assigned
 * after construction.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorleren.hantal.goshopier.utils.widget.CustomToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the toolbar, listing-date sort, list and button views of its layout.
 */
public abstract class AbstractAppListMoreBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final RecyclerView recyclerView;
    public final MaterialTextView sortByListingDate;
    public final CustomToolbar toolbar;

    public AbstractAppListMoreBinding(
            DataBindingComponent component,
            View root,
            MaterialButton button,
            RecyclerView recycler,
            MaterialTextView sortByListingDate,
            CustomToolbar toolbar) {
        // Zero means no observable local fields are registered with ViewDataBinding for change
        // callbacks.
        super(component, root, 0);
        this.button = button;
        this.recyclerView = recycler;
        this.sortByListingDate = sortByListingDate;
        this.toolbar = toolbar;
    }

    /** The screen passes its ListedProductsViewModel (not yet in the build). */
    public com.dorleren.hantal.goshopier.core.BaseViewModel dataHolder;
}
