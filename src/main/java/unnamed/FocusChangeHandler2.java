/*
 * Focus listener reused by several inputs, where which decides how target is cast. Values 0 and 1
 * toggle the hint view of a batch product update bottom sheet, based on the input's trimmed text
 * and the new focus state. Any other value casts target to an InputStateHolder and reapplies its
 * current state.
 */
package unnamed;

import android.text.Editable;
import android.view.View;

import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.option.BatchProductUpdateOptionBottomSheet;
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.price.singlePrice.BatchProductUpdateSinglePriceBottomSheet;

public final class FocusChangeHandler2 implements View.OnFocusChangeListener {
    public final int which;
    public final Object target;

    public FocusChangeHandler2(Object obj, int i) {
        this.which = i;
        this.target = obj;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        // Starts as View.GONE (8) and becomes View.VISIBLE (0) only when the view gains focus.
        int i = 8;
        Object obj = this.target;
        switch (this.which) {
            case 0:
                BatchProductUpdateOptionBottomSheet batchProductUpdateOptionBottomSheet = (BatchProductUpdateOptionBottomSheet) obj;
                Editable text = ((BottomSheetProductUpdateOptionBinding) batchProductUpdateOptionBottomSheet.getBinding()).input.getText();
                if (text != null) {
                    CharSequence charSequence = StringUtils.trim(text);
                    // Only an input that trims to empty lets focus decide: focused shows the hint,
                    // unfocused hides it. Null text, a null trim result or any remaining character
                    // falls through to the unconditional VISIBLE below.
                    if (charSequence != null && charSequence.length() == 0) {
                        View view2 = ((BottomSheetProductUpdateOptionBinding) batchProductUpdateOptionBottomSheet.getBinding()).hintView;
                        if (z) {
                            i = 0;
                        }
                        view2.setVisibility(i);
                        return;
                    }
                }
                ((BottomSheetProductUpdateOptionBinding) batchProductUpdateOptionBottomSheet.getBinding()).hintView.setVisibility(0);
                return;
            case 1:
                // Same rule as case 0, for the single-price sheet. For example, a blank input
                // losing focus sets the hint to GONE, while "12" keeps it VISIBLE.
                BatchProductUpdateSinglePriceBottomSheet batchProductUpdateSinglePriceBottomSheet = (BatchProductUpdateSinglePriceBottomSheet) obj;
                Editable text2 = ((BottomSheetSinglePriceBinding) batchProductUpdateSinglePriceBottomSheet.getBinding()).input.getText();
                if (text2 != null) {
                    CharSequence charSequence2 = StringUtils.trim(text2);
                    if (charSequence2 != null && charSequence2.length() == 0) {
                        View view3 = ((BottomSheetSinglePriceBinding) batchProductUpdateSinglePriceBottomSheet.getBinding()).hintView;
                        if (z) {
                            i = 0;
                        }
                        view3.setVisibility(i);
                        return;
                    }
                }
                ((BottomSheetSinglePriceBinding) batchProductUpdateSinglePriceBottomSheet.getBinding()).hintView.setVisibility(0);
                return;
            default:
                // Ignores the focus flag and the view; only the holder's current state matters.
                InputStateHolder stateHolder = (InputStateHolder) obj;
                stateHolder.applyState(stateHolder.currentState());
                return;
        }
    }
}
