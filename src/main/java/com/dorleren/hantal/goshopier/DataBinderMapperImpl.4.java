package com.dorleren.hantal.goshopier;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.dorleren.hantal.goshopier.utils.LockableNestedScrollView;
import com.dorleren.hantal.goshopier.utils.widget.CustomToolbar;
import com.dorleren.hantal.goshopier.utils.widget.OtherItem;
import com.dorleren.hantal.goshopier.utils.widget.RadioButtonTextView;
import com.dorleren.hantal.goshopier.utils.widget.TextViewWithHint;
import com.faskn.lib.ClickablePieChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import unnamed.CategoriesBinding;
import unnamed.CouponBindingImpl;
import unnamed.CreateDiscountFragmentBinding;
import unnamed.DateFilterBinding;
import unnamed.DatePickerBinding;
import unnamed.DiscountFilterStatusBinding;
import unnamed.DiscountListBinding;
import unnamed.FilterBinding;
import unnamed.FilterBottomSheetBinding;
import unnamed.GetFileFromCustomerBinding;
import unnamed.IncludedLayoutBinding;
import unnamed.LegalDocumentDetailBinding;
import unnamed.LegalDocumentsBinding;
import unnamed.MiscHelper;
import unnamed.NotificationClaimDetailBinding;
import unnamed.NotificationsBinding2;
import unnamed.NotificationsFragmentBinding;
import unnamed.OnboardBinding;
import unnamed.OptionDialogBinding;
import unnamed.OrderDetailBinding2;
import unnamed.OrderFilterDateBinding;
import unnamed.OrderFilterMenuBinding;
import unnamed.OrderFilterStatusBinding;
import unnamed.OrderListItemBinding;
import unnamed.OrderRefundBinding;
import unnamed.OtherBinding;
import unnamed.OtherSettingsBinding;
import unnamed.PermissionsBinding;
import unnamed.PreferenceNameBinding;
import unnamed.PreferencesFragmentBinding;
import unnamed.PriceInputBinding;
import unnamed.PriceRangeBinding;
import unnamed.ProductDetailBinding;
import unnamed.ProductFilterCargoBinding;
import unnamed.ProductFilterOtherBinding;
import unnamed.ProductFilterStockBinding;
import unnamed.ProductsBinding2;
import unnamed.ProductsBinding3;
import unnamed.QuantityLimitsBinding;
import unnamed.RadioButtonsDialogBinding;
import unnamed.ReportFilterMenuBinding;
import unnamed.ResendCodeBinding;
import unnamed.SalesReportBinding;
import unnamed.ShopOptionsBinding;
import unnamed.SpecialListBinding;
import unnamed.SpecialNoteBinding;
import unnamed.SpecialToCustomerBinding;
import unnamed.SplashBinding;
import unnamed.StoreInsightsBinding;
import unnamed.StringHelper;
import unnamed.SupportBinding;
import unnamed.UpdateVariationBinding2;
import unnamed.VariationsDialogBinding;
import unnamed.xg0;
import unnamed.yg0;
import unnamed.zq4;

/**
 * Each case pairs one layout id with one tag literal and one error message. Renaming a layout
 * means changing its tag literal and its message together, or matching views will be logged as
 * invalid.
 */
public class DataBinderMapperImpl extends xg0 {

