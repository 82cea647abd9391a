/*
 * Binds a discount coupon row: the DiscountCoupon held in the CouponHolder's coupon field supplies
 * the name, summary, status, expiry and quantity texts. These go into textView1, 2, 4, 6 and 7.
 * setViewModel, or setVariable with BR.viewModel, stores the holder, sets bit 1 and requests a
 * rebind. executeBindings then clears the flags and copies all five texts, or clears all five when
 * the holder or its coupon is null. No listener is placed on the coupon field, so a new coupon
 * reaches the views only through another rebind request.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.domain.model.DiscountCoupon;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/item_discount: the row's coupon (viewModel, a CouponHolder) is bound to its
 * texts: name, summary, status, expiry and use count.
 */
public class ItemDiscountBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // selectionRoot's slot is not among the constructor's parameters; the constructor looks
        // that view up by id instead.
        sViewsWithIds.put(R.id.selectionRoot, 10);
        sViewsWithIds.put(R.id.infoRoot, 11);
        sViewsWithIds.put(R.id.dateRoot, 12);
        sViewsWithIds.put(R.id.moreIcon, 13);
        sViewsWithIds.put(R.id.radioButton, 14);
        sViewsWithIds.put(R.id.clickView, 15);
    }

    public final View view15;
    public final View view3;
    public final ImageView imageView13;
    public final View view5;
    public final ConstraintLayout rootLayout;
    public final TextView textView7;
    public final View view9;
    public final View view8;
    public final MaterialTextView textView2;
    public final MaterialTextView textView1;
    public final MaterialTextView textView4;
    public final TextView textView6;
    public final View selectionRoot;
    public CouponHolder viewModel;
    /**
     * Starting at -1 keeps hasPendingBindings true until the first bind.
     */
    public long mDirtyFlags = -1L;

    public ItemDiscountBinding(DataBindingComponent component, View root, View view15, View view3, ImageView imageView13, View view5, ConstraintLayout rootLayout, TextView textView7, View view9, View view8, MaterialTextView textView2, MaterialTextView textView1, MaterialTextView textView4, TextView textView6) {
        // 0 observed fields, so coupon changes raise no onFieldChange call.
        super(component, root, 0);
        this.view15 = view15;
        this.view3 = view3;
        this.imageView13 = imageView13;
        this.view5 = view5;
        this.rootLayout = rootLayout;
        this.textView7 = textView7;
        this.view9 = view9;
        this.view8 = view8;
        this.textView2 = textView2;
        this.textView1 = textView1;
        this.textView4 = textView4;
        this.textView6 = textView6;
        this.selectionRoot = root.findViewById(R.id.selectionRoot);
    }

    public void setViewModel(CouponHolder viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // No mask check: each run clears all bits and rewrites every text.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        DiscountCoupon coupon = viewModel != null ? viewModel.getCoupon().get() : null;
        // A null coupon clears all five texts, so a row that showed a coupon before keeps none of
        // its values.
        if (coupon == null) {
            textView1.setText(null);
            textView2.setText(null);
            textView4.setText(null);
            textView6.setText(null);
            textView7.setText(null);
            return;
        }
        // Name, summary and status go to the MaterialTextViews 1, 2 and 4, expiry to textView6 and
        // quantity to textView7.
        textView1.setText(coupon.getDiscountName());
        textView2.setText(coupon.getDiscountSummaryText());
        textView4.setText(coupon.getDiscountStatusText());
        textView6.setText(coupon.getExpireDetailText());
        textView7.setText(coupon.getQuantityText());
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 2, which hasPendingBindings counts as pending.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is taken, and a value that is not a CouponHolder throws
        // ClassCastException.
        if (variableId != BR.viewModel) return false;
        setViewModel((CouponHolder) variable);
        return true;
    }
}
