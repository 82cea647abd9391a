/*
 * Holds the views of a sheet with a multiple-option card and icon, three option rows, and submit
 * and cancel buttons. Each option row is a description input, a price input and a currency label,
 * numbered 1 to 3. All views are handed to the constructor once and kept in final fields, and no
 * binding variable is declared.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/** Binding base (generated-code shape): the layout's bound views and its variable. */
public abstract class OptionSheetBinding extends ViewDataBinding {
    public final MaterialCardView multiOptCard;
    public final ImageView multiOptIcon;
    /**
     * Fields with the same number belong together; code that reads option N's price must use the
     * description and label with that same N.
     */
    public final TextInputEditText opt1DescView;
    public final TextInputEditText opt1PriceInput;
    public final MaterialTextView currencyLabel1;
    public final TextInputEditText opt2DescView;
    public final TextInputEditText opt2PriceInput;
    public final MaterialTextView currencyLabel2;
    public final TextInputEditText opt3DescView;
    public final TextInputEditText opt3PriceInput;
    public final MaterialTextView currencyLabel3;
    public final MaterialButton submitButton;
    public final MaterialButton cancelButton;

    /**
     * Parameters come in field order. A subclass passing views by position must keep that order,
     * since each description and price input share the type TextInputEditText, so a swap would
     * compile and go unnoticed.
     */
    protected OptionSheetBinding(DataBindingComponent bindingComponent, View root, MaterialCardView multiOptCard, ImageView multiOptIcon, TextInputEditText opt1DescView, TextInputEditText opt1PriceInput, MaterialTextView currencyLabel1, TextInputEditText opt2DescView, TextInputEditText opt2PriceInput, MaterialTextView currencyLabel2, TextInputEditText opt3DescView, TextInputEditText opt3PriceInput, MaterialTextView currencyLabel3, MaterialButton submitButton, MaterialButton cancelButton) {
        // 0 observed fields: nothing in this layout is watched for changes.
        super(bindingComponent, root, 0);
        this.multiOptCard = multiOptCard;
        this.multiOptIcon = multiOptIcon;
        this.opt1DescView = opt1DescView;
        this.opt1PriceInput = opt1PriceInput;
        this.currencyLabel1 = currencyLabel1;
        this.opt2DescView = opt2DescView;
        this.opt2PriceInput = opt2PriceInput;
        this.currencyLabel2 = currencyLabel2;
        this.opt3DescView = opt3DescView;
        this.opt3PriceInput = opt3PriceInput;
        this.currencyLabel3 = currencyLabel3;
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
    }
}
