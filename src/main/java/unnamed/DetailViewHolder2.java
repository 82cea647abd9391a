package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the views of a detail layout. They are set once in the constructor and never reassigned.
 */
public abstract class DetailViewHolder2 extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final View divider;
    public final MaterialTextView titleText;
    public final ImageView icon;
    public final RecyclerView recyclerView;
    public final MaterialTextView subtitleText;
    public final Button secondaryButton;

    public DetailViewHolder2(DataBindingComponent bindingComponent, View view, MaterialButton materialButton, View dividerView, MaterialTextView title, ImageView imageView, RecyclerView recyclerView, MaterialTextView getItem, Button secondaryButtonView) {
        super(bindingComponent, view, 0);
        actionButton = materialButton;
        divider = dividerView;
        titleText = title;
        icon = imageView;
        this.recyclerView = recyclerView;
        // The argument named getItem is stored as subtitleText.
        subtitleText = getItem;
        secondaryButton = secondaryButtonView;
    }
}
