package unnamed;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ObservableField;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.domain.model.VariationMatrix;
import com.dorleren.hantal.goshopier.utils.widget.RadioButtonTextView;

/**
 * List adapter that binds each VariationMatrix to one radio button row.
 */
public final class VariationMatrixAdapter extends ListAdapterBase<VariationMatrix> {

    public final ItemSelectionListener clickListener;

    public VariationMatrixAdapter(ItemSelectionListener itemSelectionListener) {
        super(new VariationMatrixDiffCallback());
        this.clickListener = itemSelectionListener;
    }

    @Override
    public final void bind(BindingMapper bindingMapper, int i) {
        // A null binding throws here, before the cast.
        bindingMapper.getClass();
        ItemVariationBulkStockSelectionBinding binding = (ItemVariationBulkStockSelectionBinding) bindingMapper;
        RadioButtonTextView view = binding.radioButton;
        VariationMatrix matrix = (VariationMatrix) itemAt(i);
        VariationMatrixViewModel4 viewModel = binding.viewModel;
        // The matrix reaches the view model only when both the view model and its field exist.
        if (viewModel != null) {
            ObservableField<VariationMatrix> matrixField = viewModel.matrix;
            if (matrixField != null) {
                matrixField.set(matrix);
            }
        }
        String text = matrix.getText();
        // Text is parsed as HTML. With null text, setText is skipped entirely.
        if (text != null) {
            Spanned spanned = Html.fromHtml(text, 63);
            spanned.getClass();
            view.setText(SpannableString.valueOf(spanned));
        }
        view.setChecked(matrix.isSelected());
        // Applies pending binding updates only after the view model and the view have both been
        // set.
        bindingMapper.flushBindings();
    }

    @Override
    public final BindingMapper createBinding(ViewGroup viewGroup, int i) {
        // Each row gets its own view model, created before inflation so it can be attached right
        // away.
        VariationMatrixViewModel4 viewModel = new VariationMatrixViewModel4();
        // Inflated without attaching to the parent, because the list attaches the row itself.
        ItemVariationBulkStockSelectionBinding binding = (ItemVariationBulkStockSelectionBinding) DataBindingInflater.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_variation_bulk_stock_selection, viewGroup, false, null);
        binding.getClass();
        binding.setViewModel(viewModel);
        RadioButtonTextView view = binding.radioButton;
        view.getClass();
        // Further clicks within 500 ms of the last one are ignored.
        ViewClickUtils.setDebouncedClickListener(view, 500L, new ClickHandler2(17, binding, this));
        return binding;
    }
}
