/*
 * Declares the bulk discount selection screen's views for a subclass to fill: a collapsing toolbar
 * with back and more icons, tabs, the list with select-all and clear-all texts, a confirm button
 * and an empty state. The constructor only stores the views it is given and registers no
 * observable fields. The screen reads these fields directly and assigns viewModel afterwards.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorleren.hantal.goshopier.ui.other.discounts.bulkDiscountSelection.BulkDiscountSelectionViewModel;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of layout/fragment_bulk_discount_selection; FragmentListingBinding (the mapper's class)
 * fills it. The view fields are fixed at construction, viewModel is set later.
 */
public abstract class BulkDiscountSelectionBinding extends ViewDataBinding {
    public final ConstraintLayout bottomRoot;
    public final CollapsingToolbarLayout toolbar;
    public final RecyclerView recyclerView;
    public final NestedScrollView emptyRoot;
    public final ConstraintLayout listingLayout;
    public final MaterialButton confirmButton;
    public final MaterialTextView clearAllText;
    public final TextView emptyText;
    public final MaterialTextView selectAllText;
    public final TabLayout tabLayout;
    public final ImageView backIcon;
    public final ImageView toolbarMoreIcon;
    /**
     * Null until the screen sets it, since the constructor does not take it.
     */
    public BulkDiscountSelectionViewModel viewModel;

    /**
     * The arguments arrive in a different order from the field declarations, so callers must
     * follow this parameter order, not the field list.
     */
    public BulkDiscountSelectionBinding(DataBindingComponent component, View root, ConstraintLayout bottomRoot, CollapsingToolbarLayout toolbar,
                                        RecyclerView recyclerView, NestedScrollView emptyRoot, ConstraintLayout listingLayout, MaterialButton confirmButton,
                                        MaterialTextView clearAllText, TextView emptyText, MaterialTextView selectAllText, TabLayout tabLayout,
                                        ImageView backIcon, ImageView toolbarMoreIcon) {
        // With zero local fields, this base watches no observables, so a change in viewModel
        // updates nothing here.
        super(component, root, 0);
        this.bottomRoot = bottomRoot;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.emptyRoot = emptyRoot;
        this.listingLayout = listingLayout;
        this.confirmButton = confirmButton;
        this.clearAllText = clearAllText;
        this.emptyText = emptyText;
        this.selectAllText = selectAllText;
        this.tabLayout = tabLayout;
        this.backIcon = backIcon;
        this.toolbarMoreIcon = toolbarMoreIcon;
    }
}
