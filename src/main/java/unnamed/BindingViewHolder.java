/*
 * Abstract data-binding base that holds typed references to the views of its layout: two buttons,
 * two text views, an input field, three cards and three constraint layouts. The constructor only
 * stores these views, and because the class is abstract, a subclass supplies the binding itself.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public abstract class BindingViewHolder extends ViewDataBinding {

    public final MaterialButton actionButton;
    public final TextInputEditText inputField;
    public final ConstraintLayout layoutThree;
    public final MaterialTextView descriptionView;
    public final ConstraintLayout layoutTwo;
    public final ConstraintLayout layoutOne;
    public final MaterialCardView cardThree;
    public final MaterialCardView cardTwo;
    public final MaterialCardView cardOne;
    public final MaterialTextView titleView;
    public final MaterialButton button;

    /**
     * Views arrive in a fixed order that differs from the field order: component2 becomes button
     * and imageButton2 becomes actionButton. Callers must keep this exact order.
     */
    public BindingViewHolder(DataBindingComponent view, View component1, MaterialButton component2, MaterialTextView component3, MaterialCardView component4, MaterialCardView component5, MaterialCardView component6, ConstraintLayout component7, ConstraintLayout component8, MaterialTextView component9, ConstraintLayout component10, TextInputEditText component11, MaterialButton imageButton2) {
        // Zero is passed to ViewDataBinding as the count of observed local fields.
        super(view, component1, 0);
        this.button = component2;
        this.titleView = component3;
        this.cardOne = component4;
        this.cardTwo = component5;
        this.cardThree = component6;
        this.layoutOne = component7;
        this.layoutTwo = component8;
        this.descriptionView = component9;
        this.layoutThree = component10;
        this.inputField = component11;
        this.actionButton = imageButton2;
    }
}
