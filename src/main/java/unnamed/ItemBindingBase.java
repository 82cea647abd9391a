package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;

import com.dorleren.hantal.goshopier.utils.widget.TextViewWithHint;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemBindingBase extends ViewDataBinding {
    public final ImageView imageView;
    public final MaterialTextView subtitleView;
    public final MaterialButton actionButton;
    public final TextViewWithHint descriptionView;
    public final TextViewWithHint titleView;
    /**
     * The constructor doesn't set viewModel, so it stays null until assigned.
     */
    public DiscountFilterHolder viewModel;

    /**
     * Parameter order differs from field order. The title comes before the button, subtitle and
     * description, so callers must pass views in this order.
     */
    public ItemBindingBase(DataBindingComponent component, View root, ImageView imageView, TextViewWithHint titleView, MaterialButton actionButton, MaterialTextView subtitleView, TextViewWithHint descriptionView) {
        super(component, root, 0);
        this.imageView = imageView;
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.subtitleView = subtitleView;
        this.descriptionView = descriptionView;
    }
}
