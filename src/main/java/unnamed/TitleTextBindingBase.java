package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The view and variable of layout/item_date_picker: one text view showing a title string.
 */
public abstract class TitleTextBindingBase extends ViewDataBinding {
    public final TextView textView1;
    // The same view under its descriptive name.
    public final TextView titleView;
    public String messageType;

    protected TitleTextBindingBase(DataBindingComponent component, View root, int localFieldCount, TextView titleView) {
        super(component, root, localFieldCount);
        this.textView1 = titleView;
        this.titleView = titleView;
    }

    public abstract void setTitle(String title);
}
