/*
 * A list adapter that draws discount coupon rows with data binding. Each row gets its own
 * CouponHolder whose coupon field is refilled on every bind. The selection mark's visibility and
 * checked state, and the expiry and usage text colours, are set directly on the row's views. Taps
 * on the row or its mark report that holder's current coupon to clickListener.
 */
package unnamed;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.domain.model.DiscountCoupon;
import com.dorleren.hantal.goshopier.domain.model.diff.DiscountItemDiffCallback;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The bulk selection's rows (item_bulk_discount): each coupon with its selection mark; a tap reports the coupon. */
public final class DiscountCouponAdapter extends ListAdapterBase<DiscountCoupon> {
	public final Function1<DiscountCoupon, Unit> clickListener;
	/**
	 * Read on each bind, so a change shows only on rows that are bound again afterwards.
	 */
	public boolean selectionEnabled = false;

	public DiscountCouponAdapter(Function1<DiscountCoupon, Unit> clickListener) {
		super(new DiscountItemDiffCallback());
		this.clickListener = clickListener;
	}

	@Override
	public final void bindItem(ViewDataBinding binding, int position) {
		ItemBulkDiscountBinding itemBinding = (ItemBulkDiscountBinding) binding;
		// A position past the current list skips the row update but still forces the rebind below.
		if (getCurrentList().size() > position) {
			DiscountCoupon coupon = getItem(position);
			// This is the holder set in createBinding. The coupon placed in its field is what the
			// click handlers read.
			CouponHolder viewModel = itemBinding.viewModel;
			if (viewModel != null) {
				ObservableField<DiscountCoupon> couponField = viewModel.getCoupon();
				if (couponField != null) {
					couponField.set(coupon);
				}
			}
			View selectionView = itemBinding.selectionRoot;
			selectionView.setVisibility(this.selectionEnabled ? View.VISIBLE : View.GONE);
			itemBinding.radioButton13.setChecked(coupon.isSelected());
			Boolean expired = coupon.isExpired();
			// A null isExpired counts as not expired, since only Boolean.TRUE matches.
			boolean isExpired = Objects.equals(expired, Boolean.TRUE);
			TextView expiryText = itemBinding.textView6;
			if (isExpired) {
				// The same alert colour marks an expired date and fully used discounts; otherwise
				// the muted colour is used.
				expiryText.setTextColor(Color.parseColor("#ee3124"));
			} else {
				expiryText.setTextColor(Color.parseColor("#A60B0F34"));
			}

			boolean allUsed = coupon.getAreAllDiscountsUsed();
			TextView usageText = itemBinding.textView7;
			if (allUsed) {
				usageText.setTextColor(Color.parseColor("#ee3124"));
			} else {
				usageText.setTextColor(Color.parseColor("#A60B0F34"));
			}
		}

		// Runs the bindings now rather than on the next frame, so a recycled row does not keep
		// showing the previous coupon's values.
		binding.invalidateAll();
		binding.executePendingBindings();
	}

	@Override
	public final ViewDataBinding createBinding(ViewGroup parent, int viewType) {
		// One holder per row. Because the click lambdas read its current coupon, a tap after
		// recycling reports whatever was bound last, and an empty holder reports nothing.
		CouponHolder viewModel = new CouponHolder();
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		ItemBulkDiscountBinding binding = (ItemBulkDiscountBinding) DataBindingUtil.inflate(inflater, R.layout.item_bulk_discount, parent, false, null);
		binding.setViewModel(viewModel);
		// Clicks are debounced with a 500 ms window; the row and its mark report the row's coupon.
		ViewClickExtKt.click(binding.getRoot(), 500L, () -> {
			DiscountCoupon coupon = viewModel.getCoupon().get();
			if (coupon != null) clickListener.invoke(coupon);
			return Unit.INSTANCE;
		});
		ViewClickExtKt.click(binding.radioButton13, 500L, () -> {
			DiscountCoupon coupon = viewModel.getCoupon().get();
			if (coupon != null) clickListener.invoke(coupon);
			return Unit.INSTANCE;
		});
		return binding;
	}

	@Override
	public final long getItemId(int position) {
		// Every coupon without an id gets the item id -1.
		Integer id = getItem(position).getId();
		if (id != null) {
			return id.intValue();
		}

		return -1L;
	}
}
