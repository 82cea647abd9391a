/*
 * Binds the other menu's layout. A static table maps each view id to a slot, mapBindings fills an
 * array of 31 views from the inflated root, and the constructors hand those slots to the base
 * class as named fields. Setting the view model or the account info sets a bit in dirtyFlags and
 * asks for a rebind, as does a change in the watched shop-info LiveData. executeBindings then
 * takes and clears the bits under a lock and updates only the views whose bits are set. Bit 0x1 is
 * the view model, 0x2 the account info, 0x4 a full invalidate and 0x8 the shop info.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.domain.model.AccountInfo;
import com.dorleren.hantal.goshopier.ui.dashboard.AccountInfoViewState;
import com.dorleren.hantal.goshopier.utils.widget.OtherItem;
import com.google.android.material.textview.MaterialTextView;

/** Binding of layout/fragment_other (root tag "layout/fragment_other_0"). */
public class OtherBinding extends ClaimDetailBindingBase {
    /**
     * Slot numbers run from 1 to 30, with slot 0 left for the root layout. That is why mapBindings
     * is asked for 31 entries.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces the value with 0x4
     * alone.
     */
    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.contentScroll, 1);
        VIEWS_WITH_IDS.put(R.id.contentLayout, 2);
        VIEWS_WITH_IDS.put(R.id.orderInfoLayout, 3);
        VIEWS_WITH_IDS.put(R.id.thumbImage, 4);
        VIEWS_WITH_IDS.put(R.id.orderTitleText, 5);
        VIEWS_WITH_IDS.put(R.id.orderDateText, 6);
        VIEWS_WITH_IDS.put(R.id.claimInfoLayout, 7);
        VIEWS_WITH_IDS.put(R.id.statusDotImage, 8);
        VIEWS_WITH_IDS.put(R.id.claimTitleText, 9);
        VIEWS_WITH_IDS.put(R.id.reclaimTitleText, 10);
        VIEWS_WITH_IDS.put(R.id.dividerView, 11);
        VIEWS_WITH_IDS.put(R.id.claimInfoItem, 12);
        VIEWS_WITH_IDS.put(R.id.statusItem, 13);
        VIEWS_WITH_IDS.put(R.id.sellerItem, 14);
        VIEWS_WITH_IDS.put(R.id.claimSectionItem, 15);
        VIEWS_WITH_IDS.put(R.id.seeInDetailsItem, 16);
        VIEWS_WITH_IDS.put(R.id.messageText, 17);
        VIEWS_WITH_IDS.put(R.id.orderPiiItem, 18);
        VIEWS_WITH_IDS.put(R.id.accountName, 19);
        VIEWS_WITH_IDS.put(R.id.followerView, 20);
        VIEWS_WITH_IDS.put(R.id.favoriteView, 21);
        VIEWS_WITH_IDS.put(R.id.followerCountText, 22);
        VIEWS_WITH_IDS.put(R.id.favoriteCountText, 23);
        VIEWS_WITH_IDS.put(R.id.accountManagementItem, 24);
        VIEWS_WITH_IDS.put(R.id.discountsItem, 25);
        VIEWS_WITH_IDS.put(R.id.reportsItem, 26);
        VIEWS_WITH_IDS.put(R.id.applicationsItem, 27);
        VIEWS_WITH_IDS.put(R.id.notificationPreferencesItem, 28);
        VIEWS_WITH_IDS.put(R.id.supportItem, 29);
        VIEWS_WITH_IDS.put(R.id.logOutItem, 30);
    }

    public OtherBinding(DataBindingComponent component, View root) {
        // mapBindings walks the root once and returns an array indexed by the slot numbers in
        // VIEWS_WITH_IDS.
        this(component, root, mapBindings(component, root, 31, null, VIEWS_WITH_IDS));
    }

    private OtherBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not in slot order. For
        // example, seeInDetailsItem is slot 16 but goes first, and claimSectionItem is slot 15 and
        // goes second.
        this(component, root, (OtherItem) bindings[16], (OtherItem) bindings[15], (OtherItem) bindings[13], (RelativeLayout) bindings[3], (TextView) bindings[6], (RelativeLayout) bindings[7], (TextView) bindings[5], (MaterialTextView) bindings[9], (MaterialTextView) bindings[10], (OtherItem) bindings[12], (NestedScrollView) bindings[1], (View) bindings[11], (ImageView) bindings[4], (ImageView) bindings[8], (OtherItem) bindings[14], (MaterialTextView) bindings[17], (OtherItem) bindings[18], (TextView) bindings[19], (View) bindings[20], (View) bindings[21], (TextView) bindings[22], (TextView) bindings[23], (OtherItem) bindings[24], (OtherItem) bindings[25], (OtherItem) bindings[26], (OtherItem) bindings[27], (OtherItem) bindings[28], (OtherItem) bindings[29], (OtherItem) bindings[30]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // setRootTag runs before invalidateAll, so the root is linked to this binding before the
        // first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    public OtherBinding(DataBindingComponent component, View root, OtherItem seeInDetailsItem, OtherItem claimSectionItem, OtherItem statusItem, RelativeLayout orderInfoLayout, TextView orderDateText, RelativeLayout claimInfoLayout, TextView orderTitleText, MaterialTextView claimTitleText, MaterialTextView reclaimTitleText, OtherItem claimInfoItem, NestedScrollView contentScroll, View dividerView, ImageView thumbImage, ImageView statusDotImage, OtherItem sellerItem, MaterialTextView messageText, OtherItem orderPiiItem, TextView accountName, View followerView, View favoriteView, TextView followerCountText, TextView favoriteCountText, OtherItem accountManagementItem, OtherItem discountsItem, OtherItem reportsItem, OtherItem applicationsItem, OtherItem notificationPreferencesItem, OtherItem supportItem, OtherItem logOutItem) {
        super(component, root, seeInDetailsItem, claimSectionItem, statusItem, orderInfoLayout, orderDateText, claimInfoLayout, orderTitleText, claimTitleText, reclaimTitleText, claimInfoItem, contentScroll, dividerView, thumbImage, statusDotImage, sellerItem, messageText, orderPiiItem, accountName, followerView, favoriteView, followerCountText, favoriteCountText, accountManagementItem, discountsItem, reportsItem, applicationsItem, notificationPreferencesItem, supportItem, logOutItem);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. The value 0x4 alone makes every block in executeBindings
            // run, because each of their masks includes that bit.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the view model goes through this path; account info must be set with
        // setAccountInfo.
        if (BR.viewModel == variableId) {
            setViewModel((OtherViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(OtherViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 feeds both the click listeners and the shop-info block.
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public void setAccountInfo(AccountInfoViewState accountInfo) {
        this.accountInfo = accountInfo;
        synchronized (this) {
            // Bit 0x2 feeds only the user-name text.
            dirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the shopInfoState LiveData, marks bit 8.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A bit that another thread sets
            // after this point therefore survives for the next pass instead of being lost.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        final OtherViewModel model = viewModel;
        // The rows call the view model's navigation, as android:onClick="@{() -> viewModel.on…Click()}".
        if ((flags & 0x5L) != 0 && model != null) {
            accountManagementItem.setOnClickListener(v -> model.onAccountManagementClick());
            discountsItem.setOnClickListener(v -> model.onDiscountsClick());
            reportsItem.setOnClickListener(v -> model.onReportsClick());
            applicationsItem.setOnClickListener(v -> model.onApplicationsClick());
            notificationPreferencesItem.setOnClickListener(v -> model.onNotificationPreferencesClick());
            supportItem.setOnClickListener(v -> model.onSupportClick());
        }
        // The shop's link (getShopInfo.php); a tap on it opens the copy / view sheet.
        if ((flags & 0xDL) != 0) {
            // The LiveData is read from the model again on each pass and registered in local slot
            // 0. When there is no model, null is passed and slot 0 watches nothing. A later value
            // change comes back through onFieldChange as bit 0x8, which is inside the 0xD mask.
            androidx.lifecycle.LiveData<ShopInfoViewState> shopInfoState = model == null ? null : model.getShopInfoState();
            updateLiveDataRegistration(0, shopInfoState);
            ShopInfoViewState shop = shopInfoState == null ? null : shopInfoState.getValue();
            // If the state or its shopInfo is missing, the link text stays as it was.
            if (shop != null && shop.shopInfo != null) {
                reclaimTitleText.setText(shop.shopInfo.getShopLink());
            }
        }
        // The shop's user name under the shop picture.
        if ((flags & 0x6L) != 0) {
            // If either accountInfo or the accountInfo inside it is null, the user-name text is
            // set to null.
            AccountInfo info = accountInfo == null ? null : accountInfo.accountInfo;
            claimTitleText.setText(info == null ? null : info.getUserName());
        }
    }
}
