/*
 * Binds a claim-detail notification screen to two inputs: a view state carrying a Claim, and a
 * view model exposing an observable notification item. The constructor locates 47 views through
 * mapBindings, hands them to LayoutBindingBase, clears their tags and schedules a first full
 * binding. setVariable, bindModel and onFieldChange each record a dirty bit and ask for a rebind;
 * executeBindings later takes and clears those bits under a lock. From the bits it picks which
 * group to recompute: claim-derived texts, dates, visibility and images from the view state, or
 * the see-in-details button, claim section and notification image from the item.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import com.dorleren.hantal.goshopier.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.domain.model.Claim;
import com.dorleren.hantal.goshopier.domain.model.ClaimOrderItem;
import com.dorleren.hantal.goshopier.domain.model.NotificationItem;
import com.dorleren.hantal.goshopier.utils.widget.CustomToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public final class NotificationClaimDetailBinding extends LayoutBindingBase {

    /**
     * Read by the constructor's mapBindings call; static, so every instance shares one table built
     * once when the class loads.
     */
    public static final SparseIntArray viewIdIndexMap;

    /**
     * The one view this class keeps in its own field, taken from slot 4; its visibility follows
     * the view state's claim-visible flag.
     */
    public final ScrollView rootScroll;

    // Dirty bits: 0x1 notification item field, 0x2 view state, 0x4 view model, 0x8 invalidate all.
    public long dirtyFlags = -1L;

    static {
        // Ids here map to slots 24 through 46; slots 0 through 23 are absent, so mapBindings fills
        // them from the views' binding tags instead.
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.toolbar, 24);
        viewIdIndexMap.put(R.id.rvNotificationDetail, 25);
        viewIdIndexMap.put(R.id.oldRoot, 26);
        viewIdIndexMap.put(R.id.nestedRoot, 27);
        viewIdIndexMap.put(R.id.linearRoot, 28);
        viewIdIndexMap.put(R.id.viewHeader, 29);
        viewIdIndexMap.put(R.id.textViewTitle, 30);
        viewIdIndexMap.put(R.id.textViewHeaderMessage, 31);
        viewIdIndexMap.put(R.id.viewDivider, 32);
        viewIdIndexMap.put(R.id.textViewMessage, 33);
        viewIdIndexMap.put(R.id.orderProcessInfoRoot, 34);
        viewIdIndexMap.put(R.id.viewDividerOrderInfo, 35);
        viewIdIndexMap.put(R.id.textMessageBody, 36);
        viewIdIndexMap.put(R.id.viewDividerDesc, 37);
        viewIdIndexMap.put(R.id.txtOrderTitle, 38);
        viewIdIndexMap.put(R.id.txtClaimTitle, 39);
        viewIdIndexMap.put(R.id.cardViewClaimOrderThumb, 40);
        viewIdIndexMap.put(R.id.imageViewClaimOrderBasket, 41);
        viewIdIndexMap.put(R.id.txtReClaimTitle, 42);
        viewIdIndexMap.put(R.id.txtClaimDescTitle, 43);
        viewIdIndexMap.put(R.id.textViewSellerNameSurname, 44);
        viewIdIndexMap.put(R.id.btnClaim, 45);
        viewIdIndexMap.put(R.id.okButton, 46);
    }

    public NotificationClaimDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 47 is the size of the bindings array, one more than the highest slot, 46, in
        // viewIdIndexMap; null means the layout has no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 47, null, viewIdIndexMap));
    }

    /**
     * Each slot is cast to the type the base constructor expects at that position, so a layout
     * change that puts a different view type in a slot fails here with a ClassCastException.
     */
    private NotificationClaimDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (MaterialButton) bindings[45],
                (MaterialButton) bindings[2],
                (ConstraintLayout) bindings[3],
                (ConstraintLayout) bindings[5],
                (ConstraintLayout) bindings[7],
                (ConstraintLayout) bindings[16],
                (ConstraintLayout) bindings[20],
                (MaterialTextView) bindings[23],
                (ImageView) bindings[6],
                (ImageView) bindings[9],
                (ImageView) bindings[1],
                (MaterialButton) bindings[46],
                (ConstraintLayout) bindings[26],
                (LinearLayout) bindings[34],
                (RecyclerView) bindings[25],
                (TextView) bindings[36],
                (TextView) bindings[15],
                (TextView) bindings[8],
                (TextView) bindings[19],
                (TextView) bindings[10],
                (TextView) bindings[31],
                (TextView) bindings[33],
                (TextView) bindings[18],
                (TextView) bindings[21],
                (TextView) bindings[44],
                (TextView) bindings[22],
                (TextView) bindings[30],
                (CustomToolbar) bindings[24],
                (TextView) bindings[12],
                (TextView) bindings[11],
                (TextView) bindings[13],
                (TextView) bindings[43],
                (TextView) bindings[14],
                (TextView) bindings[39],
                (TextView) bindings[17],
                (TextView) bindings[42],
                (View) bindings[32],
                (View) bindings[37]);
        // Tags are reset to null only on views found through their binding tags; views found by id
        // in slots 24 to 46 keep whatever tags they have.
        this.rightButton.setTag(null);
        this.cartLayout.setTag(null);
        this.filterLayout.setTag(null);
        this.sortLayout.setTag(null);
        this.emptyLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        this.closeIcon.setTag(null);
        this.menuIcon.setTag(null);
        this.searchIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 4 and the root in slot 0 are the only tagged views not passed to the base
        // constructor.
        this.rootScroll = (ScrollView) bindings[4];
        this.rootScroll.setTag(null);
        this.priceText.setTag(null);
        this.countText.setTag(null);
        this.nameText.setTag(null);
        this.statusText.setTag(null);
        this.discountText.setTag(null);
        this.shippingText.setTag(null);
        this.couponText.setTag(null);
        this.headerText.setTag(null);
        this.footerText.setTag(null);
        this.labelText.setTag(null);
        this.hintText.setTag(null);
        this.captionText.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // No view is updated yet: invalidateAll only sets the full-refresh bit and asks for a
        // rebind, and executeBindings runs later.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags in one synchronized step means a bit set by another
        // thread during this pass is kept for the next pass rather than lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Both inputs are read once into locals; either may be null, and the null branches below
        // fall back to empty, null or false values.
        ClaimDetailViewState state = this.viewState;
        ClaimDetailViewModel model = this.viewModel;
        // 0xa selects the view-state bit 0x2 and the full-refresh bit 0x8, so a new view model
        // alone (0x4) leaves every claim-derived view untouched.
        long stateMask = 0xaL & dirtyFlags;
        boolean showDetail;
        String itemCountText;
        boolean hasReclaim;
        boolean hasSellerText;
        String claimDate;
        boolean multipleItems;
        boolean hasCustomerReclaimText;
        String orderInfo;
        boolean singleItem;
        String productName;
        String claimOrderThumbUrlV2;
        int claimStatus;
        String orderPrice;
        String sellerText;
        String sellerActionDate;
        String reclaimDate;
        String customerText;
        String customerReclaimText;
        String buyerFullName;
        // Claim fields are read only in this branch; when stateMask is zero the else branch gives
        // every local a default just to satisfy definite assignment, and none of them is used.
        if (stateMask != 0L) {
            Claim claim;
            if (state != null) {
                Claim dateClaim = state.claim;
                // Times are Unix seconds multiplied by 1000L into milliseconds; the long literal
                // makes the product long, since any value above 2147483 seconds would overflow int
                // after multiplying by 1000.
                if ((dateClaim != null ? dateClaim.getClaimDatetime() : null) != null) {
                    int claimDatetime = dateClaim.getClaimDatetime();
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(claimDatetime * 1000L);
                    claimDate = CalendarFormatter.format(calendar, new SimpleDateFormat("dd.MM.yy, HH.mm", new Locale("tr")));
                } else {
                    // Empty rather than null, so the date view shows blank text when the claim or
                    // its claim time is missing.
                    claimDate = "";
                }
                Claim listClaim = state.claim;
                List<ClaimOrderItem> orderItemList;
                int itemCount;
                // With no claim or no item list the count defaults to 1, which shows the
                // single-item layout rather than the multi-item one.
                if (listClaim != null && (orderItemList = listClaim.getOrderItemList()) != null) {
                    itemCount = orderItemList.size();
                } else {
                    itemCount = 1;
                }
                // An empty list gives 0 here, so singleItem is false and the multi-item layout
                // shows.
                if (itemCount == 1) {
                    singleItem = true;
                } else {
                    singleItem = false;
                }
                showDetail = state.isClaimVisible();
                Claim countClaim = state.claim;
                List<ClaimOrderItem> countItemList;
                int itemTotal;
                // Same fallback of 1 as above, so the count view reads "1" when the claim or its
                // item list is missing.
                if (countClaim != null && (countItemList = countClaim.getOrderItemList()) != null) {
                    itemTotal = countItemList.size();
                } else {
                    itemTotal = 1;
                }
                itemCountText = String.valueOf(itemTotal);
                buyerFullName = "";
                Claim buyerClaim = state.claim;
                // Both name parts must be non-null; the surname loses a trailing " -", so name "A"
                // and surname "B -" give "A B".
                if ((buyerClaim != null ? buyerClaim.getBuyerName() : null) != null && buyerClaim.getBuyerSurname() != null) {
                    buyerFullName = String.format("%s %s",
                            Arrays.copyOf(new Object[]{buyerClaim.getBuyerName(),
                                    kotlin.text.StringsKt.removeSuffix(buyerClaim.getBuyerSurname(), " -")}, 2));
                }
                Claim productClaim = state.claim;
                Integer productCount;
                int productCountValue;
                // A missing product count is treated as 0 and takes the single-product branch.
                if (productClaim != null && (productCount = productClaim.getProductCount()) != null) {
                    productCountValue = productCount;
                } else {
                    productCountValue = 0;
                }
                // The branch is chosen by productCount, but the number after "+" comes from the
                // item list size: productCount 3 with three items whose first is named "Shirt"
                // gives "Shirt + 2".
                if (productCountValue > 1) {
                    List<ClaimOrderItem> productItemList;
                    ClaimOrderItem firstItem;
                    String firstProductName;
                    if (productClaim != null && (productItemList = productClaim.getOrderItemList()) != null
                            && (firstItem = kotlin.collections.CollectionsKt.firstOrNull(productItemList)) != null) {
                        firstProductName = firstItem.getProductName();
                    } else {
                        firstProductName = null;
                    }
                    List<ClaimOrderItem> remainingItemList;
                    Integer remainingCount;
                    if (productClaim != null && (remainingItemList = productClaim.getOrderItemList()) != null) {
                        remainingCount = remainingItemList.size() - 1;
                    } else {
                        remainingCount = null;
                    }
                    productName = firstProductName + " + " + remainingCount;
                } else if (productClaim != null) {
                    List<ClaimOrderItem> productItemList = productClaim.getOrderItemList();
                    if (productItemList != null) {
                        ClaimOrderItem firstItem = kotlin.collections.CollectionsKt.firstOrNull(productItemList);
                        if (firstItem != null) {
                            productName = firstItem.getProductName();
                        } else {
                            productName = null;
                        }
                    } else {
                        productName = null;
                    }
                } else {
                    productName = null;
                }
                Claim sellerActionClaim = state.claim;
                if ((sellerActionClaim != null ? sellerActionClaim.getSellerActionDatetime() : null) != null) {
                    int sellerActionDatetime = sellerActionClaim.getSellerActionDatetime();
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(sellerActionDatetime * 1000L);
                    sellerActionDate = CalendarFormatter.format(calendar, new SimpleDateFormat("dd.MM.yy, HH.mm", new Locale("tr")));
                } else {
                    sellerActionDate = "";
                }
                claim = state.claim;
                // Seller text counts only when non-null and non-empty, while the customer reclaim
                // check further down tests non-null only, so an empty customer reclaim text still
                // makes its view visible.
                hasSellerText = (claim != null ? claim.getSellerText() : null) != null && claim.getSellerText().length() > 0;
                Claim reclaimClaim = state.claim;
                // The reclaim section's visibility depends on the reclaim time alone, not on any
                // reclaim text.
                hasReclaim = (reclaimClaim != null ? reclaimClaim.getReclaimDatetime() : null) != null;
                orderInfo = "";
                Claim orderClaim = state.claim;
                String orderDate;
                if ((orderClaim != null ? orderClaim.getOrderDate() : null) != null) {
                    int orderDatetime = orderClaim.getOrderDate();
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(orderDatetime * 1000L);
                    // The order date drops the time of day, unlike the other three dates.
                    orderDate = CalendarFormatter.format(calendar, new SimpleDateFormat("dd.MM.yy", new Locale("tr")));
                } else {
                    orderDate = "";
                }
                // Order info is built only when the surname is non-empty, because its first letter
                // is taken: name "A", surname "Bc", order id 7 and order date text D give "A B. -
                // 7 - D"; otherwise it stays empty.
                if ((orderClaim != null ? orderClaim.getBuyerName() : null) != null && orderClaim.getBuyerSurname() != null
                        && orderClaim.getBuyerSurname().length() > 0) {
                    orderInfo = String.format("%s %s",
                            Arrays.copyOf(new Object[]{orderClaim.getBuyerName(),
                                    orderClaim.getBuyerSurname().substring(0, 1) + ". - " + orderClaim.getOrderId() + " - " + orderDate}, 2));
                }
                Claim reclaimDateClaim = state.claim;
                if ((reclaimDateClaim != null ? reclaimDateClaim.getReclaimDatetime() : null) != null) {
                    int reclaimDatetime = reclaimDateClaim.getReclaimDatetime();
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(reclaimDatetime * 1000L);
                    reclaimDate = CalendarFormatter.format(calendar, new SimpleDateFormat("dd.MM.yy, HH.mm", new Locale("tr")));
                } else {
                    reclaimDate = "";
                }
                Claim customerReclaimClaim = state.claim;
                hasCustomerReclaimText = (customerReclaimClaim != null ? customerReclaimClaim.getCustomerReclaimText() : null) != null;
            } else {
                hasSellerText = false;
                reclaimDate = null;
                hasCustomerReclaimText = false;
                claimDate = null;
                singleItem = false;
                sellerActionDate = null;
                claim = null;
                productName = null;
                showDetail = false;
                itemCountText = null;
                buyerFullName = null;
                hasReclaim = false;
                orderInfo = null;
            }
            // Derived after both branches, so a null state, where singleItem is false, makes the
            // multi-item layout visible.
            multipleItems = !singleItem;
            Integer statusValue;
            // claim is non-null only when the state had a claim; these reads fill the texts and
            // the status value used below.
            if (claim != null) {
                statusValue = claim.getClaimStatus();
                claimOrderThumbUrlV2 = claim.getClaimOrderThumbUrlV2();
                customerText = claim.getCustomerText();
                orderPrice = claim.getOrderPrice();
                customerReclaimText = claim.getCustomerReclaimText();
                sellerText = claim.getSellerText();
            } else {
                sellerText = null;
                statusValue = null;
                claimOrderThumbUrlV2 = null;
                customerText = null;
                orderPrice = null;
                customerReclaimText = null;
            }
            // A missing status becomes 0, which selects the green dot below.
            claimStatus = statusValue == null ? 0 : statusValue.intValue();
        } else {
            hasSellerText = false;
            reclaimDate = null;
            customerText = null;
            claimDate = null;
            hasCustomerReclaimText = false;
            multipleItems = false;
            sellerActionDate = null;
            customerReclaimText = null;
            claimOrderThumbUrlV2 = null;
            showDetail = false;
            itemCountText = null;
            claimStatus = 0;
            hasReclaim = false;
            singleItem = false;
            buyerFullName = null;
            productName = null;
            orderInfo = null;
            sellerText = null;
            orderPrice = null;
        }
        // 0xd selects the item-field bit 0x1, the view-model bit 0x4 and the full-refresh bit 0x8,
        // so replacing the view model and changing its notificationItem field both refresh the
        // notification views.
        long itemMask = dirtyFlags & 0xdL;
        boolean seeInDetailsButton;
        String seeInDetailsButtonText;
        NotificationItem notificationItem;
        boolean claimSection;
        if (itemMask != 0L) {
            ObservableField<NotificationItem> observableField_;
            if (model != null) {
                observableField_ = model.notificationItem;
            } else {
                observableField_ = null;
            }
            seeInDetailsButton = false;
            // Registers the field as local field 0 even when it is null, which drops the listener
            // on any previously bound field; later changes to the field arrive through
            // onFieldChange.
            updateRegistration(0, observableField_);
            if (observableField_ != null) {
                notificationItem = observableField_.get();
            } else {
                notificationItem = null;
            }
            if (notificationItem != null) {
                // The item supplies the button's text and decides whether the button and the claim
                // section are shown.
                seeInDetailsButtonText = notificationItem.setSeeInDetailsButtonText();
                claimSection = notificationItem.showClaimSection();
                seeInDetailsButton = notificationItem.showSeeInDetailsButton();
            } else {
                claimSection = false;
                seeInDetailsButtonText = null;
            }
        } else {
            seeInDetailsButton = false;
            claimSection = false;
            seeInDetailsButtonText = null;
            notificationItem = null;
        }
        // Notification views update only when itemMask is set, independently of the claim views
        // below.
        if (itemMask != 0L) {
            ViewBindingAdapters.setVisible(rightButton, seeInDetailsButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(rightButton, seeInDetailsButtonText);
            ViewBindingAdapters.setVisible(cartLayout, claimSection);
            ViewBindingAdapters.setNotificationImage(searchIcon, notificationItem);
        }
        if (stateMask != 0L) {
            ViewBindingAdapters.setVisible(filterLayout, singleItem);
            ViewBindingAdapters.setVisible(sortLayout, multipleItems);
            ViewBindingAdapters.setVisible(emptyLayout, hasReclaim);
            ViewBindingAdapters.setVisible(contentLayout, hasSellerText);
            ViewBindingAdapters.setVisible(titleText, hasCustomerReclaimText);
            ImageView thumbImage = closeIcon;
            // A null thumbnail URL skips loading, so the image keeps whatever it showed before.
            if (claimOrderThumbUrlV2 != null) {
                ImageLoader.load(thumbImage, claimOrderThumbUrlV2);
            }
            ImageView statusImage = menuIcon;
            // Status 0 shows the green dot, 1 ic_thick, 2 the red dot and 3 the orange dot; any
            // other value leaves the previous image in place.
            if (claimStatus != 0) {
                if (claimStatus != 1) {
                    if (claimStatus != 2) {
                        if (claimStatus == 3) {
                            statusImage.setImageResource(R.drawable.ic_orange_dot);
                        }
                    } else {
                        statusImage.setImageResource(R.drawable.ic_red_dot);
                    }
                } else {
                    statusImage.setImageResource(R.drawable.ic_thick);
                }
            } else {
                statusImage.setImageResource(R.drawable.ic_green_dot);
            }
            ViewBindingAdapters.setVisible(rootScroll, showDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(priceText, claimDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(countText, itemCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nameText, customerReclaimText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(statusText, customerText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(discountText, reclaimDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(shippingText, sellerActionDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(couponText, sellerText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(headerText, orderInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(footerText, orderPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(labelText, productName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(hintText, buyerFullName);
            // The same buyer name feeds both hintText and captionText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(captionText, buyerFullName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            ObservableField<NotificationItem> oldField = (ObservableField<NotificationItem>) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false so the caller knows it was not handled; a value that
        // is not a ClaimDetailViewModel makes the cast below throw.
        if (variableId != BR.viewModel) {
            return false;
        }
        BaseViewModel model = (BaseViewModel) variable;
        this.viewModel = (ClaimDetailViewModel) model;
        synchronized (this) {
            // Sets only the view-model bit, so the next pass refreshes the notification views but
            // recomputes no claim views.
            this.dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(8);
        requestRebind();
        return true;
    }

    @Override
    public final void bindModel(ClaimDetailViewState viewState) {
        this.viewState = viewState;
        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

}
