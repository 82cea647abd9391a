/*
 * createBinding inflates item_discount, gives each row its own CouponHolder, and wires the row and
 * more-icon taps to read that holder's coupon at tap time. bindItem later puts the list item into
 * the same holder and sets visibility and text colours, so the holder is the state linking
 * creation, binding and clicks. Stable ids come from each coupon's id.
 */
package unnamed;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.Constants;
import com.dorleren.hantal.goshopier.domain.model.DiscountCoupon;
import com.dorleren.hantal.goshopier.domain.model.diff.DiscountItemDiffCallback;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Lists discount coupons; DiscountItemDiffCallback decides which rows changed when a new list is
 * submitted. A row's tap opens the coupon, its more icon the coupon's menu.
 */
public final class DiscountCouponAdapter2 extends ListAdapterBase<DiscountCoupon> {
    public final Function1<DiscountCoupon, Unit> onItemClick;
    public final Function1<DiscountCoupon, Unit> onMoreClick;
    /**
     * When true, bindItem shows each row's selection view; rows pick up a change only when they
     * are bound again.
     */
    public boolean selectable = false;

    public DiscountCouponAdapter2(Function1<DiscountCoupon, Unit> onItemClick, Function1<DiscountCoupon, Unit> onMoreClick) {
        super(new DiscountItemDiffCallback());
        this.onItemClick = onItemClick;
        this.onMoreClick = onMoreClick;
    }

    @Override
    public final void bindItem(ViewDataBinding viewHolder, int i) {
        ItemDiscountBinding holder = (ItemDiscountBinding) viewHolder;
        // Positions past the current list skip the item updates, and the binding is still flushed
        // below.
        if (getCurrentList().size() > i) {
            DiscountCoupon item = getItem(i);
            // The click lambdas read this same holder, so setting the coupon here is what lets a
            // later tap deliver the right coupon.
            CouponHolder couponHolder = holder.viewModel;
            if (couponHolder != null) {
                ObservableField<DiscountCoupon> coupon = couponHolder.getCoupon();
                if (coupon != null) {
                    coupon.set(item);
                }
            }
            View checkBox = holder.selectionRoot;
            // The check box shows only while the adapter is selectable.
            checkBox.setVisibility(this.selectable ? View.VISIBLE : View.GONE);
            View audienceView = holder.imageView13;
            Integer discountAudience = item.getDiscountAudience();
            int id = Constants.DiscountAudience.SHOP_APP.getId();
            // The more icon is hidden only when the audience equals the SHOP_APP id. A null
            // audience shows it.
            audienceView.setVisibility((discountAudience == null || discountAudience.intValue() != id) ? View.VISIBLE : View.GONE);
            TextView expiredText = holder.textView6;
            // Objects.equals against TRUE treats a null flag as not expired, giving the second
            // colour.
            if (Objects.equals(item.isExpired(), Boolean.TRUE)) {
                expiredText.setTextColor(Color.parseColor("#ee3124"));
            } else {
                expiredText.setTextColor(Color.parseColor("#A60B0F34"));
            }
            TextView usedText = holder.textView7;
            // Same rule as above: only an explicit TRUE takes the first colour, null or FALSE take
            // the second.
            if (Objects.equals(item.getAreAllDiscountsUsed(), Boolean.TRUE)) {
                usedText.setTextColor(Color.parseColor("#ee3124"));
            } else {
                usedText.setTextColor(Color.parseColor("#A60B0F34"));
            }
        }
        // Invalidating and then executing pending bindings applies the new coupon immediately
        // instead of on the next frame.
        holder.invalidateAll();
        holder.executePendingBindings();
    }

    @Override
    public final ViewDataBinding createBinding(ViewGroup parent, int i) {
        CouponHolder couponHolder = new CouponHolder();
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        ItemDiscountBinding discountItemViewHolder = (ItemDiscountBinding) DataBindingUtil.inflate(from, R.layout.item_discount, parent, false, null);
        discountItemViewHolder.setViewModel(couponHolder);
        View itemLayout = discountItemViewHolder.rootLayout;
        // A 500 ms value goes to click with the handler; the coupon is read at tap time, so a tap
        // while the holder is still empty invokes nothing.
        ViewClickExtKt.click(itemLayout, 500L, () -> {
            DiscountCoupon coupon = couponHolder.getCoupon().get();
            if (coupon != null) onItemClick.invoke(coupon);
            return Unit.INSTANCE;
        });
        ImageView audienceView = discountItemViewHolder.imageView13;
        // Same pattern for the more icon, routed to onMoreClick.
        ViewClickExtKt.click(audienceView, 500L, () -> {
            DiscountCoupon coupon = couponHolder.getCoupon().get();
            if (coupon != null) onMoreClick.invoke(coupon);
            return Unit.INSTANCE;
        });
        return discountItemViewHolder;
    }

    @Override
    public final long getItemId(int i) {
        // A non-null id is widened to long, for example 42 becomes 42L; a null id gives -1.
        Integer id = getItem(i).getId();
        if (id != null) {
            return id.intValue();
        }
        return -1L;
    }
}
