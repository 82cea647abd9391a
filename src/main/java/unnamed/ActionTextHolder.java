package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding base holding a title, an action button and a description text.
 */
public abstract class ActionTextHolder extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final MaterialTextView descriptionText;
    public final TextView titleText;
    
    public ActionTextHolder(final DataBindingComponent dataBindingComponent, final View view, final TextView titleText, final MaterialButton actionButton, final MaterialTextView descriptionText) {
        // The views are passed in already resolved. The fields are fixed after construction.
        super(dataBindingComponent, view, 0);
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.descriptionText = descriptionText;
    }
}