	// Creates the binding for the fragment layouts 101..150; a mismatching view tag is reported and yields null.
	public static zq4 getFragmentDataBinder(yg0 component, View view, int layoutId, Object tag) {
		// Each case checks the view's tag against the layout its id stands for. A view from
		// another layout arriving under this id is rejected instead of being bound to the wrong
		// fields.
		switch (layoutId) {
			case 101:
				// The literal is the receiver of equals, so a null tag is an ordinary mismatch
				// rather than a NullPointerException. Only the exact tag ending in _0 is accepted;
				// any other suffix is reported as invalid.
				if ("layout/fragment_discount_filter_quantity_0".equals(tag)) {
					// One-line cases leave slot reading to the binding's own two-argument
					// constructor, unlike the inline cases, which read and cast every slot here.
					return new QuantityLimitsBinding(component, view);
				}
				// A mismatch, including a null tag, is logged together with the received tag, and
				// null is returned. The caller must handle a null binding.
				MiscHelper.logError(StringHelper.withPrefix(tag, "The tag for fragment_discount_filter_quantity is invalid. Received: "));
				return null;
			case 102:
				if ("layout/fragment_discount_filter_status_0".equals(tag)) {
					return new DiscountFilterStatusBinding(component, view);
				}
				MiscHelper.logError(StringHelper.withPrefix(tag, "The tag for fragment_discount_filter_status is invalid. Received: "));
				return null;
			case 103:
				if ("layout/fragment_discount_filter_type_0".equals(tag)) {
					return new RadioButtonsDialogBinding(component, view);
				}
				MiscHelper.logError(StringHelper.withPrefix(tag, "The tag for fragment_discount_filter_type is invalid. Received: "));
				return null;
			case 104:
				if ("layout/fragment_discount_filter_validity_0".equals(tag)) {
					return new FilterBinding(component, view);
				}
				MiscHelper.logError(StringHelper.withPrefix(tag, "The tag for fragment_discount_filter_validity is invalid. Received: "));
				return null;
			case 105:
				if ("layout/fragment_discount_preview_0".equals(tag)) {
					return new CreateDiscountFragmentBinding(component, view);
				}
				MiscHelper.logError(StringHelper.withPrefix(tag, "The tag for fragment_discount_preview is invalid. Received: "));
				return null;
			case 106:
				if ("layout/fragment_discounts_0".equals(tag)) {
					Object viewsWithIds = DiscountListBinding.sViewsWithIds;
					// Every inline case passes a count one above the highest slot it reads, here
					// 19 for slots 0 to 18. Keep that relation when a view is added to or removed
					// from the layout.
					Object[] bindings = zq4.h(component, view, 19, null, DiscountListBinding.sViewsWithIds);
					// Each slot is cast to the type the layout places there. A mismatch throws
					// ClassCastException here, before any binding object exists.
					ImageView imageView18 = (ImageView) bindings[18];
					AppBarLayout appBarLayout1 = (AppBarLayout) bindings[1];
					CollapsingToolbarLayout collapsingToolbarLayout2 = (CollapsingToolbarLayout) bindings[2];
					ConstraintLayout constraintLayout6 = (ConstraintLayout) bindings[6];
					RecyclerView recyclerView12 = (RecyclerView) bindings[12];
					MaterialButton materialButton17 = (MaterialButton) bindings[17];
					MaterialTextView materialTextView16 = (MaterialTextView) bindings[16];
					ImageView imageView14 = (ImageView) bindings[14];
					NestedScrollView nestedScrollView13 = (NestedScrollView) bindings[13];
					MaterialTextView materialTextView15 = (MaterialTextView) bindings[15];
					TextView textView11 = (TextView) bindings[11];
					CoordinatorLayout coordinatorLayout0 = (CoordinatorLayout) bindings[0];
					SwipeRefreshLayout swipeRefreshLayout10 = (SwipeRefreshLayout) bindings[10];
					TabLayout tabLayout8 = (TabLayout) bindings[8];
					View view9 = (View) bindings[9];
					LinearLayout linearLayout7 = (LinearLayout) bindings[7];
					ImageView imageView4 = (ImageView) bindings[4];
					ImageView imageView5 = (ImageView) bindings[5];
					MaterialToolbar materialToolbar3 = (MaterialToolbar) bindings[3];
					// Twelve of the 19 slots reach the constructor, in the order its parameters
					// expect. Swapping same-typed arguments such as imageView4 and imageView5
					// still compiles but binds the wrong views.
					DiscountListBinding binding = new DiscountListBinding(component, view, imageView18, appBarLayout1,
							collapsingToolbarLayout2, recyclerView12, materialButton17, nestedScrollView13, textView11,
							coordinatorLayout0, swipeRefreshLayout10, tabLayout8, imageView4, imageView5);
					// -1L has all 64 bits set, so every dirty flag starts raised before n(view)
					// and f() run. A smaller constant would leave some bits clear from the start.
					binding.mDirtyFlags = -1L;
					// Of the views in this layout, only rootLayout has its tag cleared. The other
					// views passed to the constructor keep theirs.
					binding.rootLayout.setTag(null);
					// n(view) and then f() always run last, after the dirty flags and tags are
					// set. Every inline case keeps this order, and new cases should follow it.
					binding.n(view);
					binding.f();
					return binding;
				}
				MiscHelper.logError(StringHelper.withPrefix(tag, "The tag for fragment_discounts is invalid. Received: "));
				return null;
			case 107:
				if ("layout/fragment_edit_variation_preferences_0".equals(tag)) {
					return new PreferencesFragmentBinding(component, view);
				}
				MiscHelper.logError(StringHelper.withPrefix(tag, "The tag for fragment_edit_variation_preferences is invalid. Received: "));
				return null;
			case 108:
				if ("layout/fragment_get_file_from_customer_0".equals(tag)) {
					return new GetFileFromCustomerBinding(component, view);
				}
				MiscHelper.logError(StringHelper.withPrefix(tag, "The tag for fragment_get_file_from_customer is invalid. Received: "));
				return null;
			case 109:
				if ("layout/fragment_legal_document_detail_0".equals(tag)) {
					Object includes = LegalDocumentDetailBinding.sIncludes;
					// Layouts with an include pass sIncludes as the fourth argument. Layouts
					// without one, such as the discounts case, pass null in that position.
					Object[] bindings = zq4.h(component, view, 5, LegalDocumentDetailBinding.sIncludes,
							LegalDocumentDetailBinding.sViewsWithIds);
					AppBarLayout appBarLayout1 = (AppBarLayout) bindings[1];
					// Slot 2 holds the included layout's binding object rather than a View, which
					// is why it is cast to IncludedLayoutBinding and later wired through
					// included.z.
					IncludedLayoutBinding includedLayout2 = (IncludedLayoutBinding) bindings[2];
					ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[3];
					CoordinatorLayout coordinatorLayout0 = (CoordinatorLayout) bindings[0];
					WebView webView4 = (WebView) bindings[4];
					LegalDocumentDetailBinding binding = new LegalDocumentDetailBinding(component, view, appBarLayout1,
							includedLayout2, coordinatorLayout0, webView4);
					binding.mDirtyFlags = -1L;
					// The app bar's tag is cleared before the include is wired, and the root's tag
					// after. Every case with an include uses this same order.
					binding.appBarLayout.setTag(null);
					// The included binding slot can hold null, so the included binding's z is
					// pointed at this binding only when one exists. Dropping the check would throw
					// NullPointerException for an absent include.
					zq4 included = binding.includedLayout;
					if (included != null) {
						included.z = binding;
					}
					binding.rootLayout.setTag(null);
					binding.n(view);
					binding.f();
					return binding;
				}
				MiscHelper.logError(StringHelper.withPrefix(tag, "The tag for fragment_legal_document_detail is invalid. Received: "));
				return null;
			case 110:
				if ("layout/fragment_legal_documents_0".equals(tag)) {
					Object includes = LegalDocumentsBinding.sIncludes;
					// Count 5 covers slots 0 to 4. The list in slot 4 takes the place the WebView
					// holds in the detail layout.
					Object[] bindings = zq4.h(component, view, 5, LegalDocumentsBinding.sIncludes,
							LegalDocumentsBinding.sViewsWithIds);
					AppBarLayout appBarLayout1 = (AppBarLayout) bindings[1];
					IncludedLayoutBinding includedLayout2 = (IncludedLayoutBinding) bindings[2];
					ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[3];
					RecyclerView recyclerView4 = (RecyclerView) bindings[4];
					CoordinatorLayout coordinatorLayout0 = (CoordinatorLayout) bindings[0];
					LegalDocumentsBinding binding = new LegalDocumentsBinding(component, view, appBarLayout1,
							includedLayout2, recyclerView4, coordinatorLayout0);
					binding.mDirtyFlags = -1L;
					binding.appBarLayout.setTag(null);
					zq4 included = binding.includedLayout;
					if (included != null) {
						included.z = binding;
					}
					binding.rootLayout.setTag(null);
					binding.n(view);
					binding.f();
					return binding;
				}
				MiscHelper.logError(StringHelper.withPrefix(tag, "The tag for fragment_legal_documents is invalid. Received: "));
				return null;
			case 111:
				if ("layout/fragment_notification_detail_0".equals(tag)) {
					return new NotificationClaimDetailBinding(component, view);
				}
				MiscHelper.logError(StringHelper.withPrefix(tag, "The tag for fragment_notification_detail is invalid. Received: "));
				return null;
			case 112:
				if ("layout/fragment_notification_preferences_0".equals(tag)) {
					return new PermissionsBinding(component, view);
				}
				MiscHelper.logError(StringHelper.withPrefix(tag, "The tag for fragment_notification_preferences is invalid. Received: "));
				return null;
			case 113:
				if ("layout/fragment_notifications_0".equals(tag)) {
					return new NotificationsBinding2(component, view);
				}
				MiscHelper.logError(StringHelper.withPrefix(tag, "The tag for fragment_notifications is invalid. Received: "));
				return null;
			case 114:
				if ("layout/fragment_notifications_host_0".equals(tag)) {
					Object includes = NotificationsFragmentBinding.sIncludes;
					// Count 11 covers slots 0 to 10, with the ViewPager2 in the highest slot.
					Object[] bindings = zq4.h(component, view, 11, NotificationsFragmentBinding.sIncludes,
							NotificationsFragmentBinding.sViewsWithIds);
					AppBarLayout appBarLayout1 = (AppBarLayout) bindings[1];
					IncludedLayoutBinding includedLayout4 = (IncludedLayoutBinding) bindings[4];
					ConstraintLayout constraintLayout5 = (ConstraintLayout) bindings[5];
					TextView textView8 = (TextView) bindings[8];
					TextView textView9 = (TextView) bindings[9];
					ImageView imageView7 = (ImageView) bindings[7];
					RelativeLayout relativeLayout6 = (RelativeLayout) bindings[6];
					CoordinatorLayout coordinatorLayout0 = (CoordinatorLayout) bindings[0];
					TabLayout tabLayout3 = (TabLayout) bindings[3];
					View view2 = (View) bindings[2];
					ViewPager2 viewPager10 = (ViewPager2) bindings[10];
					// Seven of the 11 slots reach the constructor. The include sits in slot 4, not
					// slot 2 as in the legal document layouts.
					NotificationsFragmentBinding binding = new NotificationsFragmentBinding(component, view,
							appBarLayout1, includedLayout4, relativeLayout6, coordinatorLayout0, tabLayout3, view2,
							viewPager10);
					binding.mDirtyFlags = -1L;
					binding.appBarLayout.setTag(null);
					zq4 included = binding.includedLayout;
					if (included != null) {
						included.z = binding;
					}
					binding.rootLayout.setTag(null);
					// Beyond the app bar and root, this layout also clears the tags of tabLayout
					// and dividerView.
					binding.tabLayout.setTag(null);
					binding.dividerView.setTag(null);
					binding.n(view);
					binding.f();
					return binding;
				}
				MiscHelper.logError(StringHelper.withPrefix(tag, "The tag for fragment_notifications_host is invalid. Received: "));
				return null;
			case 115:
				if ("layout/fragment_onboard_0".equals(tag)) {
					return new OnboardBinding(component, view);
				}
				MiscHelper.logError(StringHelper.withPrefix(tag, "The tag for fragment_onboard is invalid. Received: "));
				return null;
			case 116:
				if ("layout/fragment_order_customize_0".equals(tag)) {
					return new SpecialNoteBinding(component, view);
				}
				MiscHelper.logError(StringHelper.withPrefix(tag, "The tag for fragment_order_customize is invalid. Received: "));
				return null;
			case 117:
				if ("layout/fragment_order_detail_0".equals(tag)) {
					return new OrderDetailBinding2(component, view);
				}
				MiscHelper.logError(StringHelper.withPrefix(tag, "The tag for fragment_order_detail is invalid. Received: "));
				return null;
			case 118:
				if ("layout/fragment_order_filter_date_0".equals(tag)) {
					return new OrderFilterDateBinding(component, view);
				}
				MiscHelper.logError(StringHelper.withPrefix(tag, "The tag for fragment_order_filter_date is invalid. Received: "));
				return null;
			case 119:
				if ("layout/fragment_order_filter_menu_0".equals(tag)) {
					return new OrderFilterMenuBinding(component, view);
				}
				MiscHelper.logError(StringHelper.withPrefix(tag, "The tag for fragment_order_filter_menu is invalid. Received: "));
				return null;
			case 120:
				if ("layout/fragment_order_filter_price_0".equals(tag)) {
					return new PriceRangeBinding(component, view);
				}
				MiscHelper.logError(StringHelper.withPrefix(tag, "The tag for fragment_order_filter_price is invalid. Received: "));
				return null;
			case 121:
				if ("layout/fragment_order_filter_status_0".equals(tag)) {
					return new OrderFilterStatusBinding(component, view);
				}
				MiscHelper.logError(StringHelper.withPrefix(tag, "The tag for fragment_order_filter_status is invalid. Received: "));
				return null;
			case 122:
				if ("layout/fragment_order_return_0".equals(tag)) {
					return new OrderRefundBinding(component, view);
				}
				MiscHelper.logError(StringHelper.withPrefix(tag, "The tag for fragment_order_return is invalid. Received: "));
				return null;
			case 123:
				if ("layout/fragment_orders_tab_0".equals(tag)) {
					Object viewsWithIds = OrderListItemBinding.sViewsWithIds;
					// Two slots: slot 0 is the root and slot 1 the RecyclerView. Count 2 is one
					// above the highest slot read.
					Object[] bindings = zq4.h(component, view, 2, null, OrderListItemBinding.sViewsWithIds);
					RecyclerView recyclerView1 = (RecyclerView) bindings[1];
					OrderListItemBinding binding = new OrderListItemBinding(component, view, recyclerView1);
					// The root is not stored in a field, so its tag is cleared through slot 0
					// directly. The cast on slot 0 must match the root view type of this layout.
					binding.mDirtyFlags = -1L;
					((ConstraintLayout) bindings[0]).setTag(null);
					binding.n(view);
					binding.f();
					return binding;
				}
				MiscHelper.logError(StringHelper.withPrefix(tag, "The tag for fragment_orders_tab is invalid. Received: "));
				return null;
			case 124:
				if ("layout/fragment_other_0".equals(tag)) {
					return new OtherBinding(component, view);
				}
				MiscHelper.logError(StringHelper.withPrefix(tag, "The tag for fragment_other is invalid. Received: "));
				return null;
			case 125:
				if ("layout/fragment_other_settings_0".equals(tag)) {
					return new OtherSettingsBinding(component, view);
				}
				MiscHelper.logError(StringHelper.withPrefix(tag, "The tag for fragment_other_settings is invalid. Received: "));
				return null;
			case 126:
				if ("layout/fragment_otp_verification_0".equals(tag)) {
					Object includes = ResendCodeBinding.sIncludes;
					// Count 14 covers slots 0 to 13. The include sits in slot 3 here, after the
					// text view in slot 2.
					Object[] bindings = zq4.h(component, view, 14, ResendCodeBinding.sIncludes,
							ResendCodeBinding.sViewsWithIds);
					AppBarLayout appBarLayout1 = (AppBarLayout) bindings[1];
					IncludedLayoutBinding includedLayout3 = (IncludedLayoutBinding) bindings[3];
					TextView textView8 = (TextView) bindings[8];
					TextView textView11 = (TextView) bindings[11];
					RelativeLayout relativeLayout5 = (RelativeLayout) bindings[5];
					TextView textView4 = (TextView) bindings[4];
					EditText editText6 = (EditText) bindings[6];
					LinearLayout linearLayout7 = (LinearLayout) bindings[7];
					ConstraintLayout constraintLayout10 = (ConstraintLayout) bindings[10];
					TextView textView12 = (TextView) bindings[12];
					CoordinatorLayout coordinatorLayout0 = (CoordinatorLayout) bindings[0];
					ImageView imageView9 = (ImageView) bindings[9];
					TextView textView13 = (TextView) bindings[13];
					TextView textView2 = (TextView) bindings[2];
					// Twelve of the 14 slots are passed. The argument order runs 8, 5, 4, 6, 7,
					// 10, 0, 9, 13, 2, not slot order.
					ResendCodeBinding binding = new ResendCodeBinding(component, view, appBarLayout1, includedLayout3,
							textView8, relativeLayout5, textView4, editText6, linearLayout7, constraintLayout10,
							coordinatorLayout0, imageView9, textView13, textView2);
					binding.mDirtyFlags = -1L;
					binding.appBarLayout.setTag(null);
					zq4 included = binding.includedLayout;
					if (included != null) {
						included.z = binding;
					}
					binding.rootLayout.setTag(null);
					// Apart from the app bar and root, only textView2 has its tag cleared.
					// textView8, textView4 and the other views passed in keep their tags.
					binding.textView2.setTag(null);
					binding.n(view);
					binding.f();
					return binding;
				}
				MiscHelper.logError(StringHelper.withPrefix(tag, "The tag for fragment_otp_verification is invalid. Received: "));
				return null;
			case 127:
				if ("layout/fragment_product_detail_0".equals(tag)) {
					return new ProductDetailBinding(component, view);
				}
				MiscHelper.logError(StringHelper.withPrefix(tag, "The tag for fragment_product_detail is invalid. Received: "));
				return null;
			case 128:
				if ("layout/fragment_product_filter_cargo_0".equals(tag)) {
					return new ProductFilterCargoBinding(component, view);
				}
				MiscHelper.logError(StringHelper.withPrefix(tag, "The tag for fragment_product_filter_cargo is invalid. Received: "));
				return null;
			case 129:
				if ("layout/fragment_product_filter_category_0".equals(tag)) {
					return new CategoriesBinding(component, view);
				}
				MiscHelper.logError(StringHelper.withPrefix(tag, "The tag for fragment_product_filter_category is invalid. Received: "));
				return null;
			case 130:
				if ("layout/fragment_product_filter_date_0".equals(tag)) {
					return new DateFilterBinding(component, view);
				}
				MiscHelper.logError(StringHelper.withPrefix(tag, "The tag for fragment_product_filter_date is invalid. Received: "));
				return null;
			case 131:
				if ("layout/fragment_product_filter_menu_0".equals(tag)) {
					return new FilterBottomSheetBinding(component, view);
				}
				MiscHelper.logError(StringHelper.withPrefix(tag, "The tag for fragment_product_filter_menu is invalid. Received: "));
				return null;
			case 132:
				if ("layout/fragment_product_filter_other_0".equals(tag)) {
					Object viewsWithIds = ProductFilterOtherBinding.sViewsWithIds;
					Object[] bindings = zq4.h(component, view, 5, null, ProductFilterOtherBinding.sViewsWithIds);
					ImageView imageView1 = (ImageView) bindings[1];
					MaterialButton materialButton4 = (MaterialButton) bindings[4];
					LinearLayout linearLayout3 = (LinearLayout) bindings[3];
					MaterialTextView materialTextView2 = (MaterialTextView) bindings[2];
					ProductFilterOtherBinding binding = new ProductFilterOtherBinding(component, view, imageView1,
							materialButton4, linearLayout3);
					binding.mDirtyFlags = -1L;
					((ConstraintLayout) bindings[0]).setTag(null);
					binding.n(view);
					binding.f();
					return binding;
				}
				MiscHelper.logError(StringHelper.withPrefix(tag, "The tag for fragment_product_filter_other is invalid. Received: "));
				return null;
			case 133:
				if ("layout/fragment_product_filter_price_0".equals(tag)) {
					Object viewsWithIds = PriceInputBinding.sViewsWithIds;
					// Count 15 covers slots 0 to 14, with the button in the highest slot.
					Object[] bindings = zq4.h(component, view, 15, null, PriceInputBinding.sViewsWithIds);
					ImageView imageView3 = (ImageView) bindings[3];
					TextViewWithHint textViewWithHint7 = (TextViewWithHint) bindings[7];
					ConstraintLayout constraintLayout5 = (ConstraintLayout) bindings[5];
					MaterialTextView materialTextView2 = (MaterialTextView) bindings[2];
					TextInputEditText textInputEditText13 = (TextInputEditText) bindings[13];
					MaterialCardView materialCardView11 = (MaterialCardView) bindings[11];
					TextInputLayout textInputLayout12 = (TextInputLayout) bindings[12];
					MaterialTextView materialTextView1 = (MaterialTextView) bindings[1];
					TextInputEditText textInputEditText10 = (TextInputEditText) bindings[10];
					MaterialCardView materialCardView8 = (MaterialCardView) bindings[8];
					TextInputLayout textInputLayout9 = (TextInputLayout) bindings[9];
					MaterialButton materialButton14 = (MaterialButton) bindings[14];
					MaterialTextView materialTextView4 = (MaterialTextView) bindings[4];
					Guideline guideline6 = (Guideline) bindings[6];
					// The two edit texts are passed as slot 13 before slot 10. Both are
					// TextInputEditText, so a swap would compile and bind the wrong fields.
					PriceInputBinding binding = new PriceInputBinding(component, view, imageView3, textViewWithHint7,
							materialTextView2, textInputEditText13, materialTextView1, textInputEditText10,
							materialButton14);
					binding.mDirtyFlags = -1L;
					// Both title text views have their tags cleared, with the root cleared through
					// slot 0 in between. Each call touches a different view, so the order among
					// them does not matter.
					binding.materialTextView2.setTag(null);
					((ConstraintLayout) bindings[0]).setTag(null);
					// This second title view is cleared after the root. Clearing it before would
					// give the same result, because each call touches a different view.
					binding.materialTextView1.setTag(null);
					binding.n(view);
					binding.f();
					return binding;
				}
				MiscHelper.logError(StringHelper.withPrefix(tag, "The tag for fragment_product_filter_price is invalid. Received: "));
				return null;
			case 134:
				if ("layout/fragment_product_filter_stock_0".equals(tag)) {
					Object viewsWithIds = ProductFilterStockBinding.sViewsWithIds;
					Object[] bindings = zq4.h(component, view, 11, null, ProductFilterStockBinding.sViewsWithIds);
					ImageView imageView1 = (ImageView) bindings[1];
					TextInputEditText textInputEditText8 = (TextInputEditText) bindings[8];
					TextInputLayout textInputLayout7 = (TextInputLayout) bindings[7];
					MaterialTextView materialTextView9 = (MaterialTextView) bindings[9];
					TextInputEditText textInputEditText5 = (TextInputEditText) bindings[5];
					TextInputLayout textInputLayout4 = (TextInputLayout) bindings[4];
					MaterialTextView materialTextView6 = (MaterialTextView) bindings[6];
					MaterialButton materialButton10 = (MaterialButton) bindings[10];
					MaterialTextView materialTextView2 = (MaterialTextView) bindings[2];
					Guideline guideline3 = (Guideline) bindings[3];
					// Edit texts go in as slot 8 then slot 5, and text views as slot 9 then slot
					// 6. Each pair shares a type, so the pairing must match the constructor's
					// parameters.
					ProductFilterStockBinding binding = new ProductFilterStockBinding(component, view, imageView1,
							materialButton10, textInputEditText8, textInputEditText5, materialTextView9,
							materialTextView6);
					binding.mDirtyFlags = -1L;
					((ConstraintLayout) bindings[0]).setTag(null);
					binding.n(view);
					binding.f();
					return binding;
				}
				MiscHelper.logError(StringHelper.withPrefix(tag, "The tag for fragment_product_filter_stock is invalid. Received: "));
				return null;
			case 135:
				if ("layout/fragment_product_filter_variation_0".equals(tag)) {
					Object viewsWithIds = VariationsDialogBinding.sViewsWithIds;
					Object[] bindings = zq4.h(component, view, 5, null, VariationsDialogBinding.sViewsWithIds);
					ImageView imageView1 = (ImageView) bindings[1];
					MaterialButton materialButton4 = (MaterialButton) bindings[4];
					MaterialTextView materialTextView2 = (MaterialTextView) bindings[2];
					RecyclerView recyclerView3 = (RecyclerView) bindings[3];
					VariationsDialogBinding binding = new VariationsDialogBinding(component, view, imageView1,
							recyclerView3, materialButton4);
					binding.mDirtyFlags = -1L;
					((ConstraintLayout) bindings[0]).setTag(null);
					binding.n(view);
					binding.f();
					return binding;
				}
				MiscHelper.logError(StringHelper.withPrefix(tag, "The tag for fragment_product_filter_variation is invalid. Received: "));
				return null;
			case 136:
				if ("layout/fragment_product_filter_variation_and_option_0".equals(tag)) {
					Object viewsWithIds = OptionDialogBinding.sViewsWithIds;
					Object[] bindings = zq4.h(component, view, 7, null, OptionDialogBinding.sViewsWithIds);
					ImageView imageView1 = (ImageView) bindings[1];
					MaterialButton materialButton6 = (MaterialButton) bindings[6];
					RadioButtonTextView radioButtonTextView5 = (RadioButtonTextView) bindings[5];
					LinearLayout linearLayout3 = (LinearLayout) bindings[3];
					MaterialTextView materialTextView2 = (MaterialTextView) bindings[2];
					TextViewWithHint textViewWithHint4 = (TextViewWithHint) bindings[4];
					// Arguments run in the order 1, 6, 5, 4, button before the radio and hint
					// views. The constructor's parameter order decides this, not slot order.
					OptionDialogBinding binding = new OptionDialogBinding(component, view, imageView1, materialButton6,
							radioButtonTextView5, textViewWithHint4);
					binding.mDirtyFlags = -1L;
					((ConstraintLayout) bindings[0]).setTag(null);
					binding.n(view);
					binding.f();
					return binding;
				}
				MiscHelper.logError(StringHelper.withPrefix(tag, "The tag for fragment_product_filter_variation_and_option is invalid. Received: "));
				return null;
			case 137:
				if ("layout/fragment_products_0".equals(tag)) {
					Object includes = ProductsBinding2.sIncludes;
					Object[] bindings = zq4.h(component, view, 18, ProductsBinding2.sIncludes,
							ProductsBinding2.sViewsWithIds);
					ImageView imageView17 = (ImageView) bindings[17];
					AppBarLayout appBarLayout1 = (AppBarLayout) bindings[1];
					IncludedLayoutBinding includedLayout2 = (IncludedLayoutBinding) bindings[2];
					ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[3];
					MaterialButton materialButton13 = (MaterialButton) bindings[13];
					MaterialTextView materialTextView12 = (MaterialTextView) bindings[12];
					ImageView imageView10 = (ImageView) bindings[10];
					NestedScrollView nestedScrollView9 = (NestedScrollView) bindings[9];
					MaterialTextView materialTextView11 = (MaterialTextView) bindings[11];
					TextView textView16 = (TextView) bindings[16];
					LinearLayout linearLayout14 = (LinearLayout) bindings[14];
					TextView textView15 = (TextView) bindings[15];
					RecyclerView recyclerView8 = (RecyclerView) bindings[8];
					TextView textView7 = (TextView) bindings[7];
					CoordinatorLayout coordinatorLayout0 = (CoordinatorLayout) bindings[0];
					SwipeRefreshLayout swipeRefreshLayout6 = (SwipeRefreshLayout) bindings[6];
					TabLayout tabLayout4 = (TabLayout) bindings[4];
					View view5 = (View) bindings[5];
					ProductsBinding2 binding = new ProductsBinding2(component, view, imageView17, appBarLayout1,
							includedLayout2, materialButton13, nestedScrollView9, textView16, linearLayout14, textView15,
							recyclerView8, textView7, coordinatorLayout0, swipeRefreshLayout6, tabLayout4);
					binding.mDirtyFlags = -1L;
					binding.appBarLayout.setTag(null);
					zq4 included = binding.includedLayout;
					if (included != null) {
						included.z = binding;
					}
					binding.rootLayout.setTag(null);
					binding.n(view);
					binding.f();
					return binding;
				}
				MiscHelper.logError(StringHelper.withPrefix(tag, "The tag for fragment_products is invalid. Received: "));
				return null;
			case 138:
				if ("layout/fragment_rename_sub_variation_0".equals(tag)) {
					Object viewsWithIds = PreferenceNameBinding.sViewsWithIds;
					Object[] bindings = zq4.h(component, view, 6, null, PreferenceNameBinding.sViewsWithIds);
					TextInputEditText textInputEditText4 = (TextInputEditText) bindings[4];
					TextInputLayout textInputLayout3 = (TextInputLayout) bindings[3];
					ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
					CustomToolbar customToolbar1 = (CustomToolbar) bindings[1];
					Button button5 = (Button) bindings[5];
					PreferenceNameBinding binding = new PreferenceNameBinding(component, view, textInputEditText4,
							customToolbar1, button5);
					binding.mDirtyFlags = -1L;
					((ConstraintLayout) bindings[0]).setTag(null);
					binding.n(view);
					binding.f();
					return binding;
				}
				MiscHelper.logError(StringHelper.withPrefix(tag, "The tag for fragment_rename_sub_variation is invalid. Received: "));
				return null;
			case 139:
				if ("layout/fragment_report_filter_compare_0".equals(tag)) {
					Object viewsWithIds = CouponBindingImpl.sViewsWithIds;
					Object[] bindings = zq4.h(component, view, 6, null, CouponBindingImpl.sViewsWithIds);
					ImageView imageView1 = (ImageView) bindings[1];
					MaterialButton materialButton5 = (MaterialButton) bindings[5];
					RadioButtonTextView radioButtonTextView3 = (RadioButtonTextView) bindings[3];
					MaterialTextView materialTextView2 = (MaterialTextView) bindings[2];
					RadioButtonTextView radioButtonTextView4 = (RadioButtonTextView) bindings[4];
					// The two RadioButtonTextView slots, 3 and 4, are passed in slot order. A swap
					// compiles but binds the wrong options.
					CouponBindingImpl binding = new CouponBindingImpl(component, view, imageView1, materialButton5,
							radioButtonTextView3, radioButtonTextView4);
					binding.mDirtyFlags = -1L;
					((ConstraintLayout) bindings[0]).setTag(null);
					binding.n(view);
					binding.f();
					return binding;
				}
				MiscHelper.logError(StringHelper.withPrefix(tag, "The tag for fragment_report_filter_compare is invalid. Received: "));
				return null;
			case 140:
				if ("layout/fragment_report_filter_date_0".equals(tag)) {
					Object viewsWithIds = DatePickerBinding.sViewsWithIds;
					Object[] bindings = zq4.h(component, view, 8, null, DatePickerBinding.sViewsWithIds);
					ImageView imageView1 = (ImageView) bindings[1];
					TextViewWithHint textViewWithHint3 = (TextViewWithHint) bindings[3];
					TextViewWithHint textViewWithHint6 = (TextViewWithHint) bindings[6];
					MaterialButton materialButton7 = (MaterialButton) bindings[7];
					TextViewWithHint textViewWithHint5 = (TextViewWithHint) bindings[5];
					MaterialTextView materialTextView2 = (MaterialTextView) bindings[2];
					Guideline guideline4 = (Guideline) bindings[4];
					// Argument order is not slot order here. Slot 6 comes before slot 5, with the
					// button from slot 7 between them. All three hint views share a type, so a
					// swap would compile.
					DatePickerBinding binding = new DatePickerBinding(component, view, imageView1, textViewWithHint3,
							textViewWithHint6, materialButton7, textViewWithHint5);
					binding.mDirtyFlags = -1L;
					((ConstraintLayout) bindings[0]).setTag(null);
					binding.n(view);
					binding.f();
					return binding;
				}
				MiscHelper.logError(StringHelper.withPrefix(tag, "The tag for fragment_report_filter_date is invalid. Received: "));
				return null;
			case 141:
				if ("layout/fragment_report_filter_menu_0".equals(tag)) {
					Object viewsWithIds = ReportFilterMenuBinding.sViewsWithIds;
					Object[] bindings = zq4.h(component, view, 5, null, ReportFilterMenuBinding.sViewsWithIds);
					TextViewWithHint textViewWithHint3 = (TextViewWithHint) bindings[3];
					TextViewWithHint textViewWithHint2 = (TextViewWithHint) bindings[2];
					MaterialButton materialButton4 = (MaterialButton) bindings[4];
					MaterialTextView materialTextView1 = (MaterialTextView) bindings[1];
					ReportFilterMenuBinding binding = new ReportFilterMenuBinding(component, view, textViewWithHint3,
							textViewWithHint2, materialButton4);
					binding.mDirtyFlags = -1L;
					((ConstraintLayout) bindings[0]).setTag(null);
					binding.n(view);
					binding.f();
					return binding;
				}
				MiscHelper.logError(StringHelper.withPrefix(tag, "The tag for fragment_report_filter_menu is invalid. Received: "));
				return null;
			case 142:
				if ("layout/fragment_reports_0".equals(tag)) {
					Object includes = SalesReportBinding.sIncludes;
					// This is the largest layout in the table: 63 slots, 0 to 62. Of these, 48 are
					// passed to the constructor after component and view.
					Object[] bindings = zq4.h(component, view, 63, SalesReportBinding.sIncludes,
							SalesReportBinding.sViewsWithIds);
					AppBarLayout appBarLayout1 = (AppBarLayout) bindings[1];
					ConstraintLayout constraintLayout28 = (ConstraintLayout) bindings[28];
					ClassicsHeader classicsHeader13 = (ClassicsHeader) bindings[13];
					IncludedLayoutBinding includedLayout10 = (IncludedLayoutBinding) bindings[10];
					TextView textView35 = (TextView) bindings[35];
					ConstraintLayout constraintLayout11 = (ConstraintLayout) bindings[11];
					TextView textView34 = (TextView) bindings[34];
					ConstraintLayout constraintLayout54 = (ConstraintLayout) bindings[54];
					View view17 = (View) bindings[17];
					View view16 = (View) bindings[16];
					ImageView imageView15 = (ImageView) bindings[15];
					SmartRefreshLayout smartRefreshLayout12 = (SmartRefreshLayout) bindings[12];
					LineChart lineChart36 = (LineChart) bindings[36];
					View view21 = (View) bindings[21];
					ConstraintLayout constraintLayout19 = (ConstraintLayout) bindings[19];
					View view20 = (View) bindings[20];
					View view22 = (View) bindings[22];
					View view23 = (View) bindings[23];
					ClickablePieChart clickablePieChart39 = (ClickablePieChart) bindings[39];
					ConstraintLayout constraintLayout45 = (ConstraintLayout) bindings[45];
					RecyclerView recyclerView60 = (RecyclerView) bindings[60];
					RecyclerView recyclerView51 = (RecyclerView) bindings[51];
					ConstraintLayout constraintLayout14 = (ConstraintLayout) bindings[14];
					LockableNestedScrollView lockableNestedScrollView18 = (LockableNestedScrollView) bindings[18];
					CoordinatorLayout coordinatorLayout0 = (CoordinatorLayout) bindings[0];
					ConstraintLayout constraintLayout24 = (ConstraintLayout) bindings[24];
					ConstraintLayout constraintLayout26 = (ConstraintLayout) bindings[26];
					ImageView imageView62 = (ImageView) bindings[62];
					ImageView imageView53 = (ImageView) bindings[53];
					TextView textView33 = (TextView) bindings[33];
					TextView textView32 = (TextView) bindings[32];
					TextView textView31 = (TextView) bindings[31];
					TextView textView30 = (TextView) bindings[30];
					TextView textView3 = (TextView) bindings[3];
					TextView textView5 = (TextView) bindings[5];
					TextView textView7 = (TextView) bindings[7];
					TextView textView9 = (TextView) bindings[9];
					MaterialTextView materialTextView57 = (MaterialTextView) bindings[57];
					TextView textView58 = (TextView) bindings[58];
					TextView textView59 = (TextView) bindings[59];
					TextView textView56 = (TextView) bindings[56];
					TextView textView55 = (TextView) bindings[55];
					TextView textView38 = (TextView) bindings[38];
					TextView textView37 = (TextView) bindings[37];
					TextView textView2 = (TextView) bindings[2];
					TextView textView44 = (TextView) bindings[44];
					TextView textView43 = (TextView) bindings[43];
					TextView textView40 = (TextView) bindings[40];
					TextView textView42 = (TextView) bindings[42];
					TextView textView41 = (TextView) bindings[41];
					TextView textView6 = (TextView) bindings[6];
					TextView textView27 = (TextView) bindings[27];
					TextView textView50 = (TextView) bindings[50];
					TextView textView29 = (TextView) bindings[29];
					TextView textView8 = (TextView) bindings[8];
					TextView textView49 = (TextView) bindings[49];
					TextView textView48 = (TextView) bindings[48];
					TextView textView4 = (TextView) bindings[4];
					TextView textView25 = (TextView) bindings[25];
					TextView textView61 = (TextView) bindings[61];
					TextView textView52 = (TextView) bindings[52];
					TextView textView47 = (TextView) bindings[47];
					TextView textView46 = (TextView) bindings[46];
					// Most of these 48 view arguments are TextView, so a swapped pair compiles
					// silently. The argument order must follow the constructor's parameter order
					// exactly, not slot order.
					SalesReportBinding binding = new SalesReportBinding(component, view, appBarLayout1,
							constraintLayout28, classicsHeader13, includedLayout10, textView35, textView34, view17,
							view16, imageView15, smartRefreshLayout12, lineChart36, clickablePieChart39, recyclerView60,
							recyclerView51, lockableNestedScrollView18, coordinatorLayout0, constraintLayout24,
							constraintLayout26, imageView62, imageView53, textView33, textView32, textView31,
							textView30, textView3, textView5, textView7, textView9, materialTextView57, textView58,
							textView59, textView2, textView44, textView43, textView40, textView42, textView41,
							textView6, textView27, textView50, textView29, textView8, textView49, textView48,
							textView4, textView25, textView61, textView52);
					// The same all-bits-set start applies here: -1L raises every dirty flag before
					// any tag is cleared.
					binding.mDirtyFlags = -1L;
					binding.appBarLayout.setTag(null);
					zq4 included = binding.includedLayout;
					if (included != null) {
						included.z = binding;
					}
					binding.rootLayout.setTag(null);
					// Eight text views covering slots 2 to 9 have their tags cleared. They are
					// cleared out of slot order, and each call touches a different view, so their
					// order does not change the result.
					binding.textView3.setTag(null);
					binding.textView5.setTag(null);
					binding.textView7.setTag(null);
					binding.textView9.setTag(null);
					binding.textView2.setTag(null);
					binding.textView6.setTag(null);
					binding.textView8.setTag(null);
					binding.textView4.setTag(null);
					binding.n(view);
					binding.f();
					return binding;
				}
				MiscHelper.logError(StringHelper.withPrefix(tag, "The tag for fragment_reports is invalid. Received: "));
				return null;
			case 143:
				if ("layout/fragment_shop_options_0".equals(tag)) {
					Object includes = ShopOptionsBinding.sIncludes;
					Object[] bindings = zq4.h(component, view, 34, ShopOptionsBinding.sIncludes,
							ShopOptionsBinding.sViewsWithIds);
					AppBarLayout appBarLayout1 = (AppBarLayout) bindings[1];
					MaterialButton materialButton33 = (MaterialButton) bindings[33];
					IncludedLayoutBinding includedLayout14 = (IncludedLayoutBinding) bindings[14];
					NestedScrollView nestedScrollView16 = (NestedScrollView) bindings[16];
					ImageView imageView19 = (ImageView) bindings[19];
					ShapeableImageView shapeableImageView18 = (ShapeableImageView) bindings[18];
					RelativeLayout relativeLayout17 = (RelativeLayout) bindings[17];
					CoordinatorLayout coordinatorLayout15 = (CoordinatorLayout) bindings[15];
					MaterialTextView materialTextView2 = (MaterialTextView) bindings[2];
					MaterialTextView materialTextView31 = (MaterialTextView) bindings[31];
					MaterialTextView materialTextView30 = (MaterialTextView) bindings[30];
					TextView textView32 = (TextView) bindings[32];
					MaterialTextView materialTextView29 = (MaterialTextView) bindings[29];
					MaterialTextView materialTextView28 = (MaterialTextView) bindings[28];
					MaterialTextView materialTextView24 = (MaterialTextView) bindings[24];
					MaterialTextView materialTextView20 = (MaterialTextView) bindings[20];
					MaterialTextView materialTextView26 = (MaterialTextView) bindings[26];
					MaterialTextView materialTextView21 = (MaterialTextView) bindings[21];
					MaterialTextView materialTextView25 = (MaterialTextView) bindings[25];
					MaterialTextView materialTextView23 = (MaterialTextView) bindings[23];
					MaterialTextView materialTextView22 = (MaterialTextView) bindings[22];
					MaterialTextView materialTextView27 = (MaterialTextView) bindings[27];
					MaterialTextView materialTextView12 = (MaterialTextView) bindings[12];
					MaterialTextView materialTextView11 = (MaterialTextView) bindings[11];
					TextView textView13 = (TextView) bindings[13];
					MaterialTextView materialTextView10 = (MaterialTextView) bindings[10];
					MaterialTextView materialTextView9 = (MaterialTextView) bindings[9];
					MaterialTextView materialTextView6 = (MaterialTextView) bindings[6];
					MaterialTextView materialTextView8 = (MaterialTextView) bindings[8];
					TextView textView3 = (TextView) bindings[3];
					MaterialTextView materialTextView7 = (MaterialTextView) bindings[7];
					MaterialTextView materialTextView5 = (MaterialTextView) bindings[5];
					MaterialTextView materialTextView4 = (MaterialTextView) bindings[4];
					// 17 of the 34 slots reach the constructor. Many are MaterialTextView, so
					// argument order must match parameter order, not slot order.
					ShopOptionsBinding binding = new ShopOptionsBinding(component, view, appBarLayout1,
							materialButton33, includedLayout14, imageView19, shapeableImageView18, materialTextView2,
							materialTextView12, materialTextView11, textView13, materialTextView10, materialTextView9,
							materialTextView6, materialTextView8, textView3, materialTextView7, materialTextView5,
							materialTextView4);
					binding.mDirtyFlags = -1L;
					binding.appBarLayout.setTag(null);
					zq4 included = binding.includedLayout;
					if (included != null) {
						included.z = binding;
					}
					((ConstraintLayout) bindings[0]).setTag(null);
					// The root was cleared through slot 0 just above. Here twelve text views
					// covering slots 2 to 13 follow, each through its field.
					binding.materialTextView2.setTag(null);
					binding.materialTextView12.setTag(null);
					binding.materialTextView11.setTag(null);
					binding.textView13.setTag(null);
					binding.materialTextView10.setTag(null);
					binding.materialTextView9.setTag(null);
					binding.materialTextView6.setTag(null);
					binding.materialTextView8.setTag(null);
					binding.textView3.setTag(null);
					binding.materialTextView7.setTag(null);
					binding.materialTextView5.setTag(null);
					binding.materialTextView4.setTag(null);
					binding.n(view);
					binding.f();
					return binding;
				}
				MiscHelper.logError(StringHelper.withPrefix(tag, "The tag for fragment_shop_options is invalid. Received: "));
				return null;
			case 144:
				if ("layout/fragment_sort_products_in_showcase_0".equals(tag)) {
					Object viewsWithIds = ProductsBinding3.sViewsWithIds;
					Object[] bindings = zq4.h(component, view, 6, null, ProductsBinding3.sViewsWithIds);
					ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[3];
					MaterialButton materialButton5 = (MaterialButton) bindings[5];
					RecyclerView recyclerView2 = (RecyclerView) bindings[2];
					MaterialTextView materialTextView4 = (MaterialTextView) bindings[4];
					CustomToolbar customToolbar1 = (CustomToolbar) bindings[1];
					ProductsBinding3 binding = new ProductsBinding3(component, view, materialButton5, recyclerView2,
							materialTextView4, customToolbar1);
					binding.mDirtyFlags = -1L;
					((ConstraintLayout) bindings[0]).setTag(null);
					binding.n(view);
					binding.f();
					return binding;
				}
				MiscHelper.logError(StringHelper.withPrefix(tag, "The tag for fragment_sort_products_in_showcase is invalid. Received: "));
				return null;
			case 145:
				if ("layout/fragment_special_list_0".equals(tag)) {
					Object viewsWithIds = SpecialListBinding.sViewsWithIds;
					Object[] bindings = zq4.h(component, view, 8, null, SpecialListBinding.sViewsWithIds);
					TextViewWithHint textViewWithHint6 = (TextViewWithHint) bindings[6];
					TextViewWithHint textViewWithHint7 = (TextViewWithHint) bindings[7];
					LinearLayout linearLayout3 = (LinearLayout) bindings[3];
					NestedScrollView nestedScrollView2 = (NestedScrollView) bindings[2];
					TextViewWithHint textViewWithHint4 = (TextViewWithHint) bindings[4];
					TextViewWithHint textViewWithHint5 = (TextViewWithHint) bindings[5];
					CustomToolbar customToolbar1 = (CustomToolbar) bindings[1];
					// The four hint views are passed as slots 6, 7, 4, 5. That order must match
					// the constructor's parameters, since all four have the same type.
					SpecialListBinding binding = new SpecialListBinding(component, view, textViewWithHint6,
							textViewWithHint7, textViewWithHint4, textViewWithHint5, customToolbar1);
					binding.mDirtyFlags = -1L;
					((ConstraintLayout) bindings[0]).setTag(null);
					binding.n(view);
					binding.f();
					return binding;
				}
				MiscHelper.logError(StringHelper.withPrefix(tag, "The tag for fragment_special_list is invalid. Received: "));
				return null;
			case 146:
				if ("layout/fragment_special_to_customer_0".equals(tag)) {
					Object viewsWithIds = SpecialToCustomerBinding.sViewsWithIds;
					Object[] bindings = zq4.h(component, view, 7, null, SpecialToCustomerBinding.sViewsWithIds);
					LinearLayout linearLayout2 = (LinearLayout) bindings[2];
					Button button6 = (Button) bindings[6];
					LinearLayout linearLayout4 = (LinearLayout) bindings[4];
					ImageView imageView5 = (ImageView) bindings[5];
					TextView textView3 = (TextView) bindings[3];
					CustomToolbar customToolbar1 = (CustomToolbar) bindings[1];
					// Of the two LinearLayout slots, 2 and 4, only slot 4 reaches the constructor.
					// Passing slot 2 instead would compile and bind the wrong container.
					SpecialToCustomerBinding binding = new SpecialToCustomerBinding(component, view, button6,
							linearLayout4, imageView5, customToolbar1);
					binding.mDirtyFlags = -1L;
					((ConstraintLayout) bindings[0]).setTag(null);
					binding.n(view);
					binding.f();
					return binding;
				}
				MiscHelper.logError(StringHelper.withPrefix(tag, "The tag for fragment_special_to_customer is invalid. Received: "));
				return null;
			case 147:
				if ("layout/fragment_splash_0".equals(tag)) {
					Object viewsWithIds = SplashBinding.sViewsWithIds;
					Object[] bindings = zq4.h(component, view, 5, null, SplashBinding.sViewsWithIds);
					LottieAnimationView lottieAnimationView4 = (LottieAnimationView) bindings[4];
					Guideline guideline3 = (Guideline) bindings[3];
					Guideline guideline1 = (Guideline) bindings[1];
					ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
					ImageView imageView2 = (ImageView) bindings[2];
					// Here the root, slot 0, is passed to the constructor, so its tag is cleared
					// through rootLayout rather than through the array.
					SplashBinding binding = new SplashBinding(component, view, lottieAnimationView4, constraintLayout0,
							imageView2);
					binding.mDirtyFlags = -1L;
					// Only rootLayout is cleared. The animation view and image view keep their
					// tags.
					binding.rootLayout.setTag(null);
					binding.n(view);
					binding.f();
					return binding;
				}
				MiscHelper.logError(StringHelper.withPrefix(tag, "The tag for fragment_splash is invalid. Received: "));
				return null;
			case 148:
				if ("layout/fragment_support_0".equals(tag)) {
					Object viewsWithIds = SupportBinding.sViewsWithIds;
					Object[] bindings = zq4.h(component, view, 6, null, SupportBinding.sViewsWithIds);
					OtherItem otherItem3 = (OtherItem) bindings[3];
					OtherItem otherItem2 = (OtherItem) bindings[2];
					OtherItem otherItem4 = (OtherItem) bindings[4];
					CustomToolbar customToolbar1 = (CustomToolbar) bindings[1];
					MaterialTextView materialTextView5 = (MaterialTextView) bindings[5];
					// The three OtherItem slots are passed as 3, 2, 4. A reorder among them
					// compiles but binds the wrong items.
					SupportBinding binding = new SupportBinding(component, view, otherItem3, otherItem2, otherItem4,
							customToolbar1, materialTextView5);
					// This layout's root is a NestedScrollView, not a ConstraintLayout as in the
					// other filter and dialog layouts. The slot 0 cast below follows that type.
					binding.mDirtyFlags = -1L;
					((NestedScrollView) bindings[0]).setTag(null);
					binding.n(view);
					binding.f();
					return binding;
				}
				MiscHelper.logError(StringHelper.withPrefix(tag, "The tag for fragment_support is invalid. Received: "));
				return null;
			case 149:
				if ("layout/fragment_target_group_selection_0".equals(tag)) {
					Object includes = StoreInsightsBinding.sIncludes;
					Object[] bindings = zq4.h(component, view, 16, StoreInsightsBinding.sIncludes,
							StoreInsightsBinding.sViewsWithIds);
					Button button15 = (Button) bindings[15];
					AppBarLayout appBarLayout1 = (AppBarLayout) bindings[1];
					RadioButtonTextView radioButtonTextView11 = (RadioButtonTextView) bindings[11];
					IncludedLayoutBinding includedLayout2 = (IncludedLayoutBinding) bindings[2];
					LinearLayout linearLayout12 = (LinearLayout) bindings[12];
					TextViewWithHint textViewWithHint5 = (TextViewWithHint) bindings[5];
					TextView textView4 = (TextView) bindings[4];
					LinearLayout linearLayout6 = (LinearLayout) bindings[6];
					TextView textView7 = (TextView) bindings[7];
					RadioButtonTextView radioButtonTextView10 = (RadioButtonTextView) bindings[10];
					CoordinatorLayout coordinatorLayout3 = (CoordinatorLayout) bindings[3];
					TextView textView14 = (TextView) bindings[14];
					TextView textView13 = (TextView) bindings[13];
					RadioButtonTextView radioButtonTextView8 = (RadioButtonTextView) bindings[8];
					RadioButtonTextView radioButtonTextView9 = (RadioButtonTextView) bindings[9];
					// Eight of the 16 slots reach the constructor. The root, slot 0, is not among
					// them and is cleared through the array after the include is wired.
					StoreInsightsBinding binding = new StoreInsightsBinding(component, view, button15, appBarLayout1,
							includedLayout2, linearLayout12, textViewWithHint5, textView4, linearLayout6, textView14);
					binding.mDirtyFlags = -1L;
					binding.appBarLayout.setTag(null);
					zq4 included = binding.includedLayout;
					if (included != null) {
						included.z = binding;
					}
					((ConstraintLayout) bindings[0]).setTag(null);
					// n(view) and f() come last, after the include is wired and the root tag
					// cleared, as in the other include cases.
					binding.n(view);
					binding.f();
					return binding;
				}
				MiscHelper.logError(StringHelper.withPrefix(tag, "The tag for fragment_target_group_selection is invalid. Received: "));
				return null;
			case 150:
				if ("layout/fragment_update_variation_0".equals(tag)) {
					Object viewsWithIds = UpdateVariationBinding2.sViewsWithIds;
					Object[] bindings = zq4.h(component, view, 5, null, UpdateVariationBinding2.sViewsWithIds);
					TextInputEditText textInputEditText3 = (TextInputEditText) bindings[3];
					MaterialCardView materialCardView2 = (MaterialCardView) bindings[2];
					CustomToolbar customToolbar1 = (CustomToolbar) bindings[1];
					MaterialButton materialButton4 = (MaterialButton) bindings[4];
					// Arguments are slots 3, 1, 4. The edit text comes first even though the
					// toolbar holds the lower slot.
					UpdateVariationBinding2 binding = new UpdateVariationBinding2(component, view, textInputEditText3,
							customToolbar1, materialButton4);
					binding.mDirtyFlags = -1L;
					((ConstraintLayout) bindings[0]).setTag(null);
					binding.n(view);
					binding.f();
					return binding;
				}
				MiscHelper.logError(StringHelper.withPrefix(tag, "The tag for fragment_update_variation is invalid. Received: "));
				return null;
			// Ids outside the cases above return null without logging, unlike a tag mismatch,
			// which logs first. Callers cannot tell the two nulls apart.
			default:
				return null;
		}
	}
}
