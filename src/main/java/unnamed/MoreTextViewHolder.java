/*
 * Abstract data-binding class for a layout holding a TextView and a ViewMoreTextView, with no
 * observed local fields, as the 0 passed to the base constructor states.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.TextView;

import it.mike5v.viewmoretextview.ViewMoreTextView;

public abstract class MoreTextViewHolder extends ViewDataBinding {
    public static final int TYPE = 0;
    public final TextView textView;
    public final ViewMoreTextView viewMoreTextView;

    public MoreTextViewHolder(DataBindingComponent dataBindingComponent, View view, TextView textView, ViewMoreTextView viewMoreTextView) {
        super(dataBindingComponent, view, 0);
        this.textView = textView;
        this.viewMoreTextView = viewMoreTextView;
    }
}
