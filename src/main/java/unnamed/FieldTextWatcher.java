/*
 * Reacts to edits in a text input according to a mode. Mode 0 shows or hides a list row's clear
 * button. Mode 1 copies non-empty login text into the login view model. Mode 2 shows or hides the
 * price clear button and updates the product's price and pre-discount price. Any other mode shows
 * or hides the bulk-process clear button. Only onTextChanged does work. The owner is cast to the
 * type its mode expects, so a mismatched owner and mode throws ClassCastException.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.dorleren.hantal.goshopier.domain.model.ListedProductsItem;
import com.dorleren.hantal.goshopier.ui.login.LoginFragment;
import com.dorleren.hantal.goshopier.ui.products.addProduct.otherSettings.OtherSettingsFragment;
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.bulkProcess.VariationBulkProcessBottomSheet;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Objects;

public final class FieldTextWatcher implements TextWatcher {
    public final int type;
    public final TextInputEditText editText;
    public final Object owner;

    /**
     * Fixes mode 1, so the owner must be a login fragment.
     */
    public FieldTextWatcher(TextInputEditText editText, LoginFragment owner) {
        type = 1;
        this.editText = editText;
        this.owner = owner;
    }

    private final void afterClearableTextChanged(Editable editable) {}

    private final void afterLoginTextChanged(Editable editable) {}

    private final void afterPriceTextChanged(Editable editable) {}

    private final void afterBulkTextChanged(Editable editable) {}

    private final void beforeClearableTextChanged(int start, int count, int after, CharSequence sequence) {}

    private final void beforeLoginTextChanged(int start, int count, int after, CharSequence sequence) {}

    private final void beforePriceTextChanged(int start, int count, int after, CharSequence sequence) {}

    private final void beforeBulkTextChanged(int start, int count, int after, CharSequence sequence) {}

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int before, int after) {}

    @Override
    public final void afterTextChanged(Editable s) {}

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
        // 8 is View.GONE; 0, passed when there is text, is View.VISIBLE.
        int hidden = 8;
        TextInputEditText editText = this.editText;
        Object owner = this.owner;
        switch (type) {
            case 0:
                {
                    // The row's clear button may be null, and then nothing changes.
                    View view = ((ClearableInputAdapter.ViewHolder) owner).clearButton;
                    if (view != null) {
                        view.setVisibility(InputFields.hasText(editText) ? 0 : hidden);
                    }
                    return;
                }
            case 1:
                {
                    CharSequence text = editText.getText();
                    // Empty text is not copied, so clearing the field leaves the previous login
                    // text in the view model.
                    if (text != null && text.length() > 0) {
                        LoginViewModel viewModel = ((LoginBinding) ((LoginFragment) owner).getBinding()).viewModel;
                        if (viewModel != null) {
                            viewModel.loginText = String.valueOf(editText.getText());
                        }
                    }
                    return;
                }
            case 2:
                {
                    OtherSettingsFragment fragment = (OtherSettingsFragment) owner;
                    View view = ((OtherSettingsBinding) fragment.getBinding()).clearPriceButton;
                    view.setVisibility(InputFields.hasText(editText) ? 0 : hidden);
                    Double price;
                    // Only an exactly empty sequence becomes null here; any other text goes
                    // through the parser, whose result may also be null.
                    if (Objects.equals(sequence, "")) {
                        price = null;
                    } else {
                        price = NumberParsing.toDoubleOrNull(String.valueOf(sequence));
                    }
                    OtherSettingsViewModel viewModel = ((OtherSettingsBinding) fragment.getBinding()).viewModel;
                    if (viewModel != null) {
                        ListedProductsItem item = viewModel.product.getValue();
                        // Products with neither a price nor a variation price are left untouched.
                        if (item != null && (item.getPrice() != null || item.getVariationPrice() != null)) {
                            // When a discount is already recorded, a typed price replaces only the
                            // current price and the stored original is kept.
                            if (item.hasDiscount()) {
                                if (price != null) {
                                    item.setPrice(price);
                                } else {
                                    // clearing the field restores the price before the discount
                                    item.setPrice(item.getOriginalPrice());
                                    item.setOriginalPrice(null);
                                }
                            } else if (price != null) {
                                Double currentPrice = item.getPrice();
                                item.setOriginalPrice(currentPrice == null ? item.getVariationPrice() : currentPrice);
                                item.setPrice(price);
                            }
                        }
                    }
                    // Runs on every edit, even when the view model or product is missing, so the
                    // price views always redraw.
                    fragment.refreshPriceViews();
                    return;
                }
            default:
                {
                    View view = ((VariationBulkProcessBinding) ((VariationBulkProcessBottomSheet) owner).getSheetBinding()).clearValueButton;
                    view.setVisibility(InputFields.hasText(editText) ? 0 : hidden);
                    return;
                }
        }
    }

    /**
     * Takes the mode explicitly; its parameter order differs from the login constructor's.
     */
    public FieldTextWatcher(Object owner, TextInputEditText editText, int type) {
        this.type = type;
        this.owner = owner;
        this.editText = editText;
    }
}
