/*
 * Holds view references for one data-bound layout, each passed to the constructor and kept in a
 * public final field, plus two binding variables left null here. The constructor first hands the
 * binding component and root view to ViewDataBinding, then stores every view, so a subclass can
 * rely on all of them once its own constructor runs. A concrete subclass supplies the binding
 * logic, including setAccountInfo.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.dorleren.hantal.goshopier.ui.dashboard.AccountInfoViewState;
import com.dorleren.hantal.goshopier.utils.widget.OtherItem;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base binding of the other menu (layout fragment_other). The view fields are fixed at
 * construction, while viewModel and accountInfo may change later.
 */
public abstract class ClaimDetailBindingBase extends ViewDataBinding {
    public final OtherItem claimInfoItem;
    public final RelativeLayout claimInfoLayout;
    public final MaterialTextView claimTitleText;
    public final NestedScrollView contentScroll;
    public final View dividerView;
    public final ImageView thumbImage;
    public final ImageView statusDotImage;
    public final MaterialTextView messageText;
    public final TextView orderDateText;
    public final RelativeLayout orderInfoLayout;
    public final TextView orderTitleText;
    public final MaterialTextView reclaimTitleText;
    public final OtherItem sellerItem;
    public final OtherItem seeInDetailsItem;
    public final OtherItem claimSectionItem;
    public final OtherItem statusItem;
    public final OtherItem orderPiiItem;
    public final TextView accountName;
    public final View followerView;
    public final View favoriteView;
    public final TextView followerCountText;
    public final TextView favoriteCountText;
    public final OtherItem accountManagementItem;
    public final OtherItem discountsItem;
    public final OtherItem reportsItem;
    public final OtherItem applicationsItem;
    public final OtherItem notificationPreferencesItem;
    public final OtherItem supportItem;
    public final OtherItem logOutItem;
    /**
     * Not assigned by this class, so it stays null until something sets it; binding code that
     * reads it must allow for null.
     */
    public OtherViewModel viewModel;
    /**
     * Also null until set; setAccountInfo is the declared way to supply it, and what it does to
     * the views is up to the subclass.
     */
    public AccountInfoViewState accountInfo;

    /**
     * Parameters come in a different order from the field declarations, and many share a type, so
     * callers must pass views positionally in exactly this order; swapping two OtherItem or
     * TextView arguments still compiles but attaches each field to the wrong view.
     */
    public ClaimDetailBindingBase(DataBindingComponent dataBindingComponent, View view, OtherItem seeInDetailsItem, OtherItem claimSectionItem, OtherItem statusItem, RelativeLayout orderInfoLayout, TextView orderDateText, RelativeLayout claimInfoLayout, TextView orderTitleText, MaterialTextView claimTitleText, MaterialTextView reclaimTitleText, OtherItem claimInfoItem, NestedScrollView contentScroll, View dividerView, ImageView thumbImage, ImageView statusDotImage, OtherItem sellerItem, MaterialTextView messageText, OtherItem orderPiiItem, TextView accountName, View followerView, View favoriteView, TextView followerCountText, TextView favoriteCountText, OtherItem accountManagementItem, OtherItem discountsItem, OtherItem reportsItem, OtherItem applicationsItem, OtherItem notificationPreferencesItem, OtherItem supportItem, OtherItem logOutItem) {
        // One local field: the view model's shopInfoState LiveData.
        super(dataBindingComponent, view, 1);
        // These assignments follow super, which Java requires to come first; their own order does
        // not matter since none reads another field.
        this.orderPiiItem = orderPiiItem;
        this.accountName = accountName;
        this.followerView = followerView;
        this.favoriteView = favoriteView;
        this.followerCountText = followerCountText;
        this.favoriteCountText = favoriteCountText;
        this.accountManagementItem = accountManagementItem;
        this.discountsItem = discountsItem;
        this.reportsItem = reportsItem;
        this.applicationsItem = applicationsItem;
        this.notificationPreferencesItem = notificationPreferencesItem;
        this.supportItem = supportItem;
        this.logOutItem = logOutItem;
        this.seeInDetailsItem = seeInDetailsItem;
        this.claimSectionItem = claimSectionItem;
        this.statusItem = statusItem;
        this.orderInfoLayout = orderInfoLayout;
        this.orderDateText = orderDateText;
        this.claimInfoLayout = claimInfoLayout;
        this.orderTitleText = orderTitleText;
        this.claimTitleText = claimTitleText;
        this.reclaimTitleText = reclaimTitleText;
        this.claimInfoItem = claimInfoItem;
        this.contentScroll = contentScroll;
        this.dividerView = dividerView;
        this.thumbImage = thumbImage;
        this.statusDotImage = statusDotImage;
        this.sellerItem = sellerItem;
        this.messageText = messageText;
    }

    /**
     * Abstract, so each concrete binding decides how the given account-info state is stored and
     * applied to the views, including what a null argument does.
     */
    public abstract void setAccountInfo(AccountInfoViewState accountInfoViewState);
}
