/*
 * Data-binding base class for a layout with two TextViewWithHint views and a MaterialButton, which
 * subclasses pass in and this class keeps as final fields.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import com.dorleren.hantal.goshopier.utils.widget.TextViewWithHint;
import com.google.android.material.button.MaterialButton;

public abstract class TwoHintButtonHolder extends ViewDataBinding {
	public final MaterialButton actionButton;
	public final TextViewWithHint compare;
	public final TextViewWithHint date;

	public TwoHintButtonHolder(DataBindingComponent component, View root, TextViewWithHint compare,
							   TextViewWithHint date, MaterialButton actionButton) {
		// The 0 is the ViewDataBinding count of observable local fields, so none are tracked here.
		super(component, root, 0);
		this.compare = compare;
		this.date = date;
		this.actionButton = actionButton;
	}
}
