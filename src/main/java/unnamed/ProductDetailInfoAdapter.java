package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.domain.model.AppData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The product detail's app rows (appData): each row shows the app's picture; a tap on the row or
 * its picture hands the row's AppData to clickHandler.
 */
public final class ProductDetailInfoAdapter extends ListAdapterBase<AppData> {

    public final Function1<AppData, Unit> clickHandler;

    public ProductDetailInfoAdapter(Function1<AppData, Unit> clickHandler) {
        super(new AppDataDiffCallback());
        this.clickHandler = clickHandler;
    }

    @Override
    public final void bindItem(ViewDataBinding holder, int position) {
        ItemProductDetailInfoBinding binding = (ItemProductDetailInfoBinding) holder;
        AppData data = getItemAt(position);
        binding.getRoot().setTag(R.id.container, data);
        ImageLoader.load(binding.imageView, data.getData() != null ? data.getData().getThumbnailUrl() : null);
        // Running bindings now keeps a recycled row from briefly showing the item it held before.
        binding.executePendingBindings();
    }

    @Override
    public final ViewDataBinding createBinding(ViewGroup parent, int viewType) {
        ItemProductDetailInfoBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_product_detail_info, parent, false, null);
        // Taps are throttled to one per 500 ms; the container and the image report the same row.
        ViewUtils.setDebouncedClick(binding.container, 500L, view -> onRowClick(binding));
        ViewUtils.setDebouncedClick(binding.imageView, 500L, view -> onRowClick(binding));
        return binding;
    }

    private Unit onRowClick(ItemProductDetailInfoBinding binding) {
        Object data = binding.getRoot().getTag(R.id.container);
        if (data instanceof AppData) {
            clickHandler.invoke((AppData) data);
        }
        return Unit.INSTANCE;
    }
}
