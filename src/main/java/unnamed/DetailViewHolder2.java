/*
 * Data-binding class for a layout with a title, a description, an icon, a RecyclerView, a cancel
 * button, a top button and a plain View named clickbait. The constructor stores each view in a
 * public final field and passes the root to ViewDataBinding with a local field count of 0.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class DetailViewHolder2 extends ViewDataBinding {
    public final MaterialButton cancelButton;
    public final View clickbait;
    public final MaterialTextView description;
    public final ImageView icon;
    /**
     * Only the view is exposed here; this class sets no adapter or layout manager on it.
     */
    public final RecyclerView recyclerView;
    public final MaterialTextView title;
    public final Button topButton;

    public DetailViewHolder2(DataBindingComponent bindingComponent, View view, MaterialButton cancelButton, View clickbait, MaterialTextView description, ImageView imageView, RecyclerView recyclerView, MaterialTextView title, Button topButton) {
        super(bindingComponent, view, 0);
        this.cancelButton = cancelButton;
        this.clickbait = clickbait;
        this.description = description;
        icon = imageView;
        this.recyclerView = recyclerView;
        this.title = title;
        this.topButton = topButton;
    }
}
