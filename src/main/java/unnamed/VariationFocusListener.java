/*
 * Focus listener for the text fields of a variation grid, serving either a header row (type 0) or
 * a matrix cell (any other type). On focus gain it records the holder's adapter position in the
 * adapter's focusedPosition; on focus loss it reports the field's text to the holder's listener.
 * In both cases the holder's clear view shows only while the field is focused and not empty. The
 * holder and combination must match the type, since both are cast.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorleren.hantal.goshopier.domain.model.VariationCombination;
import com.dorleren.hantal.goshopier.domain.model.VariationMatrix;
import com.dorleren.hantal.goshopier.domain.model.VariationMatrixHeader;
import com.google.android.material.textfield.TextInputEditText;

public final class VariationFocusListener implements View.OnFocusChangeListener {

    /**
     * 0 selects the header branch; every other value selects the matrix branch.
     */
    public final int holderType;

    public final RecyclerView.ViewHolder holder;

    public final TextInputEditText editText;

    public final VariationCombination combination;

    public final VariationAdapter3 adapter;

    public VariationFocusListener(RecyclerView.ViewHolder viewHolder, TextInputEditText textInputEditText, VariationCombination variationCombination, VariationAdapter3 variationAdapter3, int i) {
        this.holderType = i;
        this.holder = viewHolder;
        this.editText = textInputEditText;
        this.combination = variationCombination;
        this.adapter = variationAdapter3;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // 8 is View.GONE and 0 below is View.VISIBLE, so a hidden clear view takes no space in the
        // layout.
        int hidden = 8;
        switch (this.holderType) {
            case 0:
                VariationAdapter3.HeaderViewHolder headerHolder = (VariationAdapter3.HeaderViewHolder) this.holder;
                TextInputEditText textInputEditText = this.editText;
                VariationMatrixHeader header = (VariationMatrixHeader) this.combination;
                VariationAdapter3 variationAdapter3 = this.adapter;
                View clearView = headerHolder.headerClearView;
                if (clearView != null) {
                    // The clear button shows only while the field has focus and text, and stays gone
                    // otherwise.
                    clearView.setVisibility(hasFocus && textInputEditText.length() > 0 ? 0 : hidden);
                }
                if (!hasFocus) {
                    String str = null;
                    // Example: a field holding "12" reports "12", while an emptied field reports
                    // null instead of an empty string.
                    if (!String.valueOf(textInputEditText.getText()).equals("")) {
                        str = String.valueOf(textInputEditText.getText());
                    }
                    headerHolder.headerListener.onHeaderValueChanged(str, header);
                    return;
                }
                // Recorded only on focus gain; this may be RecyclerView.NO_POSITION (-1) if the
                // holder is not bound to an adapter.
                variationAdapter3.focusedPosition = headerHolder.getBindingAdapterPosition();
                return;
            default:
                // Matrix cells follow the same steps as headers but report through
                // onMatrixValueChanged with the VariationMatrix.
                VariationAdapter3.MatrixViewHolder matrixHolder = (VariationAdapter3.MatrixViewHolder) this.holder;
                TextInputEditText textInputEditText2 = this.editText;
                VariationMatrix matrix = (VariationMatrix) this.combination;
                VariationAdapter3 variationAdapter32 = this.adapter;
                View clearView2 = matrixHolder.cellClearView;
                if (clearView2 != null) {
                    clearView2.setVisibility(hasFocus && textInputEditText2.length() > 0 ? 0 : hidden);
                }
                if (!hasFocus) {
                    String str2 = null;
                    if (!String.valueOf(textInputEditText2.getText()).equals("")) {
                        str2 = String.valueOf(textInputEditText2.getText());
                    }
                    matrixHolder.matrixListener.onMatrixValueChanged(str2, matrix);
                    return;
                }
                variationAdapter32.focusedPosition = matrixHolder.getBindingAdapterPosition();
                return;
        }
    }
}
