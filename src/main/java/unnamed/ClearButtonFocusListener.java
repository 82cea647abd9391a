/*
 * Sets a label's visibility, or a selection's state, whenever an input gains or loses focus; the
 * kind field chooses which screen object target holds and which switch branch runs. For the text
 * inputs the label stays visible while the field has content and otherwise appears only while the
 * field is focused, whereas kind 3 passes the focus change to a SelectionState.
 */
package unnamed;

import android.text.Editable;
import android.view.View;

import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.refundAmount.OrderDetailMoreRefundBottomSheet;
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.bulkStockSelection.bulkStock.VariationBulkStockBottomSheet;
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.cargo.BatchProductUpdateCargoBottomSheet;
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.option.BatchProductUpdateOptionBottomSheet;
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.stock.BatchProductUpdateStockBottomSheet;

public final class ClearButtonFocusListener implements View.OnFocusChangeListener {
    /**
     * Chooses the switch branch: 0 to 4 each expect a specific target type, and any other value
     * falls to the default branch, so target must have the matching class or the cast throws
     * ClassCastException.
     */
    public final int kind;

    public final Object target;

    public ClearButtonFocusListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int kind = this.kind;
        // 8 is View.GONE and 0 is View.VISIBLE; this GONE default is replaced with VISIBLE only
        // when the field has focus.
        int visibility = 8;
        final Object obj = this.target;
        switch (kind) {
            case 0:
                BatchProductUpdateCargoBottomSheet batchProductUpdateCargoBottomSheet = (BatchProductUpdateCargoBottomSheet) obj;
                CharSequence text = ((BatchProductUpdateCargoBinding) batchProductUpdateCargoBottomSheet.getBinding()).cargoInput.getText();
                // Trimming makes whitespace-only input count as empty, so "  " with focus lost
                // hides the title, while "5" keeps it shown whatever the focus.
                CharSequence trimmed = text == null ? null : StringTrimmer.trim(text);
                // Null text or any non-blank content keeps the title visible without looking at
                // focus.
                if (trimmed == null || trimmed.length() != 0) {
                    BatchProductUpdateCargoBinding cargoBinding = (BatchProductUpdateCargoBinding) batchProductUpdateCargoBottomSheet.getBinding();
                    cargoBinding.titleView.setVisibility(0);
                    return;
                }
                BatchProductUpdateCargoBinding cargoBinding2 = (BatchProductUpdateCargoBinding) batchProductUpdateCargoBottomSheet.getBinding();
                // Only an empty field reaches here, so the title follows focus: visible while
                // focused, gone once focus leaves.
                cargoBinding2.titleView.setVisibility(hasFocus ? 0 : 8);
                return;
            case 1:
                BatchProductUpdateOptionBottomSheet batchProductUpdateOptionBottomSheet = (BatchProductUpdateOptionBottomSheet) obj;
                CharSequence text2 = ((BatchProductUpdateOptionBinding) batchProductUpdateOptionBottomSheet.getBinding()).optionInput.getText();
                CharSequence trimmed2 = text2 == null ? null : StringTrimmer.trim(text2);
                if (trimmed2 == null || trimmed2.length() != 0) {
                    BatchProductUpdateOptionBinding optionBinding = (BatchProductUpdateOptionBinding) batchProductUpdateOptionBottomSheet.getBinding();
                    optionBinding.optionLabel.setVisibility(0);
                    return;
                }
                BatchProductUpdateOptionBinding optionBinding2 = (BatchProductUpdateOptionBinding) batchProductUpdateOptionBottomSheet.getBinding();
                View optionLabel = optionBinding2.optionLabel;
                if (hasFocus) {
                    visibility = 0;
                }
                optionLabel.setVisibility(visibility);
                return;
            case 2:
                BatchProductUpdateStockBottomSheet batchProductUpdateStockBottomSheet = (BatchProductUpdateStockBottomSheet) obj;
                CharSequence text3 = ((BatchProductUpdateStockBinding) batchProductUpdateStockBottomSheet.getBinding()).stockInput.getText();
                // Unlike the other input kinds this text is not trimmed, so whitespace-only
                // content keeps the label visible, and null text follows focus the same way empty
                // text does.
                if (text3 != null && text3.length() != 0) {
                    BatchProductUpdateStockBinding stockBinding = (BatchProductUpdateStockBinding) batchProductUpdateStockBottomSheet.getBinding();
                    stockBinding.stockLabel.setVisibility(0);
                    return;
                }
                BatchProductUpdateStockBinding stockBinding2 = (BatchProductUpdateStockBinding) batchProductUpdateStockBottomSheet.getBinding();
                View stockLabel = stockBinding2.stockLabel;
                if (hasFocus) {
                    visibility = 0;
                }
                stockLabel.setVisibility(visibility);
                return;
            case 3:
                SelectionState selectionState = (SelectionState) obj;
                // Stored before refresh() runs, so anything refresh() reads from focused is
                // already current.
                selectionState.focused = hasFocus;
                selectionState.refresh();
                // Losing focus also unchecks the selection and clears dirty; gaining focus changes
                // nothing beyond the flag and the refresh.
                if (!hasFocus) {
                    selectionState.setChecked(false);
                    selectionState.dirty = false;
                    return;
                }
                return;
            case 4:
                // Refund input follows the same trimmed-text rule as kind 0, but toggles the
                // original price text.
                Editable text4 = ((OrderDetailMoreRefundBinding) ((OrderDetailMoreRefundBottomSheet) obj).getBinding()).refundAmountInput.getText();
                CharSequence trimmed4 = text4 == null ? null : StringTrimmer.trim(text4);
                if (trimmed4 == null || trimmed4.length() != 0) {
                    ((OrderDetailMoreRefundBinding) ((OrderDetailMoreRefundBottomSheet) obj).getBinding()).originalPriceText.setVisibility(0);
                    return;
                }
                OrderDetailMoreRefundBinding refundBinding = (OrderDetailMoreRefundBinding) ((OrderDetailMoreRefundBottomSheet) obj).getBinding();
                View originalPriceText = refundBinding.originalPriceText;
                if (hasFocus) {
                    visibility = 0;
                }
                originalPriceText.setVisibility(visibility);
                return;
            default:
                // Any kind outside 0 to 4 lands here and expects a VariationBulkStockBottomSheet,
                // applying the trimmed-text rule to its bulk stock label.
                Editable text5 = ((BulkStockSheetBinding) ((VariationBulkStockBottomSheet) obj).getBinding()).bulkStockInput.getText();
                CharSequence trimmed5 = text5 == null ? null : StringTrimmer.trim(text5);
                if (trimmed5 == null || trimmed5.length() != 0) {
                    ((BulkStockSheetBinding) ((VariationBulkStockBottomSheet) obj).getBinding()).bulkStockLabel.setVisibility(0);
                    return;
                }
                BulkStockSheetBinding binding = (BulkStockSheetBinding) ((VariationBulkStockBottomSheet) obj).getBinding();
                View bulkStockLabel = binding.bulkStockLabel;
                if (hasFocus) {
                    visibility = 0;
                }
                bulkStockLabel.setVisibility(visibility);
                return;
        }
    }
}
