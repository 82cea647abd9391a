/*
 * Abstract data-binding class for an order detail row. The constructor receives the inflated
 * layout's views and keeps them in public final fields, so code holding the binding reaches
 * images, inputs, texts, the selection button and the loading animation directly. The row's view
 * model is kept apart in the mutable binder field and is supplied through bind, which each
 * subclass implements.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.dorleren.hantal.goshopier.utils.FadingEndTextView;
import com.dorleren.hantal.goshopier.utils.widget.RadioButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class OrderDetailViewHolder extends ViewDataBinding {
    /**
     * The only non-final field: it starts null and is the only state here that can change after
     * construction.
     */
    public VariationMatrixViewModel2 binder;
    public final LinearLayout container;
    public final TextInputLayout noteLayout;
    public final RelativeLayout quantityLayout;
    public final RelativeLayout contentLayout;
    public final RelativeLayout actionLayout;
    public final RelativeLayout priceLayout;
    public final MaterialCardView actionCard;
    public final FadingEndTextView descriptionText;
    public final View divider;
    public final ImageView secondaryImage;
    public final ImageView expandIcon;
    public final View selectionDivider;
    public final TextInputEditText quantityInput;
    public final TextInputEditText priceInput;
    public final LottieAnimationView loadingAnimation;
    public final MaterialTextView statusText;
    public final MaterialTextView noteText;
    public final MaterialTextView titleText;
    public final RadioButton selectionButton;
    public final ImageView primaryImage;
    public final ImageView statusIcon;
    public final ImageView actionIcon;

    public OrderDetailViewHolder(DataBindingComponent component, View view, ImageView primaryImage, ImageView secondaryImage, LinearLayout container, MaterialTextView titleText, View divider, RelativeLayout contentLayout, TextInputEditText quantityInput, RelativeLayout quantityLayout, TextInputEditText priceInput, RelativeLayout priceLayout, RelativeLayout actionLayout, MaterialCardView mc, MaterialCardView actionCard, ImageView actionIcon, LottieAnimationView loadingAnimation, MaterialTextView statusText, ImageView statusIcon, ImageView expandIcon, RadioButton selectionButton, View selectionDivider, MaterialTextView noteText, TextInputLayout noteLayout, FadingEndTextView descriptionText) {
        // The 0 is the number of observable local fields that ViewDataBinding tracks for this
        // binding.
        super(component, view, 0);

        // Arguments are assigned by parameter name, and the field declarations follow a different
        // order, so match each argument to its parameter name when adding or moving a view.
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.container = container;
        this.titleText = titleText;
        this.divider = divider;
        this.contentLayout = contentLayout;
        this.quantityInput = quantityInput;
        this.quantityLayout = quantityLayout;
        this.priceInput = priceInput;
        this.priceLayout = priceLayout;
        this.actionLayout = actionLayout;
        this.actionCard = actionCard;
        this.actionIcon = actionIcon;
        this.loadingAnimation = loadingAnimation;
        this.statusText = statusText;
        this.statusIcon = statusIcon;
        this.expandIcon = expandIcon;
        this.selectionButton = selectionButton;
        this.selectionDivider = selectionDivider;
        this.noteText = noteText;
        this.noteLayout = noteLayout;
        this.descriptionText = descriptionText;
    }

    /**
     * Entry point through which a view model reaches the row; the implementation lives in
     * subclasses.
     */
    public abstract void bind(VariationMatrixViewModel2 viewModel);
}
