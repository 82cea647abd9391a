/*
 * Abstract data-binding layout class for a row inside a ConstraintLayout with an icon, a title and
 * a message in fading-end text views, and a divider. The NotificationState it shows is kept in
 * state and supplied through setState.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorleren.hantal.goshopier.utils.FadingEndTextView;

public abstract class BaseImageTextHolder extends ViewDataBinding {
    public static final int VIEW_TYPE = 0;
    public final ConstraintLayout container;
    public final View divider;
    public final ImageView icon;
    public NotificationState state;
    public final FadingEndTextView titleText;
    public final FadingEndTextView textViewMessage;

    public BaseImageTextHolder(DataBindingComponent dataBindingComponent, View view, ImageView icon, ConstraintLayout container, FadingEndTextView textViewMessage, FadingEndTextView titleText, View divider) {
        // Reserves one observable field slot for the generated binding to watch.
        super(dataBindingComponent, view, 1);
        this.icon = icon;
        this.container = container;
        this.textViewMessage = textViewMessage;
        // Constructor arguments arrive in a different order from the field declarations, so each
        // one is stored by name.
        this.titleText = titleText;
        this.divider = divider;
    }

    public abstract void setState(NotificationState state);
}
