/*
 * Data-binding base that keeps direct references to a layout's action button, title and
 * description views, passed in once by the constructor, so subclasses and callers reach them
 * without looking them up by id.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActionTextHolder extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final MaterialTextView title;
    public final TextView description;
    
    public ActionTextHolder(final DataBindingComponent dataBindingComponent, final View view, final TextView description, final MaterialButton actionButton, final MaterialTextView title) {
        // The 0 tells ViewDataBinding that this binding observes no local fields.
        super(dataBindingComponent, view, 0);
        this.description = description;
        this.actionButton = actionButton;
        this.title = title;
    }
}
