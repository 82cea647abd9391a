package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textview.MaterialTextView;

/**
 * Base binding for an item layout. It holds seven views that subclasses pass in from the inflated
 * layout.
 */
public abstract class ItemBaseBinding extends ViewDataBinding {
    public final MaterialTextView title;
    public final TextView description;
    public final TextView price;
    public final TextView oldPrice;
    public final Button actionButton;
    public final LinearLayout container;
    public final MaterialTextView footer;

    public ItemBaseBinding(DataBindingComponent component, View view, MaterialTextView materialTextView, TextView textView, TextView textView2, TextView textView3, Button button, LinearLayout linearLayout, MaterialTextView materialTextView2) {
        super(component, view, 0);
        // Fields are final and set once, from the constructor arguments.
        this.title = materialTextView;
        this.description = textView;
        this.price = textView2;
        this.oldPrice = textView3;
        this.actionButton = button;
        this.container = linearLayout;
        this.footer = materialTextView2;
    }
}
