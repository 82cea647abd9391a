/*
 * Clears focus from a text field when its soft keyboard reports the done action; kind decides
 * whether target is the field itself, an UpdateVariationFragment or a
 * VariationBulkStockBottomSheet whose bound field is cleared.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.dorleren.hantal.goshopier.ui.other.accountManagement.variationSettings.update.UpdateVariationFragment;
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.bulkStockSelection.bulkStock.VariationBulkStockBottomSheet;
import com.google.android.material.textfield.TextInputEditText;

public final class EditorDoneListener implements TextView.OnEditorActionListener {
    /**
     * 0 means target is the TextInputEditText, 1 an UpdateVariationFragment, any other value a
     * VariationBulkStockBottomSheet.
     */
    public final int kind;

    public final Object target;

    public EditorDoneListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                TextInputEditText textInputEditText = (TextInputEditText) obj;
                // 6 is EditorInfo.IME_ACTION_DONE; other actions, such as next, leave focus
                // unchanged.
                if (actionId == 6) {
                    textInputEditText.clearFocus();
                    break;
                }
                break;
            case 1:
                UpdateVariationFragment updateVariationFragment = (UpdateVariationFragment) obj;
                if (actionId == 6) {
                    updateVariationFragment.getBinding().txtUpdateVariation.clearFocus();
                    break;
                }
                break;
            default:
                VariationBulkStockBottomSheet variationBulkStockBottomSheet = (VariationBulkStockBottomSheet) obj;
                if (actionId == 6) {
                    variationBulkStockBottomSheet.getBinding().editTextStock.clearFocus();
                    break;
                }
                break;
        }
        // Returning false leaves the action unconsumed, so the view's default editor handling
        // still runs after focus is cleared.
        return false;
    }
}
