/*
 * Abstract data-binding holder for a layout with an icon ImageView, an action MaterialButton and a
 * content LinearLayout, which the subclass passes in once; controller is not final and is not set
 * by this constructor.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

public abstract class ListItemBinding extends ViewDataBinding {
    public final ImageView iconView;
    public com.dorleren.hantal.goshopier.core.BaseViewModel controller;
    public final MaterialButton actionButton;
    public final LinearLayout contentLayout;

    public ListItemBinding(DataBindingComponent bindingComponent, View root, ImageView iconView, MaterialButton actionButton, LinearLayout contentLayout) {
        // The 0 is the count of observable local fields.
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
    }
}
