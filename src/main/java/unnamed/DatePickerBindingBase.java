/*
 * Base data-binding class for a date picker dialog layout. It holds final references to the
 * confirm button, the date picker and the cancel button, and hands the root view to
 * ViewDataBinding.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.DatePicker;

import com.google.android.material.button.MaterialButton;

public abstract class DatePickerBindingBase extends ViewDataBinding {
	public final MaterialButton confirmButton;
	public final DatePicker datePicker;
	public final MaterialButton cancelButton;
	
	public DatePickerBindingBase(final DataBindingComponent bindingComponent, final View root, final MaterialButton confirmButton, final DatePicker datePicker, final MaterialButton cancelButton) {
		// The 0 is the number of observable local fields this binding tracks.
		super(bindingComponent, root, 0);
		this.confirmButton = confirmButton;
		this.datePicker = datePicker;
		this.cancelButton = cancelButton;
	}
}
