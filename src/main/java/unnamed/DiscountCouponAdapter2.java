package unnamed;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.Constants$DiscountAudience;
import com.dorleren.hantal.goshopier.domain.model.DiscountCoupon;
import com.dorleren.hantal.goshopier.domain.model.diff.DiscountItemDiffCallback;

/**
 * Lists discount coupons; DiscountItemDiffCallback decides which rows changed when a new list is
 * submitted.
 */
public final class DiscountCouponAdapter2 extends BaseListAdapter<DiscountCoupon> {
    public final DiscountClickListeners clickListeners;

    public DiscountCouponAdapter2(DiscountClickListeners clickListeners) {
        super(new DiscountItemDiffCallback());
        this.clickListeners = clickListeners;
    }

    @Override
    public final void onBindViewHolder(BaseBinding viewHolder, int i) {
        DiscountItemViewHolder holder = (DiscountItemViewHolder) viewHolder;
        // Binds only when the position is inside the differ's current list. Otherwise the coupon,
        // visibility and colours are left as they were.
        if (this.differ.f.size() > i) {
            DiscountCoupon item = (DiscountCoupon) getItem(i);
            CouponHolder couponHolder = holder.binding;
            if (couponHolder != null) {
                ObservableField<DiscountCoupon> coupon = couponHolder.coupon;
                if (coupon != null) {
                    coupon.set(item);
                }
            }
            View checkBox = holder.checkBox;
            // 0 is View.VISIBLE and 8 is View.GONE. The check box shows only while the adapter is
            // selectable.
            checkBox.setVisibility(this.selectable ? 0 : 8);
            View audienceView = holder.audienceView;
            Integer discountAudience = item.getDiscountAudience();
            Constants$DiscountAudience constants$DiscountAudience = Constants$DiscountAudience.SHOP_APP;
            int id = constants$DiscountAudience.getId();
            // The audience icon is hidden only when the audience equals the SHOP_APP id. A null
            // audience shows it.
            audienceView.setVisibility((discountAudience == null || discountAudience.intValue() != id) ? 0 : 8);
            // Comparing with Boolean.TRUE treats a null flag as false, so a null isExpired gets
            // the non-expired colour.
            if (ErrorUtils.areEqual(item.isExpired(), Boolean.TRUE)) {
                TextView expiredText = holder.expiredText;
                expiredText.setTextColor(Color.parseColor("#ee3124"));
            } else {
                TextView expiredText2 = holder.expiredText;
                expiredText2.setTextColor(Color.parseColor("#A60B0F34"));
            }
            if (ErrorUtils.areEqual(item.getAreAllDiscountsUsed(), Boolean.TRUE)) {
                TextView usedText = holder.usedText;
                usedText.setTextColor(Color.parseColor("#ee3124"));
            } else {
                TextView usedText2 = holder.usedText;
                usedText2.setTextColor(Color.parseColor("#A60B0F34"));
            }
        }
        // Runs on every bind, including positions outside the list.
        holder.flushBindings();
    }

    @Override
    public final BaseBinding onCreateViewHolder(ViewGroup parent, int i) {
        CouponHolder couponHolder = new CouponHolder();
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        BaseBinding inflate = BindingInflater.inflate(from, R.layout.item_discount, parent, false, null);
        DiscountItemViewHolder discountItemViewHolder = (DiscountItemViewHolder) inflate;
        discountItemViewHolder.setHolder(couponHolder);
        ConstraintLayout itemLayout = discountItemViewHolder.itemLayout;
        // Click listeners are attached once per created holder, not on each bind. Row and icon
        // taps are debounced by 500 ms.
        ViewClicks.setOnDebouncedClick(itemLayout, 500L, new IndexedAction(13, discountItemViewHolder, this));
        ImageView audienceView = discountItemViewHolder.audienceView;
        ViewClicks.setOnDebouncedClick(audienceView, 500L, new IndexedCallback(14, discountItemViewHolder, this));
        return discountItemViewHolder;
    }

    @Override
    public final long getItemId(int i) {
        // A null id maps to -1. A non-null int id is widened to long.
        Integer id = ((DiscountCoupon) getItem(i)).getId();
        if (id != null) {
            return id.intValue();
        }
        return -1L;
    }
}
