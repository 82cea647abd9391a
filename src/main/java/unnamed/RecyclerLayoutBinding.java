/*
 * Data-binding base that holds two RecyclerViews and a ConstraintLayout from its layout, each
 * assigned once in the constructor in parameter order.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {
	public final RecyclerView firstRecycler;
	public final RecyclerView secondRecycler;
	public final ConstraintLayout layoutContainer;
	
	public RecyclerLayoutBinding(final DataBindingComponent component, final View root, final RecyclerView firstRecycler, final RecyclerView secondRecycler, final ConstraintLayout layoutContainer) {
		// The 0 declares no observable local fields to ViewDataBinding.
		super(component, root, 0);
		this.firstRecycler = firstRecycler;
		this.secondRecycler = secondRecycler;
		this.layoutContainer = layoutContainer;
	}
}
