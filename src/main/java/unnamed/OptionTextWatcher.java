/*
 * Text watcher for the variation option screen that acts only in onTextChanged; the other two
 * callbacks and the four private before/after helpers are empty. With optionIndex 0 the text is a
 * price: it is parsed into the original product's first option price, and the first label is shown
 * or hidden. Any other index treats the text as the third option's description and trims it when
 * the view model's hasOption3 flag is set. Both paths read the view model afresh from the
 * fragment's binding. Both end with fragment.refreshState, except the trimming path, which returns
 * early.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.dorleren.hantal.goshopier.domain.model.ListedProductsItem;
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.VariationOptionFragment;
import com.google.android.material.textfield.TextInputEditText;

public final class OptionTextWatcher implements TextWatcher {
    public final TextInputEditText editText;
    public final VariationOptionFragment fragment;
    /**
     * 0 selects the price handling; any other value selects the description handling.
     */
    public final int optionIndex;

    public OptionTextWatcher(VariationOptionFragment fragment,
                             TextInputEditText editText, int optionIndex) {
        this.optionIndex = optionIndex;

        this.fragment = fragment;
        this.editText = editText;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (optionIndex) {
            case 0:
                handleOnText(start, before, count, s);
                break;

            default:
                handleOnText2(start, before, count, s);
                break;
        }
    }

    private void handleAfterText(Editable s) {
    }

    private void handleAfterTextOption(Editable s) {
    }

    private void handleBeforeText(int start, int count, int after, CharSequence s) {
    }

    private void handleBeforeTextOption(int start, int count, int after, CharSequence s) {
    }

    // Price input: stores the parsed price and shows the label only while the field has valid input.
    private void handleOnText(int start, int before, int count, CharSequence s) {

        VariationOptionViewModel viewModel = ((VariationOptionBinding) fragment.getBinding()).adapter;

        if (viewModel != null) {
            ListedProductsItem product = viewModel.originalProduct;

            if (product != null) {
                // The price stays null when s is null, so the product's price is overwritten with
                // null instead of keeping its old value.
                Double price = null;

                if (s != null) {
                    String text = s.toString();

                    if (text != null) {
                        price = FormatUtils2.parseLocaleDouble(text);
                    }
                }

                product.setOpt1Price(price);
            }
        }

        View view = ((VariationOptionBinding) fragment.getBinding()).firstLabel;

        // Visibility follows TextInputHelper.isInputValid on the edit text and is checked after
        // the price is stored.
        view.setVisibility(TextInputHelper.isInputValid(editText) ? View.VISIBLE : View.GONE);

        fragment.refreshState();
    }

    // Description input: cuts the text back to 32 characters when flagged, otherwise stores it.
    private void handleOnText2(int start, int before, int count, CharSequence s) {

        String text = String.valueOf(s);
        VariationOptionViewModel viewModel = ((VariationOptionBinding) fragment.getBinding()).adapter;

        // Trimming is considered only when the text differs from option3Name. With a null view
        // model the comparison is against null and never matches, but the hasOption3 check below
        // then fails, and the text is left unstored.
        if (!text.equals(viewModel != null ? viewModel.option3Name : null)) {
            VariationOptionViewModel current = ((VariationOptionBinding) fragment.getBinding()).adapter;

            if (current != null && current.hasOption3) {
                VariationOptionViewModel latest = ((VariationOptionBinding) fragment.getBinding()).adapter;

                if (latest != null) {
                    // The flag must be cleared before setText, because setText fires this watcher
                    // again. In that nested call the flag is false, so trimming is skipped and the
                    // shortened text is stored.
                    latest.hasOption3 = false;
                }

                // Keeps at most 32 characters; shorter text is kept whole.
                editText.setText(text.substring(0, Math.min(32, text.length())));
                // Example: 40 typed characters become 32 with the cursor at 32, while 10
                // characters are set again whole with the cursor at 10.
                editText.setSelection(Math.min(32, text.length()));
                EditTextUtils.limitInputLength(editText);
                // Nothing is stored or refreshed here; the nested onTextChanged raised by setText
                // does both.
                return;
            }
        }

        VariationOptionViewModel current = ((VariationOptionBinding) fragment.getBinding()).adapter;

        if (current != null) {
            ListedProductsItem product = current.originalProduct;

            if (product != null) {
                // String.valueOf turns a null s into the text "null".
                product.setOpt3Desc(String.valueOf(s));
            }
        }

        fragment.refreshState();
    }
}
