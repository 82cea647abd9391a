package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the views of a summary row. view goes to the superclass while the divider is kept as a separate
 * field.
 */
public abstract class SummaryViewHolder extends ViewDataBinding {
    // Reading this field forces the class to initialize
    public static final int INIT_MARKER;
    public final View divider;
    public final ImageView icon;
    public final MaterialTextView label;
    public final ConstraintLayout container;

    static {
        INIT_MARKER = 0;
    }

    public SummaryViewHolder(DataBindingComponent component, View view, View divider, ImageView icon, MaterialTextView label,
            ConstraintLayout container) {
        // 0 goes to the superclass as its third argument.
        super(component, view, 0);
        this.divider = divider;
        this.icon = icon;
        this.label = label;
        this.container = container;
    }
}
