/*
 * Keeps references to a cargo bottom sheet's views: three cards, a price input, a title and a
 * description, two buttons and three layouts. A subclass constructs it and screens read the views.
 * Every field is final and set once, and the class declares no variable field.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/** Binding base (generated-code shape): the layout's bound views and its variable. */
public abstract class CargoBottomSheetBinding extends ViewDataBinding {
    public final ConstraintLayout layoutOne;
    public final MaterialTextView descriptionView;
    public final MaterialCardView cardOne;
    public final MaterialCardView cardTwo;
    public final MaterialCardView cardThree;
    public final LinearLayout layoutTwo;
    public final MaterialTextView titleView;
    /**
     * This is the only input view, and this class neither reads nor checks its text.
     */
    public final TextInputEditText priceInput;
    public final LinearLayout layoutThree;
    public final MaterialButton actionButton;
    public final MaterialButton button;

    /**
     * Takes eleven views in the same order as the fields. Swapping arguments would, for example,
     * store the title view in descriptionView with no compile error, since both are
     * MaterialTextView.
     */
    protected CargoBottomSheetBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout layoutOne, MaterialTextView descriptionView, MaterialCardView cardOne, MaterialCardView cardTwo, MaterialCardView cardThree, LinearLayout layoutTwo, MaterialTextView titleView, TextInputEditText priceInput, LinearLayout layoutThree, MaterialButton actionButton, MaterialButton button) {
        super(bindingComponent, root, 0);
        this.layoutOne = layoutOne;
        this.descriptionView = descriptionView;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.layoutTwo = layoutTwo;
        this.titleView = titleView;
        this.priceInput = priceInput;
        this.layoutThree = layoutThree;
        this.actionButton = actionButton;
        this.button = button;
    }
}
