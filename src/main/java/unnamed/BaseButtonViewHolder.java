/*
 * Abstract data-binding layout class for a row holding one MaterialButton inside a
 * ConstraintLayout. The OrderActionsViewModel it shows is kept in model and supplied through bind.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public abstract class BaseButtonViewHolder extends ViewDataBinding {
    public static final int VIEW_TYPE = 0;
    public final MaterialButton button;
    public final ConstraintLayout container;
    /**
     * Nothing in this class assigns it, so it stays null until an implementation of bind or
     * another caller sets it.
     */
    public OrderActionsViewModel model;

    public BaseButtonViewHolder(DataBindingComponent dataBindingComponent, View view, MaterialButton materialButton, ConstraintLayout constraintLayout) {
        // One observed field: the row model's action (local field 0 in executeBindings).
        super(dataBindingComponent, view, 1);
        this.button = materialButton;
        this.container = constraintLayout;
    }

    /**
     * The single entry point implementations use to hand the row its model.
     */
    public abstract void bind(OrderActionsViewModel orderActionsViewModel);
}
