/*
 * Abstract binding exposing one TextView that passes 0 as ViewDataBinding's local field count, so
 * no observable fields are tracked.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.TextView;

public abstract class TextViewBinding extends ViewDataBinding {

    public final TextView textView;
    public static final int TYPE_TEXT = 0;

    public TextViewBinding(DataBindingComponent dataBindingComponent, View root, TextView textView) {
        super(dataBindingComponent, root, 0);
        this.textView = textView;
    }
}
