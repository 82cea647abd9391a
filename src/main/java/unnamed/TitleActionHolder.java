/*
 * Abstract data-binding class that keeps final references to a title text view and an action
 * button from its layout.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class TitleActionHolder extends ViewDataBinding {

    public final MaterialTextView title;

    public final MaterialButton actionButton;

    public TitleActionHolder(DataBindingComponent _bindingComponent, View _root,
                             MaterialTextView title, MaterialButton actionButton) {

        // The 0 means this binding registers no observable local fields of its own.
        super(_bindingComponent, _root, 0);

        this.title = title;
        this.actionButton = actionButton;

    }
}
