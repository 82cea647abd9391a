/*
 * List adapter for variation rows built from string pairs. Each row's binding gets its own
 * StringPairViewModel2. Binding a row fills that model with the pair, shows the first element as
 * text with HTML markup removed, and shows the divider only when the second element is non-empty.
 */
package unnamed;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import com.dorleren.hantal.goshopier.R;

import kotlin.Pair;

public final class VariationAdapter2 extends ListAdapterBase<Pair<String, String>> {
    public VariationAdapter2(DiffUtil.ItemCallback<Pair<String, String>> eVar) {
        super(eVar);
    }

    @Override
    public final void bindItem(ViewDataBinding binding, int position) {
        ItemProductDetailVariationListBottomSheetBinding itemBinding = (ItemProductDetailVariationListBottomSheetBinding) binding;
        Pair<String, String> variation = getItemAt(position);
        // The row's view model shows the pair's second column (the stock).
        StringPairViewModel2 viewModel = itemBinding.viewModel;
        if (viewModel != null) {
            viewModel.getPair().set(variation);
        }
        // Html.fromHtml with flag 0 parses the markup and toString drops the styling, so
        // "<b>Red</b>" shows as Red.
        itemBinding.text.setText(Html.fromHtml(variation.getFirst(), 0).toString());
        View view = itemBinding.divider;
        view.setVisibility(variation.getSecond().length() > 0 ? View.VISIBLE : View.GONE);
        // Applies the bindings now so a recycled row does not show the previous item's values for
        // a frame.
        binding.executePendingBindings();
    }

    @Override
    public final ViewDataBinding createBinding(ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // Not attached to the parent here, because the RecyclerView adds the view itself.
        ItemProductDetailVariationListBottomSheetBinding itemBinding = DataBindingUtil.inflate(from, R.layout.item_product_detail_variation_list_bottom_sheet, parent, false, null);
        itemBinding.setViewModel(new StringPairViewModel2());
        return itemBinding;
    }
}
