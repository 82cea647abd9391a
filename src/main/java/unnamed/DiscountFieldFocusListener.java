/*
 * Focus listener for the create and edit discount form. When a field loses focus with a value
 * below 1, the value is rejected: an InfoBottomSheet opens with the condition value error and the
 * field is cleared. Any exception thrown while handling focus, including checked ones from
 * reflective creation, leaves the catch block unchanged.
 */
package unnamed;

import android.text.Editable;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.other.discounts.createEditDiscount.CreateEditDiscountFragment;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Arrays;

import kotlin.Pair;

/**
 * One class serves two fields. Type 0 only toggles quantityEndText. Every other type toggles endTextConditionValue
 * and checks the entered value when focus is lost.
 */
public final class DiscountFieldFocusListener implements View.OnFocusChangeListener {
    public final int type;
    public final CreateEditDiscountFragment fragment;
    public final TextInputEditText editText;

    public DiscountFieldFocusListener(CreateEditDiscountFragment createEditDiscountFragment, TextInputEditText textInputEditText, int type) {
        this.type = type;
        this.fragment = createEditDiscountFragment;
        this.editText = textInputEditText;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        try {
            TextInputEditText textInputEditText = this.editText;
            CreateEditDiscountFragment createEditDiscountFragment = this.fragment;
            switch (this.type) {
                case 0:
                    ((CreateEditDiscountBinding) createEditDiscountFragment.getBinding()).quantityEndText.setVisibility(TextInputHelper.isBlankOrDefault(textInputEditText, hasFocus) ? 0 : 8);
                    return;
                default:
                    View errorView = ((CreateEditDiscountBinding) createEditDiscountFragment.getBinding()).endTextConditionValue;
                    errorView.setVisibility(TextInputHelper.isBlankOrDefault(textInputEditText, hasFocus) ? 0 : 8);
                    // Validation runs only when focus leaves and the field holds text, so an empty
                    // field is never flagged.
                    if (hasFocus || String.valueOf(textInputEditText.getText()).length() <= 0) {
                        return;
                    }
                    Double parseLocaleDouble = FormatUtils2.parseLocaleDouble(String.valueOf(textInputEditText.getText()));
                    // When parseLocaleDouble returns null, 0.0 is used, which then fails the
                    // check. So 0.5 and text that cannot be parsed are both rejected, while 1
                    // passes.
                    double doubleValue = parseLocaleDouble != null ? parseLocaleDouble.doubleValue() : 0.0d;
                    if (doubleValue < 1.0d) {
                        int iconRes = R.drawable.ic_circle_info_72;
                        // The sheet shows the info icon, the error_condition_value message and an
                        // ok button.
                        InfoBottomSheetState infoBottomSheetState = new InfoBottomSheetState(Integer.valueOf(iconRes), null, null, createEditDiscountFragment.getString(R.string.error_condition_value), null, createEditDiscountFragment.getString(R.string.ok), null, 3950);
                        AppFragmentManager fragmentManagerSafe = createEditDiscountFragment.getFragmentManagerSafe();
                        ExceptionHandler exceptionHandler = new ExceptionHandler(21);
                        Pair[] pairs = {new Pair("ARG_STATE", infoBottomSheetState)};
                        // The sheet is created reflectively, so checked instantiation exceptions
                        // can arise, and the catch below rethrows them without wrapping.
                        Fragment instance = InfoBottomSheet.class.newInstance();
                        // The state travels in the fragment arguments under ARG_STATE.
                        instance.setArguments(BundleFactory.createBundle((Pair[]) Arrays.copyOf(pairs, 1)));
                        InfoBottomSheet infoBottomSheet = (InfoBottomSheet) instance;
                        // The listener is set directly on the instance, so it is not part of the
                        // saved arguments.
                        infoBottomSheet.eventListener = exceptionHandler;
                        infoBottomSheet.showIfNotVisible(fragmentManagerSafe, "InfoBottomSheet");
                        // Clearing the field removes the rejected value once the sheet opens. A
                        // null Editable leaves nothing to clear.
                        Editable text = textInputEditText.getText();
                        if (text != null) {
                            text.clear();
                            return;
                        }
                        return;
                    }
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the reflective instantiation unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
