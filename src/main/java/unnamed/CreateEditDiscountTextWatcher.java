/*
 * Watches one discount-form input and copies its text into the coupon held by the form's view
 * model. Index 0 writes the acquisition value as an integer; every other index writes the
 * condition value as a locale-aware double. After each change it shows or hides the end text (and,
 * for index 0, the field's prefix) based on TextInputHelper.isInputValid, then asks the fragment
 * to refresh the save button. Only onTextChanged acts; the before and after callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.dorleren.hantal.goshopier.domain.model.DiscountCoupon;
import com.dorleren.hantal.goshopier.ui.other.discounts.createEditDiscount.CreateEditDiscountFragment;
import com.dorleren.hantal.goshopier.ui.other.discounts.createEditDiscount.CreateEditDiscountViewModel;
import com.google.android.material.textfield.TextInputEditText;

public final class CreateEditDiscountTextWatcher implements TextWatcher {
    /**
     * 0 selects the acquisition-value field; any other value selects the condition-value field.
     */
    public final int caseIndex;
    public final CreateEditDiscountFragment fragment;
    /**
     * This field's current text is read on every change, instead of the s argument.
     */
    public final TextInputEditText input;

    public CreateEditDiscountTextWatcher(CreateEditDiscountFragment fragment, TextInputEditText input, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
        this.input = input;
    }

    private final void ignoreRangeChange(int start, int count, int after, CharSequence s) {
    }

    private final void ignoreRangeChangeAfter(int start, int before, int count, CharSequence s) {
    }

    private final void ignoreEditable(Editable e) {
    }

    private final void ignoreEditableBefore(Editable e) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (this.caseIndex) {
            case 1:
            default:
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // 8 and 0 are View.GONE and View.VISIBLE; the null locals are the values written when the
        // field is empty.
        int gone = 8;
        Double emptyCondition = null;
        Integer emptyAcquisition = null;
        switch (this.caseIndex) {
            case 0:
                {
                    CreateEditDiscountViewModel viewModel = ((CreateEditDiscountBinding) this.fragment.getBinding()).viewModel;
                    if (viewModel != null) {
                        androidx.lifecycle.o couponData = viewModel.couponData;
                        if (couponData != null) {
                            DiscountCoupon coupon = (DiscountCoupon) couponData.d();
                            if (coupon != null) {
                                // An empty field sets the acquisition value to null; otherwise the
                                // text is parsed, so "15" stores 15. Nothing is written when the
                                // view model, its couponData or the coupon is missing, but the
                                // visibility updates still run.
                                coupon.setAcquisitionValue(!String.valueOf(this.input.getText()).equals("")
                                        ? NumberParser.parseInt(String.valueOf(this.input.getText()))
                                        : emptyAcquisition);
                            }
                        }
                    }
                    View summaryText = ((CreateEditDiscountBinding) this.fragment.getBinding()).endTextAcquisitionValue;
                    // The end text and the prefix are visible only while isInputValid accepts the
                    // field, and are hidden otherwise.
                    summaryText.setVisibility(TextInputHelper.isInputValid(this.input) ? 0 : 8);
                    View prefixTextView = ((CreateEditDiscountBinding) this.fragment.getBinding()).acquisitionValueInput
                            .getPrefixTextView();
                    prefixTextView.setVisibility(TextInputHelper.isInputValid(this.input) ? 0 : gone);
                    // Runs last, after the coupon field has been written.
                    this.fragment.updateSaveButtonState();
                    return;
                }
            default:
                {
                    CreateEditDiscountViewModel viewModel = ((CreateEditDiscountBinding) this.fragment.getBinding()).viewModel;
                    if (viewModel != null) {
                        androidx.lifecycle.o couponData = viewModel.couponData;
                        if (couponData != null) {
                            DiscountCoupon coupon = (DiscountCoupon) couponData.d();
                            if (coupon != null) {
                                // Same flow for the condition value, but parsed with
                                // FormatUtils2.parseLocaleDouble; an empty field stores null.
                                coupon.setConditionValue(!String.valueOf(this.input.getText()).equals("")
                                        ? FormatUtils2.parseLocaleDouble(String.valueOf(this.input.getText()))
                                        : emptyCondition);
                            }
                        }
                    }
                    View errorText = ((CreateEditDiscountBinding) this.fragment.getBinding()).endTextConditionValue;
                    // Only the end text is toggled here; this field has no prefix handling.
                    errorText.setVisibility(TextInputHelper.isInputValid(this.input) ? 0 : gone);
                    this.fragment.updateSaveButtonState();
                    return;
                }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (this.caseIndex) {
            case 1:
            default:
        }
    }
}
