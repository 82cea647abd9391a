/*
 * Base data-binding class for a layout with an icon, a date wheel picker, a confirm button and a
 * title. The constructor stores the inflated views, and the dataBinding field holds the
 * DiscountDateSelectionViewModel once it is assigned.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorleren.hantal.goshopier.utils.widget.DateWheelPicker;

public abstract class DatePickerViewHolderBase extends ViewDataBinding {
    public DiscountDateSelectionViewModel dataBinding;
    public final ImageView icon;
    public final DateWheelPicker picker;
    public final Button confirmButton;
    public final TextView title;

    public DatePickerViewHolderBase(DataBindingComponent bindingComponent, View view, ImageView imageView, DateWheelPicker dateWheelPicker, Button button, TextView textView) {
        // The last argument is the count of observable local fields; zero means this binding
        // observes none.
        super(bindingComponent, view, 0);
        this.icon = imageView;
        this.picker = dateWheelPicker;
        this.confirmButton = button;
        this.title = textView;
    }
}
