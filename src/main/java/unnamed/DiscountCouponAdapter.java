package unnamed;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.domain.model.DiscountCoupon;
import com.dorleren.hantal.goshopier.domain.model.diff.DiscountItemDiffCallback;

public final class DiscountCouponAdapter extends ListAdapterBase<DiscountCoupon> {
	public final NetworkCacheHelper clickListener;

	public DiscountCouponAdapter(NetworkCacheHelper clickListener) {
		super(new DiscountItemDiffCallback());
		this.clickListener = clickListener;
	}

	@Override
	public final void onBindViewHolder(BindingMapper binding, int position) {
		BulkDiscountItemBinding itemBinding = (BulkDiscountItemBinding) binding;
		// Positions beyond the current list are skipped, but pending bindings are still flushed
		// below.
		if (this.differ.currentList.size() > position) {
			DiscountCoupon coupon = (DiscountCoupon) this.getItem(position);
			// A row without a view model or coupon field still gets its selection state and
			// colors.
			DiscountCouponItemViewModel viewModel = itemBinding.viewModel;
			if (viewModel != null) {
				ObservableField<DiscountCoupon> couponField = viewModel.coupon;
				if (couponField != null) {
					couponField.set(coupon);
				}
			}
			View selectionView = itemBinding.selectionView;
			selectionView.setVisibility(this.selectionEnabled ? View.VISIBLE : View.GONE);
			itemBinding.selectedCheckBox.setChecked(coupon.isSelected());
			Boolean expired = coupon.isExpired();
			Boolean trueValue = Boolean.TRUE;
			// expired is a nullable Boolean, and null counts as not expired.
			boolean isExpired = Intrinsics.areEqual(expired, trueValue);
			TextView expiryText = itemBinding.expiryText;
			if (isExpired) {
				expiryText.setTextColor(Color.parseColor("#ee3124"));
			} else {
				expiryText.setTextColor(Color.parseColor("#A60B0F34"));
			}

			// The all-used flag is read the same way, with null treated as false.
			boolean allUsed = Intrinsics.areEqual(coupon.getAreAllDiscountsUsed(), trueValue);
			TextView usageText = itemBinding.usageText;
			if (allUsed) {
				usageText.setTextColor(Color.parseColor("#ee3124"));
			} else {
				usageText.setTextColor(Color.parseColor("#A60B0F34"));
			}
		}

		// Binds immediately so a recycled row shows the new coupon now rather than on a later
		// pass.
		binding.executePendingBindings();
	}

	@Override
	public final BindingMapper onCreateViewHolder(ViewGroup parent, int viewType) {
		DiscountCouponItemViewModel viewModel = new DiscountCouponItemViewModel();
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		int layoutIndex = BulkDiscountItemBinding.LAYOUT_INDEX;
		BulkDiscountItemBinding binding = (BulkDiscountItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_bulk_discount, parent, false, null);
		binding.setViewModel(viewModel);
		View clickView = binding.clickView;
		// Clicks are debounced with a 500 ms window.
		ViewUtils.setDebouncedClickListener(clickView, 500L, new GroupedAction(4, binding, this));
		return binding;
	}

	@Override
	public final long getItemId(int position) {
		Integer id = ((DiscountCoupon) this.getItem(position)).getId();
		if (id != null) {
			// The Integer id is widened to long. A missing id gives -1, the same value as
			// RecyclerView.NO_ID.
			return id.intValue();
		}

		return -1L;
	}
}
