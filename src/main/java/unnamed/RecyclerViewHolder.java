/*
 * Abstract data-binding base that holds a button and a recycler view from its layout, plus a
 * mutable adapterHelper slot.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class RecyclerViewHolder extends ViewDataBinding {


    public final MaterialButton button;
    public final RecyclerView recyclerView;
    /**
     * The constructor does not set this field, so it stays null until assigned.
     */
    public VariationGroupState adapterHelper;

    public RecyclerViewHolder(DataBindingComponent component, View component1, MaterialButton component2, RecyclerView variationItemViewModel2) {
        // Zero observed local fields are registered.
        super(component, component1, 0);
        this.button = component2;
        this.recyclerView = variationItemViewModel2;
    }
}
