/*
 * List adapter that shows selectable variation combinations as radio rows. createBinding inflates
 * a row, attaches a fresh view model and installs a click handler. bindItem stores the item in
 * that view model and renders its HTML text and checked state. A click flips the row, copies the
 * new state into the bound combination and notifies the listener.
 */
package unnamed;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.domain.model.VariationMatrix;
import com.dorleren.hantal.goshopier.utils.widget.RadioButtonTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VariationMatrixAdapter extends ListAdapterBase<VariationMatrix> {

    public final Function0<Unit> clickListener;

    public VariationMatrixAdapter(Function0<Unit> itemSelectionListener) {
        super(new VariationMatrixDiffCallback());
        this.clickListener = itemSelectionListener;
    }

    @Override
    public final void bindItem(ViewDataBinding bindingMapper, int i) {
        bindingMapper.getClass();
        ItemVariationBulkStockSelectionBinding binding = (ItemVariationBulkStockSelectionBinding) bindingMapper;
        RadioButtonTextView view = binding.radioButton;
        // The item is put into the view model so the click handler can later find which
        // combination this row shows.
        VariationMatrix matrix = getItemAt(i);
        VariationMatrixViewModel viewModel = binding.viewModel;
        if (viewModel != null) {
            ObservableField<VariationMatrix> matrixField = viewModel.getMatrixField();
            if (matrixField != null) {
                matrixField.set(matrix);
            }
        }
        String text = matrix.getText();
        // Text is parsed as HTML. With null text, the row's text is cleared.
        if (text != null) {
            // Flag 63 is Html.FROM_HTML_MODE_COMPACT.
            Spanned spanned = Html.fromHtml(text, 63);
            spanned.getClass();
            view.setText(SpannableString.valueOf(spanned));
        } else {
            view.setText(SpannableString.valueOf(""));
        }
        // The checked state is restored from the item on every bind, because rows are recycled and
        // may still show an earlier item's state.
        view.setChecked(matrix.isSelected());
        // Pending bindings are applied at once, so the row shows the new item before it is drawn.
        bindingMapper.executePendingBindings();
    }

    @Override
    public final ViewDataBinding createBinding(ViewGroup viewGroup, int i) {
        // Each row gets its own view model, created once per view holder and reused across binds.
        VariationMatrixViewModel viewModel = new VariationMatrixViewModel();
        ItemVariationBulkStockSelectionBinding binding = (ItemVariationBulkStockSelectionBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_variation_bulk_stock_selection, viewGroup, false, null);
        binding.getClass();
        binding.setViewModel(viewModel);
        RadioButtonTextView view = binding.radioButton;
        view.getClass();
        // Further clicks within 500 ms of the last one are ignored. The row flips and its
        // combination follows it; the screen then updates its buttons (ClickHandler2 17).
        ViewUtils.setOnDebouncedClick(view, 500L, () -> {
            view.setChecked(!view.getChecked());
            // The matrix is read at click time, so it is whichever item was last bound to this
            // row. With no view model or no item, the update and the listener are skipped.
            VariationMatrix matrix = binding.viewModel == null ? null : binding.viewModel.getMatrixField().get();
            if (matrix != null) {
                matrix.setSelected(view.getChecked());
                clickListener.invoke();
            }
            return Unit.INSTANCE;
        });
        return binding;
    }
}
