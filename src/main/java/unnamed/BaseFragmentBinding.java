/*
 * Abstract data-binding holder for a fragment layout with an image, an action button, a list and a
 * title. The view fields are fixed at construction, while the view model is attached afterwards.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class BaseFragmentBinding extends ViewDataBinding {

    public final ImageView imageView;

    public final MaterialButton actionButton;
    public final RecyclerView recyclerView;
    /**
     * Not final and not set by the constructor, so it stays null until assigned; readers must
     * null-check it.
     */
    public BoundViewModel viewModel;
    public final MaterialTextView titleView;

    public BaseFragmentBinding(DataBindingComponent bindingComponent, View root, ImageView imageView, MaterialButton actionButton, RecyclerView recyclerView, MaterialTextView titleView) {
        // Passes zero observable local fields, so the binding registers no data observers of its
        // own.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}
