package unnamed;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.DiffUtil;

import com.dorleren.hantal.goshopier.R;

import kotlin.Pair;

public final class VariationAdapter2 extends ListAdapterBase<Pair<? extends String, ? extends String>> {
    public VariationAdapter2(DiffUtil.ItemCallback eVar) {
        super(eVar);
    }

    /**
     * Binds one pair. The first component is HTML shown as plain text, and the divider shows only
     * when the second component is non-empty.
     */
    @Override
    public final void bindItem(BindingMapper binding, int position) {
        VariationItemBinding itemBinding = (VariationItemBinding) binding;
        Pair variation = (Pair) getItem(position);
        StringPairViewModel2 viewModel = itemBinding.viewModel;
        // The view model receives the same pair, but only when it and its field exist.
        if (viewModel != null) {
            ObservableField observableField = viewModel.pair;
            if (observableField != null) {
                observableField.set(variation);
            }
        }
        itemBinding.text.setText(Html.fromHtml((String) variation.getFirst(), 0).toString());
        View view = itemBinding.divider;
        // 0 is View.VISIBLE and 8 is View.GONE.
        view.setVisibility(((String) variation.getSecond()).length() > 0 ? 0 : 8);
        // Applies the bindings immediately, so a recycled row shows the new pair.
        binding.executePendingBindings();
    }

    @Override
    public final BindingMapper createBinding(ViewGroup parent, int viewType) {
        // Each row gets its own view model instance.
        StringPairViewModel2 viewModel = new StringPairViewModel2();
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        int resId = VariationItemBinding.LAYOUT_ID;
        VariationItemBinding itemBinding = (VariationItemBinding) DataBindingInflater.inflate(from, R.layout.item_product_detail_variation_list_bottom_sheet, parent, false, null);
        itemBinding.setViewModel(viewModel);
        return itemBinding;
    }
}
