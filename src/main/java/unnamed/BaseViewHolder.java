/*
 * Abstract data-binding class that keeps direct references to the layout's views (a constraint
 * layout, a linear layout, a recycler view and a button) plus a LogOutViewModel variable.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class BaseViewHolder extends ViewDataBinding {
    public final MaterialButton button;
    public final ConstraintLayout constraintLayout;
    /**
     * The constructor does not set this, so it stays null until assigned.
     */
    public LogOutViewModel helper;
    public final LinearLayout linearLayout;
    public final RecyclerView recyclerView;

    public BaseViewHolder(Object dataBindingComponent, View view, ConstraintLayout constraintLayout, LinearLayout linearLayout, RecyclerView recyclerView, MaterialButton materialButton) {
        // The 0 is passed as the binding's local field count.
        super(dataBindingComponent, view, 0);
        this.constraintLayout = constraintLayout;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.button = materialButton;
    }
}
