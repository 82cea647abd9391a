/*
 * Data binding for the order detail screen, with an included collapsing toolbar. Two inputs drive
 * it. A viewState set directly supplies a first order that controls the refund row, and the view
 * model's orders LiveData supplies a first order that decides whether the cancel layout shows.
 * Setters and observers set bits in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits under the lock and updates only the view groups whose bits are set. The
 * include follows this binding's invalidation, pending state and lifecycle owner.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import com.dorleren.hantal.goshopier.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.domain.model.Order;
import com.dorleren.hantal.goshopier.ui.orderDetail.OrderDetailViewModel;
import com.dorleren.hantal.goshopier.ui.orders.OrdersViewState;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

public final class OrderDetailBinding2 extends OrderDetailBinding {
    /**
     * The view at slot 1 includes custom_collapsing_toolbar, which is bound into slot 6. The 66 is
     * the total slot count.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 7 to 65. Slots 0 to 6 are filled from layout tags and the include
     * instead.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    /**
     * Dirty bits: 1 for local field 0, 2 for the orders LiveData, 4 for viewState, 8 for viewModel
     * and 16 for a full invalidation. The field is guarded by this.
     */
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(66);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"custom_collapsing_toolbar"}, new int[]{6}, new int[]{R.layout.custom_collapsing_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rootView, 7);
        sparseIntArray.put(R.id.contentRoot, 8);
        sparseIntArray.put(R.id.rootScrollView, 9);
        sparseIntArray.put(R.id.headerRoot, 10);
        sparseIntArray.put(R.id.headerOrderNoRoot, 11);
        sparseIntArray.put(R.id.orderId, 12);
        sparseIntArray.put(R.id.headerDateRoot, 13);
        sparseIntArray.put(R.id.dateTitle, 14);
        sparseIntArray.put(R.id.orderDate, 15);
        sparseIntArray.put(R.id.headerTotalPriceRoot, 16);
        sparseIntArray.put(R.id.totalPrice, 17);
        sparseIntArray.put(R.id.productsRoot, 18);
        sparseIntArray.put(R.id.order, 19);
        sparseIntArray.put(R.id.productImageRoot, 20);
        sparseIntArray.put(R.id.productImage, 21);
        sparseIntArray.put(R.id.bagIcon, 22);
        sparseIntArray.put(R.id.bagCount, 23);
        sparseIntArray.put(R.id.productName, 24);
        sparseIntArray.put(R.id.productQuantity, 25);
        sparseIntArray.put(R.id.productPrice, 26);
        sparseIntArray.put(R.id.productOption, 27);
        sparseIntArray.put(R.id.basketDetail, 28);
        sparseIntArray.put(R.id.orderItems, 29);
        sparseIntArray.put(R.id.orderDiscountRoot, 30);
        sparseIntArray.put(R.id.orderDiscountText, 31);
        sparseIntArray.put(R.id.orderCargoRoot, 32);
        sparseIntArray.put(R.id.orderCargoText, 33);
        sparseIntArray.put(R.id.orderOptionRoot, 34);
        sparseIntArray.put(R.id.showBasketDetail, 35);
        sparseIntArray.put(R.id.showBasketDetailText, 36);
        sparseIntArray.put(R.id.showBasketDetailIcon, 37);
        sparseIntArray.put(R.id.lateBadge, 38);
        sparseIntArray.put(R.id.customerName, 39);
        sparseIntArray.put(R.id.customerAddress, 40);
        sparseIntArray.put(R.id.customerPhone, 41);
        sparseIntArray.put(R.id.customerEmail, 42);
        sparseIntArray.put(R.id.cargoType, 43);
        sparseIntArray.put(R.id.appData, 44);
        sparseIntArray.put(R.id.appDataDivider, 45);
        sparseIntArray.put(R.id.orderClaimRoot, 46);
        sparseIntArray.put(R.id.orderClaimTitle, 47);
        sparseIntArray.put(R.id.orderClaimDescription, 48);
        sparseIntArray.put(R.id.orderClaimActionIcon, 49);
        sparseIntArray.put(R.id.orderNoteRoot, 50);
        sparseIntArray.put(R.id.orderNoteTitle, 51);
        sparseIntArray.put(R.id.orderNoteDescription, 52);
        sparseIntArray.put(R.id.orderNoteActionIcon, 53);
        sparseIntArray.put(R.id.view4, 54);
        sparseIntArray.put(R.id.orderDeliveryRoot, 55);
        sparseIntArray.put(R.id.orderDeliveryTitle, 56);
        sparseIntArray.put(R.id.orderDeliveryDescription, 57);
        sparseIntArray.put(R.id.orderDeliveryActionIcon, 58);
        sparseIntArray.put(R.id.bottomRootOrderDetailActionRoot, 59);
        sparseIntArray.put(R.id.bottomRootOrderDetailOrderAmountInfoRoot, 60);
        sparseIntArray.put(R.id.bottomRootOrderDetailOrderAmountInfoIcon, 61);
        sparseIntArray.put(R.id.bottomRootOrderDetailCloseOrderRoot, 62);
        sparseIntArray.put(R.id.bottomRootOrderDetailManuelDelivery, 63);
        sparseIntArray.put(R.id.bottomRootOrderDetailDivider, 64);
        sparseIntArray.put(R.id.bottomRootOrderDetailContractedCargo, 65);
    }

    public OrderDetailBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 66, sIncludes, sViewsWithIds));
    }

    private OrderDetailBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (AppBarLayout) bindings[1], (RecyclerView) bindings[44], (View) bindings[45], (MaterialTextView) bindings[23], (ImageView) bindings[22], (LinearLayout) bindings[28], (ConstraintLayout) bindings[62], (MaterialTextView) bindings[65], (MaterialTextView) bindings[63], (ConstraintLayout) bindings[60], (MaterialTextView) bindings[43], (CollapsingToolbarBinding3) bindings[6], (ConstraintLayout) bindings[8], (MaterialTextView) bindings[40], (MaterialTextView) bindings[42], (MaterialTextView) bindings[39], (MaterialTextView) bindings[41], (RelativeLayout) bindings[38], (ConstraintLayout) bindings[19], (LinearLayout) bindings[32], (MaterialTextView) bindings[33], (ImageView) bindings[49], (MaterialTextView) bindings[48], (ConstraintLayout) bindings[46], (TextView) bindings[15], (ImageView) bindings[58], (MaterialTextView) bindings[57], (ConstraintLayout) bindings[55], (LinearLayout) bindings[30], (MaterialTextView) bindings[31], (TextView) bindings[12], (RecyclerView) bindings[29], (ImageView) bindings[53], (MaterialTextView) bindings[52], (ConstraintLayout) bindings[50], (ImageView) bindings[21], (MaterialTextView) bindings[24], (MaterialTextView) bindings[27], (MaterialTextView) bindings[26], (MaterialTextView) bindings[25], (View) bindings[3], (MaterialTextView) bindings[4], (LinearLayout) bindings[35], (ImageView) bindings[37], (MaterialTextView) bindings[36], (LinearLayout) bindings[5], (TextView) bindings[17]);
        // Starts fully dirty. invalidateAll below then sets it to the 16 bit, which both masks in
        // executeBindings include, and requests the first rebind.
        this.mDirtyFlags = -1L;
        this.appBarLayout.setTag(null);
        setContainedBinding(this.collapsingToolbar);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[2];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.footerDivider.setTag(null);
        this.refundText.setTag(null);
        this.cancelLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String refundValueText;
        Integer refundTextColor;
        int refundBackground;
        boolean showRefund;
        synchronized (this) {
            // Flags are read and cleared under the lock. A change that arrives while views are
            // being updated sets new bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OrdersViewState ordersViewState = this.viewState;
        OrderDetailViewModel orderDetailViewModel = this.viewModel;
        boolean cancelVisible = false;
        // Mask 20 is viewState (4) or full invalidation (16). When there is no state or no first
        // order, the refund values fall back to hidden, no text, no color and resource 0.
        if ((dirtyFlags & 20) != 0) {
            Order firstOrder = ordersViewState != null ? ordersViewState.getFirstOrder() : null;
            if (firstOrder != null) {
                refundValueText = firstOrder.refundValueText();
                refundTextColor = firstOrder.refundTextColor();
                refundBackground = firstOrder.refundBackground();
                showRefund = firstOrder.showRefund();
            } else {
                showRefund = false;
                refundValueText = null;
                refundBackground = 0;
                refundTextColor = null;
            }
        } else {
            // These defaults never reach a view, because the refund views are written only under
            // the same mask.
            showRefund = false;
            refundValueText = null;
            refundTextColor = null;
            refundBackground = 0;
        }
        // Mask 26 covers the orders LiveData (2), viewModel (8) and full invalidation (16). For
        // example, setViewState alone sets 4, so only the refund group runs, while a new view
        // model sets 8, so only the cancel group runs.
        if ((dirtyFlags & 26) != 0) {
            StateLiveData ordersState = orderDetailViewModel != null ? orderDetailViewModel.getOrdersState() : null;
            // Registers the current LiveData as local field 1 on each pass that re-reads it. Its
            // later changes then reach onFieldChange and set bit 2.
            updateLiveDataRegistration(1, ordersState);
            OrdersViewState ordersViewState2 = ordersState != null ? (OrdersViewState) ordersState.getValue() : null;
            Order firstOrder2 = ordersViewState2 != null ? ordersViewState2.getFirstOrder() : null;
            // Cancel stays hidden unless a view model, its state value and a first order all
            // exist.
            if (firstOrder2 != null) {
                cancelVisible = firstOrder2.isTagVisible(7);
            }
        }
        if ((dirtyFlags & 20) != 0) {
            // rootLayout is the view in slot 2. It is shown only when the first order reports a
            // refund.
            ViewBindingAdapters.setVisible(this.rootLayout, showRefund);
            this.footerDivider.setBackgroundResource(refundBackground);
            ViewBindingAdapters.setColor(this.refundText, refundTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refundText, refundValueText);
        }
        if ((dirtyFlags & 26) != 0) {
            ViewBindingAdapters.setVisible(this.cancelLayout, cancelVisible);
        }
        // The included toolbar is rebound on every pass, whatever the local flags (executeBindingsOn,
        // as ResendCodeBinding does: executePendingBindings on the include never let the screen idle).
        executeBindingsOn(this.collapsingToolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked under the lock, and the toolbar is asked outside it. A pending
            // toolbar binding therefore keeps this binding pending too.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.collapsingToolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        // The include is invalidated first, so both bindings are dirty before the rebind request.
        this.collapsingToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Only whole-object changes (fieldId 0) count. Local field 0 sets bit 1, and local field
        // 1, the orders LiveData, sets bit 2. Anything else returns false, so no rebind follows.
        if (localFieldId != 0) {
            if (localFieldId != 1 || fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner2) {
        super.setLifecycleOwner(lifecycleOwner2);
        // Passing the owner on keeps the include on the same lifecycle as this binding.
        this.collapsingToolbar.setLifecycleOwner(lifecycleOwner2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted, and a BaseViewModel that is not an OrderDetailViewModel
        // fails the cast. Bit 8 then reruns the cancel group on the next pass.
        if (variableId != BR.viewModel) {
            return false;
        }
        BaseViewModel baseViewModel = (BaseViewModel) variable;
        this.viewModel = (OrderDetailViewModel) baseViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(8);
        requestRebind();
        return true;
    }

    @Override // unnamed.OrderDetailBinding
    public final void setViewState(OrdersViewState ordersViewState) {
        this.viewState = ordersViewState;
        synchronized (this) {
            // Bit 4 makes the next pass rerun only the refund group.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }
}
