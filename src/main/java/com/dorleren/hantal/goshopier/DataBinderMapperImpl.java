/*
 * Turns an inflated layout root into the data binding object generated for that layout. A static
 * table gives each supported layout id an index from 1 to 256. getDataBinder looks the id up,
 * requires the root view to carry a tag, and picks a block of 50 indices. Blocks 0 to 3 go to the
 * createBindingForGroup0..3 helpers; blocks 4 and 5 are switched on inline. In each case the
 * root's tag must equal the expected "layout/<name>_0" string, otherwise it throws. The case then
 * either passes the root straight to the binding's constructor or first collects the bound views
 * into an array through ViewMapping and finishes the binding itself. getLayoutId and
 * convertBrIdToString answer the reverse lookups, and collectDependencies adds the library's
 * base-adapter mapper.
 */
package com.dorleren.hantal.goshopier;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.airbnb.lottie.LottieAnimationView;
import com.dorleren.hantal.goshopier.utils.CropOverlayView;
import com.dorleren.hantal.goshopier.utils.CustomPhotoView;
import com.dorleren.hantal.goshopier.utils.FadingEndTextView;
import com.dorleren.hantal.goshopier.utils.InfiniteScrollRecyclerView;
import com.dorleren.hantal.goshopier.utils.LockableNestedScrollView;
import com.dorleren.hantal.goshopier.utils.widget.CustomToolbar;
import com.dorleren.hantal.goshopier.utils.widget.DateWheelPicker;
import com.dorleren.hantal.goshopier.utils.widget.OrderListItemImageView;
import com.dorleren.hantal.goshopier.utils.widget.OtherItem;
import com.dorleren.hantal.goshopier.utils.widget.RadioButtonTextView;
import com.dorleren.hantal.goshopier.utils.widget.TextViewWithHint;
import com.dorleren.hantal.goshopier.utils.widget.WidgetBottomSheetButtons;
import com.dorleren.hantal.goshopier.utils.widget.WidgetDiscountDetailRowItem;
import com.dorleren.hantal.goshopier.utils.widget.WidgetIndicator;
import com.dorleren.hantal.goshopier.utils.widget.WidgetSearch;
import com.dorleren.hantal.goshopier.utils.widget.WidgetSwitchButton;
import com.faskn.lib.ClickablePieChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.flexbox.FlexboxLayout;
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
import it.mike5v.viewmoretextview.ViewMoreTextView;
import java.util.ArrayList;
import java.util.List;
import unnamed.AccountInfoBinding;
import unnamed.AccountsBottomSheetBinding;
import unnamed.AccountsItemBinding;
import unnamed.AddProductBinding;
import unnamed.AnimatedItemViewHolder;
import unnamed.ApplicationItemBinding;
import unnamed.ApplicationsBinding;
import unnamed.BatchCargoBinding;
import unnamed.BatchOptionBinding;
import unnamed.BatchOtherBinding;
import unnamed.BatchStockBinding;
import unnamed.BottomPagerBinding2;
import unnamed.BottomPagerItemBinding;
import unnamed.BottomSheetBinding;
import unnamed.BottomSheetButtonsBinding2;
import unnamed.BottomSheetButtonsBinding;
import unnamed.BottomSheetDescriptionBinding;
import unnamed.BottomSheetOrderDetailMoreRefundTypeBinding;
import unnamed.BottomSheetOrderInfoBinding;
import unnamed.BottomSheetOrderNoteBinding;
import unnamed.BottomSheetProductDescriptionBinding;
import unnamed.BottomSheetProductDescriptionShortBinding;
import unnamed.BottomSheetProductDetailVariationListBinding;
import unnamed.BottomSheetStringPickerBinding;
import unnamed.BottomSheetVariationBulkProcessBinding;
import unnamed.BottomSheetVariationInfoBinding;
import unnamed.BottomSheetWhatIsTheCargoTypeBinding;
import unnamed.FragmentListingBinding;
import unnamed.ButtonDialogBinding;
import unnamed.CargoCodeItemBinding;
import unnamed.CargoCodesInfoBinding;
import unnamed.CategoriesBinding;
import unnamed.CategoryBottomSheetBinding;
import unnamed.CategorySettingsBinding;
import unnamed.CloseOrderBinding;
import unnamed.CollapsingToolbarBinding2;
import unnamed.CollapsingToolbarBinding3;
import unnamed.CollectionItemBinding;
import unnamed.CollectionsDeductionsBinding;
import unnamed.ConfirmSheetBinding;
import unnamed.ConfirmationBottomSheetBinding;
import unnamed.ConfirmationDialogBinding;
import unnamed.ContactSheetBinding;
import unnamed.ContractedShippingBinding;
import unnamed.ContractedShippingConfirmBinding;
import unnamed.ContractedShippingDetailBinding;
import unnamed.CouponBindingImpl;
import unnamed.CreateDiscountFragmentBinding;
import unnamed.CreateEditDiscountBinding2;
import unnamed.CustomCollapsingToolbarBinding;
import unnamed.DashboardBinding;
import unnamed.DateFilterBinding;
import unnamed.DatePickerBinding;
import unnamed.DatePickerBottomSheetBinding;
import unnamed.DateRangeBinding;
import unnamed.DateRangeFilterBinding;
import unnamed.DeductionBottomSheetBinding;
import unnamed.DeductionItemBinding;
import unnamed.DialogCargoInformationBinding;
import unnamed.DialogRateAppBinding;
import unnamed.DiscountFilterStatusBinding;
import unnamed.DiscountListBinding;
import unnamed.DiscountStatusBinding;
import unnamed.DoClaimBinding;
import unnamed.EtsyOrderItemBinding;
import unnamed.FilterBinding;
import unnamed.FilterBottomSheetBinding;
import unnamed.FilterDialogBinding;
import unnamed.FragmentAccountManagementBinding;
import unnamed.FragmentBatchProcessBinding;
import unnamed.FragmentBatchProductUpdateBinding;
import unnamed.FragmentBulkContractedShippingSelectionBinding;
import unnamed.FragmentBulkOrderCloseBinding;
import unnamed.FragmentBulkOrderCloseSelectionBinding;
import unnamed.FragmentCategorySelectionBinding;
import unnamed.FragmentCategorySettingsBinding;
import unnamed.FragmentCollectionDetailBinding;
import unnamed.FragmentContactUsBinding;
import unnamed.FragmentContractedCargoListBinding;
import unnamed.FragmentCropImageBinding;
import unnamed.FragmentDigitalProductDeliveryBinding;
import unnamed.FragmentDiscountDateRangeBinding;
import unnamed.FragmentDiscountDateSelectionBinding;
import unnamed.FragmentDiscountDateSelectionMenuBinding;
import unnamed.FragmentDiscountDetailBinding;
import unnamed.FragmentDiscountFilterMethodBinding;
import unnamed.FragmentVariationBulkStockSelectionBinding;
import unnamed.FragmentVariationFilterInfoBinding;
import unnamed.FragmentVariationFilterSelectionBinding;
import unnamed.FragmentVariationSettingsBinding;
import unnamed.FragmentWebViewBinding;
import unnamed.FreestyleViewController;
import unnamed.GetFileFromCustomerBinding;
import unnamed.HomeFragmentBinding;
import unnamed.InfoArticlesBottomSheetBinding;
import unnamed.InfoBottomSheetBinding2;
import unnamed.InfoBottomSheetBinding;
import unnamed.InputDialogBinding;
import unnamed.InvoiceInformationBinding;
import unnamed.ItemAppListMoreBinding;
import unnamed.ItemBatchProductUpdateCategoryBinding;
import unnamed.ItemBottomSheetListItemBinding;
import unnamed.ItemBulkDiscountBinding;
import unnamed.ItemCargoCodesInfoErrorBinding;
import unnamed.ItemCategorySettingsBinding;
import unnamed.ItemCategorySettingsSortBinding;
import unnamed.ItemContractedCargoBinding;
import unnamed.ItemDashboardAppBinding;
import unnamed.ItemDashboardHelpCenterBinding;
import unnamed.ItemDashboardReminderCardBinding;
import unnamed.ItemDiscountBinding;
import unnamed.ItemDiscountFilterSortBinding;
import unnamed.ItemEmptySpaceBinding;
import unnamed.ItemEmptyStateTextBinding;
import unnamed.ItemGroupByBinding;
import unnamed.ItemIndicatorDotBinding;
import unnamed.ItemLastOrdersBinding;
import unnamed.ItemLegalDocumentBinding;
import unnamed.ItemNotificationDetailTagB1Binding;
import unnamed.ItemNotificationDetailTagBtBinding;
import unnamed.ItemNotificationDetailTagH1Binding;
import unnamed.ItemNotificationDetailTagH2Binding;
import unnamed.ItemNotificationDetailTagImageBinding;
import unnamed.ItemNotificationDetailTagT1Binding;
import unnamed.ItemOrderDetailAppDataBinding;
import unnamed.ItemOrderDetailBinding;
import unnamed.ItemOrderDetailCloseOrderBinding;
import unnamed.ItemOrderDetailInvoiceInformationBinding;
import unnamed.ItemOrderDetailMoreBinding;
import unnamed.ItemOrderDetailMoreContractedShippingBinding;
import unnamed.ItemOrderShowAllBinding;
import unnamed.ItemPriceSheetBinding;
import unnamed.ItemProductDetailCategoryRowBinding;
import unnamed.ItemProductDetailInfoBinding;
import unnamed.ItemProductDetailVariationListBottomSheetBinding;
import unnamed.ItemProductDetailVariationRowBinding;
import unnamed.ItemProductImagesBinding;
import unnamed.IconRowBinding;
import unnamed.BottomPagerBinding;
import unnamed.ItemSearchWidgetBinding;
import unnamed.ItemSortProductsInShowcaseBinding;
import unnamed.ItemSubVariationBinding;
import unnamed.ItemTotalCountBinding;
import unnamed.VariationViewHolder;
import unnamed.ItemVariationBulkStockSelectionBinding;
import unnamed.ItemVariationCombinationBinding;
import unnamed.ItemVariationCombinationImageStockBinding;
import unnamed.ItemVariationCombinationPriceStockBinding;
import unnamed.ItemVariationCombinationStockOnlyBinding;
import unnamed.ItemVariationHeaderFullBinding;
import unnamed.ItemVariationHeaderImageStockBinding;
import unnamed.ItemVariationHeaderOnlyStockBinding;
import unnamed.ItemVariationHeaderPriceStockBinding;
import unnamed.ItemVariationPreferenceBinding;
import unnamed.ItemVariationSelectedBinding;
import unnamed.ItemVariationSelectionBinding;
import unnamed.ItemWeeklyCollectionBinding;
import unnamed.LegalDocumentDetailBinding;
import unnamed.LegalDocumentsBinding;
import unnamed.LoginFragmentBinding;
import unnamed.MainVariationBinding;
import unnamed.NavGraphContainerBinding;
import unnamed.NotificationClaimDetailBinding;
import unnamed.NotificationDetailBinding;
import unnamed.NotificationItemBinding;
import unnamed.NotificationPermissionInfoBinding;
import unnamed.NotificationPermissionsBinding;
import unnamed.NotificationsBinding2;
import unnamed.NotificationsFragmentBinding;
import unnamed.OnboardBinding;
import unnamed.OptionDialogBinding;
import unnamed.OrderDetailBinding2;
import unnamed.OrderDetailInfoBinding;
import unnamed.OrderEmailBinding;
import unnamed.OrderFilterDateBinding;
import unnamed.OrderFilterMenuBinding;
import unnamed.OrderFilterStatusBinding;
import unnamed.OrderItemBinding2;
import unnamed.OrderItemBinding;
import unnamed.OrderListItemBinding2;
import unnamed.OrderListItemBinding3;
import unnamed.OrderListItemBinding;
import unnamed.OrderRefundBinding;
import unnamed.OrderTrackingBottomSheetBinding;
import unnamed.OrdersFragmentBinding;
import unnamed.OtherBinding;
import unnamed.OtherSettingsBinding;
import unnamed.PermissionsBinding;
import unnamed.PreferenceNameBinding;
import unnamed.PreferencesFragmentBinding;
import unnamed.PriceChangesBinding;
import unnamed.PriceInputBinding;
import unnamed.PriceRangeBinding;
import unnamed.ProFeatureDialogBinding;
import unnamed.ProcessTypeSheetBinding;
import unnamed.ProductDetailBinding;
import unnamed.ProductDialogBinding;
import unnamed.ProductFilterBinding;
import unnamed.ProductFilterCargoBinding;
import unnamed.ProductFilterOtherBinding;
import unnamed.ProductFilterStockBinding;
import unnamed.ProductItemBinding2;
import unnamed.ProductItemBinding3;
import unnamed.ProductItemBinding;
import unnamed.ProductsBinding2;
import unnamed.ProductsBinding3;
import unnamed.PullViewBinding;
import unnamed.PullViewButtonsBinding;
import unnamed.QuantityLimitsBinding;
import unnamed.RadioButtonItemBinding;
import unnamed.RadioButtonsDialogBinding;
import unnamed.RadioGroupSheetBinding;
import unnamed.RatingSheetBinding;
import unnamed.RefundBottomSheetBinding;
import unnamed.ReportFilterMenuBinding;
import unnamed.ResendCodeBinding;
import unnamed.SalesReportBinding;
import unnamed.SetFilterCategoryItemBinding;
import unnamed.ShopOptionsBinding;
import unnamed.SinglePriceBinding;
import unnamed.SpecialListBinding;
import unnamed.SpecialNoteBinding;
import unnamed.SpecialToCustomerBinding;
import unnamed.SplashBinding;
import unnamed.StockEditBinding;
import unnamed.StoreInsightsBinding;
import unnamed.SupportBinding;
import unnamed.TitleTextBinding;
import unnamed.TopProductBinding;
import unnamed.TopProductsItemBinding;
import unnamed.TrackingNumberSheetBinding;
import unnamed.TwoFactorAuthFragmentBinding;
import unnamed.UpdateVariationBinding2;
import unnamed.VariationItemBinding2;
import unnamed.VariationSelectionFragmentBinding;
import unnamed.VariationsBinding;
import unnamed.VariationsDialogBinding;
import unnamed.VariationsSheetBinding;
import unnamed.ViewItemHolder;
import unnamed.WebViewBinding;
import unnamed.WidgetBorderedSelectionBinding;
import unnamed.WidgetBottomSheetBinding;
import unnamed.WidgetBottomSheetButtonsBinding;
import unnamed.WidgetCustomCollapsingToolbarLayoutBinding;
import unnamed.WidgetCustomToolbarBinding;
import unnamed.WidgetDateWheelPickerBinding;
import unnamed.WidgetDiscountDetailRowItemBinding;
import unnamed.WidgetIndicatorBinding;
import unnamed.WidgetOrderListItemImageViewBinding;
import unnamed.WidgetOrderListItemProductNameViewBinding;
import unnamed.WidgetOrdersListItemImageViewBinding;
import unnamed.WidgetProductDetailRowBinding;
import unnamed.WidgetRadioButtonTextViewBinding;
import unnamed.WidgetRadioButtonViewBinding;
import unnamed.WidgetSearchBinding;
import unnamed.WidgetSwitchButtonBinding;
import unnamed.WidgetTextViewWithHintBinding;

/**
 * Extends the library's DataBinderMapper, so the overridden getDataBinder, getLayoutId,
 * convertBrIdToString and collectDependencies form its contract. The createBindingForGroup helpers
 * are static and keep no state of their own. The only shared state is INTERNAL_LAYOUT_ID_LOOKUP,
 * filled once when the class loads and only read after that.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps each data-bound layout resource id to its internal index.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(256);

  static {
    // Runs once at class load. Indices run 1 through 256 with no gaps or repeats.
    // SparseIntArray.get returns 0 for a key that was never put, so 0 means "not a layout this
    // mapper knows" to both getDataBinder and getLayoutId. SparseIntArray keeps its keys sorted,
    // so the order of these put calls has no effect on lookups. Each index is also the case label
    // one of the group methods switches on. Changing a number here therefore means changing that
    // case, and for indices 51..100 and 151..200 the matching LAYOUT_ constant too.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.accounts_bottom_sheet_fragment, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.accounts_item, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_product_fragment, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_application_app_provider, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_batch_product_update_cargo, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_batch_product_update_category, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_batch_product_update_option, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_batch_product_update_other, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_batch_product_update_price_changes, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_batch_product_update_single_price, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_batch_product_update_start, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_batch_product_update_stock, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_batch_product_variation_info, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_cargo_codes_info, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_cargo_companies, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_cargo_type, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_collection, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_contracted_delivery_information, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_date_picker, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_deduction, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_discount_info, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_discount_status_update, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_discount_validity_date_update, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_do_claim, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_freestyle, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_group_by_variation, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_how_to_create_shop_app_discount, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_info, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_info_2, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_input, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_list, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_main_variation_selection, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_nav_graph_container, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_notification_detail_browser, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_notification_permission_info, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_notification_permissions, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_order_amount_info, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_order_detail_close_order, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_order_detail_close_order_confirm, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_order_detail_copy_address, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_order_detail_copy_name, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_order_detail_delivery_information, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_order_detail_email, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_order_detail_info, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_order_detail_invoice_information, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_order_detail_more, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_order_detail_more_contracted_shipping, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_order_detail_more_contracted_shipping_confirm, 49);
    // Index 50 is the last one in group 0: (50 - 1) / 50 = 0, so createBindingForGroup0 builds
    // this layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_order_detail_more_contracted_shipping_detail, 50);
    // Index 51 opens group 1: (51 - 1) / 50 = 1. createBindingForGroup1 matches it through the
    // constant LAYOUT_BOTTOMSHEETORDERDETAILMOREREFUND, which must keep the same value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_order_detail_more_refund, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_order_detail_more_refund_type, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_order_detail_phone, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_order_list_tag_info, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_order_note, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_orders_late, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_product_description, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_product_description_short, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_product_detail_variation_list, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_rating, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_shop_app_confirmation, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_string_picker, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_variation_bulk_process, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_variation_bulk_stock, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_variation_info, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_variation_process_type, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_vat_rate, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_what_is_the_cargo_type, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_collapsing_toolbar, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cargo_information, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_discounted_cargo, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rate_app, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_info, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_management, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_applications, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_batch_process, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_batch_product_update, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bulk_contracted_shipping_selection, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bulk_discount_selection, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bulk_order_close, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bulk_order_close_selection, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_selection, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_settings, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_sort, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection_detail, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection_detail_tab, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collections, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_us, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contracted_cargo_list, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_crop_image, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_product_delivery, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discount_create_edit, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discount_date_range, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discount_date_selection, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discount_date_selection_menu, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discount_detail, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discount_filter_listing_date, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discount_filter_menu, 99);
    // Index 100 still belongs to group 1, because (100 - 1) / 50 = 1 under integer division.
    // LAYOUT_FRAGMENTDISCOUNTFILTERMETHOD carries the same value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discount_filter_method, 100);
    // Index 101 is the first of group 2: (101 - 1) / 50 = 2. createBindingForGroup2 matches it
    // with the literal case 101, not a named constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discount_filter_quantity, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discount_filter_status, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discount_filter_type, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discount_filter_validity, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discount_preview, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discounts, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_variation_preferences, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_get_file_from_customer, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_legal_document_detail, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_legal_documents, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_detail, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_preferences, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications_host, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboard, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_customize, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_detail, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_filter_date, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_filter_menu, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_filter_price, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_filter_status, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_return, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_orders_tab, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_other, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_other_settings, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otp_verification, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_detail, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_filter_cargo, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_filter_category, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_filter_date, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_filter_menu, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_filter_other, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_filter_price, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_filter_stock, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_filter_variation, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_filter_variation_and_option, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_products, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rename_sub_variation, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_filter_compare, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_filter_date, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_filter_menu, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reports, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_options, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sort_products_in_showcase, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_special_list, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_special_to_customer, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_target_group_selection, 149);
    // Index 150 ends group 2: (150 - 1) / 50 = 2. It is the last literal case in
    // createBindingForGroup2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_variation, 150);
    // Index 151 opens group 3: (151 - 1) / 50 = 3. It is matched through
    // LAYOUT_FRAGMENTVARIATIONBULKSTOCKSELECTION.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_variation_bulk_stock_selection, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_variation_filter_info, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_variation_filter_menu, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_variation_filter_selection, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_variation_settings, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app_list_more, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app_list_root, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_application, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_batch_process_product, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_batch_product_update_category, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_sheet_list_item, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bulk_contracted_shipping_selection, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bulk_discount, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bulk_order_close, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bulk_order_close_selection, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cargo_codes_info_error, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_selection, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_settings, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_settings_sort, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collection, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contracted_cargo, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_location, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_app, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_help_center, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_hint, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_reminder_card, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_report, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_date_picker, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deduction, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discount, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discount_filter_sort, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty_space, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty_state_text, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_by, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_indicator_dot, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_last_orders, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_legal_document, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_listed_etsy_orders, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_listed_orders, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_listed_product, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_variation, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_detail_tag_b1, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_detail_tag_b2, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_detail_tag_bt, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_detail_tag_h1, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_detail_tag_h2, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_detail_tag_image, 199);
    // Index 200 is still group 3, because 199 / 50 = 3. LAYOUT_ITEMNOTIFICATIONDETAILTAGS, the
    // last constant of that block, must hold the same value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_detail_tag_s, 200);
    // Index 201 starts group 4: 200 / 50 = 4. Group 4 has no helper method; its cases sit in the
    // else branch of getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_detail_tag_t1, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_detail, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_detail_app_data, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_detail_close_order, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_detail_invoice_information, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_detail_more, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_detail_more_contracted_shipping, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_show_all, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_detail_category_row, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_detail_info, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_detail_variation_list_bottom_sheet, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_detail_variation_row, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_images, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reminder_list_root, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_widget, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sort_products_in_showcase, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_variation, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_products, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_total_count, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_variation, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_variation_bulk_stock_selection, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_variation_combination, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_variation_combination_image_stock, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_variation_combination_price_stock, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_variation_combination_stock_only, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_variation_header_full, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_variation_header_image_stock, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_variation_header_only_stock, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_variation_header_price_stock, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_variation_preference, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_variation_selected, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_variation_selection, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weekly_collection, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orders_fragment, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.set_filter_category_item, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.two_factor_auth_fragment, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.variation_option_fragment, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.variation_selection_fragment, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_bordered_selection, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_bottom_sheet_buttons, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_custom_collapsing_toolbar_layout, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_custom_toolbar, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_date_wheel_picker, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_discount_detail_row_item, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_indicator, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_order_list_item_image_view, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_order_list_item_product_name_view, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_orders_list_item_image_view, 249);
    // Index 250 closes group 4: 249 / 50 = 4. It is the last case of getDataBinder's inline
    // group-4 switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_other_item, 250);
    // Index 251 begins group 5: 250 / 50 = 5. It is handled in getDataBinder's group-5 switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_product_detail_row, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_radio_button_text_view, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_radio_button_view, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_search, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_switch_button, 255);
    // 256 is the highest index: 255 / 50 = 5. Group 5 therefore holds only 251..256, and no group
    // above 5 can come out of getDataBinder's division.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_text_view_with_hint, 256);
  }

  // ---- from piece 2 ----


  // Creates the binding for the given layout id once the root view's tag matches that layout.
  public static ViewDataBinding createBindingForGroup0(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // The switch is on the internal index from the lookup table, not on the layout id itself;
    // getDataBinder only sends indices 1..50 here. Every case ends in either a return or a throw,
    // so a known index never falls through into the next layout's case.
    switch(layoutId) {
      case 1: {
        // The tag test calls equals on the literal string. A root tag that is not a String fails
        // the comparison instead of throwing ClassCastException, and control reaches the
        // IllegalArgumentException below.
        if ("layout/accounts_bottom_sheet_fragment_0".equals(tag)) {
          Object viewIds = AccountsBottomSheetBinding.VIEW_IDS;
          // Asks for 8 slots, so the array is indexed 0..7, matching the highest index read below.
          // No includes table is passed (null). The array is filled with views found by their
          // "binding_N" or root layout tag, plus views whose ids
          // AccountsBottomSheetBinding.VIEW_IDS maps to an index. A slot that gets no view stays
          // null, and the cast below passes that null on unchanged.
          Object[] views = ViewMapping.mapBindings(component, view, 8, null, AccountsBottomSheetBinding.VIEW_IDS);
          View viewAt1 = (View) views[1];
          ConstraintLayout layoutAt0 = (ConstraintLayout) views[0];
          LinearLayout layoutAt4 = (LinearLayout) views[4];
          LinearLayout layoutAt6 = (LinearLayout) views[6];
          RecyclerView listAt3 = (RecyclerView) views[3];
          TextView textAt2 = (TextView) views[2];
          TextView textAt5 = (TextView) views[5];
          MaterialButton buttonAt7 = (MaterialButton) views[7];
          // The constructor receives the root container from index 0 together with the views from
          // indices 4, 3 and 7, in that argument order. If the layout's view types change, these
          // casts throw ClassCastException here, before any binding exists.
          AccountsBottomSheetBinding binding = new AccountsBottomSheetBinding(component, view, layoutAt0, layoutAt4, listAt3, buttonAt7);
          // -1L has all 64 bits set in two's complement, so every flag the binding keeps in
          // dirtyFlags starts out set.
          binding.dirtyFlags = -1L;
          // Clears the plain tag on the binding's rootLayout view now that mapping has read it.
          // Only the keyed dataBinding tag, set next, stays on the root.
          binding.rootLayout.setTag(null);
          // Stores the binding under the library's dataBinding key on the root view that was
          // passed in. This is the slot the library reads when asked for a view's existing
          // binding. The keyed tag is separate from the plain tag that was just cleared, so
          // storing the binding does not bring back the layout string.
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          // invalidateAll runs last, after the binding has its flags set, its tags cleared and has
          // been stored on the root. Every mapped case in this file keeps this order.
          binding.invalidateAll();
          return binding;
        }
        // Reached when the tag is anything other than "layout/accounts_bottom_sheet_fragment_0",
        // such as another layout's string or a non-String object. A null tag never gets here,
        // because getDataBinder throws its own RuntimeException first.
        throw new IllegalArgumentException("The tag for accounts_bottom_sheet_fragment is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/accounts_item_0".equals(tag)) {
          // No view array is mapped in this case. AccountsItemBinding's constructor receives only
          // the component and the root, and the tag check above is the only validation done here.
          return new AccountsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for accounts_item is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_main_0".equals(tag)) {
          // The layout activity_main is built as HomeFragmentBinding. The layout and class names
          // do not match, so look a binding up by its layout's tag string, not by the class name.
          return new HomeFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/add_product_fragment_0".equals(tag)) {
          // add_product_fragment is handed to AddProductBinding's two-argument constructor with no
          // views mapped here.
          return new AddProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for add_product_fragment is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/bottom_sheet_application_app_provider_0".equals(tag)) {
          // bottom_sheet_application_app_provider is bound by ContactSheetBinding, another case
          // where the class name does not follow the layout name.
          return new ContactSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_application_app_provider is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/bottom_sheet_batch_product_update_cargo_0".equals(tag)) {
          // BatchCargoBinding takes the root of bottom_sheet_batch_product_update_cargo directly;
          // the tag check is the only work done in this method.
          return new BatchCargoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_batch_product_update_cargo is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/bottom_sheet_batch_product_update_category_0".equals(tag)) {
          // The category sheet of the batch update flow is bound by CategoryBottomSheetBinding,
          // again with only the component and root.
          return new CategoryBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_batch_product_update_category is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/bottom_sheet_batch_product_update_option_0".equals(tag)) {
          // bottom_sheet_batch_product_update_option goes to BatchOptionBinding; like cases 6
          // through 12, it maps nothing here.
          return new BatchOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_batch_product_update_option is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/bottom_sheet_batch_product_update_other_0".equals(tag)) {
          // BatchOtherBinding binds bottom_sheet_batch_product_update_other from the root alone.
          return new BatchOtherBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_batch_product_update_other is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/bottom_sheet_batch_product_update_price_changes_0".equals(tag)) {
          // The price-changes sheet is bound by PriceChangesBinding using only component and root.
          return new PriceChangesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_batch_product_update_price_changes is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/bottom_sheet_batch_product_update_single_price_0".equals(tag)) {
          // SinglePriceBinding takes the single-price sheet's root; no views are cast in this
          // case.
          return new SinglePriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_batch_product_update_single_price is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/bottom_sheet_batch_product_update_start_0".equals(tag)) {
          // bottom_sheet_batch_product_update_start is bound by ItemPriceSheetBinding, another
          // case where class and layout names differ.
          return new ItemPriceSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_batch_product_update_start is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/bottom_sheet_batch_product_update_stock_0".equals(tag)) {
          Object viewIds = BatchStockBinding.VIEW_IDS;
          // Nine slots cover indices 0..8. Index 0 is the root, which is cast to NestedScrollView
          // only for the tag clearing after construction.
          Object[] views = ViewMapping.mapBindings(component, view, 9, null, BatchStockBinding.VIEW_IDS);
          MaterialButton buttonAt8 = (MaterialButton) views[8];
          MaterialTextView textAt2 = (MaterialTextView) views[2];
          MaterialTextView textAt6 = (MaterialTextView) views[6];
          TextInputEditText inputAt5 = (TextInputEditText) views[5];
          TextInputLayout inputLayoutAt4 = (TextInputLayout) views[4];
          ConstraintLayout layoutAt3 = (ConstraintLayout) views[3];
          MaterialButton buttonAt7 = (MaterialButton) views[7];
          View viewAt1 = (View) views[1];
          // Of the nine slots, the constructor receives two MaterialButtons (index 8, then 7), the
          // TextInputEditText at 5 and the MaterialTextView at 6. The argument order differs from
          // the index order, so keep it in step with BatchStockBinding's constructor signature.
          BatchStockBinding binding = new BatchStockBinding(component, view, buttonAt8, buttonAt7, inputAt5, textAt6);
          // After the flags are set, the root's tag is cleared through a NestedScrollView cast.
          // That cast fails with ClassCastException if the layout's root element stops being a
          // NestedScrollView.
          binding.dirtyFlags = -1L;
          ((NestedScrollView) views[0]).setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_batch_product_update_stock is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/bottom_sheet_batch_product_variation_info_0".equals(tag)) {
          Object viewIds = ProductDialogBinding.VIEW_IDS;
          // Seven slots, indices 0..6. The root at 0 is again a NestedScrollView, cleared after
          // construction.
          Object[] views = ViewMapping.mapBindings(component, view, 7, null, ProductDialogBinding.VIEW_IDS);
          MaterialTextView textAt3 = (MaterialTextView) views[3];
          MaterialTextView textAt4 = (MaterialTextView) views[4];
          ImageView imageAt2 = (ImageView) views[2];
          MaterialButton buttonAt6 = (MaterialButton) views[6];
          MaterialTextView textAt5 = (MaterialTextView) views[5];
          View viewAt1 = (View) views[1];
          // ProductDialogBinding gets the button at index 6 and the MaterialTextViews at 3 and 5,
          // in that order. The layout is bottom_sheet_batch_product_variation_info, whose name
          // does not match the class.
          ProductDialogBinding binding = new ProductDialogBinding(component, view, buttonAt6, textAt3, textAt5);
          binding.dirtyFlags = -1L;
          ((NestedScrollView) views[0]).setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_batch_product_variation_info is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/bottom_sheet_cargo_codes_info_0".equals(tag)) {
          Object viewIds = CargoCodesInfoBinding.VIEW_IDS;
          // Eight slots. The root at index 0 is a LinearLayout, cleared after construction through
          // that cast.
          Object[] views = ViewMapping.mapBindings(component, view, 8, null, CargoCodesInfoBinding.VIEW_IDS);
          MaterialButton buttonAt7 = (MaterialButton) views[7];
          MaterialTextView textAt3 = (MaterialTextView) views[3];
          RecyclerView listAt5 = (RecyclerView) views[5];
          ConstraintLayout layoutAt4 = (ConstraintLayout) views[4];
          ImageView imageAt2 = (ImageView) views[2];
          MaterialButton buttonAt6 = (MaterialButton) views[6];
          View viewAt1 = (View) views[1];
          // Six views reach CargoCodesInfoBinding in the order 7, 3, 5, 4, 2, 6: two
          // MaterialButtons, a text, a RecyclerView, a ConstraintLayout and an ImageView.
          CargoCodesInfoBinding binding = new CargoCodesInfoBinding(component, view, buttonAt7, textAt3, listAt5, layoutAt4, imageAt2, buttonAt6);
          binding.dirtyFlags = -1L;
          ((LinearLayout) views[0]).setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_cargo_codes_info is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/bottom_sheet_cargo_companies_0".equals(tag)) {
          Object viewIds = ProductItemBinding2.VIEW_IDS;
          // Only three slots. The RecyclerView at index 2 is the one view handed to the binding.
          Object[] views = ViewMapping.mapBindings(component, view, 3, null, ProductItemBinding2.VIEW_IDS);
          RecyclerView listAt2 = (RecyclerView) views[2];
          View viewAt1 = (View) views[1];
          // bottom_sheet_cargo_companies is bound by ProductItemBinding2, which receives just the
          // list from index 2.
          ProductItemBinding2 binding = new ProductItemBinding2(component, view, listAt2);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_cargo_companies is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/bottom_sheet_cargo_type_0".equals(tag)) {
          Object viewIds = PullViewButtonsBinding.VIEW_IDS;
          // Four slots. A WidgetBottomSheetButtons view from the app's own widget package sits at
          // index 3.
          Object[] views = ViewMapping.mapBindings(component, view, 4, null, PullViewButtonsBinding.VIEW_IDS);
          WidgetBottomSheetButtons buttonsAt3 = (WidgetBottomSheetButtons) views[3];
          ImageView imageAt2 = (ImageView) views[2];
          View viewAt1 = (View) views[1];
          // PullViewButtonsBinding takes only the WidgetBottomSheetButtons at index 3. Its root, a
          // NestedScrollView at 0, is cleared after construction.
          PullViewButtonsBinding binding = new PullViewButtonsBinding(component, view, buttonsAt3);
          binding.dirtyFlags = -1L;
          ((NestedScrollView) views[0]).setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_cargo_type is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/bottom_sheet_collection_0".equals(tag)) {
          Object viewIds = InfoBottomSheetBinding.VIEW_IDS;
          // Nine slots for bottom_sheet_collection. Index 0 is a LinearLayout root.
          Object[] views = ViewMapping.mapBindings(component, view, 9, null, InfoBottomSheetBinding.VIEW_IDS);
          MaterialTextView textAt4 = (MaterialTextView) views[4];
          MaterialTextView textAt5 = (MaterialTextView) views[5];
          ImageView imageAt2 = (ImageView) views[2];
          ImageView imageAt6 = (ImageView) views[6];
          MaterialTextView textAt7 = (MaterialTextView) views[7];
          MaterialButton buttonAt8 = (MaterialButton) views[8];
          View viewAt1 = (View) views[1];
          MaterialTextView textAt3 = (MaterialTextView) views[3];
          // InfoBottomSheetBinding gets the MaterialButton at index 8, then the texts at 4 and 5.
          InfoBottomSheetBinding binding = new InfoBottomSheetBinding(component, view, buttonAt8, textAt4, textAt5);
          binding.dirtyFlags = -1L;
          ((LinearLayout) views[0]).setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_collection is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/bottom_sheet_contracted_delivery_information_0".equals(tag)) {
          Object viewIds = BottomSheetOrderInfoBinding.VIEW_IDS;
          // Eleven slots, 0..10. The WidgetBottomSheetButtons is at the top index, 10.
          Object[] views = ViewMapping.mapBindings(component, view, 11, null, BottomSheetOrderInfoBinding.VIEW_IDS);
          WidgetBottomSheetButtons buttonsAt10 = (WidgetBottomSheetButtons) views[10];
          MaterialTextView textAt4 = (MaterialTextView) views[4];
          MaterialTextView textAt3 = (MaterialTextView) views[3];
          ImageView imageAt9 = (ImageView) views[9];
          MaterialTextView textAt8 = (MaterialTextView) views[8];
          MaterialTextView textAt7 = (MaterialTextView) views[7];
          View viewAt1 = (View) views[1];
          MaterialTextView textAt2 = (MaterialTextView) views[2];
          MaterialTextView textAt6 = (MaterialTextView) views[6];
          MaterialTextView textAt5 = (MaterialTextView) views[5];
          // BottomSheetOrderInfoBinding receives the button bar from index 10 and the
          // MaterialTextViews at 4, 8, 2 and 6, in that order. It binds
          // bottom_sheet_contracted_delivery_information.
          BottomSheetOrderInfoBinding binding = new BottomSheetOrderInfoBinding(component, view, buttonsAt10, textAt4, textAt8, textAt2, textAt6);
          binding.dirtyFlags = -1L;
          ((NestedScrollView) views[0]).setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_contracted_delivery_information is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/bottom_sheet_date_picker_0".equals(tag)) {
          Object viewIds = DatePickerBottomSheetBinding.VIEW_IDS;
          // Five slots. A platform DatePicker sits at index 2, between buttons at 3 and 4.
          Object[] views = ViewMapping.mapBindings(component, view, 5, null, DatePickerBottomSheetBinding.VIEW_IDS);
          MaterialButton buttonAt4 = (MaterialButton) views[4];
          DatePicker pickerAt2 = (DatePicker) views[2];
          MaterialButton buttonAt3 = (MaterialButton) views[3];
          View viewAt1 = (View) views[1];
          // The arguments run button 4, picker 2, button 3, so the picker is passed between the
          // two buttons.
          DatePickerBottomSheetBinding binding = new DatePickerBottomSheetBinding(component, view, buttonAt4, pickerAt2, buttonAt3);
          binding.dirtyFlags = -1L;
          ((LinearLayout) views[0]).setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_date_picker is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/bottom_sheet_deduction_0".equals(tag)) {
          Object viewIds = DeductionBottomSheetBinding.VIEW_IDS;
          // Eight slots. Index 0 is a LinearLayout root.
          Object[] views = ViewMapping.mapBindings(component, view, 8, null, DeductionBottomSheetBinding.VIEW_IDS);
          MaterialTextView textAt4 = (MaterialTextView) views[4];
          ImageView imageAt2 = (ImageView) views[2];
          ImageView imageAt5 = (ImageView) views[5];
          MaterialTextView textAt6 = (MaterialTextView) views[6];
          MaterialButton buttonAt7 = (MaterialButton) views[7];
          View viewAt1 = (View) views[1];
          MaterialTextView textAt3 = (MaterialTextView) views[3];
          // DeductionBottomSheetBinding takes the MaterialTextView at index 4 and the
          // MaterialButton at 7.
          DeductionBottomSheetBinding binding = new DeductionBottomSheetBinding(component, view, textAt4, buttonAt7);
          binding.dirtyFlags = -1L;
          ((LinearLayout) views[0]).setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_deduction is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/bottom_sheet_discount_info_0".equals(tag)) {
          Object viewIds = ProFeatureDialogBinding.VIEW_IDS;
          // 28 slots (0..27), the most in group 0 apart from case 50. The layout mixes plain
          // TextViews, MaterialTextViews, RelativeLayout rows and a platform Button at 27.
          Object[] views = ViewMapping.mapBindings(component, view, 28, null, ProFeatureDialogBinding.VIEW_IDS);
          MaterialTextView textAt4 = (MaterialTextView) views[4];
          TextView textAt6 = (TextView) views[6];
          TextView textAt22 = (TextView) views[22];
          TextView textAt25 = (TextView) views[25];
          View viewAt10 = (View) views[10];
          View viewAt13 = (View) views[13];
          View viewAt16 = (View) views[16];
          View viewAt19 = (View) views[19];
          RelativeLayout layoutAt5 = (RelativeLayout) views[5];
          RelativeLayout layoutAt21 = (RelativeLayout) views[21];
          RelativeLayout layoutAt24 = (RelativeLayout) views[24];
          TextView textAt7 = (TextView) views[7];
          TextView textAt23 = (TextView) views[23];
          TextView textAt26 = (TextView) views[26];
          ImageView imageAt2 = (ImageView) views[2];
          Button buttonAt27 = (Button) views[27];
          View viewAt1 = (View) views[1];
          TextView textAt11 = (TextView) views[11];
          TextView textAt14 = (TextView) views[14];
          TextView textAt17 = (TextView) views[17];
          TextView textAt20 = (TextView) views[20];
          RelativeLayout layoutAt9 = (RelativeLayout) views[9];
          RelativeLayout layoutAt12 = (RelativeLayout) views[12];
          RelativeLayout layoutAt15 = (RelativeLayout) views[15];
          RelativeLayout layoutAt18 = (RelativeLayout) views[18];
          LinearLayout layoutAt8 = (LinearLayout) views[8];
          MaterialTextView textAt3 = (MaterialTextView) views[3];
          // Nine views reach ProFeatureDialogBinding: texts 4, 7, 23 and 26, Button 27, the
          // LinearLayout at 8 and the text at 3. The layout is bottom_sheet_discount_info.
          ProFeatureDialogBinding binding = new ProFeatureDialogBinding(component, view, textAt4, textAt7, textAt23, textAt26, buttonAt27, layoutAt8, textAt3);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_discount_info is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/bottom_sheet_discount_status_update_0".equals(tag)) {
          Object viewIds = DiscountStatusBinding.VIEW_IDS;
          // Four slots. Index 3 holds the app's WidgetSwitchButton.
          Object[] views = ViewMapping.mapBindings(component, view, 4, null, DiscountStatusBinding.VIEW_IDS);
          MaterialTextView textAt2 = (MaterialTextView) views[2];
          View viewAt1 = (View) views[1];
          WidgetSwitchButton switchAt3 = (WidgetSwitchButton) views[3];
          DiscountStatusBinding binding = new DiscountStatusBinding(component, view, 0);
          // All flag bits set; the LinearLayout root at index 0 has its tag cleared after this.
          binding.dirtyFlags = -1L;
          ((LinearLayout) views[0]).setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_discount_status_update is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/bottom_sheet_discount_validity_date_update_0".equals(tag)) {
          Object viewIds = DateRangeBinding.VIEW_IDS;
          // Six slots. Indices 4 and 5 hold the app's TextViewWithHint widgets, and 3 a
          // ConstraintLayout Guideline.
          Object[] views = ViewMapping.mapBindings(component, view, 6, null, DateRangeBinding.VIEW_IDS);
          MaterialTextView textAt2 = (MaterialTextView) views[2];
          TextViewWithHint hintAt5 = (TextViewWithHint) views[5];
          View viewAt1 = (View) views[1];
          TextViewWithHint hintAt4 = (TextViewWithHint) views[4];
          Guideline guidelineAt3 = (Guideline) views[3];
          DateRangeBinding binding = new DateRangeBinding(component, view, 0);
          // All flag bits set before the LinearLayout root's tag is cleared.
          binding.dirtyFlags = -1L;
          ((LinearLayout) views[0]).setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_discount_validity_date_update is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/bottom_sheet_do_claim_0".equals(tag)) {
          Object viewIds = DoClaimBinding.VIEW_IDS;
          // Eleven slots. The TextInputLayout at 7 wraps the TextInputEditText at 8, and a
          // MaterialCardView sits at 6.
          Object[] views = ViewMapping.mapBindings(component, view, 11, null, DoClaimBinding.VIEW_IDS);
          MaterialButton buttonAt10 = (MaterialButton) views[10];
          TextInputEditText inputAt8 = (TextInputEditText) views[8];
          ImageView imageAt4 = (ImageView) views[4];
          ConstraintLayout layoutAt3 = (ConstraintLayout) views[3];
          MaterialButton buttonAt9 = (MaterialButton) views[9];
          MaterialCardView cardAt6 = (MaterialCardView) views[6];
          View viewAt1 = (View) views[1];
          TextInputLayout inputLayoutAt7 = (TextInputLayout) views[7];
          MaterialTextView textAt2 = (MaterialTextView) views[2];
          MaterialTextView textAt5 = (MaterialTextView) views[5];
          // DoClaimBinding receives the buttons at 10 and 9, the edit text at 8, its layout at 7
          // and the texts at 2 and 5. The root at 0 is a NestedScrollView.
          DoClaimBinding binding = new DoClaimBinding(component, view, buttonAt10, buttonAt9, inputAt8, inputLayoutAt7, textAt2, textAt5);
          binding.dirtyFlags = -1L;
          ((NestedScrollView) views[0]).setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_do_claim is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/bottom_sheet_freestyle_0".equals(tag)) {
          Object viewIds = FreestyleViewController.VIEW_IDS;
          // Three slots. FreestyleViewController is built and initialised here in the same way as
          // the other bindings.
          Object[] views = ViewMapping.mapBindings(component, view, 3, null, FreestyleViewController.VIEW_IDS);
          View viewAt1 = (View) views[1];
          RecyclerView listAt2 = (RecyclerView) views[2];
          // FreestyleViewController receives only the RecyclerView at index 2. It gets the same
          // dirtyFlags, tag and invalidateAll steps as the other bindings.
          FreestyleViewController binding = new FreestyleViewController(component, view, listAt2);
          binding.dirtyFlags = -1L;
          ((LinearLayout) views[0]).setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_freestyle is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/bottom_sheet_group_by_variation_0".equals(tag)) {
          Object viewIds = VariationsSheetBinding.VIEW_IDS;
          // Five slots for bottom_sheet_group_by_variation. The RecyclerView at 3 sits below a
          // title at 2.
          Object[] views = ViewMapping.mapBindings(component, view, 5, null, VariationsSheetBinding.VIEW_IDS);
          MaterialButton buttonAt4 = (MaterialButton) views[4];
          View viewAt1 = (View) views[1];
          RecyclerView listAt3 = (RecyclerView) views[3];
          MaterialTextView textAt2 = (MaterialTextView) views[2];
          // VariationsSheetBinding gets the button at index 4 and the list at 3.
          VariationsSheetBinding binding = new VariationsSheetBinding(component, view, buttonAt4, listAt3);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_group_by_variation is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/bottom_sheet_how_to_create_shop_app_discount_0".equals(tag)) {
          Object viewIds = InfoArticlesBottomSheetBinding.VIEW_IDS;
          // Eleven slots. Two RelativeLayout rows at 5 and 7 hold TextViews 6, 8 and 9.
          Object[] views = ViewMapping.mapBindings(component, view, 11, null, InfoArticlesBottomSheetBinding.VIEW_IDS);
          RelativeLayout layoutAt5 = (RelativeLayout) views[5];
          RelativeLayout layoutAt7 = (RelativeLayout) views[7];
          MaterialTextView textAt4 = (MaterialTextView) views[4];
          TextView textAt6 = (TextView) views[6];
          TextView textAt8 = (TextView) views[8];
          ImageView imageAt2 = (ImageView) views[2];
          TextView textAt9 = (TextView) views[9];
          MaterialButton buttonAt10 = (MaterialButton) views[10];
          View viewAt1 = (View) views[1];
          MaterialTextView textAt3 = (MaterialTextView) views[3];
          // InfoArticlesBottomSheetBinding receives a single view, the MaterialButton at index 10.
          InfoArticlesBottomSheetBinding binding = new InfoArticlesBottomSheetBinding(component, view, buttonAt10);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_how_to_create_shop_app_discount is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/bottom_sheet_info_0".equals(tag)) {
          Object viewIds = InfoBottomSheetBinding2.viewIdToIndex;
          // This binding's id-to-index table is the static field viewIdToIndex rather than
          // VIEW_IDS. It is still passed as mapBindings' last argument, with nine slots.
          Object[] views = ViewMapping.mapBindings(component, view, 9, null, InfoBottomSheetBinding2.viewIdToIndex);
          MaterialButton buttonAt7 = (MaterialButton) views[7];
          View viewAt8 = (View) views[8];
          LinearLayout layoutAt1 = (LinearLayout) views[1];
          MaterialTextView textAt5 = (MaterialTextView) views[5];
          ImageView imageAt3 = (ImageView) views[3];
          MaterialButton buttonAt6 = (MaterialButton) views[6];
          View viewAt2 = (View) views[2];
          MaterialTextView textAt4 = (MaterialTextView) views[4];
          // Seven views reach InfoBottomSheetBinding2, including the LinearLayout at index 1. Here
          // index 1 is a container rather than a bare View.
          InfoBottomSheetBinding2 binding = new InfoBottomSheetBinding2(component, view, buttonAt7, viewAt8, layoutAt1, textAt5, imageAt3, buttonAt6, textAt4);
          // InfoBottomSheetBinding2 keeps its flags in a field named state rather than dirtyFlags;
          // -1L sets all of its bits.
          binding.state = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_info is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/bottom_sheet_info_2_0".equals(tag)) {
          Object viewIds = ConfirmationBottomSheetBinding.VIEW_IDS;
          // Six slots for bottom_sheet_info_2. Two MaterialButtons at 4 and 5 flank the text at 3.
          Object[] views = ViewMapping.mapBindings(component, view, 6, null, ConfirmationBottomSheetBinding.VIEW_IDS);
          ImageView imageAt2 = (ImageView) views[2];
          MaterialButton buttonAt5 = (MaterialButton) views[5];
          MaterialTextView textAt3 = (MaterialTextView) views[3];
          MaterialButton buttonAt4 = (MaterialButton) views[4];
          View viewAt1 = (View) views[1];
          // ConfirmationBottomSheetBinding receives image 2, button 5, text 3 and button 4, in
          // that order.
          ConfirmationBottomSheetBinding binding = new ConfirmationBottomSheetBinding(component, view, imageAt2, buttonAt5, textAt3, buttonAt4);
          binding.dirtyFlags = -1L;
          ((LinearLayout) views[0]).setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_info_2 is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/bottom_sheet_input_0".equals(tag)) {
          Object viewIds = InputDialogBinding.VIEW_IDS;
          // Eight slots. A TextInputLayout at 4 wraps the TextInputEditText at 5.
          Object[] views = ViewMapping.mapBindings(component, view, 8, null, InputDialogBinding.VIEW_IDS);
          MaterialButton buttonAt7 = (MaterialButton) views[7];
          MaterialTextView textAt2 = (MaterialTextView) views[2];
          TextInputEditText inputAt5 = (TextInputEditText) views[5];
          TextInputLayout inputLayoutAt4 = (TextInputLayout) views[4];
          ConstraintLayout layoutAt3 = (ConstraintLayout) views[3];
          MaterialButton buttonAt6 = (MaterialButton) views[6];
          View viewAt1 = (View) views[1];
          // InputDialogBinding takes button 7, the title at 2, the input at 5, its layout at 4 and
          // button 6.
          InputDialogBinding binding = new InputDialogBinding(component, view, buttonAt7, textAt2, inputAt5, inputLayoutAt4, buttonAt6);
          binding.dirtyFlags = -1L;
          ((NestedScrollView) views[0]).setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_input is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/bottom_sheet_list_0".equals(tag)) {
          Object viewIds = PullViewBinding.VIEW_IDS;
          // Nine slots. Index 5 is a platform Button, while index 7 is a MaterialButton; the casts
          // must match each type.
          Object[] views = ViewMapping.mapBindings(component, view, 9, null, PullViewBinding.VIEW_IDS);
          MaterialButton buttonAt7 = (MaterialButton) views[7];
          View viewAt8 = (View) views[8];
          MaterialTextView textAt4 = (MaterialTextView) views[4];
          ImageView imageAt2 = (ImageView) views[2];
          View viewAt1 = (View) views[1];
          RecyclerView listAt6 = (RecyclerView) views[6];
          MaterialTextView textAt3 = (MaterialTextView) views[3];
          Button buttonAt5 = (Button) views[5];
          // PullViewBinding receives seven views, including the bare View at 8 and the
          // RecyclerView at 6.
          PullViewBinding binding = new PullViewBinding(component, view, buttonAt7, viewAt8, textAt4, imageAt2, listAt6, textAt3, buttonAt5);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_list is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/bottom_sheet_main_variation_selection_0".equals(tag)) {
          Object viewIds = MainVariationBinding.VIEW_IDS;
          // Six slots. The RecyclerView at 4 lists the choices for
          // bottom_sheet_main_variation_selection.
          Object[] views = ViewMapping.mapBindings(component, view, 6, null, MainVariationBinding.VIEW_IDS);
          ImageView imageAt2 = (ImageView) views[2];
          MaterialButton buttonAt5 = (MaterialButton) views[5];
          View viewAt1 = (View) views[1];
          RecyclerView listAt4 = (RecyclerView) views[4];
          MaterialTextView textAt3 = (MaterialTextView) views[3];
          // MainVariationBinding takes image 2, button 5, list 4 and text 3.
          MainVariationBinding binding = new MainVariationBinding(component, view, imageAt2, buttonAt5, listAt4, textAt3);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_main_variation_selection is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/bottom_sheet_nav_graph_container_0".equals(tag)) {
          Object viewIds = NavGraphContainerBinding.VIEW_IDS;
          // Three slots. Index 2 is a FragmentContainerView, so this sheet hosts fragments rather
          // than binding data into views.
          Object[] views = ViewMapping.mapBindings(component, view, 3, null, NavGraphContainerBinding.VIEW_IDS);
          View viewAt1 = (View) views[1];
          FragmentContainerView containerAt2 = (FragmentContainerView) views[2];
          // NavGraphContainerBinding receives only the FragmentContainerView from index 2.
          NavGraphContainerBinding binding = new NavGraphContainerBinding(component, view, containerAt2);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_nav_graph_container is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/bottom_sheet_notification_detail_browser_0".equals(tag)) {
          Object viewIds = WebViewBinding.VIEW_IDS;
          // Three slots. A platform WebView sits at index 2 under a LinearLayout root.
          Object[] views = ViewMapping.mapBindings(component, view, 3, null, WebViewBinding.VIEW_IDS);
          WebView webViewAt2 = (WebView) views[2];
          View viewAt1 = (View) views[1];
          // WebViewBinding receives just the WebView; the root's tag is cleared through a
          // LinearLayout cast afterwards.
          WebViewBinding binding = new WebViewBinding(component, view, webViewAt2);
          binding.dirtyFlags = -1L;
          ((LinearLayout) views[0]).setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_notification_detail_browser is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/bottom_sheet_notification_permission_info_0".equals(tag)) {
          Object viewIds = NotificationPermissionInfoBinding.VIEW_IDS;
          // Seven slots. A LinearLayout at 2 precedes the image at 3 and the texts at 4 and 5.
          Object[] views = ViewMapping.mapBindings(component, view, 7, null, NotificationPermissionInfoBinding.VIEW_IDS);
          ImageView imageAt3 = (ImageView) views[3];
          WidgetBottomSheetButtons buttonsAt6 = (WidgetBottomSheetButtons) views[6];
          TextView textAt5 = (TextView) views[5];
          View viewAt1 = (View) views[1];
          TextView textAt4 = (TextView) views[4];
          LinearLayout layoutAt2 = (LinearLayout) views[2];
          // NotificationPermissionInfoBinding takes image 3, the button bar 6 and texts 5 then 4.
          NotificationPermissionInfoBinding binding = new NotificationPermissionInfoBinding(component, view, imageAt3, buttonsAt6, textAt5, textAt4);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_notification_permission_info is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/bottom_sheet_notification_permissions_0".equals(tag)) {
          Object viewIds = NotificationPermissionsBinding.VIEW_IDS;
          // Eleven slots with three WidgetSwitchButtons at 2, 3 and 4, and the button bar at 10.
          Object[] views = ViewMapping.mapBindings(component, view, 11, null, NotificationPermissionsBinding.VIEW_IDS);
          WidgetBottomSheetButtons buttonsAt10 = (WidgetBottomSheetButtons) views[10];
          TextView textAt1 = (TextView) views[1];
          WidgetSwitchButton switchAt3 = (WidgetSwitchButton) views[3];
          ImageView imageAt9 = (ImageView) views[9];
          LinearLayout layoutAt5 = (LinearLayout) views[5];
          TextView textAt6 = (TextView) views[6];
          WidgetSwitchButton switchAt4 = (WidgetSwitchButton) views[4];
          LinearLayout layoutAt8 = (LinearLayout) views[8];
          View viewAt7 = (View) views[7];
          WidgetSwitchButton switchAt2 = (WidgetSwitchButton) views[2];
          // Seven views reach NotificationPermissionsBinding: the bar, the text at 1, the switches
          // at 3, 4 and 2, the layout at 5 and the text at 6.
          NotificationPermissionsBinding binding = new NotificationPermissionsBinding(component, view, buttonsAt10, textAt1, switchAt3, layoutAt5, textAt6, switchAt4, switchAt2);
          binding.dirtyFlags = -1L;
          // Unlike most cases, tags are cleared on six of the binding's views as well as the root.
          // Views found through a "binding_N" tag would otherwise keep that tag after mapping,
          // leaving getTag() occupied.
          binding.headerText.setTag(null);
          binding.middleSwitch.setTag(null);
          binding.closeLayout.setTag(null);
          binding.detailText.setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          binding.bottomSwitch.setTag(null);
          binding.topSwitch.setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_notification_permissions is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/bottom_sheet_order_amount_info_0".equals(tag)) {
          Object viewIds = BottomSheetButtonsBinding2.VIEW_IDS;
          // The smallest mapped case in group 0, with two slots: the root at 0 and the
          // WidgetBottomSheetButtons at 1.
          Object[] views = ViewMapping.mapBindings(component, view, 2, null, BottomSheetButtonsBinding2.VIEW_IDS);
          WidgetBottomSheetButtons buttonsAt1 = (WidgetBottomSheetButtons) views[1];
          // BottomSheetButtonsBinding2 takes only the button bar; its NestedScrollView root is
          // cleared afterwards.
          BottomSheetButtonsBinding2 binding = new BottomSheetButtonsBinding2(component, view, buttonsAt1);
          binding.dirtyFlags = -1L;
          ((NestedScrollView) views[0]).setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_order_amount_info is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/bottom_sheet_order_detail_close_order_0".equals(tag)) {
          Object viewIds = CloseOrderBinding.VIEW_IDS;
          // Four slots for bottom_sheet_order_detail_close_order. The RecyclerView is at 3.
          Object[] views = ViewMapping.mapBindings(component, view, 4, null, CloseOrderBinding.VIEW_IDS);
          RecyclerView listAt3 = (RecyclerView) views[3];
          MaterialTextView textAt2 = (MaterialTextView) views[2];
          View viewAt1 = (View) views[1];
          // CloseOrderBinding receives only the list.
          CloseOrderBinding binding = new CloseOrderBinding(component, view, listAt3);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_order_detail_close_order is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/bottom_sheet_order_detail_close_order_confirm_0".equals(tag)) {
          Object viewIds = TrackingNumberSheetBinding.VIEW_IDS;
          // Seven slots. The TextInputEditText at 5 sits inside the ConstraintLayout at 4.
          Object[] views = ViewMapping.mapBindings(component, view, 7, null, TrackingNumberSheetBinding.VIEW_IDS);
          ImageView imageAt2 = (ImageView) views[2];
          WidgetBottomSheetButtons buttonsAt6 = (WidgetBottomSheetButtons) views[6];
          MaterialTextView textAt3 = (MaterialTextView) views[3];
          View viewAt1 = (View) views[1];
          TextInputEditText inputAt5 = (TextInputEditText) views[5];
          ConstraintLayout layoutAt4 = (ConstraintLayout) views[4];
          // TrackingNumberSheetBinding binds bottom_sheet_order_detail_close_order_confirm. It
          // gets image 2, button bar 6, text 3 and input 5.
          TrackingNumberSheetBinding binding = new TrackingNumberSheetBinding(component, view, imageAt2, buttonsAt6, textAt3, inputAt5);
          binding.dirtyFlags = -1L;
          ((NestedScrollView) views[0]).setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_order_detail_close_order_confirm is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/bottom_sheet_order_detail_copy_address_0".equals(tag)) {
          Object viewIds = WidgetBottomSheetBinding.VIEW_IDS;
          // Five slots. The button bar is at 4 and two texts are at 2 and 3.
          Object[] views = ViewMapping.mapBindings(component, view, 5, null, WidgetBottomSheetBinding.VIEW_IDS);
          WidgetBottomSheetButtons buttonsAt4 = (WidgetBottomSheetButtons) views[4];
          MaterialTextView textAt3 = (MaterialTextView) views[3];
          View viewAt1 = (View) views[1];
          MaterialTextView textAt2 = (MaterialTextView) views[2];
          // WidgetBottomSheetBinding takes the bar at 4 and the text at 3. Case 42 has the same
          // shape with a different class.
          WidgetBottomSheetBinding binding = new WidgetBottomSheetBinding(component, view, buttonsAt4, textAt3);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_order_detail_copy_address is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/bottom_sheet_order_detail_copy_name_0".equals(tag)) {
          Object viewIds = BottomSheetDescriptionBinding.VIEW_IDS;
          // Same slot layout as the copy-address case: 5 slots, buttons at 4, texts at 2 and 3.
          Object[] views = ViewMapping.mapBindings(component, view, 5, null, BottomSheetDescriptionBinding.VIEW_IDS);
          WidgetBottomSheetButtons buttonsAt4 = (WidgetBottomSheetButtons) views[4];
          MaterialTextView textAt3 = (MaterialTextView) views[3];
          View viewAt1 = (View) views[1];
          MaterialTextView textAt2 = (MaterialTextView) views[2];
          // BottomSheetDescriptionBinding binds bottom_sheet_order_detail_copy_name from the bar
          // at 4 and the text at 3.
          BottomSheetDescriptionBinding binding = new BottomSheetDescriptionBinding(component, view, buttonsAt4, textAt3);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_order_detail_copy_name is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/bottom_sheet_order_detail_delivery_information_0".equals(tag)) {
          Object viewIds = OrderTrackingBottomSheetBinding.VIEW_IDS;
          // Ten slots. Compared with case 19, which has 11 slots and a NestedScrollView root, this
          // one uses a ConstraintLayout root and puts the button bar at 9.
          Object[] views = ViewMapping.mapBindings(component, view, 10, null, OrderTrackingBottomSheetBinding.VIEW_IDS);
          WidgetBottomSheetButtons buttonsAt9 = (WidgetBottomSheetButtons) views[9];
          MaterialTextView textAt4 = (MaterialTextView) views[4];
          MaterialTextView textAt3 = (MaterialTextView) views[3];
          MaterialTextView textAt8 = (MaterialTextView) views[8];
          MaterialTextView textAt7 = (MaterialTextView) views[7];
          View viewAt1 = (View) views[1];
          MaterialTextView textAt2 = (MaterialTextView) views[2];
          MaterialTextView textAt6 = (MaterialTextView) views[6];
          MaterialTextView textAt5 = (MaterialTextView) views[5];
          // OrderTrackingBottomSheetBinding receives the bar at 9 and the texts at 4, 8, 2 and 6.
          OrderTrackingBottomSheetBinding binding = new OrderTrackingBottomSheetBinding(component, view, buttonsAt9, textAt4, textAt8, textAt2, textAt6);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_order_detail_delivery_information is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/bottom_sheet_order_detail_email_0".equals(tag)) {
          Object viewIds = OrderEmailBinding.VIEW_IDS;
          // Seven slots. Two MaterialButtons at 4 and 5 sit above the button bar at 6.
          Object[] views = ViewMapping.mapBindings(component, view, 7, null, OrderEmailBinding.VIEW_IDS);
          WidgetBottomSheetButtons buttonsAt6 = (WidgetBottomSheetButtons) views[6];
          MaterialButton buttonAt4 = (MaterialButton) views[4];
          MaterialTextView textAt3 = (MaterialTextView) views[3];
          View viewAt1 = (View) views[1];
          MaterialButton buttonAt5 = (MaterialButton) views[5];
          MaterialTextView textAt2 = (MaterialTextView) views[2];
          // OrderEmailBinding takes bar 6, button 4, text 3 and button 5.
          OrderEmailBinding binding = new OrderEmailBinding(component, view, buttonsAt6, buttonAt4, textAt3, buttonAt5);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_order_detail_email is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/bottom_sheet_order_detail_info_0".equals(tag)) {
          Object viewIds = OrderDetailInfoBinding.VIEW_IDS;
          // Six slots. The bar at 5 follows the image at 2 and the texts at 3 and 4.
          Object[] views = ViewMapping.mapBindings(component, view, 6, null, OrderDetailInfoBinding.VIEW_IDS);
          WidgetBottomSheetButtons buttonsAt5 = (WidgetBottomSheetButtons) views[5];
          MaterialTextView textAt4 = (MaterialTextView) views[4];
          ImageView imageAt2 = (ImageView) views[2];
          View viewAt1 = (View) views[1];
          MaterialTextView textAt3 = (MaterialTextView) views[3];
          // OrderDetailInfoBinding receives bar 5, text 4, image 2 and text 3.
          OrderDetailInfoBinding binding = new OrderDetailInfoBinding(component, view, buttonsAt5, textAt4, imageAt2, textAt3);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_order_detail_info is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/bottom_sheet_order_detail_invoice_information_0".equals(tag)) {
          Object viewIds = InvoiceInformationBinding.VIEW_IDS;
          // Five slots for bottom_sheet_order_detail_invoice_information.
          Object[] views = ViewMapping.mapBindings(component, view, 5, null, InvoiceInformationBinding.VIEW_IDS);
          WidgetBottomSheetButtons buttonsAt4 = (WidgetBottomSheetButtons) views[4];
          RecyclerView listAt3 = (RecyclerView) views[3];
          View viewAt1 = (View) views[1];
          MaterialTextView textAt2 = (MaterialTextView) views[2];
          // The list at index 3 is passed before the bar at 4. The argument order follows
          // InvoiceInformationBinding's constructor, not the index order.
          InvoiceInformationBinding binding = new InvoiceInformationBinding(component, view, listAt3, buttonsAt4);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_order_detail_invoice_information is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/bottom_sheet_order_detail_more_0".equals(tag)) {
          Object viewIds = BottomSheetButtonsBinding.VIEW_IDS;
          // Four slots. The list at 2 and the bar at 3 are the only typed views.
          Object[] views = ViewMapping.mapBindings(component, view, 4, null, BottomSheetButtonsBinding.VIEW_IDS);
          RecyclerView listAt2 = (RecyclerView) views[2];
          WidgetBottomSheetButtons buttonsAt3 = (WidgetBottomSheetButtons) views[3];
          View viewAt1 = (View) views[1];
          // BottomSheetButtonsBinding receives list 2 then bar 3.
          BottomSheetButtonsBinding binding = new BottomSheetButtonsBinding(component, view, listAt2, buttonsAt3);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_order_detail_more is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/bottom_sheet_order_detail_more_contracted_shipping_0".equals(tag)) {
          Object viewIds = ContractedShippingBinding.VIEW_IDS;
          // Seven slots. The list is at 6, below a header ConstraintLayout at 3 that holds an
          // image at 4.
          Object[] views = ViewMapping.mapBindings(component, view, 7, null, ContractedShippingBinding.VIEW_IDS);
          RecyclerView listAt6 = (RecyclerView) views[6];
          MaterialTextView textAt5 = (MaterialTextView) views[5];
          ConstraintLayout layoutAt3 = (ConstraintLayout) views[3];
          MaterialTextView textAt2 = (MaterialTextView) views[2];
          ImageView imageAt4 = (ImageView) views[4];
          View viewAt1 = (View) views[1];
          // ContractedShippingBinding takes list 6, text 5 and the header layout 3.
          ContractedShippingBinding binding = new ContractedShippingBinding(component, view, listAt6, textAt5, layoutAt3);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_order_detail_more_contracted_shipping is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/bottom_sheet_order_detail_more_contracted_shipping_confirm_0".equals(tag)) {
          Object viewIds = ContractedShippingConfirmBinding.VIEW_IDS;
          // Five slots. The button bar at 4 is under the image at 2 and the text at 3.
          Object[] views = ViewMapping.mapBindings(component, view, 5, null, ContractedShippingConfirmBinding.VIEW_IDS);
          ImageView imageAt2 = (ImageView) views[2];
          WidgetBottomSheetButtons buttonsAt4 = (WidgetBottomSheetButtons) views[4];
          MaterialTextView textAt3 = (MaterialTextView) views[3];
          View viewAt1 = (View) views[1];
          // ContractedShippingConfirmBinding receives image 2, bar 4 and text 3.
          ContractedShippingConfirmBinding binding = new ContractedShippingConfirmBinding(component, view, imageAt2, buttonsAt4, textAt3);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_order_detail_more_contracted_shipping_confirm is invalid. Received: " + tag);
      }
      case 50: {
        if ("layout/bottom_sheet_order_detail_more_contracted_shipping_detail_0".equals(tag)) {
          Object viewIds = ContractedShippingDetailBinding.VIEW_IDS;
          // 32 slots (0..31), the most in group 0, for the contracted-shipping detail sheet. The
          // MaterialButton is at the top index, 31.
          Object[] views = ViewMapping.mapBindings(component, view, 32, null, ContractedShippingDetailBinding.VIEW_IDS);
          ImageView imageAt3 = (ImageView) views[3];
          ImageView imageAt30 = (ImageView) views[30];
          MaterialTextView textAt2 = (MaterialTextView) views[2];
          ImageView imageAt7 = (ImageView) views[7];
          MaterialTextView textAt8 = (MaterialTextView) views[8];
          MaterialCardView cardAt9 = (MaterialCardView) views[9];
          MaterialTextView textAt26 = (MaterialTextView) views[26];
          ConstraintLayout layoutAt24 = (ConstraintLayout) views[24];
          MaterialTextView textAt25 = (MaterialTextView) views[25];
          MaterialTextView textAt29 = (MaterialTextView) views[29];
          ConstraintLayout layoutAt27 = (ConstraintLayout) views[27];
          MaterialTextView textAt28 = (MaterialTextView) views[28];
          View viewAt1 = (View) views[1];
          MaterialButton buttonAt31 = (MaterialButton) views[31];
          MaterialTextView textAt23 = (MaterialTextView) views[23];
          MaterialTextView textAt22 = (MaterialTextView) views[22];
          MaterialTextView textAt19 = (MaterialTextView) views[19];
          MaterialTextView textAt18 = (MaterialTextView) views[18];
          MaterialTextView textAt21 = (MaterialTextView) views[21];
          MaterialTextView textAt20 = (MaterialTextView) views[20];
          MaterialTextView textAt17 = (MaterialTextView) views[17];
          MaterialTextView textAt6 = (MaterialTextView) views[6];
          LinearLayout layoutAt5 = (LinearLayout) views[5];
          MaterialTextView textAt4 = (MaterialTextView) views[4];
          MaterialTextView textAt16 = (MaterialTextView) views[16];
          MaterialTextView textAt15 = (MaterialTextView) views[15];
          MaterialTextView textAt12 = (MaterialTextView) views[12];
          MaterialTextView textAt11 = (MaterialTextView) views[11];
          MaterialTextView textAt14 = (MaterialTextView) views[14];
          MaterialTextView textAt13 = (MaterialTextView) views[13];
          MaterialTextView textAt10 = (MaterialTextView) views[10];
          // 17 of the mapped views are passed, in an order unrelated to their indices; for example
          // index 3 comes before 2, and 31 before 23. Add or move arguments only together with
          // ContractedShippingDetailBinding's constructor.
          ContractedShippingDetailBinding binding = new ContractedShippingDetailBinding(component, view, imageAt3, textAt2, textAt8, textAt26, layoutAt24, textAt29, layoutAt27, buttonAt31, textAt23,
              textAt19, textAt21, textAt6, layoutAt5, textAt4, textAt16, textAt12, textAt14);
          // All flag bits set before the NestedScrollView root at index 0 has its tag cleared.
          binding.dirtyFlags = -1L;
          ((NestedScrollView) views[0]).setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        // An unmatched tag for the largest sheet of this group ends here, like every other case,
        // with the received tag in the message.
        throw new IllegalArgumentException("The tag for bottom_sheet_order_detail_more_contracted_shipping_detail is invalid. Received: " + tag);
      }
    }
    // getDataBinder sends only indices 1..50 here, and each of them has a case above. Another
    // caller passing any other index gets this null.
    return null;
  }

  // ---- from piece 3 ----


    private static final int LAYOUT_BOTTOMSHEETORDERDETAILMOREREFUND = 51;

    /**
     * Named indices for group 1. Each value must equal the one INTERNAL_LAYOUT_ID_LOOKUP assigns
     * to the same layout; for example, bottom_sheet_order_detail_more_refund_type is put with 52.
     * A value that drifts sends the layout to a case whose tag test fails, and the method then
     * throws.
     */
    private static final int LAYOUT_BOTTOMSHEETORDERDETAILMOREREFUNDTYPE = 52;

    private static final int LAYOUT_BOTTOMSHEETORDERDETAILPHONE = 53;

    private static final int LAYOUT_BOTTOMSHEETORDERLISTTAGINFO = 54;

    private static final int LAYOUT_BOTTOMSHEETORDERNOTE = 55;

    private static final int LAYOUT_BOTTOMSHEETORDERSLATE = 56;

    private static final int LAYOUT_BOTTOMSHEETPRODUCTDESCRIPTION = 57;

    private static final int LAYOUT_BOTTOMSHEETPRODUCTDESCRIPTIONSHORT = 58;

    private static final int LAYOUT_BOTTOMSHEETPRODUCTDETAILVARIATIONLIST = 59;

    private static final int LAYOUT_BOTTOMSHEETRATING = 60;

    private static final int LAYOUT_BOTTOMSHEETSHOPAPPCONFIRMATION = 61;

    private static final int LAYOUT_BOTTOMSHEETSTRINGPICKER = 62;

    private static final int LAYOUT_BOTTOMSHEETVARIATIONBULKPROCESS = 63;

    private static final int LAYOUT_BOTTOMSHEETVARIATIONBULKSTOCK = 64;

    private static final int LAYOUT_BOTTOMSHEETVARIATIONINFO = 65;

    private static final int LAYOUT_BOTTOMSHEETVARIATIONPROCESSTYPE = 66;

    private static final int LAYOUT_BOTTOMSHEETVATRATE = 67;

    private static final int LAYOUT_BOTTOMSHEETWHATISTHECARGOTYPE = 68;

    private static final int LAYOUT_CUSTOMCOLLAPSINGTOOLBAR = 69;

    private static final int LAYOUT_DIALOGCARGOINFORMATION = 70;

    private static final int LAYOUT_DIALOGDISCOUNTEDCARGO = 71;

    private static final int LAYOUT_DIALOGRATEAPP = 72;

    private static final int LAYOUT_FRAGMENTACCOUNTINFO = 73;

    private static final int LAYOUT_FRAGMENTACCOUNTMANAGEMENT = 74;

    private static final int LAYOUT_FRAGMENTAPPLICATIONS = 75;

    private static final int LAYOUT_FRAGMENTBATCHPROCESS = 76;

    private static final int LAYOUT_FRAGMENTBATCHPRODUCTUPDATE = 77;

    private static final int LAYOUT_FRAGMENTBULKCONTRACTEDSHIPPINGSELECTION = 78;

    private static final int LAYOUT_FRAGMENTBULKDISCOUNTSELECTION = 79;

    private static final int LAYOUT_FRAGMENTBULKORDERCLOSE = 80;

    private static final int LAYOUT_FRAGMENTBULKORDERCLOSESELECTION = 81;

    private static final int LAYOUT_FRAGMENTCATEGORYSELECTION = 82;

    private static final int LAYOUT_FRAGMENTCATEGORYSETTINGS = 83;

    private static final int LAYOUT_FRAGMENTCATEGORYSORT = 84;

    private static final int LAYOUT_FRAGMENTCOLLECTIONDETAIL = 85;

    private static final int LAYOUT_FRAGMENTCOLLECTIONDETAILTAB = 86;

    private static final int LAYOUT_FRAGMENTCOLLECTIONS = 87;

    private static final int LAYOUT_FRAGMENTCONTACTUS = 88;

    private static final int LAYOUT_FRAGMENTCONTRACTEDCARGOLIST = 89;

    private static final int LAYOUT_FRAGMENTCROPIMAGE = 90;

    private static final int LAYOUT_FRAGMENTDASHBOARD = 91;

    private static final int LAYOUT_FRAGMENTDIGITALPRODUCTDELIVERY = 92;

    private static final int LAYOUT_FRAGMENTDISCOUNTCREATEEDIT = 93;

    private static final int LAYOUT_FRAGMENTDISCOUNTDATERANGE = 94;

    private static final int LAYOUT_FRAGMENTDISCOUNTDATESELECTION = 95;

    private static final int LAYOUT_FRAGMENTDISCOUNTDATESELECTIONMENU = 96;

    private static final int LAYOUT_FRAGMENTDISCOUNTDETAIL = 97;

    private static final int LAYOUT_FRAGMENTDISCOUNTFILTERLISTINGDATE = 98;

    private static final int LAYOUT_FRAGMENTDISCOUNTFILTERMENU = 99;

    /**
     * 100 is the last index of group 1; the group-2 numbers that follow are literal case labels,
     * not constants.
     */
    private static final int LAYOUT_FRAGMENTDISCOUNTFILTERMETHOD = 100;

    // Creates the binding for the given layout id once the root view's tag matches that layout.
    public static ViewDataBinding createBindingForGroup1(DataBindingComponent component, View view, int layoutId, Object tag) {
      // Switches on the LAYOUT_ constants 51..100. getDataBinder sends exactly that range here
      // because (index - 1) / 50 equals 1 for it.
      switch(layoutId) {
        case LAYOUT_BOTTOMSHEETORDERDETAILMOREREFUND: {
          if ("layout/bottom_sheet_order_detail_more_refund_0".equals(tag)) {
            // bottom_sheet_order_detail_more_refund is bound by RefundBottomSheetBinding from the
            // root alone.
            return new RefundBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_order_detail_more_refund is invalid. Received: " + tag);
        }
        case LAYOUT_BOTTOMSHEETORDERDETAILMOREREFUNDTYPE: {
          if ("layout/bottom_sheet_order_detail_more_refund_type_0".equals(tag)) {
            // The refund-type sheet keeps a class named after its layout and maps no views here.
            return new BottomSheetOrderDetailMoreRefundTypeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_order_detail_more_refund_type is invalid. Received: " + tag);
        }
        case LAYOUT_BOTTOMSHEETORDERDETAILPHONE: {
          if ("layout/bottom_sheet_order_detail_phone_0".equals(tag)) {
            // bottom_sheet_order_detail_phone is bound by the general BottomSheetBinding, whose
            // name does not point to the layout.
            return new BottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_order_detail_phone is invalid. Received: " + tag);
        }
        case LAYOUT_BOTTOMSHEETORDERLISTTAGINFO: {
          if ("layout/bottom_sheet_order_list_tag_info_0".equals(tag)) {
            // bottom_sheet_order_list_tag_info is bound by ConfirmationDialogBinding, another name
            // that differs from its layout.
            return new ConfirmationDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_order_list_tag_info is invalid. Received: " + tag);
        }
        case LAYOUT_BOTTOMSHEETORDERNOTE: {
          if ("layout/bottom_sheet_order_note_0".equals(tag)) {
            // The order-note sheet maps nothing here; its binding gets only the component and
            // root.
            return new BottomSheetOrderNoteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_order_note is invalid. Received: " + tag);
        }
        case LAYOUT_BOTTOMSHEETORDERSLATE: {
          if ("layout/bottom_sheet_orders_late_0".equals(tag)) {
            // bottom_sheet_orders_late uses ButtonDialogBinding.
            return new ButtonDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_orders_late is invalid. Received: " + tag);
        }
        case LAYOUT_BOTTOMSHEETPRODUCTDESCRIPTION: {
          if ("layout/bottom_sheet_product_description_0".equals(tag)) {
            // The product description sheet maps nothing here. The short variant in the next case
            // has its own binding class.
            return new BottomSheetProductDescriptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_product_description is invalid. Received: " + tag);
        }
        case LAYOUT_BOTTOMSHEETPRODUCTDESCRIPTIONSHORT: {
          if ("layout/bottom_sheet_product_description_short_0".equals(tag)) {
            // A separate binding from the full description sheet, even though both layouts are
            // product descriptions.
            return new BottomSheetProductDescriptionShortBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_product_description_short is invalid. Received: " + tag);
        }
        case LAYOUT_BOTTOMSHEETPRODUCTDETAILVARIATIONLIST: {
          if ("layout/bottom_sheet_product_detail_variation_list_0".equals(tag)) {
            // The variation list sheet is bound from the root alone.
            return new BottomSheetProductDetailVariationListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_product_detail_variation_list is invalid. Received: " + tag);
        }
        case LAYOUT_BOTTOMSHEETRATING: {
          if ("layout/bottom_sheet_rating_0".equals(tag)) {
            // bottom_sheet_rating uses RatingSheetBinding.
            return new RatingSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_rating is invalid. Received: " + tag);
        }
        case LAYOUT_BOTTOMSHEETSHOPAPPCONFIRMATION: {
          if ("layout/bottom_sheet_shop_app_confirmation_0".equals(tag)) {
            // bottom_sheet_shop_app_confirmation uses ConfirmSheetBinding.
            return new ConfirmSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_shop_app_confirmation is invalid. Received: " + tag);
        }
        case LAYOUT_BOTTOMSHEETSTRINGPICKER: {
          if ("layout/bottom_sheet_string_picker_0".equals(tag)) {
            // The string-picker sheet's binding is named after its layout and gets no pre-mapped
            // views.
            return new BottomSheetStringPickerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_string_picker is invalid. Received: " + tag);
        }
        case LAYOUT_BOTTOMSHEETVARIATIONBULKPROCESS: {
          if ("layout/bottom_sheet_variation_bulk_process_0".equals(tag)) {
            // The variation bulk-process sheet maps nothing here.
            return new BottomSheetVariationBulkProcessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_variation_bulk_process is invalid. Received: " + tag);
        }
        case LAYOUT_BOTTOMSHEETVARIATIONBULKSTOCK: {
          if ("layout/bottom_sheet_variation_bulk_stock_0".equals(tag)) {
            // bottom_sheet_variation_bulk_stock is bound by StockEditBinding.
            return new StockEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_variation_bulk_stock is invalid. Received: " + tag);
        }
        case LAYOUT_BOTTOMSHEETVARIATIONINFO: {
          if ("layout/bottom_sheet_variation_info_0".equals(tag)) {
            // The variation info sheet's binding gets only the component and root.
            return new BottomSheetVariationInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_variation_info is invalid. Received: " + tag);
        }
        case LAYOUT_BOTTOMSHEETVARIATIONPROCESSTYPE: {
          if ("layout/bottom_sheet_variation_process_type_0".equals(tag)) {
            // bottom_sheet_variation_process_type is bound by ProcessTypeSheetBinding.
            return new ProcessTypeSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_variation_process_type is invalid. Received: " + tag);
        }
        case LAYOUT_BOTTOMSHEETVATRATE: {
          if ("layout/bottom_sheet_vat_rate_0".equals(tag)) {
            // bottom_sheet_vat_rate is bound by RadioGroupSheetBinding.
            return new RadioGroupSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_vat_rate is invalid. Received: " + tag);
        }
        case LAYOUT_BOTTOMSHEETWHATISTHECARGOTYPE: {
          if ("layout/bottom_sheet_what_is_the_cargo_type_0".equals(tag)) {
            // The cargo-type explanation sheet is bound from the root alone.
            return new BottomSheetWhatIsTheCargoTypeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_what_is_the_cargo_type is invalid. Received: " + tag);
        }
        case LAYOUT_CUSTOMCOLLAPSINGTOOLBAR: {
          if ("layout/custom_collapsing_toolbar_0".equals(tag)) {
            Object unused = CustomCollapsingToolbarBinding.VIEWS_WITH_IDS;
            // Four slots. The root at index 0 is itself a CollapsingToolbarLayout, followed by a
            // MaterialToolbar at 1 and two ImageViews at 2 and 3.
            Object[] bindings = ViewMapping.mapBindings(component, view, 4, null, CustomCollapsingToolbarBinding.VIEWS_WITH_IDS);
            // The casts are inline. The toolbar from index 1 is passed last, after the images at 2
            // and 3, so the argument order does not follow the indices.
            CustomCollapsingToolbarBinding binding = new CustomCollapsingToolbarBinding(component, view, (CollapsingToolbarLayout) bindings[0], (ImageView) bindings[2], (ImageView) bindings[3], (MaterialToolbar) bindings[1]);
            binding.dirtyFlags = -1L;
            // The root of this layout is cleared through the binding's collapsingLayout field
            // rather than an array cast.
            binding.collapsingLayout.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for custom_collapsing_toolbar is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGCARGOINFORMATION: {
          if ("layout/dialog_cargo_information_0".equals(tag)) {
            // dialog_cargo_information is one of the dialog layouts bound straight from the root.
            return new DialogCargoInformationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cargo_information is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGDISCOUNTEDCARGO: {
          if ("layout/dialog_discounted_cargo_0".equals(tag)) {
            // dialog_discounted_cargo is bound by CargoCodeItemBinding, a name unlike its layout.
            return new CargoCodeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_discounted_cargo is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGRATEAPP: {
          if ("layout/dialog_rate_app_0".equals(tag)) {
            // The rate-app dialog's binding takes only the component and root.
            return new DialogRateAppBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rate_app is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTACCOUNTINFO: {
          if ("layout/fragment_account_info_0".equals(tag)) {
            Object unused = AccountInfoBinding.includes;
            // 34 slots, with AccountInfoBinding.includes passed as well as viewsWithIds. The
            // includes table lets mapBindings put the included layout's own binding at its index.
            // Index 14 therefore holds a CollapsingToolbarBinding3, not a View.
            Object[] bindings = ViewMapping.mapBindings(component, view, 34, AccountInfoBinding.includes, AccountInfoBinding.viewsWithIds);
            // Sixteen entries are cast inline. Index 14 is cast to the included binding type and 0
            // to the CoordinatorLayout root. Index 33 is a MaterialButton and appears second in
            // the argument list.
            AccountInfoBinding binding = new AccountInfoBinding(component, view, (AppBarLayout) bindings[1], (MaterialButton) bindings[33], (CollapsingToolbarBinding3) bindings[14], (CoordinatorLayout) bindings[0], (TextView) bindings[13], (TextView) bindings[9], (TextView) bindings[12], (TextView) bindings[6], (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[7], (TextView) bindings[5], (MaterialTextView) bindings[2], (MaterialTextView) bindings[3], (TextView) bindings[8], (MaterialTextView) bindings[4]);
            binding.dirtyFlags = -1L;
            // Fourteen views, the root plus thirteen named layouts, have their tags cleared one by
            // one. A view added to this layout with an expression would need its own line here to
            // lose its mapping tag.
            binding.rootLayout.setTag(null);
            binding.statusLayout.setTag(null);
            binding.roleLayout.setTag(null);
            binding.birthLayout.setTag(null);
            binding.genderLayout.setTag(null);
            binding.taxLayout.setTag(null);
            binding.bankLayout.setTag(null);
            binding.ibanLayout.setTag(null);
            binding.websiteLayout.setTag(null);
            binding.hintLayout.setTag(null);
            binding.valueLayout.setTag(null);
            binding.counterLayout.setTag(null);
            binding.contentLayout.setTag(null);
            binding.footerLayout.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_account_info is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTACCOUNTMANAGEMENT: {
          if ("layout/fragment_account_management_0".equals(tag)) {
            // fragment_account_management is bound from the root alone; contrast the 34-slot
            // account-info case just above.
            return new FragmentAccountManagementBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_management is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTAPPLICATIONS: {
          if ("layout/fragment_applications_0".equals(tag)) {
            Object unused = ApplicationsBinding.sIncludes;
            // Seven slots with includes. Index 2 is the included CollapsingToolbarBinding3, and
            // the CoordinatorLayout root is at 0.
            Object[] bindings = ViewMapping.mapBindings(component, view, 7, ApplicationsBinding.sIncludes, ApplicationsBinding.sViewsWithIds);
            // ApplicationsBinding receives the app bar at 1, list 4, the include at 2, the
            // LinearLayout at 5, button 6 and the root at 0.
            ApplicationsBinding binding = new ApplicationsBinding(component, view, (AppBarLayout) bindings[1], (RecyclerView) bindings[4], (CollapsingToolbarBinding3) bindings[2], (LinearLayout) bindings[5], (MaterialButton) bindings[6], (CoordinatorLayout) bindings[0]);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            // The empty view also has its tag cleared, beside the root.
            binding.emptyView.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_applications is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTBATCHPROCESS: {
          if ("layout/fragment_batch_process_0".equals(tag)) {
            // fragment_batch_process maps no views here.
            return new FragmentBatchProcessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_batch_process is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTBATCHPRODUCTUPDATE: {
          if ("layout/fragment_batch_product_update_0".equals(tag)) {
            // The batch product update fragment is bound from the root alone.
            return new FragmentBatchProductUpdateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_batch_product_update is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTBULKCONTRACTEDSHIPPINGSELECTION: {
          if ("layout/fragment_bulk_contracted_shipping_selection_0".equals(tag)) {
            // The bulk contracted-shipping selection fragment maps nothing in this method.
            return new FragmentBulkContractedShippingSelectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bulk_contracted_shipping_selection is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTBULKDISCOUNTSELECTION: {
          if ("layout/fragment_bulk_discount_selection_0".equals(tag)) {
            // fragment_bulk_discount_selection is bound by FragmentListingBinding, a name that
            // does not follow the layout.
            return new FragmentListingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bulk_discount_selection is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTBULKORDERCLOSE: {
          if ("layout/fragment_bulk_order_close_0".equals(tag)) {
            // The bulk order close fragment maps nothing; its selection counterpart in the next
            // case maps 8 slots.
            return new FragmentBulkOrderCloseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bulk_order_close is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTBULKORDERCLOSESELECTION: {
          if ("layout/fragment_bulk_order_close_selection_0".equals(tag)) {
            Object unused = FragmentBulkOrderCloseSelectionBinding.VIEWS_WITH_IDS;
            // Eight slots with no includes. The app's CustomToolbar is at index 1 and the
            // WidgetBottomSheetButtons at 7.
            Object[] bindings = ViewMapping.mapBindings(component, view, 8, null, FragmentBulkOrderCloseSelectionBinding.VIEWS_WITH_IDS);
            // FragmentBulkOrderCloseSelectionBinding gets the bar first (index 7), then list 3,
            // texts 5, 2 and 6, and finally the toolbar at 1.
            FragmentBulkOrderCloseSelectionBinding binding = new FragmentBulkOrderCloseSelectionBinding(component, view, (WidgetBottomSheetButtons) bindings[7], (RecyclerView) bindings[3], (MaterialTextView) bindings[5], (TextView) bindings[2], (MaterialTextView) bindings[6], (CustomToolbar) bindings[1]);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_bulk_order_close_selection is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTCATEGORYSELECTION: {
          if ("layout/fragment_category_selection_0".equals(tag)) {
            Object unused = FragmentCategorySelectionBinding.VIEWS_WITH_IDS;
            // Eight slots. Two CustomToolbars sit at indices 2 and 3, and the root
            // ConstraintLayout at 0 is passed to the constructor.
            Object[] bindings = ViewMapping.mapBindings(component, view, 8, null, FragmentCategorySelectionBinding.VIEWS_WITH_IDS);
            FragmentCategorySelectionBinding binding = new FragmentCategorySelectionBinding(component, view, (MaterialButton) bindings[7], (RecyclerView) bindings[6], (ConstraintLayout) bindings[0], (MaterialTextView) bindings[4], (CustomToolbar) bindings[2], (CustomToolbar) bindings[3]);
            binding.dirtyFlags = -1L;
            // The root reaches the binding as recyclerLayout and is cleared through that field.
            binding.recyclerLayout.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_category_selection is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTCATEGORYSETTINGS: {
          if ("layout/fragment_category_settings_0".equals(tag)) {
            Object unused = FragmentCategorySettingsBinding.INCLUDES;
            // Eleven slots with includes. The CollapsingToolbarBinding3 at index 2 is an included
            // layout's binding, not a view.
            Object[] bindings = ViewMapping.mapBindings(component, view, 11, FragmentCategorySettingsBinding.INCLUDES, FragmentCategorySettingsBinding.VIEWS_WITH_IDS);
            FragmentCategorySettingsBinding binding = new FragmentCategorySettingsBinding(component, view, (MaterialButton) bindings[7], (AppBarLayout) bindings[1], (ConstraintLayout) bindings[8], (CollapsingToolbarBinding3) bindings[2], (LinearLayout) bindings[6], (RecyclerView) bindings[5]);
            binding.dirtyFlags = -1L;
            // listLayout's tag is cleared first; the root ConstraintLayout at index 0 is cleared
            // next through a cast.
            binding.listLayout.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_category_settings is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTCATEGORYSORT: {
          if ("layout/fragment_category_sort_0".equals(tag)) {
            Object unused = CategorySettingsBinding.viewsWithIds;
            // fragment_category_sort is bound by CategorySettingsBinding, using its viewsWithIds
            // table and seven slots.
            Object[] bindings = ViewMapping.mapBindings(component, view, 7, null, CategorySettingsBinding.viewsWithIds);
            // The button is at index 6, the list at 2 and the CustomToolbar at 1; slots 3 to 5 are
            // not passed.
            CategorySettingsBinding binding = new CategorySettingsBinding(component, view, (MaterialButton) bindings[6], (RecyclerView) bindings[2], (CustomToolbar) bindings[1]);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_category_sort is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTCOLLECTIONDETAIL: {
          if ("layout/fragment_collection_detail_0".equals(tag)) {
            Object unused = FragmentCollectionDetailBinding.VIEWS_WITH_IDS;
            // Eight slots. A TabLayout at 3 and a ViewPager2 at 4 sit under the toolbar at 2.
            Object[] bindings = ViewMapping.mapBindings(component, view, 8, null, FragmentCollectionDetailBinding.VIEWS_WITH_IDS);
            // FragmentCollectionDetailBinding receives seven views, including the root
            // ConstraintLayout from index 0.
            FragmentCollectionDetailBinding binding = new FragmentCollectionDetailBinding(component, view, (ConstraintLayout) bindings[5], (MaterialTextView) bindings[7], (MaterialTextView) bindings[1], (ConstraintLayout) bindings[0], (TabLayout) bindings[3], (CustomToolbar) bindings[2], (ViewPager2) bindings[4]);
            binding.dirtyFlags = -1L;
            // Both headerLayout and contentLayout have their tags cleared.
            binding.headerLayout.setTag(null);
            binding.contentLayout.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_collection_detail is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTCOLLECTIONDETAILTAB: {
          if ("layout/fragment_collection_detail_tab_0".equals(tag)) {
            Object unused = CollectionsDeductionsBinding.sViewsWithIds;
            // Three slots: two RecyclerViews at 1 and 2 and the root at 0. The layout is
            // fragment_collection_detail_tab.
            Object[] bindings = ViewMapping.mapBindings(component, view, 3, null, CollectionsDeductionsBinding.sViewsWithIds);
            CollectionsDeductionsBinding binding = new CollectionsDeductionsBinding(component, view, (RecyclerView) bindings[1], (RecyclerView) bindings[2], (ConstraintLayout) bindings[0]);
            // CollectionsDeductionsBinding names its flag field mDirtyFlags; -1L again sets every
            // bit.
            binding.mDirtyFlags = -1L;
            binding.layoutContainer.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_collection_detail_tab is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTCOLLECTIONS: {
          if ("layout/fragment_collections_0".equals(tag)) {
            Object unused = CollapsingToolbarBinding2.INCLUDES;
            // Twelve slots with includes, for fragment_collections. The included toolbar binding
            // is at index 2, and a bare View at 8.
            Object[] bindings = ViewMapping.mapBindings(component, view, 12, CollapsingToolbarBinding2.INCLUDES, CollapsingToolbarBinding2.VIEW_IDS);
            CollapsingToolbarBinding2 binding = new CollapsingToolbarBinding2(component, view, (AppBarLayout) bindings[1], (View) bindings[8], (CollapsingToolbarBinding3) bindings[2], (RecyclerView) bindings[7], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[9], (CoordinatorLayout) bindings[0]);
            binding.dirtyFlags = -1L;
            // rootLayout and appBar both have their tags cleared.
            binding.rootLayout.setTag(null);
            binding.appBar.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_collections is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTCONTACTUS: {
          if ("layout/fragment_contact_us_0".equals(tag)) {
            Object unused = FragmentContactUsBinding.VIEWS_WITH_IDS;
            // 17 slots with no includes. Four ImageViews at 3, 7, 11 and 14 pair with the text
            // views that follow them.
            Object[] bindings = ViewMapping.mapBindings(component, view, 17, null, FragmentContactUsBinding.VIEWS_WITH_IDS);
            // Thirteen views are cast inline. The CustomToolbar at index 1 is passed last, and the
            // root NestedScrollView is cleared afterwards.
            FragmentContactUsBinding binding = new FragmentContactUsBinding(component, view, (ImageView) bindings[14], (ImageView) bindings[7], (ImageView) bindings[3], (ImageView) bindings[11], (MaterialTextView) bindings[16], (TextView) bindings[9], (MaterialTextView) bindings[15], (MaterialTextView) bindings[8], (MaterialTextView) bindings[4], (MaterialTextView) bindings[12], (MaterialTextView) bindings[5], (TextView) bindings[13], (CustomToolbar) bindings[1]);
            binding.dirtyFlags = -1L;
            ((NestedScrollView) bindings[0]).setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTCONTRACTEDCARGOLIST: {
          if ("layout/fragment_contracted_cargo_list_0".equals(tag)) {
            Object unused = FragmentContractedCargoListBinding.VIEWS_WITH_IDS;
            // Three slots: the root at 0, the CustomToolbar at 1 and the RecyclerView at 2.
            Object[] bindings = ViewMapping.mapBindings(component, view, 3, null, FragmentContractedCargoListBinding.VIEWS_WITH_IDS);
            // FragmentContractedCargoListBinding takes the list before the toolbar.
            FragmentContractedCargoListBinding binding = new FragmentContractedCargoListBinding(component, view, (RecyclerView) bindings[2], (CustomToolbar) bindings[1]);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_contracted_cargo_list is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTCROPIMAGE: {
          if ("layout/fragment_crop_image_0".equals(tag)) {
            Object unused = FragmentCropImageBinding.VIEWS_WITH_IDS;
            // Thirteen slots for fragment_crop_image. The app's CropOverlayView is at 5 and the
            // app's CustomPhotoView at 4, inside FrameLayouts at 3 and 6.
            Object[] bindings = ViewMapping.mapBindings(component, view, 13, null, FragmentCropImageBinding.VIEWS_WITH_IDS);
            // Eleven views are passed; the Button at index 12 goes first and the ImageView at 2
            // last.
            FragmentCropImageBinding binding = new FragmentCropImageBinding(component, view, (Button) bindings[12], (ImageView) bindings[1], (FrameLayout) bindings[3], (FrameLayout) bindings[6], (CropOverlayView) bindings[5], (ImageView) bindings[9], (Button) bindings[11], (LinearLayout) bindings[7], (CustomPhotoView) bindings[4], (ImageView) bindings[8], (ImageView) bindings[2]);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_crop_image is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTDASHBOARD: {
          if ("layout/fragment_dashboard_0".equals(tag)) {
            Object unused = DashboardBinding.VIEW_ID_INDEXES;
            // 49 slots (0..48). Index 1 is a SwipeRefreshLayout, 2 a NestedScrollView, and 46 to
            // 48 a LinearLayoutCompat, a ViewPager2 and the app's WidgetIndicator.
            Object[] bindings = ViewMapping.mapBindings(component, view, 49, null, DashboardBinding.VIEW_ID_INDEXES);
            // 28 views are cast inline, with two ViewPager2s at indices 47 and 33. Any new view
            // must go in the same argument position as in DashboardBinding's constructor.
            DashboardBinding binding = new DashboardBinding(component, view, (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[19], (WidgetIndicator) bindings[48], (LinearLayoutCompat) bindings[46], (ViewPager2) bindings[47], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[40], (TextView) bindings[37], (ConstraintLayout) bindings[34], (TextView) bindings[39], (ImageView) bindings[6], (ImageView) bindings[5], (LinearLayout) bindings[26], (TextView) bindings[25], (LinearLayoutCompat) bindings[23], (SwipeRefreshLayout) bindings[1], (ConstraintLayout) bindings[8], (ImageView) bindings[32], (ImageView) bindings[31], (RecyclerView) bindings[27], (LinearLayout) bindings[30], (ConstraintLayout) bindings[28], (ViewPager2) bindings[33], (NestedScrollView) bindings[2], (TextView) bindings[45], (TextView) bindings[18], (TextView) bindings[22], (TextView) bindings[15]);
            // DashboardBinding's flag field is mDirtyFlags; every bit is set before the root's tag
            // is cleared.
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTDIGITALPRODUCTDELIVERY: {
          if ("layout/fragment_digital_product_delivery_0".equals(tag)) {
            Object unused = FragmentDigitalProductDeliveryBinding.VIEWS_WITH_IDS;
            // Nine slots for fragment_digital_product_delivery.
            Object[] bindings = ViewMapping.mapBindings(component, view, 9, null, FragmentDigitalProductDeliveryBinding.VIEWS_WITH_IDS);
            // Four views are passed: text 8, LinearLayouts 6 and 4, and the CustomToolbar at 1
            // between them.
            FragmentDigitalProductDeliveryBinding binding = new FragmentDigitalProductDeliveryBinding(component, view, (TextView) bindings[8], (LinearLayout) bindings[6], (CustomToolbar) bindings[1], (LinearLayout) bindings[4]);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_digital_product_delivery is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTDISCOUNTCREATEEDIT: {
          if ("layout/fragment_discount_create_edit_0".equals(tag)) {
            Object unused = CreateEditDiscountBinding2.sViewIds;
            // 54 slots (0..53) for fragment_discount_create_edit, with no includes. The id table
            // is CreateEditDiscountBinding2.sViewIds.
            Object[] bindings = ViewMapping.mapBindings(component, view, 54, null, CreateEditDiscountBinding2.sViewIds);
            // 38 views are cast inline, mostly TextViewWithHint fields and
            // TextInputEditText/TextInputLayout pairs. The pairs are not always in index order (37
            // before 36, 43 before 42), so copy the order from the constructor when editing.
            CreateEditDiscountBinding2 binding = new CreateEditDiscountBinding2(component, view, (TextViewWithHint) bindings[32], (TextView) bindings[33], (TextViewWithHint) bindings[34], (ConstraintLayout) bindings[35], (TextInputEditText) bindings[37], (TextInputLayout) bindings[36], (MaterialButton) bindings[53], (CollapsingToolbarLayout) bindings[3], (TextViewWithHint) bindings[18], (TextView) bindings[19], (TextViewWithHint) bindings[21], (ConstraintLayout) bindings[23], (TextInputEditText) bindings[25], (TextViewWithHint) bindings[22], (TextViewWithHint) bindings[40], (ConstraintLayout) bindings[15], (TextViewWithHint) bindings[9], (TextInputEditText) bindings[13], (ImageView) bindings[14], (TextInputLayout) bindings[12], (ConstraintLayout) bindings[11], (TextViewWithHint) bindings[10], (ConstraintLayout) bindings[41], (TextInputEditText) bindings[43], (TextInputLayout) bindings[42], (WidgetSwitchButton) bindings[52], (MaterialTextView) bindings[38], (MaterialTextView) bindings[26], (MaterialTextView) bindings[44], (FlexboxLayout) bindings[39], (NestedScrollView) bindings[8], (TextInputEditText) bindings[48], (MaterialTextView) bindings[49], (FrameLayout) bindings[46], (ImageView) bindings[5], (TextViewWithHint) bindings[51], (TextViewWithHint) bindings[50], (ConstraintLayout) bindings[30]);
            // The flag field here is mDirtyFlags; all bits are set before the ConstraintLayout
            // root is cleared.
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_discount_create_edit is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTDISCOUNTDATERANGE: {
          if ("layout/fragment_discount_date_range_0".equals(tag)) {
            Object unused = FragmentDiscountDateRangeBinding.VIEWS_WITH_IDS;
            // Five slots: the image at 1, the LinearLayout at 3 and the Button at 4.
            Object[] bindings = ViewMapping.mapBindings(component, view, 5, null, FragmentDiscountDateRangeBinding.VIEWS_WITH_IDS);
            FragmentDiscountDateRangeBinding binding = new FragmentDiscountDateRangeBinding(component, view, (ImageView) bindings[1], (LinearLayout) bindings[3], (Button) bindings[4]);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_discount_date_range is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTDISCOUNTDATESELECTION: {
          if ("layout/fragment_discount_date_selection_0".equals(tag)) {
            Object unused = FragmentDiscountDateSelectionBinding.VIEWS_WITH_IDS;
            // Five slots. The app's DateWheelPicker is at index 3 and the title TextView at 2.
            Object[] bindings = ViewMapping.mapBindings(component, view, 5, null, FragmentDiscountDateSelectionBinding.VIEWS_WITH_IDS);
            // FragmentDiscountDateSelectionBinding receives image 1, picker 3, button 4 and text
            // 2.
            FragmentDiscountDateSelectionBinding binding = new FragmentDiscountDateSelectionBinding(component, view, (ImageView) bindings[1], (DateWheelPicker) bindings[3], (Button) bindings[4], (TextView) bindings[2]);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_discount_date_selection is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTDISCOUNTDATESELECTIONMENU: {
          if ("layout/fragment_discount_date_selection_menu_0".equals(tag)) {
            Object unused = FragmentDiscountDateSelectionMenuBinding.VIEWS_WITH_IDS;
            // Five slots. Three TextViewWithHint rows sit at 1, 2 and 3 under a LinearLayout root.
            Object[] bindings = ViewMapping.mapBindings(component, view, 5, null, FragmentDiscountDateSelectionMenuBinding.VIEWS_WITH_IDS);
            // The rows are passed as 1, 3, 2, after the button at index 4.
            FragmentDiscountDateSelectionMenuBinding binding = new FragmentDiscountDateSelectionMenuBinding(component, view, (Button) bindings[4], (TextViewWithHint) bindings[1], (TextViewWithHint) bindings[3], (TextViewWithHint) bindings[2]);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_discount_date_selection_menu is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTDISCOUNTDETAIL: {
          if ("layout/fragment_discount_detail_0".equals(tag)) {
            Object unused = FragmentDiscountDetailBinding.INCLUDES;
            // 23 slots with includes. The included toolbar binding is at index 2, and many
            // WidgetDiscountDetailRowItem rows occupy indices 6 to 18.
            Object[] bindings = ViewMapping.mapBindings(component, view, 23, FragmentDiscountDetailBinding.INCLUDES, FragmentDiscountDetailBinding.VIEWS_WITH_IDS);
            // Seventeen views are cast inline. Thirteen are WidgetDiscountDetailRowItem, passed in
            // an order such as 14, 13, then 18.
            FragmentDiscountDetailBinding binding = new FragmentDiscountDetailBinding(component, view, (WidgetDiscountDetailRowItem) bindings[14], (WidgetDiscountDetailRowItem) bindings[13], (AppBarLayout) bindings[1], (WidgetDiscountDetailRowItem) bindings[18], (MaterialButton) bindings[22], (CollapsingToolbarBinding3) bindings[2], (WidgetDiscountDetailRowItem) bindings[12], (WidgetDiscountDetailRowItem) bindings[11], (WidgetDiscountDetailRowItem) bindings[6], (WidgetDiscountDetailRowItem) bindings[7], (WidgetDiscountDetailRowItem) bindings[8], (WidgetDiscountDetailRowItem) bindings[10], (WidgetDiscountDetailRowItem) bindings[9], (NestedScrollView) bindings[5], (WidgetDiscountDetailRowItem) bindings[16], (WidgetDiscountDetailRowItem) bindings[17], (WidgetDiscountDetailRowItem) bindings[15]);
            binding.dirtyFlags = -1L;
            // discountDetailRootLayout is cleared first, and then the ConstraintLayout at index 0.
            binding.discountDetailRootLayout.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_discount_detail is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTDISCOUNTFILTERLISTINGDATE: {
          if ("layout/fragment_discount_filter_listing_date_0".equals(tag)) {
            Object unused = DateRangeFilterBinding.sViewsWithIds;
            // fragment_discount_filter_listing_date is bound by DateRangeFilterBinding. It has
            // nine slots mapped with that class's sViewsWithIds.
            Object[] bindings = ViewMapping.mapBindings(component, view, 9, null, DateRangeFilterBinding.sViewsWithIds);
            // Five views are passed, with the TextViewWithHint at 6 before the one at 5.
            DateRangeFilterBinding binding = new DateRangeFilterBinding(component, view, (ImageView) bindings[1], (TextViewWithHint) bindings[6], (MaterialButton) bindings[8], (MaterialTextView) bindings[7], (TextViewWithHint) bindings[5]);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_discount_filter_listing_date is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTDISCOUNTFILTERMENU: {
          if ("layout/fragment_discount_filter_menu_0".equals(tag)) {
            Object unused = ProductFilterBinding.idMap;
            // fragment_discount_filter_menu is bound by ProductFilterBinding, using its idMap
            // table and fourteen slots.
            Object[] bindings = ViewMapping.mapBindings(component, view, 14, null, ProductFilterBinding.idMap);
            // Eleven views, including six TextViewWithHint entries, a RecyclerView at 10 and a
            // TabLayout at 1 passed last.
            ProductFilterBinding binding = new ProductFilterBinding(component, view, (MaterialButton) bindings[13], (TextViewWithHint) bindings[8], (TextViewWithHint) bindings[5], (TextViewWithHint) bindings[7], (NestedScrollView) bindings[3], (TextViewWithHint) bindings[4], (TextViewWithHint) bindings[6], (TextViewWithHint) bindings[9], (MaterialTextView) bindings[12], (RecyclerView) bindings[10], (TabLayout) bindings[1]);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_discount_filter_menu is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTDISCOUNTFILTERMETHOD: {
          if ("layout/fragment_discount_filter_method_0".equals(tag)) {
            Object unused = FragmentDiscountFilterMethodBinding.VIEWS_WITH_IDS;
            // Five slots: the image at 1, the LinearLayout at 3 and the button at 4.
            Object[] bindings = ViewMapping.mapBindings(component, view, 5, null, FragmentDiscountFilterMethodBinding.VIEWS_WITH_IDS);
            // The constructor order is image, button, layout, so the button at index 4 comes
            // before the layout at 3.
            FragmentDiscountFilterMethodBinding binding = new FragmentDiscountFilterMethodBinding(component, view, (ImageView) bindings[1], (MaterialButton) bindings[4], (LinearLayout) bindings[3]);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_discount_filter_method is invalid. Received: " + tag);
        }
      }
      // Reached only for an index this switch has no case for; getDataBinder never sends one,
      // because every value from 51 to 100 has a case.
      return null;
    }

  // ---- from piece 4 ----


	// Creates the binding for the fragment layouts 101..150; a mismatching view tag is reported and yields null.
	public static ViewDataBinding createBindingForGroup2(DataBindingComponent component, View view, int layoutId, Object tag) {
		// Literal case labels 101..150 without braces. There is no fall-through from one layout
		// into the next only because every if branch returns and the statement after it throws. A
		// mismatching tag throws IllegalArgumentException; only an index with no case reaches the
		// default.
		switch (layoutId) {
			case 101:
				if ("layout/fragment_discount_filter_quantity_0".equals(tag)) {
					// fragment_discount_filter_quantity is bound by QuantityLimitsBinding with
					// only the component and root.
					return new QuantityLimitsBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_discount_filter_quantity is invalid. Received: " + tag);
			case 102:
				if ("layout/fragment_discount_filter_status_0".equals(tag)) {
					// The discount status filter maps no views here.
					return new DiscountFilterStatusBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_discount_filter_status is invalid. Received: " + tag);
			case 103:
				if ("layout/fragment_discount_filter_type_0".equals(tag)) {
					// fragment_discount_filter_type is bound by RadioButtonsDialogBinding.
					return new RadioButtonsDialogBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_discount_filter_type is invalid. Received: " + tag);
			case 104:
				if ("layout/fragment_discount_filter_validity_0".equals(tag)) {
					// fragment_discount_filter_validity is bound by FilterBinding.
					return new FilterBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_discount_filter_validity is invalid. Received: " + tag);
			case 105:
				if ("layout/fragment_discount_preview_0".equals(tag)) {
					// fragment_discount_preview is bound by CreateDiscountFragmentBinding, a name
					// unlike its layout.
					return new CreateDiscountFragmentBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_discount_preview is invalid. Received: " + tag);
			case 106:
				if ("layout/fragment_discounts_0".equals(tag)) {
					Object viewsWithIds = DiscountListBinding.sViewIds;
					// 19 slots for fragment_discounts, with the CoordinatorLayout root at 0 and an
					// AppBarLayout at 1. The ImageView at 18 has the highest index.
					Object[] bindings = ViewMapping.mapBindings(component, view, 19, null, DiscountListBinding.sViewIds);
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
					// Twelve of the views are passed to DiscountListBinding, starting with the
					// image at index 18, followed by the app bar and the collapsing layout.
					DiscountListBinding binding = new DiscountListBinding(component, view, imageView18, appBarLayout1,
							collapsingToolbarLayout2, recyclerView12, materialButton17, nestedScrollView13, textView11,
							coordinatorLayout0, swipeRefreshLayout10, tabLayout8, imageView4, imageView5);
					binding.mDirtyFlags = -1L;
					// Of the views in this layout, only the root (coordinator) has its tag cleared. The other
					// views passed to the constructor keep theirs.
					binding.coordinator.setTag(null);
					view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException("The tag for fragment_discounts is invalid. Received: " + tag);
			case 107:
				if ("layout/fragment_edit_variation_preferences_0".equals(tag)) {
					// fragment_edit_variation_preferences is bound by PreferencesFragmentBinding.
					return new PreferencesFragmentBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_edit_variation_preferences is invalid. Received: " + tag);
			case 108:
				if ("layout/fragment_get_file_from_customer_0".equals(tag)) {
					// The get-file-from-customer fragment maps no views here.
					return new GetFileFromCustomerBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_get_file_from_customer is invalid. Received: " + tag);
			case 109:
				if ("layout/fragment_legal_document_detail_0".equals(tag)) {
					Object includes = LegalDocumentDetailBinding.sIncludes;
					// Five slots with includes. Index 2 is the included CollapsingToolbarBinding3
					// and index 4 a WebView.
					Object[] bindings = ViewMapping.mapBindings(component, view, 5, LegalDocumentDetailBinding.sIncludes,
							LegalDocumentDetailBinding.sViewsWithIds);
					AppBarLayout appBarLayout1 = (AppBarLayout) bindings[1];
					CollapsingToolbarBinding3 includedLayout2 = (CollapsingToolbarBinding3) bindings[2];
					ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[3];
					CoordinatorLayout coordinatorLayout0 = (CoordinatorLayout) bindings[0];
					WebView webView4 = (WebView) bindings[4];
					// LegalDocumentDetailBinding receives the app bar, the include, the root at 0
					// and the WebView; the ConstraintLayout at 3 is not in the list.
					LegalDocumentDetailBinding binding = new LegalDocumentDetailBinding(component, view, appBarLayout1,
							includedLayout2, coordinatorLayout0, webView4);
					binding.mDirtyFlags = -1L;
					// Two tags are cleared, appBarLayout and rootLayout.
					binding.appBarLayout.setTag(null);
					binding.rootLayout.setTag(null);
					view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException("The tag for fragment_legal_document_detail is invalid. Received: " + tag);
			case 110:
				if ("layout/fragment_legal_documents_0".equals(tag)) {
					Object includes = LegalDocumentsBinding.includedLayouts;
					// This binding names its tables includedLayouts and idMap; both still fill
					// mapBindings' includes and viewsWithIds arguments.
					Object[] bindings = ViewMapping.mapBindings(component, view, 5, LegalDocumentsBinding.includedLayouts,
							LegalDocumentsBinding.idMap);
					AppBarLayout appBarLayout1 = (AppBarLayout) bindings[1];
					CollapsingToolbarBinding3 includedLayout2 = (CollapsingToolbarBinding3) bindings[2];
					ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[3];
					RecyclerView recyclerView4 = (RecyclerView) bindings[4];
					CoordinatorLayout coordinatorLayout0 = (CoordinatorLayout) bindings[0];
					// The RecyclerView at 4 is passed between the include and the root.
					LegalDocumentsBinding binding = new LegalDocumentsBinding(component, view, appBarLayout1,
							includedLayout2, recyclerView4, coordinatorLayout0);
					binding.dirtyFlags = -1L;
					// The app bar and the root have their tags cleared. The included layout has
					// its own binding and is not touched here.
					binding.appBar.setTag(null);
					binding.rootLayout.setTag(null);
					view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException("The tag for fragment_legal_documents is invalid. Received: " + tag);
			case 111:
				if ("layout/fragment_notification_detail_0".equals(tag)) {
					// fragment_notification_detail is bound by NotificationClaimDetailBinding.
					return new NotificationClaimDetailBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_notification_detail is invalid. Received: " + tag);
			case 112:
				if ("layout/fragment_notification_preferences_0".equals(tag)) {
					// fragment_notification_preferences is bound by PermissionsBinding.
					return new PermissionsBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_notification_preferences is invalid. Received: " + tag);
			case 113:
				if ("layout/fragment_notifications_0".equals(tag)) {
					// fragment_notifications is bound by NotificationsBinding2; the host fragment
					// in the next case uses a separate class.
					return new NotificationsBinding2(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
			case 114:
				if ("layout/fragment_notifications_host_0".equals(tag)) {
					Object includes = NotificationsFragmentBinding.sIncludes;
					// Eleven slots with includes. Here the included toolbar binding sits at index
					// 4, not 2, with a TabLayout at 3 and a divider View at 2.
					Object[] bindings = ViewMapping.mapBindings(component, view, 11, NotificationsFragmentBinding.sIncludes,
							NotificationsFragmentBinding.sViewsWithIds);
					AppBarLayout appBarLayout1 = (AppBarLayout) bindings[1];
					CollapsingToolbarBinding3 includedLayout4 = (CollapsingToolbarBinding3) bindings[4];
					ConstraintLayout constraintLayout5 = (ConstraintLayout) bindings[5];
					TextView textView8 = (TextView) bindings[8];
					TextView textView9 = (TextView) bindings[9];
					ImageView imageView7 = (ImageView) bindings[7];
					RelativeLayout relativeLayout6 = (RelativeLayout) bindings[6];
					CoordinatorLayout coordinatorLayout0 = (CoordinatorLayout) bindings[0];
					TabLayout tabLayout3 = (TabLayout) bindings[3];
					View view2 = (View) bindings[2];
					ViewPager2 viewPager10 = (ViewPager2) bindings[10];
					// Seven entries are passed, including the ViewPager2 at index 10 at the end.
					NotificationsFragmentBinding binding = new NotificationsFragmentBinding(component, view,
							appBarLayout1, includedLayout4, relativeLayout6, coordinatorLayout0, tabLayout3, view2,
							viewPager10);
					binding.mDirtyFlags = -1L;
					// Four views lose their tags: app bar, root, tab layout and divider.
					binding.appBarLayout.setTag(null);
					binding.rootLayout.setTag(null);
					binding.tabLayout.setTag(null);
					binding.dividerView.setTag(null);
					view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException("The tag for fragment_notifications_host is invalid. Received: " + tag);
			case 115:
				if ("layout/fragment_onboard_0".equals(tag)) {
					// fragment_onboard maps no views here.
					return new OnboardBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_onboard is invalid. Received: " + tag);
			case 116:
				if ("layout/fragment_order_customize_0".equals(tag)) {
					// fragment_order_customize is bound by SpecialNoteBinding.
					return new SpecialNoteBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_order_customize is invalid. Received: " + tag);
			case 117:
				if ("layout/fragment_order_detail_0".equals(tag)) {
					// fragment_order_detail is bound by OrderDetailBinding2 from the root alone.
					return new OrderDetailBinding2(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_order_detail is invalid. Received: " + tag);
			case 118:
				if ("layout/fragment_order_filter_date_0".equals(tag)) {
					// The order date filter is bound without pre-mapped views.
					return new OrderFilterDateBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_order_filter_date is invalid. Received: " + tag);
			case 119:
				if ("layout/fragment_order_filter_menu_0".equals(tag)) {
					// The order filter menu is bound without pre-mapped views.
					return new OrderFilterMenuBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_order_filter_menu is invalid. Received: " + tag);
			case 120:
				if ("layout/fragment_order_filter_price_0".equals(tag)) {
					// fragment_order_filter_price is bound by PriceRangeBinding.
					return new PriceRangeBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_order_filter_price is invalid. Received: " + tag);
			case 121:
				if ("layout/fragment_order_filter_status_0".equals(tag)) {
					// The order status filter is bound without pre-mapped views.
					return new OrderFilterStatusBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_order_filter_status is invalid. Received: " + tag);
			case 122:
				if ("layout/fragment_order_return_0".equals(tag)) {
					// fragment_order_return is bound by OrderRefundBinding.
					return new OrderRefundBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_order_return is invalid. Received: " + tag);
			case 123:
				if ("layout/fragment_orders_tab_0".equals(tag)) {
					Object viewsWithIds = OrderListItemBinding.viewIdMap;
					// fragment_orders_tab needs only two slots: the root at 0 and the RecyclerView
					// at 1. The table is OrderListItemBinding.viewIdMap.
					Object[] bindings = ViewMapping.mapBindings(component, view, 2, null, OrderListItemBinding.viewIdMap);
					RecyclerView recyclerView1 = (RecyclerView) bindings[1];
					OrderListItemBinding binding = new OrderListItemBinding(component, view, recyclerView1);
					// OrderListItemBinding keeps its flags in pendingFlags; -1L sets all of them.
					binding.pendingFlags = -1L;
					((ConstraintLayout) bindings[0]).setTag(null);
					view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException("The tag for fragment_orders_tab is invalid. Received: " + tag);
			case 124:
				if ("layout/fragment_other_0".equals(tag)) {
					// fragment_other is bound by OtherBinding with no views mapped here.
					return new OtherBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_other is invalid. Received: " + tag);
			case 125:
				if ("layout/fragment_other_settings_0".equals(tag)) {
					// The other-settings fragment is bound from the root alone.
					return new OtherSettingsBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_other_settings is invalid. Received: " + tag);
			case 126:
				if ("layout/fragment_otp_verification_0".equals(tag)) {
					Object includes = ResendCodeBinding.ROOT_INCLUDES;
					// Fourteen slots with ROOT_INCLUDES. The included toolbar binding is at index
					// 3, and a platform EditText at 6 sits inside the RelativeLayout at 5.
					Object[] bindings = ViewMapping.mapBindings(component, view, 14, ResendCodeBinding.ROOT_INCLUDES,
							ResendCodeBinding.VIEW_IDS);
					AppBarLayout appBarLayout1 = (AppBarLayout) bindings[1];
					CollapsingToolbarBinding3 includedLayout3 = (CollapsingToolbarBinding3) bindings[3];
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
					// ResendCodeBinding gets twelve entries, from the app bar at 1 to the text at
					// 2.
					ResendCodeBinding binding = new ResendCodeBinding(component, view, appBarLayout1, includedLayout3,
							textView8, relativeLayout5, textView4, editText6, linearLayout7, constraintLayout10,
							coordinatorLayout0, imageView9, textView13, textView2);
					binding.dirtyFlags = -1L;
					// Three tags are cleared: appBar, coordinatorLayout and valueView.
					binding.appBar.setTag(null);
					binding.coordinatorLayout.setTag(null);
					binding.valueView.setTag(null);
					view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException("The tag for fragment_otp_verification is invalid. Received: " + tag);
			case 127:
				if ("layout/fragment_product_detail_0".equals(tag)) {
					// fragment_product_detail maps nothing in this method.
					return new ProductDetailBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_product_detail is invalid. Received: " + tag);
			case 128:
				if ("layout/fragment_product_filter_cargo_0".equals(tag)) {
					// The cargo filter fragment is bound from the root alone.
					return new ProductFilterCargoBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_product_filter_cargo is invalid. Received: " + tag);
			case 129:
				if ("layout/fragment_product_filter_category_0".equals(tag)) {
					// fragment_product_filter_category is bound by CategoriesBinding.
					return new CategoriesBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_product_filter_category is invalid. Received: " + tag);
			case 130:
				if ("layout/fragment_product_filter_date_0".equals(tag)) {
					// fragment_product_filter_date is bound by DateFilterBinding.
					return new DateFilterBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_product_filter_date is invalid. Received: " + tag);
			case 131:
				if ("layout/fragment_product_filter_menu_0".equals(tag)) {
					// fragment_product_filter_menu is bound by FilterBottomSheetBinding.
					return new FilterBottomSheetBinding(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_product_filter_menu is invalid. Received: " + tag);
			case 132:
				if ("layout/fragment_product_filter_other_0".equals(tag)) {
					Object viewsWithIds = ProductFilterOtherBinding.sViewsWithIds;
					// Five slots: the image at 1, the title at 2, the LinearLayout at 3 and the
					// button at 4.
					Object[] bindings = ViewMapping.mapBindings(component, view, 5, null, ProductFilterOtherBinding.sViewsWithIds);
					ImageView imageView1 = (ImageView) bindings[1];
					MaterialButton materialButton4 = (MaterialButton) bindings[4];
					LinearLayout linearLayout3 = (LinearLayout) bindings[3];
					MaterialTextView materialTextView2 = (MaterialTextView) bindings[2];
					// Three views are passed, with the button at 4 between the image at 1 and the
					// layout at 3.
					ProductFilterOtherBinding binding = new ProductFilterOtherBinding(component, view, imageView1,
							materialButton4, linearLayout3);
					binding.mDirtyFlags = -1L;
					((ConstraintLayout) bindings[0]).setTag(null);
					view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException("The tag for fragment_product_filter_other is invalid. Received: " + tag);
			case 133:
				if ("layout/fragment_product_filter_price_0".equals(tag)) {
					Object viewsWithIds = PriceInputBinding.sViewsWithIds;
					// Fifteen slots. Two MaterialCardView/TextInputLayout/TextInputEditText groups
					// sit at 8–10 and 11–13, and the MaterialButton is at 14.
					Object[] bindings = ViewMapping.mapBindings(component, view, 15, null, PriceInputBinding.sViewsWithIds);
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
					// Seven views are passed. The two edit texts come in the order 13 then 10,
					// each after its label text.
					PriceInputBinding binding = new PriceInputBinding(component, view, imageView3, textViewWithHint7,
							materialTextView2, textInputEditText13, materialTextView1, textInputEditText10,
							materialButton14);
					binding.mDirtyFlags = -1L;
					// Besides the root, the texts at indices 2 and 1 lose their tags; the root is
					// cleared between them.
					binding.materialTextView2.setTag(null);
					((ConstraintLayout) bindings[0]).setTag(null);
					binding.materialTextView1.setTag(null);
					view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException("The tag for fragment_product_filter_price is invalid. Received: " + tag);
			case 134:
				if ("layout/fragment_product_filter_stock_0".equals(tag)) {
					Object viewsWithIds = ProductFilterStockBinding.sViewsWithIds;
					// Eleven slots, with two TextInputLayout/TextInputEditText pairs at 4–5 and
					// 7–8 and a Guideline at 3.
					Object[] bindings = ViewMapping.mapBindings(component, view, 11, null, ProductFilterStockBinding.sViewsWithIds);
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
					// ProductFilterStockBinding gets image 1, button 10, inputs 8 and 5, and texts
					// 9 and 6.
					ProductFilterStockBinding binding = new ProductFilterStockBinding(component, view, imageView1,
							materialButton10, textInputEditText8, textInputEditText5, materialTextView9,
							materialTextView6);
					binding.mDirtyFlags = -1L;
					((ConstraintLayout) bindings[0]).setTag(null);
					view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException("The tag for fragment_product_filter_stock is invalid. Received: " + tag);
			case 135:
				if ("layout/fragment_product_filter_variation_0".equals(tag)) {
					Object viewsWithIds = VariationsDialogBinding.sViewsWithIds;
					// Five slots for fragment_product_filter_variation: image, title, list and
					// button.
					Object[] bindings = ViewMapping.mapBindings(component, view, 5, null, VariationsDialogBinding.sViewsWithIds);
					ImageView imageView1 = (ImageView) bindings[1];
					MaterialButton materialButton4 = (MaterialButton) bindings[4];
					MaterialTextView materialTextView2 = (MaterialTextView) bindings[2];
					RecyclerView recyclerView3 = (RecyclerView) bindings[3];
					// VariationsDialogBinding takes the list at 3 before the button at 4.
					VariationsDialogBinding binding = new VariationsDialogBinding(component, view, imageView1,
							recyclerView3, materialButton4);
					binding.mDirtyFlags = -1L;
					((ConstraintLayout) bindings[0]).setTag(null);
					view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException("The tag for fragment_product_filter_variation is invalid. Received: " + tag);
			case 136:
				if ("layout/fragment_product_filter_variation_and_option_0".equals(tag)) {
					Object viewsWithIds = OptionDialogBinding.sViewsWithIds;
					// Seven slots. The app's RadioButtonTextView is at 5 and a TextViewWithHint at
					// 4.
					Object[] bindings = ViewMapping.mapBindings(component, view, 7, null, OptionDialogBinding.sViewsWithIds);
					ImageView imageView1 = (ImageView) bindings[1];
					MaterialButton materialButton6 = (MaterialButton) bindings[6];
					RadioButtonTextView radioButtonTextView5 = (RadioButtonTextView) bindings[5];
					LinearLayout linearLayout3 = (LinearLayout) bindings[3];
					MaterialTextView materialTextView2 = (MaterialTextView) bindings[2];
					TextViewWithHint textViewWithHint4 = (TextViewWithHint) bindings[4];
					// Four views are passed: image 1, button 6, radio text 5 and hint 4.
					OptionDialogBinding binding = new OptionDialogBinding(component, view, imageView1, materialButton6,
							radioButtonTextView5, textViewWithHint4);
					binding.mDirtyFlags = -1L;
					((ConstraintLayout) bindings[0]).setTag(null);
					view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException("The tag for fragment_product_filter_variation_and_option is invalid. Received: " + tag);
			case 137:
				if ("layout/fragment_products_0".equals(tag)) {
					Object includes = ProductsBinding2.sIncludes;
					// Eighteen slots with includes. The included toolbar binding is at 2, the
					// RecyclerView at 8 inside a SwipeRefreshLayout at 6, and the TabLayout at 4.
					Object[] bindings = ViewMapping.mapBindings(component, view, 18, ProductsBinding2.sIncludes,
							ProductsBinding2.sViewsWithIds);
					ImageView imageView17 = (ImageView) bindings[17];
					AppBarLayout appBarLayout1 = (AppBarLayout) bindings[1];
					CollapsingToolbarBinding3 includedLayout2 = (CollapsingToolbarBinding3) bindings[2];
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
					// ProductsBinding2 gets fifteen entries, beginning with the image at 17 and
					// ending with the tab layout at 4.
					ProductsBinding2 binding = new ProductsBinding2(component, view, imageView17, appBarLayout1,
							includedLayout2, materialButton13, nestedScrollView9, textView16, linearLayout14, textView15,
							recyclerView8, textView7, coordinatorLayout0, swipeRefreshLayout6, tabLayout4);
					binding.mDirtyFlags = -1L;
					// The app bar is cleared first and the root second.
					binding.appBarLayout.setTag(null);
					// The binding's constructor ties the included binding to it (setContainedBinding).
					binding.rootLayout.setTag(null);
					view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException("The tag for fragment_products is invalid. Received: " + tag);
			case 138:
				if ("layout/fragment_rename_sub_variation_0".equals(tag)) {
					Object viewsWithIds = PreferenceNameBinding.sViewsWithIds;
					// Six slots for fragment_rename_sub_variation: toolbar, ConstraintLayout,
					// TextInputLayout, edit text and a platform Button.
					Object[] bindings = ViewMapping.mapBindings(component, view, 6, null, PreferenceNameBinding.sViewsWithIds);
					TextInputEditText textInputEditText4 = (TextInputEditText) bindings[4];
					TextInputLayout textInputLayout3 = (TextInputLayout) bindings[3];
					ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
					CustomToolbar customToolbar1 = (CustomToolbar) bindings[1];
					Button button5 = (Button) bindings[5];
					// PreferenceNameBinding receives the edit text at 4, the toolbar at 1 and the
					// button at 5.
					PreferenceNameBinding binding = new PreferenceNameBinding(component, view, textInputEditText4,
							customToolbar1, button5);
					binding.mDirtyFlags = -1L;
					((ConstraintLayout) bindings[0]).setTag(null);
					view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException("The tag for fragment_rename_sub_variation is invalid. Received: " + tag);
			case 139:
				if ("layout/fragment_report_filter_compare_0".equals(tag)) {
					Object viewsWithIds = CouponBindingImpl.sViewsWithIds;
					// fragment_report_filter_compare is bound by CouponBindingImpl. There are six
					// slots, with two RadioButtonTextViews at 3 and 4.
					Object[] bindings = ViewMapping.mapBindings(component, view, 6, null, CouponBindingImpl.sViewsWithIds);
					ImageView imageView1 = (ImageView) bindings[1];
					MaterialButton materialButton5 = (MaterialButton) bindings[5];
					RadioButtonTextView radioButtonTextView3 = (RadioButtonTextView) bindings[3];
					MaterialTextView materialTextView2 = (MaterialTextView) bindings[2];
					RadioButtonTextView radioButtonTextView4 = (RadioButtonTextView) bindings[4];
					// The constructor gets image 1, button 5 and the radio texts 3 and 4.
					CouponBindingImpl binding = new CouponBindingImpl(component, view, imageView1, materialButton5,
							radioButtonTextView3, radioButtonTextView4);
					binding.mDirtyFlags = -1L;
					((ConstraintLayout) bindings[0]).setTag(null);
					view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException("The tag for fragment_report_filter_compare is invalid. Received: " + tag);
			case 140:
				if ("layout/fragment_report_filter_date_0".equals(tag)) {
					Object viewsWithIds = DatePickerBinding.sViewsWithIds;
					// fragment_report_filter_date is bound by DatePickerBinding. Three
					// TextViewWithHint rows sit at 3, 5 and 6, beside a Guideline at 4.
					Object[] bindings = ViewMapping.mapBindings(component, view, 8, null, DatePickerBinding.sViewsWithIds);
					ImageView imageView1 = (ImageView) bindings[1];
					TextViewWithHint textViewWithHint3 = (TextViewWithHint) bindings[3];
					TextViewWithHint textViewWithHint6 = (TextViewWithHint) bindings[6];
					MaterialButton materialButton7 = (MaterialButton) bindings[7];
					TextViewWithHint textViewWithHint5 = (TextViewWithHint) bindings[5];
					MaterialTextView materialTextView2 = (MaterialTextView) bindings[2];
					Guideline guideline4 = (Guideline) bindings[4];
					// Passed as image 1, hint 3, hint 6, button 7, hint 5.
					DatePickerBinding binding = new DatePickerBinding(component, view, imageView1, textViewWithHint3,
							textViewWithHint6, materialButton7, textViewWithHint5);
					binding.mDirtyFlags = -1L;
					((ConstraintLayout) bindings[0]).setTag(null);
					view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException("The tag for fragment_report_filter_date is invalid. Received: " + tag);
			case 141:
				if ("layout/fragment_report_filter_menu_0".equals(tag)) {
					Object viewsWithIds = ReportFilterMenuBinding.sViewsWithIds;
					// Five slots for the report filter menu. Two TextViewWithHint rows at 2 and 3
					// sit above the button at 4.
					Object[] bindings = ViewMapping.mapBindings(component, view, 5, null, ReportFilterMenuBinding.sViewsWithIds);
					TextViewWithHint textViewWithHint3 = (TextViewWithHint) bindings[3];
					TextViewWithHint textViewWithHint2 = (TextViewWithHint) bindings[2];
					MaterialButton materialButton4 = (MaterialButton) bindings[4];
					MaterialTextView materialTextView1 = (MaterialTextView) bindings[1];
					// Hint 3 comes before hint 2 in the argument list.
					ReportFilterMenuBinding binding = new ReportFilterMenuBinding(component, view, textViewWithHint3,
							textViewWithHint2, materialButton4);
					binding.mDirtyFlags = -1L;
					((ConstraintLayout) bindings[0]).setTag(null);
					view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException("The tag for fragment_report_filter_menu is invalid. Received: " + tag);
			case 142:
				if ("layout/fragment_reports_0".equals(tag)) {
					Object includes = SalesReportBinding.sIncludes;
					// 63 slots (0..62) with includes, the most in this file. The included toolbar
					// binding is at 10, a SmartRefreshLayout at 12 with its ClassicsHeader at 13,
					// a LineChart at 36 and a ClickablePieChart at 39.
					Object[] bindings = ViewMapping.mapBindings(component, view, 63, SalesReportBinding.sIncludes,
							SalesReportBinding.sViewsWithIds);
					AppBarLayout appBarLayout1 = (AppBarLayout) bindings[1];
					ConstraintLayout constraintLayout28 = (ConstraintLayout) bindings[28];
					ClassicsHeader classicsHeader13 = (ClassicsHeader) bindings[13];
					CollapsingToolbarBinding3 includedLayout10 = (CollapsingToolbarBinding3) bindings[10];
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
					// 48 entries reach SalesReportBinding. Their order follows its constructor and
					// jumps across indices (36, 39, 60, 51, …), so edit the arguments only
					// alongside that constructor.
					SalesReportBinding binding = new SalesReportBinding(component, view, appBarLayout1,
							constraintLayout28, classicsHeader13, includedLayout10, textView35, textView34, view17,
							view16, imageView15, smartRefreshLayout12, lineChart36, clickablePieChart39, recyclerView60,
							recyclerView51, lockableNestedScrollView18, coordinatorLayout0, constraintLayout24,
							constraintLayout26, imageView62, imageView53, textView33, textView32, textView31,
							textView30, textView3, textView5, textView7, textView9, materialTextView57, textView58,
							textView59, textView2, textView44, textView43, textView40, textView42, textView41,
							textView6, textView27, textView50, textView29, textView8, textView49, textView48,
							textView4, textView25, textView61, textView52);
					binding.mDirtyFlags = -1L;
					binding.appBarLayout.setTag(null);
					// The binding's constructor ties the included binding to it (setContainedBinding).
					binding.rootLayout.setTag(null);
					// Eight text views, indices 2 through 9, lose their tags after the app bar and
					// the root.
					binding.textView3.setTag(null);
					binding.textView5.setTag(null);
					binding.textView7.setTag(null);
					binding.textView9.setTag(null);
					binding.textView2.setTag(null);
					binding.textView6.setTag(null);
					binding.textView8.setTag(null);
					binding.textView4.setTag(null);
					view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException("The tag for fragment_reports is invalid. Received: " + tag);
			case 143:
				if ("layout/fragment_shop_options_0".equals(tag)) {
					Object includes = ShopOptionsBinding.sIncludes;
					// 34 slots with includes. The included toolbar binding is at 14, a
					// CoordinatorLayout at 15, and the ShapeableImageView at 18. The root at index
					// 0 is a ConstraintLayout, not the coordinator.
					Object[] bindings = ViewMapping.mapBindings(component, view, 34, ShopOptionsBinding.sIncludes,
							ShopOptionsBinding.sViewsWithIds);
					AppBarLayout appBarLayout1 = (AppBarLayout) bindings[1];
					MaterialButton materialButton33 = (MaterialButton) bindings[33];
					CollapsingToolbarBinding3 includedLayout14 = (CollapsingToolbarBinding3) bindings[14];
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
					// ShopOptionsBinding gets nineteen entries, mostly MaterialTextViews, with the
					// plain TextViews at 13 and 3 mixed in.
					ShopOptionsBinding binding = new ShopOptionsBinding(component, view, appBarLayout1,
							materialButton33, includedLayout14, imageView19, shapeableImageView18, materialTextView2,
							materialTextView12, materialTextView11, textView13, materialTextView10, materialTextView9,
							materialTextView6, materialTextView8, textView3, materialTextView7, materialTextView5,
							materialTextView4);
					binding.mDirtyFlags = -1L;
					// The app bar, the root and twelve text views, fourteen views in all, have
					// their tags cleared.
					binding.appBarLayout.setTag(null);
					// The binding's constructor ties the included binding to it (setContainedBinding).
					((ConstraintLayout) bindings[0]).setTag(null);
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
					view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException("The tag for fragment_shop_options is invalid. Received: " + tag);
			case 144:
				if ("layout/fragment_sort_products_in_showcase_0".equals(tag)) {
					Object viewsWithIds = ProductsBinding3.sViewsWithIds;
					// Six slots: the toolbar at 1, the list at 2, the layout at 3, the text at 4
					// and the button at 5.
					Object[] bindings = ViewMapping.mapBindings(component, view, 6, null, ProductsBinding3.sViewsWithIds);
					ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[3];
					MaterialButton materialButton5 = (MaterialButton) bindings[5];
					RecyclerView recyclerView2 = (RecyclerView) bindings[2];
					MaterialTextView materialTextView4 = (MaterialTextView) bindings[4];
					CustomToolbar customToolbar1 = (CustomToolbar) bindings[1];
					// ProductsBinding3, used for fragment_sort_products_in_showcase, receives
					// button 5, list 2, text 4 and toolbar 1.
					ProductsBinding3 binding = new ProductsBinding3(component, view, materialButton5, recyclerView2,
							materialTextView4, customToolbar1);
					binding.mDirtyFlags = -1L;
					((ConstraintLayout) bindings[0]).setTag(null);
					view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException("The tag for fragment_sort_products_in_showcase is invalid. Received: " + tag);
			case 145:
				if ("layout/fragment_special_list_0".equals(tag)) {
					Object viewsWithIds = SpecialListBinding.sViewsWithIds;
					// Eight slots. Four TextViewWithHint rows sit at 4 through 7 inside a
					// NestedScrollView at 2.
					Object[] bindings = ViewMapping.mapBindings(component, view, 8, null, SpecialListBinding.sViewsWithIds);
					TextViewWithHint textViewWithHint6 = (TextViewWithHint) bindings[6];
					TextViewWithHint textViewWithHint7 = (TextViewWithHint) bindings[7];
					LinearLayout linearLayout3 = (LinearLayout) bindings[3];
					NestedScrollView nestedScrollView2 = (NestedScrollView) bindings[2];
					TextViewWithHint textViewWithHint4 = (TextViewWithHint) bindings[4];
					TextViewWithHint textViewWithHint5 = (TextViewWithHint) bindings[5];
					CustomToolbar customToolbar1 = (CustomToolbar) bindings[1];
					// The four hint views are passed as slots 6, 7, 5, 4 (file, customer file, the
					// specialToCustomer status, the specialListing note), in the constructor's order.
					SpecialListBinding binding = new SpecialListBinding(component, view, textViewWithHint6,
							textViewWithHint7, textViewWithHint5, textViewWithHint4, customToolbar1);
					binding.mDirtyFlags = -1L;
					((ConstraintLayout) bindings[0]).setTag(null);
					view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException("The tag for fragment_special_list is invalid. Received: " + tag);
			case 146:
				if ("layout/fragment_special_to_customer_0".equals(tag)) {
					Object viewsWithIds = SpecialToCustomerBinding.sViewsWithIds;
					// Seven slots. The Button at 6 follows the image at 5 inside the LinearLayout
					// at 4.
					Object[] bindings = ViewMapping.mapBindings(component, view, 7, null, SpecialToCustomerBinding.sViewsWithIds);
					LinearLayout linearLayout2 = (LinearLayout) bindings[2];
					Button button6 = (Button) bindings[6];
					LinearLayout linearLayout4 = (LinearLayout) bindings[4];
					ImageView imageView5 = (ImageView) bindings[5];
					TextView textView3 = (TextView) bindings[3];
					CustomToolbar customToolbar1 = (CustomToolbar) bindings[1];
					// SpecialToCustomerBinding takes the button, the layout at 4, the image and
					// the toolbar.
					SpecialToCustomerBinding binding = new SpecialToCustomerBinding(component, view, button6,
							linearLayout4, imageView5, customToolbar1);
					binding.mDirtyFlags = -1L;
					((ConstraintLayout) bindings[0]).setTag(null);
					view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException("The tag for fragment_special_to_customer is invalid. Received: " + tag);
			case 147:
				if ("layout/fragment_splash_0".equals(tag)) {
					Object viewsWithIds = SplashBinding.sViewsWithIds;
					// Five slots for fragment_splash: a LottieAnimationView at 4, Guidelines at 1
					// and 3, and an image at 2.
					Object[] bindings = ViewMapping.mapBindings(component, view, 5, null, SplashBinding.sViewsWithIds);
					LottieAnimationView lottieAnimationView4 = (LottieAnimationView) bindings[4];
					Guideline guideline3 = (Guideline) bindings[3];
					Guideline guideline1 = (Guideline) bindings[1];
					ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
					ImageView imageView2 = (ImageView) bindings[2];
					// SplashBinding receives the animation, the root ConstraintLayout from index 0
					// and the image.
					SplashBinding binding = new SplashBinding(component, view, lottieAnimationView4, constraintLayout0,
							imageView2);
					binding.mDirtyFlags = -1L;
					// The root reaches the binding as rootLayout and is cleared through that
					// field.
					binding.rootLayout.setTag(null);
					view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
			case 148:
				if ("layout/fragment_support_0".equals(tag)) {
					Object viewsWithIds = SupportBinding.sViewsWithIds;
					// Six slots. Three of the app's OtherItem rows sit at 2, 3 and 4.
					Object[] bindings = ViewMapping.mapBindings(component, view, 6, null, SupportBinding.sViewsWithIds);
					OtherItem otherItem3 = (OtherItem) bindings[3];
					OtherItem otherItem2 = (OtherItem) bindings[2];
					OtherItem otherItem4 = (OtherItem) bindings[4];
					CustomToolbar customToolbar1 = (CustomToolbar) bindings[1];
					MaterialTextView materialTextView5 = (MaterialTextView) bindings[5];
					// The rows are passed in the order 3, 2, 4, followed by the toolbar and the
					// text at 5.
					SupportBinding binding = new SupportBinding(component, view, otherItem3, otherItem2, otherItem4,
							customToolbar1, materialTextView5);
					binding.mDirtyFlags = -1L;
					((NestedScrollView) bindings[0]).setTag(null);
					view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException("The tag for fragment_support is invalid. Received: " + tag);
			case 149:
				if ("layout/fragment_target_group_selection_0".equals(tag)) {
					Object includes = StoreInsightsBinding.sIncludes;
					// Sixteen slots with includes. The included toolbar is at 2 and a
					// CoordinatorLayout at 3, while four RadioButtonTextViews occupy 8 to 11.
					Object[] bindings = ViewMapping.mapBindings(component, view, 16, StoreInsightsBinding.sIncludes,
							StoreInsightsBinding.sViewsWithIds);
					Button button15 = (Button) bindings[15];
					AppBarLayout appBarLayout1 = (AppBarLayout) bindings[1];
					RadioButtonTextView radioButtonTextView11 = (RadioButtonTextView) bindings[11];
					CollapsingToolbarBinding3 includedLayout2 = (CollapsingToolbarBinding3) bindings[2];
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
					// StoreInsightsBinding receives eight entries, starting with the Button at
					// index 15. The layout is fragment_target_group_selection.
					StoreInsightsBinding binding = new StoreInsightsBinding(component, view, button15, appBarLayout1,
							includedLayout2, linearLayout12, textViewWithHint5, textView4, linearLayout6, textView14);
					binding.mDirtyFlags = -1L;
					binding.appBarLayout.setTag(null);
					// The binding's constructor ties the included binding to it (setContainedBinding).
					((ConstraintLayout) bindings[0]).setTag(null);
					view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException("The tag for fragment_target_group_selection is invalid. Received: " + tag);
			case 150:
				if ("layout/fragment_update_variation_0".equals(tag)) {
					Object viewsWithIds = UpdateVariationBinding2.sViewsWithIds;
					// Five slots. The MaterialCardView at 2 holds the edit text at 3.
					Object[] bindings = ViewMapping.mapBindings(component, view, 5, null, UpdateVariationBinding2.sViewsWithIds);
					TextInputEditText textInputEditText3 = (TextInputEditText) bindings[3];
					MaterialCardView materialCardView2 = (MaterialCardView) bindings[2];
					CustomToolbar customToolbar1 = (CustomToolbar) bindings[1];
					MaterialButton materialButton4 = (MaterialButton) bindings[4];
					// UpdateVariationBinding2 takes edit text 3, toolbar 1 and button 4.
					UpdateVariationBinding2 binding = new UpdateVariationBinding2(component, view, textInputEditText3,
							customToolbar1, materialButton4);
					binding.mDirtyFlags = -1L;
					((ConstraintLayout) bindings[0]).setTag(null);
					view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException("The tag for fragment_update_variation is invalid. Received: " + tag);
			// Only an index outside 101..150 ends here; getDataBinder never sends one, since it
			// routes exactly that range to this method.
			default:
				return null;
		}
	}

  // ---- from piece 5 ----

  private static final int LAYOUT_FRAGMENTVARIATIONBULKSTOCKSELECTION = 151;
  /**
   * Named indices for group 3, each equal to INTERNAL_LAYOUT_ID_LOOKUP's value for the same
   * layout; for example, fragment_variation_filter_info is put with 152.
   */
  private static final int LAYOUT_FRAGMENTVARIATIONFILTERINFO = 152;
  private static final int LAYOUT_FRAGMENTVARIATIONFILTERMENU = 153;
  private static final int LAYOUT_FRAGMENTVARIATIONFILTERSELECTION = 154;
  private static final int LAYOUT_FRAGMENTVARIATIONSETTINGS = 155;
  private static final int LAYOUT_FRAGMENTWEBVIEW = 156;
  private static final int LAYOUT_ITEMAPPLISTMORE = 157;
  private static final int LAYOUT_ITEMAPPLISTROOT = 158;
  private static final int LAYOUT_ITEMAPPLICATION = 159;
  private static final int LAYOUT_ITEMBATCHPROCESSPRODUCT = 160;
  private static final int LAYOUT_ITEMBATCHPRODUCTUPDATECATEGORY = 161;
  private static final int LAYOUT_ITEMBOTTOMSHEETLISTITEM = 162;
  private static final int LAYOUT_ITEMBULKCONTRACTEDSHIPPINGSELECTION = 163;
  private static final int LAYOUT_ITEMBULKDISCOUNT = 164;
  private static final int LAYOUT_ITEMBULKORDERCLOSE = 165;
  private static final int LAYOUT_ITEMBULKORDERCLOSESELECTION = 166;
  private static final int LAYOUT_ITEMCARGOCODESINFOERROR = 167;
  private static final int LAYOUT_ITEMCATEGORYSELECTION = 168;
  private static final int LAYOUT_ITEMCATEGORYSETTINGS = 169;
  private static final int LAYOUT_ITEMCATEGORYSETTINGSSORT = 170;
  private static final int LAYOUT_ITEMCOLLECTION = 171;
  private static final int LAYOUT_ITEMCONTRACTEDCARGO = 172;
  private static final int LAYOUT_ITEMCUSTOMERLOCATION = 173;
  private static final int LAYOUT_ITEMDASHBOARDAPP = 174;
  private static final int LAYOUT_ITEMDASHBOARDHELPCENTER = 175;
  private static final int LAYOUT_ITEMDASHBOARDHINT = 176;
  private static final int LAYOUT_ITEMDASHBOARDREMINDERCARD = 177;
  private static final int LAYOUT_ITEMDASHBOARDREPORT = 178;
  private static final int LAYOUT_ITEMDATEPICKER = 179;
  private static final int LAYOUT_ITEMDEDUCTION = 180;
  private static final int LAYOUT_ITEMDISCOUNT = 181;
  private static final int LAYOUT_ITEMDISCOUNTFILTERSORT = 182;
  private static final int LAYOUT_ITEMEMPTYSPACE = 183;
  private static final int LAYOUT_ITEMEMPTYSTATETEXT = 184;
  private static final int LAYOUT_ITEMGROUPBY = 185;
  private static final int LAYOUT_ITEMINDICATORDOT = 186;
  private static final int LAYOUT_ITEMLASTORDERS = 187;
  private static final int LAYOUT_ITEMLEGALDOCUMENT = 188;
  private static final int LAYOUT_ITEMLISTEDETSYORDERS = 189;
  private static final int LAYOUT_ITEMLISTEDORDERS = 190;
  private static final int LAYOUT_ITEMLISTEDPRODUCT = 191;
  private static final int LAYOUT_ITEMMAINVARIATION = 192;
  private static final int LAYOUT_ITEMNOTIFICATION = 193;
  private static final int LAYOUT_ITEMNOTIFICATIONDETAILTAGB1 = 194;
  private static final int LAYOUT_ITEMNOTIFICATIONDETAILTAGB2 = 195;
  private static final int LAYOUT_ITEMNOTIFICATIONDETAILTAGBT = 196;
  private static final int LAYOUT_ITEMNOTIFICATIONDETAILTAGH1 = 197;
  private static final int LAYOUT_ITEMNOTIFICATIONDETAILTAGH2 = 198;
  private static final int LAYOUT_ITEMNOTIFICATIONDETAILTAGIMAGE = 199;
  /**
   * 200 is the last index that (index - 1) / 50 puts into group 3; item_notification_detail_tag_t1
   * at 201 is handled in getDataBinder.
   */
  private static final int LAYOUT_ITEMNOTIFICATIONDETAILTAGS = 200;

  // Maps the bound views of the given layout and creates its binding; the tag must match the layout.
  public static ViewDataBinding createBindingForGroup3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The parameter is named internalId here, but it carries the same lookup index as layoutId in
    // the other groups, namely 151..200.
    switch(internalId) {
        case  LAYOUT_FRAGMENTVARIATIONBULKSTOCKSELECTION: {
          if ("layout/fragment_variation_bulk_stock_selection_0".equals(tag)) {
            // Seven slots. Unlike the earlier groups, the id table is passed directly without
            // first being read into a local.
            Object[] bindings = ViewMapping.mapBindings(component, view, 7, null, FragmentVariationBulkStockSelectionBinding.sViewsWithIds);
            ConstraintLayout layout3 = (ConstraintLayout) bindings[3];
            MaterialButton button6 = (MaterialButton) bindings[6];
            RecyclerView recyclerView2 = (RecyclerView) bindings[2];
            MaterialTextView textView4 = (MaterialTextView) bindings[4];
            MaterialTextView textView5 = (MaterialTextView) bindings[5];
            CustomToolbar toolbar1 = (CustomToolbar) bindings[1];
            // The constructor gets button 6, list 2, texts 4 and 5, and the toolbar at 1.
            FragmentVariationBulkStockSelectionBinding binding = new FragmentVariationBulkStockSelectionBinding(component, view,
                button6, recyclerView2, textView4, textView5, toolbar1);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_variation_bulk_stock_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVARIATIONFILTERINFO: {
          if ("layout/fragment_variation_filter_info_0".equals(tag)) {
            // Six slots for fragment_variation_filter_info: two images, two texts and a button.
            Object[] bindings = ViewMapping.mapBindings(component, view, 6, null, FragmentVariationFilterInfoBinding.sViewsWithIds);
            ImageView imageView1 = (ImageView) bindings[1];
            MaterialTextView textView4 = (MaterialTextView) bindings[4];
            ImageView imageView2 = (ImageView) bindings[2];
            MaterialButton button5 = (MaterialButton) bindings[5];
            MaterialTextView textView3 = (MaterialTextView) bindings[3];
            // Only the image at 1 and the button at 5 are passed.
            FragmentVariationFilterInfoBinding binding = new FragmentVariationFilterInfoBinding(component, view, imageView1, button5);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_variation_filter_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVARIATIONFILTERMENU: {
          if ("layout/fragment_variation_filter_menu_0".equals(tag)) {
            // fragment_variation_filter_menu is bound by FilterDialogBinding. It has ten slots,
            // including two LinearLayouts at 4 and 6 and two hint rows at 2 and 3.
            Object[] bindings = ViewMapping.mapBindings(component, view, 10, null, FilterDialogBinding.sViewsWithIds);
            MaterialButton button9 = (MaterialButton) bindings[9];
            View view7 = (View) bindings[7];
            LinearLayout layout4 = (LinearLayout) bindings[4];
            LinearLayout layout6 = (LinearLayout) bindings[6];
            ImageView imageView5 = (ImageView) bindings[5];
            MaterialTextView textView8 = (MaterialTextView) bindings[8];
            MaterialTextView textView1 = (MaterialTextView) bindings[1];
            TextViewWithHint hint2 = (TextViewWithHint) bindings[2];
            TextViewWithHint hint3 = (TextViewWithHint) bindings[3];
            // Eight views are passed, ending with the hints at 2 and 3.
            FilterDialogBinding binding = new FilterDialogBinding(component, view, button9, view7, layout4, layout6,
                imageView5, textView8, hint2, hint3);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_variation_filter_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVARIATIONFILTERSELECTION: {
          if ("layout/fragment_variation_filter_selection_0".equals(tag)) {
            Object[] bindings = ViewMapping.mapBindings(component, view, 5, null, FragmentVariationFilterSelectionBinding.sViewsWithIds);
            ImageView imageView1 = (ImageView) bindings[1];
            MaterialButton button4 = (MaterialButton) bindings[4];
            RecyclerView recyclerView3 = (RecyclerView) bindings[3];
            MaterialTextView textView2 = (MaterialTextView) bindings[2];
            FragmentVariationFilterSelectionBinding binding = new FragmentVariationFilterSelectionBinding(component, view,
                imageView1, button4, recyclerView3, textView2);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_variation_filter_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVARIATIONSETTINGS: {
          if ("layout/fragment_variation_settings_0".equals(tag)) {
            // Ten slots with includes. The included toolbar is at 2, and a CoordinatorLayout at 3
            // holds the list at 5.
            Object[] bindings = ViewMapping.mapBindings(component, view, 10, FragmentVariationSettingsBinding.sIncludes,
                FragmentVariationSettingsBinding.sViewsWithIds);
            ImageView imageView9 = (ImageView) bindings[9];
            MaterialButton button7 = (MaterialButton) bindings[7];
            AppBarLayout appBarLayout1 = (AppBarLayout) bindings[1];
            CollapsingToolbarBinding3 included2 = (CollapsingToolbarBinding3) bindings[2];
            ConstraintLayout layout4 = (ConstraintLayout) bindings[4];
            LinearLayout layout6 = (LinearLayout) bindings[6];
            RecyclerView recyclerView5 = (RecyclerView) bindings[5];
            CoordinatorLayout coordinatorLayout3 = (CoordinatorLayout) bindings[3];
            TextView textView8 = (TextView) bindings[8];
            // Seven entries are passed, from the image at 9 through the text at 8.
            FragmentVariationSettingsBinding binding = new FragmentVariationSettingsBinding(component, view, imageView9, button7,
                appBarLayout1, included2, layout6, recyclerView5, textView8);
            binding.mDirtyFlags = -1L;
            // The app bar is cleared through the binding's appBarLayout1 field.
            binding.appBarLayout1.setTag(null);
            // The included layout's binding is contained in this one: the binding's constructor
            // ties it (setContainedBinding, which skips a null include).
            ((ConstraintLayout) bindings[0]).setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_variation_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_web_view_0".equals(tag)) {
            // Two slots: a FrameLayout root at 0 and the WebView at 1.
            Object[] bindings = ViewMapping.mapBindings(component, view, 2, null, FragmentWebViewBinding.sViewsWithIds);
            WebView webView1 = (WebView) bindings[1];
            FragmentWebViewBinding binding = new FragmentWebViewBinding(component, view, webView1);
            binding.mDirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPLISTMORE: {
          if ("layout/item_app_list_more_0".equals(tag)) {
            // Six slots. The root ConstraintLayout at 0 is passed to the constructor, together
            // with the image at 5 and the text at 3.
            Object[] bindings = ViewMapping.mapBindings(component, view, 6, null, ItemAppListMoreBinding.sViewsWithIds);
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            MaterialCardView card2 = (MaterialCardView) bindings[2];
            ImageView imageView4 = (ImageView) bindings[4];
            ImageView imageView5 = (ImageView) bindings[5];
            TextView textView3 = (TextView) bindings[3];
            TextView textView1 = (TextView) bindings[1];
            ItemAppListMoreBinding binding = new ItemAppListMoreBinding(component, view, rootLayout, imageView5, textView3);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_app_list_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPLISTROOT: {
          if ("layout/item_app_list_root_0".equals(tag)) {
            // One slot with no id table means only the root's own tag is matched; the root itself
            // is the RecyclerView. AnimatedItemViewHolder is a binding despite its name.
            RecyclerView recyclerView = (RecyclerView) ViewMapping.mapBindings(component, view, 1, null, null)[0];
            AnimatedItemViewHolder binding = new AnimatedItemViewHolder(component, view, recyclerView);
            binding.mDirtyFlags = -1L;
            // The root is reached as recyclerView and its tag is cleared.
            binding.recyclerView.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_app_list_root is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPLICATION: {
          if ("layout/item_application_0".equals(tag)) {
            // Eight slots. The MaterialCardView at 5 holds an image at 6.
            Object[] bindings = ViewMapping.mapBindings(component, view, 8, null, ApplicationItemBinding.sViewsWithIds);
            ImageView imageView1 = (ImageView) bindings[1];
            MaterialTextView textView3 = (MaterialTextView) bindings[3];
            View view7 = (View) bindings[7];
            MaterialCardView card5 = (MaterialCardView) bindings[5];
            ImageView imageView6 = (ImageView) bindings[6];
            TextView textView4 = (TextView) bindings[4];
            MaterialTextView textView2 = (MaterialTextView) bindings[2];
            ApplicationItemBinding binding = new ApplicationItemBinding(component, view, imageView1, textView3, view7,
                imageView6, textView4, textView2);
            binding.mDirtyFlags = -1L;
            // Four bound views lose their tags, with the ConstraintLayout root cleared in the
            // middle.
            binding.imageView1.setTag(null);
            binding.textView3.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.textView4.setTag(null);
            binding.textView2.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_application is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBATCHPROCESSPRODUCT: {
          if ("layout/item_batch_process_product_0".equals(tag)) {
            // item_batch_process_product is bound by ProductItemBinding with 13 slots. The
            // platform RadioButton is at 10 and the root ConstraintLayout at 0 is passed as
            // rootLayout.
            Object[] bindings = ViewMapping.mapBindings(component, view, 13, null, ProductItemBinding.sViewsWithIds);
            View view11 = (View) bindings[11];
            View view12 = (View) bindings[12];
            MaterialCardView card1 = (MaterialCardView) bindings[1];
            MaterialTextView textView5 = (MaterialTextView) bindings[5];
            MaterialTextView textView6 = (MaterialTextView) bindings[6];
            LinearLayout layout4 = (LinearLayout) bindings[4];
            ImageView imageView2 = (ImageView) bindings[2];
            MaterialTextView textView3 = (MaterialTextView) bindings[3];
            RadioButton radioButton10 = (RadioButton) bindings[10];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            MaterialTextView textView9 = (MaterialTextView) bindings[9];
            View view8 = (View) bindings[8];
            ConstraintLayout layout7 = (ConstraintLayout) bindings[7];
            // Ten views are passed, starting with the two bare Views at 11 and 12.
            ProductItemBinding binding = new ProductItemBinding(component, view, view11, view12, textView5, textView6,
                imageView2, textView3, radioButton10, rootLayout, textView9, view8);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_batch_process_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBATCHPRODUCTUPDATECATEGORY: {
          if ("layout/item_batch_product_update_category_0".equals(tag)) {
            // The batch-update category row is bound from the root alone.
            return new ItemBatchProductUpdateCategoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_batch_product_update_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTTOMSHEETLISTITEM: {
          if ("layout/item_bottom_sheet_list_item_0".equals(tag)) {
            // One slot, with no id table: the root itself is the Button and is the only view the
            // binding receives.
            Button button = (Button) ViewMapping.mapBindings(component, view, 1, null, null)[0];
            ItemBottomSheetListItemBinding binding = new ItemBottomSheetListItemBinding(component, view, button);
            binding.mDirtyFlags = -1L;
            // The single Button is both the root and the bound view, so clearing its tag clears
            // the layout string on it.
            binding.button.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_bottom_sheet_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBULKCONTRACTEDSHIPPINGSELECTION: {
          if ("layout/item_bulk_contracted_shipping_selection_0".equals(tag)) {
            // item_bulk_contracted_shipping_selection is bound by OrderItemBinding.
            return new OrderItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bulk_contracted_shipping_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBULKDISCOUNT: {
          if ("layout/item_bulk_discount_0".equals(tag)) {
            // Sixteen slots. RadioButton 13 and several bare Views (3, 5, 8, 9, 14 and 15) sit
            // among three ConstraintLayouts at 10 to 12.
            Object[] bindings = ViewMapping.mapBindings(component, view, 16, null, ItemBulkDiscountBinding.sViewsWithIds);
            View view15 = (View) bindings[15];
            View view14 = (View) bindings[14];
            View view3 = (View) bindings[3];
            ConstraintLayout layout10 = (ConstraintLayout) bindings[10];
            View view5 = (View) bindings[5];
            ConstraintLayout layout11 = (ConstraintLayout) bindings[11];
            RadioButton radioButton13 = (RadioButton) bindings[13];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            TextView textView7 = (TextView) bindings[7];
            View view9 = (View) bindings[9];
            View view8 = (View) bindings[8];
            ConstraintLayout layout12 = (ConstraintLayout) bindings[12];
            MaterialTextView textView2 = (MaterialTextView) bindings[2];
            MaterialTextView textView1 = (MaterialTextView) bindings[1];
            MaterialTextView textView4 = (MaterialTextView) bindings[4];
            TextView textView6 = (TextView) bindings[6];
            // Fourteen views are passed; the ConstraintLayouts at 10, 11 and 12 are not among
            // them.
            ItemBulkDiscountBinding binding = new ItemBulkDiscountBinding(component, view, view15, view14, view3, view5,
                radioButton13, rootLayout, textView7, view9, view8, textView2, textView1, textView4, textView6);
            binding.mDirtyFlags = -1L;
            // Ten views lose their tags, from the View at 3 through the text at 6.
            binding.view3.setTag(null);
            binding.view5.setTag(null);
            binding.rootLayout.setTag(null);
            binding.textView7.setTag(null);
            binding.view9.setTag(null);
            binding.view8.setTag(null);
            binding.textView2.setTag(null);
            binding.textView1.setTag(null);
            binding.textView4.setTag(null);
            binding.textView6.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_bulk_discount is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBULKORDERCLOSE: {
          if ("layout/item_bulk_order_close_0".equals(tag)) {
            // item_bulk_order_close is bound by OrderListItemBinding2.
            return new OrderListItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bulk_order_close is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBULKORDERCLOSESELECTION: {
          if ("layout/item_bulk_order_close_selection_0".equals(tag)) {
            // item_bulk_order_close_selection is bound by OrderListItemBinding3.
            return new OrderListItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bulk_order_close_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARGOCODESINFOERROR: {
          if ("layout/item_cargo_codes_info_error_0".equals(tag)) {
            // One slot with no id table: the root is the MaterialTextView that carries the error
            // line.
            MaterialTextView textView = (MaterialTextView) ViewMapping.mapBindings(component, view, 1, null, null)[0];
            ItemCargoCodesInfoErrorBinding binding = new ItemCargoCodesInfoErrorBinding(component, view, textView);
            binding.mDirtyFlags = -1L;
            binding.textView.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_cargo_codes_info_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYSELECTION: {
          if ("layout/item_category_selection_0".equals(tag)) {
            // item_category_selection is bound by RadioButtonItemBinding. The root is a single
            // RadioButtonTextView.
            RadioButtonTextView radioButtonText = (RadioButtonTextView) ViewMapping.mapBindings(component, view, 1, null, null)[0];
            RadioButtonItemBinding binding = new RadioButtonItemBinding(component, view, radioButtonText);
            binding.mDirtyFlags = -1L;
            binding.radioButtonText.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_category_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYSETTINGS: {
          if ("layout/item_category_settings_0".equals(tag)) {
            // Four slots: image 1, text 2 and a bare View at 3 under the ConstraintLayout root.
            Object[] bindings = ViewMapping.mapBindings(component, view, 4, null, ItemCategorySettingsBinding.sViewsWithIds);
            View view3 = (View) bindings[3];
            ImageView imageView1 = (ImageView) bindings[1];
            TextView textView2 = (TextView) bindings[2];
            // The constructor gets View 3 first, then image 1 and text 2.
            ItemCategorySettingsBinding binding = new ItemCategorySettingsBinding(component, view, view3, imageView1, textView2);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_category_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYSETTINGSSORT: {
          if ("layout/item_category_settings_sort_0".equals(tag)) {
            // Four slots. The root ConstraintLayout at 0 is passed as the last argument.
            Object[] bindings = ViewMapping.mapBindings(component, view, 4, null, ItemCategorySettingsSortBinding.sViewsWithIds);
            ImageView imageView2 = (ImageView) bindings[2];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            View view3 = (View) bindings[3];
            TextView textView1 = (TextView) bindings[1];
            ItemCategorySettingsSortBinding binding = new ItemCategorySettingsSortBinding(component, view, view3, textView1, rootLayout);
            binding.mDirtyFlags = -1L;
            // view3 is the view whose tag is cleared here.
            binding.view3.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_category_settings_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLECTION: {
          if ("layout/item_collection_0".equals(tag)) {
            // item_collection is bound by CollectionItemBinding from the root alone.
            return new CollectionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTRACTEDCARGO: {
          if ("layout/item_contracted_cargo_0".equals(tag)) {
            // The contracted cargo row maps nothing in this method.
            return new ItemContractedCargoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contracted_cargo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMERLOCATION: {
          if ("layout/item_customer_location_0".equals(tag)) {
            // Three slots with no id table. All three views come from tags: the LinearLayout root
            // at 0 and two text views at 1 and 2. item_customer_location is bound by
            // TopProductBinding.
            Object[] bindings = ViewMapping.mapBindings(component, view, 3, null, null);
            LinearLayout rootLayout = (LinearLayout) bindings[0];
            TextView textView1 = (TextView) bindings[1];
            TextView textView2 = (TextView) bindings[2];
            TopProductBinding binding = new TopProductBinding(component, view, rootLayout, textView1, textView2);
            binding.mDirtyFlags = -1L;
            // All three views lose their tags, since mapBindings found each of them by tag.
            binding.rootLayout.setTag(null);
            binding.textView1.setTag(null);
            binding.textView2.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_customer_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDASHBOARDAPP: {
          if ("layout/item_dashboard_app_0".equals(tag)) {
            // Nine slots. An androidx CardView sits at 6 inside a ConstraintLayout at 5, and two
            // images at 7 and 8.
            Object[] bindings = ViewMapping.mapBindings(component, view, 9, null, ItemDashboardAppBinding.sViewsWithIds);
            TextView textView2 = (TextView) bindings[2];
            TextView textView3 = (TextView) bindings[3];
            ImageView imageView1 = (ImageView) bindings[1];
            CardView card6 = (CardView) bindings[6];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            ConstraintLayout layout5 = (ConstraintLayout) bindings[5];
            ImageView imageView7 = (ImageView) bindings[7];
            ImageView imageView8 = (ImageView) bindings[8];
            TextView textView4 = (TextView) bindings[4];
            // Six views are passed, including the root at 0 as rootLayout.
            ItemDashboardAppBinding binding = new ItemDashboardAppBinding(component, view, textView2, textView3, imageView1,
                rootLayout, imageView7, imageView8);
            binding.mDirtyFlags = -1L;
            // The two texts, the image at 1 and the root lose their tags.
            binding.textView2.setTag(null);
            binding.textView3.setTag(null);
            binding.imageView1.setTag(null);
            binding.rootLayout.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_dashboard_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDASHBOARDHELPCENTER: {
          if ("layout/item_dashboard_help_center_0".equals(tag)) {
            // Six slots. The text at 5 follows a bare View at 4 inside the ConstraintLayout at 2.
            Object[] bindings = ViewMapping.mapBindings(component, view, 6, null, ItemDashboardHelpCenterBinding.sViewsWithIds);
            ConstraintLayout layout2 = (ConstraintLayout) bindings[2];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            TextView textView3 = (TextView) bindings[3];
            View view4 = (View) bindings[4];
            TextView textView5 = (TextView) bindings[5];
            TextView textView1 = (TextView) bindings[1];
            // The constructor gets the root, text 5 and text 1.
            ItemDashboardHelpCenterBinding binding = new ItemDashboardHelpCenterBinding(component, view, rootLayout, textView5, textView1);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.textView1.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_dashboard_help_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDASHBOARDHINT: {
          if ("layout/item_dashboard_hint_0".equals(tag)) {
            // item_dashboard_hint is bound by BottomPagerItemBinding, with six slots.
            Object[] bindings = ViewMapping.mapBindings(component, view, 6, null, BottomPagerItemBinding.sViewsWithIds);
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            TextView textView2 = (TextView) bindings[2];
            ConstraintLayout layout4 = (ConstraintLayout) bindings[4];
            View view5 = (View) bindings[5];
            TextView textView3 = (TextView) bindings[3];
            TextView textView1 = (TextView) bindings[1];
            // The root and texts 2, 3 and 1 are passed, and all four are cleared below.
            BottomPagerItemBinding binding = new BottomPagerItemBinding(component, view, rootLayout, textView2, textView3, textView1);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.textView2.setTag(null);
            binding.textView3.setTag(null);
            binding.textView1.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_dashboard_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDASHBOARDREMINDERCARD: {
          if ("layout/item_dashboard_reminder_card_0".equals(tag)) {
            // Eight slots. A CardView at 4 wraps the image at 5, and a bare View is at 6.
            Object[] bindings = ViewMapping.mapBindings(component, view, 8, null, ItemDashboardReminderCardBinding.sViewsWithIds);
            ImageView imageView3 = (ImageView) bindings[3];
            ImageView imageView5 = (ImageView) bindings[5];
            CardView card4 = (CardView) bindings[4];
            ConstraintLayout layout2 = (ConstraintLayout) bindings[2];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            View view6 = (View) bindings[6];
            TextView textView7 = (TextView) bindings[7];
            TextView textView1 = (TextView) bindings[1];
            // Images 3 and 5, the root, and texts 7 and 1 are passed.
            ItemDashboardReminderCardBinding binding = new ItemDashboardReminderCardBinding(component, view, imageView3, imageView5,
                rootLayout, textView7, textView1);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.textView1.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_dashboard_reminder_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDASHBOARDREPORT: {
          if ("layout/item_dashboard_report_0".equals(tag)) {
            // item_dashboard_report is bound by BottomPagerBinding2. It has nine slots and a
            // LineChart at 5.
            Object[] bindings = ViewMapping.mapBindings(component, view, 9, null, BottomPagerBinding2.sViewsWithIds);
            ConstraintLayout layout3 = (ConstraintLayout) bindings[3];
            TextView textView4 = (TextView) bindings[4];
            TextView textView6 = (TextView) bindings[6];
            LineChart chart5 = (LineChart) bindings[5];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            TextView textView2 = (TextView) bindings[2];
            TextView textView1 = (TextView) bindings[1];
            TextView textView7 = (TextView) bindings[7];
            TextView textView8 = (TextView) bindings[8];
            // Seven views are passed, with the chart second.
            BottomPagerBinding2 binding = new BottomPagerBinding2(component, view, textView4, chart5, rootLayout, textView2,
                textView1, textView7, textView8);
            binding.mDirtyFlags = -1L;
            // The root and the texts at 2 and 1 lose their tags.
            binding.rootLayout.setTag(null);
            binding.textView2.setTag(null);
            binding.textView1.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_dashboard_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDATEPICKER: {
          if ("layout/item_date_picker_0".equals(tag)) {
            // item_date_picker is bound by TitleTextBinding. There are two slots with no id table:
            // a FrameLayout root and a text at 1, both found by tag.
            Object[] bindings = ViewMapping.mapBindings(component, view, 2, null, null);
            TextView textView1 = (TextView) bindings[1];
            TitleTextBinding binding = new TitleTextBinding(component, view, textView1);
            binding.mDirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            // The text view's tag is cleared after the FrameLayout root's.
            binding.textView1.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_date_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEDUCTION: {
          if ("layout/item_deduction_0".equals(tag)) {
            // item_deduction is bound by DeductionItemBinding from the root alone.
            return new DeductionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_deduction is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISCOUNT: {
          if ("layout/item_discount_0".equals(tag)) {
            // Sixteen slots, laid out much like the bulk-discount row: the image is at 13 and the
            // RadioButton at 14.
            Object[] bindings = ViewMapping.mapBindings(component, view, 16, null, ItemDiscountBinding.sViewsWithIds);
            View view15 = (View) bindings[15];
            View view3 = (View) bindings[3];
            ConstraintLayout layout10 = (ConstraintLayout) bindings[10];
            ImageView imageView13 = (ImageView) bindings[13];
            View view5 = (View) bindings[5];
            ConstraintLayout layout11 = (ConstraintLayout) bindings[11];
            RadioButton radioButton14 = (RadioButton) bindings[14];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            TextView textView7 = (TextView) bindings[7];
            View view9 = (View) bindings[9];
            View view8 = (View) bindings[8];
            ConstraintLayout layout12 = (ConstraintLayout) bindings[12];
            MaterialTextView textView2 = (MaterialTextView) bindings[2];
            MaterialTextView textView1 = (MaterialTextView) bindings[1];
            MaterialTextView textView4 = (MaterialTextView) bindings[4];
            TextView textView6 = (TextView) bindings[6];
            // Fourteen views are passed; ImageView 13 comes third.
            ItemDiscountBinding binding = new ItemDiscountBinding(component, view, view15, view3, imageView13, view5, rootLayout,
                textView7, view9, view8, textView2, textView1, textView4, textView6);
            // All flag bits set; ten bound views are cleared next, as in the bulk-discount case.
            binding.mDirtyFlags = -1L;
            binding.view3.setTag(null);
            binding.view5.setTag(null);
            binding.rootLayout.setTag(null);
            binding.textView7.setTag(null);
            binding.view9.setTag(null);
            binding.view8.setTag(null);
            binding.textView2.setTag(null);
            binding.textView1.setTag(null);
            binding.textView4.setTag(null);
            binding.textView6.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_discount is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISCOUNTFILTERSORT: {
          if ("layout/item_discount_filter_sort_0".equals(tag)) {
            // One slot with no id table. The root is the RadioButtonTextView.
            RadioButtonTextView radioButtonText = (RadioButtonTextView) ViewMapping.mapBindings(component, view, 1, null, null)[0];
            ItemDiscountFilterSortBinding binding = new ItemDiscountFilterSortBinding(component, view, radioButtonText);
            binding.mDirtyFlags = -1L;
            binding.radioButtonText.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_discount_filter_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPTYSPACE: {
          if ("layout/item_empty_space_0".equals(tag)) {
            // One slot: the root is a bare View passed as spaceView.
            View spaceView = (View) ViewMapping.mapBindings(component, view, 1, null, null)[0];
            ItemEmptySpaceBinding binding = new ItemEmptySpaceBinding(component, view, spaceView);
            binding.mDirtyFlags = -1L;
            binding.spaceView.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_empty_space is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPTYSTATETEXT: {
          if ("layout/item_empty_state_text_0".equals(tag)) {
            // One slot: the root is the TextView of the empty-state line.
            TextView textView = (TextView) ViewMapping.mapBindings(component, view, 1, null, null)[0];
            ItemEmptyStateTextBinding binding = new ItemEmptyStateTextBinding(component, view, textView);
            binding.mDirtyFlags = -1L;
            binding.textView.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_empty_state_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPBY: {
          if ("layout/item_group_by_0".equals(tag)) {
            // Four slots: hints at 1 and 2, and a bare View at 3 under a LinearLayout root.
            Object[] bindings = ViewMapping.mapBindings(component, view, 4, null, ItemGroupByBinding.sViewsWithIds);
            View view3 = (View) bindings[3];
            TextViewWithHint hint2 = (TextViewWithHint) bindings[2];
            LinearLayout rootLayout = (LinearLayout) bindings[0];
            TextViewWithHint hint1 = (TextViewWithHint) bindings[1];
            // The constructor order is View 3, hint 2, root, hint 1.
            ItemGroupByBinding binding = new ItemGroupByBinding(component, view, view3, hint2, rootLayout, hint1);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_group_by is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINDICATORDOT: {
          if ("layout/item_indicator_dot_0".equals(tag)) {
            // One slot: the root is a bare View passed as dotView.
            View dotView = (View) ViewMapping.mapBindings(component, view, 1, null, null)[0];
            ItemIndicatorDotBinding binding = new ItemIndicatorDotBinding(component, view, dotView);
            binding.mDirtyFlags = -1L;
            binding.dotView.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_indicator_dot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLASTORDERS: {
          if ("layout/item_last_orders_0".equals(tag)) {
            // Four slots. The app's OrderListItemImageView is at 1.
            Object[] bindings = ViewMapping.mapBindings(component, view, 4, null, ItemLastOrdersBinding.sViewsWithIds);
            OrderListItemImageView imageView1 = (OrderListItemImageView) bindings[1];
            MaterialTextView textView3 = (MaterialTextView) bindings[3];
            MaterialTextView textView2 = (MaterialTextView) bindings[2];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            // The image, texts 3 and 2, and the root are passed.
            ItemLastOrdersBinding binding = new ItemLastOrdersBinding(component, view, imageView1, textView3, textView2, rootLayout);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_last_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEGALDOCUMENT: {
          if ("layout/item_legal_document_0".equals(tag)) {
            // Four slots. Image 2 and View 3 sit beside text 1.
            Object[] bindings = ViewMapping.mapBindings(component, view, 4, null, ItemLegalDocumentBinding.sViewsWithIds);
            View view3 = (View) bindings[3];
            ImageView imageView2 = (ImageView) bindings[2];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            TextView textView1 = (TextView) bindings[1];
            // Here textView1 is the view whose tag is cleared, while the root is passed in but
            // left with its tag.
            ItemLegalDocumentBinding binding = new ItemLegalDocumentBinding(component, view, view3, textView1, rootLayout);
            binding.mDirtyFlags = -1L;
            binding.textView1.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_legal_document is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTEDETSYORDERS: {
          if ("layout/item_listed_etsy_orders_0".equals(tag)) {
            // Seven slots. A MaterialCardView at 5 and a View at 6 sit beside four texts at 1 to
            // 4.
            Object[] bindings = ViewMapping.mapBindings(component, view, 7, null, EtsyOrderItemBinding.sViewsWithIds);
            MaterialCardView card5 = (MaterialCardView) bindings[5];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            TextView textView4 = (TextView) bindings[4];
            TextView textView1 = (TextView) bindings[1];
            TextView textView3 = (TextView) bindings[3];
            TextView textView2 = (TextView) bindings[2];
            View view6 = (View) bindings[6];
            // The root and the four texts are passed and then cleared.
            EtsyOrderItemBinding binding = new EtsyOrderItemBinding(component, view, rootLayout, textView4, textView1, textView3, textView2);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.textView4.setTag(null);
            binding.textView1.setTag(null);
            binding.textView3.setTag(null);
            binding.textView2.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_listed_etsy_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTEDORDERS: {
          if ("layout/item_listed_orders_0".equals(tag)) {
            // item_listed_orders is bound by OrderItemBinding2.
            return new OrderItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_listed_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTEDPRODUCT: {
          if ("layout/item_listed_product_0".equals(tag)) {
            // Twelve slots, similar to the batch-process row minus the RadioButton, with an
            // ImageView at 10.
            Object[] bindings = ViewMapping.mapBindings(component, view, 12, null, ProductItemBinding3.sViewsWithIds);
            View view11 = (View) bindings[11];
            MaterialCardView card1 = (MaterialCardView) bindings[1];
            ImageView imageView10 = (ImageView) bindings[10];
            MaterialTextView textView5 = (MaterialTextView) bindings[5];
            MaterialTextView textView6 = (MaterialTextView) bindings[6];
            LinearLayout layout4 = (LinearLayout) bindings[4];
            ImageView imageView2 = (ImageView) bindings[2];
            MaterialTextView textView3 = (MaterialTextView) bindings[3];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            MaterialTextView textView9 = (MaterialTextView) bindings[9];
            View view8 = (View) bindings[8];
            ConstraintLayout layout7 = (ConstraintLayout) bindings[7];
            // Nine views are passed to ProductItemBinding3.
            ProductItemBinding3 binding = new ProductItemBinding3(component, view, view11, imageView10, textView5, textView6,
                imageView2, textView3, rootLayout, textView9, view8);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_listed_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINVARIATION: {
          if ("layout/item_main_variation_0".equals(tag)) {
            // item_main_variation is bound by VariationItemBinding2, with four slots.
            Object[] bindings = ViewMapping.mapBindings(component, view, 4, null, VariationItemBinding2.sViewsWithIds);
            View view3 = (View) bindings[3];
            ImageView imageView2 = (ImageView) bindings[2];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            TextView textView1 = (TextView) bindings[1];
            // View 3, text 1 and the root are passed; text 1 and the root are cleared below.
            VariationItemBinding2 binding = new VariationItemBinding2(component, view, view3, textView1, rootLayout);
            binding.mDirtyFlags = -1L;
            binding.textView1.setTag(null);
            binding.rootLayout.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_main_variation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATION: {
          if ("layout/item_notification_0".equals(tag)) {
            // item_notification is bound from the root alone.
            return new NotificationItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONDETAILTAGB1: {
          if ("layout/item_notification_detail_tag_b1_0".equals(tag)) {
            // Two slots with no id table: the root at 0 and a MaterialTextView at 1, both found by
            // tag.
            Object[] bindings = ViewMapping.mapBindings(component, view, 2, null, null);
            MaterialTextView textView1 = (MaterialTextView) bindings[1];
            ItemNotificationDetailTagB1Binding binding = new ItemNotificationDetailTagB1Binding(component, view, textView1);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.textView1.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_notification_detail_tag_b1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONDETAILTAGB2: {
          if ("layout/item_notification_detail_tag_b2_0".equals(tag)) {
            // Same two-slot shape as tag_b1. item_notification_detail_tag_b2 is bound by
            // NotificationDetailBinding.
            Object[] bindings = ViewMapping.mapBindings(component, view, 2, null, null);
            MaterialTextView textView1 = (MaterialTextView) bindings[1];
            NotificationDetailBinding binding = new NotificationDetailBinding(component, view, textView1);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            // The text is reached through the field textView here, not textView1.
            binding.textView.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_notification_detail_tag_b2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONDETAILTAGBT: {
          if ("layout/item_notification_detail_tag_bt_0".equals(tag)) {
            // Two slots: the root and a MaterialButton at 1.
            Object[] bindings = ViewMapping.mapBindings(component, view, 2, null, null);
            MaterialButton button1 = (MaterialButton) bindings[1];
            ItemNotificationDetailTagBtBinding binding = new ItemNotificationDetailTagBtBinding(component, view, button1);
            binding.mDirtyFlags = -1L;
            // The button is cleared before the root in this case.
            binding.button1.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_notification_detail_tag_bt is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONDETAILTAGH1: {
          if ("layout/item_notification_detail_tag_h1_0".equals(tag)) {
            // The h1 row has the same two-slot shape as tag_b1.
            Object[] bindings = ViewMapping.mapBindings(component, view, 2, null, null);
            MaterialTextView textView1 = (MaterialTextView) bindings[1];
            ItemNotificationDetailTagH1Binding binding = new ItemNotificationDetailTagH1Binding(component, view, textView1);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.textView1.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_notification_detail_tag_h1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONDETAILTAGH2: {
          if ("layout/item_notification_detail_tag_h2_0".equals(tag)) {
            // The h2 row has the same two-slot shape as h1.
            Object[] bindings = ViewMapping.mapBindings(component, view, 2, null, null);
            MaterialTextView textView1 = (MaterialTextView) bindings[1];
            ItemNotificationDetailTagH2Binding binding = new ItemNotificationDetailTagH2Binding(component, view, textView1);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.textView1.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_notification_detail_tag_h2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONDETAILTAGIMAGE: {
          if ("layout/item_notification_detail_tag_image_0".equals(tag)) {
            // Nine slots: four MaterialCardView/ImageView pairs at 1–2, 3–4, 5–6 and 7–8.
            Object[] bindings = ViewMapping.mapBindings(component, view, 9, null, ItemNotificationDetailTagImageBinding.sViewsWithIds);
            ImageView imageView2 = (ImageView) bindings[2];
            MaterialCardView card1 = (MaterialCardView) bindings[1];
            ImageView imageView4 = (ImageView) bindings[4];
            MaterialCardView card3 = (MaterialCardView) bindings[3];
            ImageView imageView6 = (ImageView) bindings[6];
            MaterialCardView card5 = (MaterialCardView) bindings[5];
            ImageView imageView8 = (ImageView) bindings[8];
            MaterialCardView card7 = (MaterialCardView) bindings[7];
            // The pairs are passed image first, then card.
            ItemNotificationDetailTagImageBinding binding = new ItemNotificationDetailTagImageBinding(component, view, imageView2,
                card1, imageView4, card3, imageView6, card5, imageView8, card7);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_notification_detail_tag_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONDETAILTAGS: {
          if ("layout/item_notification_detail_tag_s_0".equals(tag)) {
            // One slot: the root is a bare View. item_notification_detail_tag_s is bound by
            // ViewItemHolder.
            View spaceView = (View) ViewMapping.mapBindings(component, view, 1, null, null)[0];
            ViewItemHolder binding = new ViewItemHolder(component, view, spaceView);
            // ViewItemHolder's flag field is named activeState; -1L sets all its bits.
            binding.activeState = -1L;
            binding.spaceView.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_notification_detail_tag_s is invalid. Received: " + tag);
        }
    }
    // getDataBinder never sends an index here that lacks a case, since each of 151..200 has one.
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A new list holding one new mapper is built on every call; capacity 1 matches that single
    // entry.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the mapper that the data binding library ships in its baseAdapters package, which is a
    // different class from this one despite the shared simple name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  // ---- from piece 6 ----


  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a layout id that was never put, which marks a layout this
    // mapper does not handle.
    int localizedLayoutId = (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId));
    // Any index from 1 to 256 goes on; 0 skips everything and the method returns null at the end
    // without touching the view.
    if(localizedLayoutId > 0) {
      // The plain tag is what every case compares with its "layout/<name>_0" string; the keyed
      // dataBinding tag is separate.
      final Object tag = view.getTag();
      // A known layout whose root has no tag at all throws the RuntimeException in the else
      // branch; a wrong non-null tag is left to the case's own IllegalArgumentException.
      if(tag != null) {
        // layout ids are handled in groups of 50
        int group = (localizedLayoutId - 1) / 50;
        // Indices 1..50 go to createBindingForGroup0.
        if(group == 0) {
          return createBindingForGroup0(component, view, localizedLayoutId, tag);
        }
        // Indices 51..100 go to createBindingForGroup1.
        if(group == 1) {
          return createBindingForGroup1(component, view, localizedLayoutId, tag);
        }
        // Indices 101..150 go to createBindingForGroup2.
        if(group == 2) {
          return createBindingForGroup2(component, view, localizedLayoutId, tag);
        }
        // Indices 151..200 go to createBindingForGroup3.
        if(group == 3) {
          return createBindingForGroup3(component, view, localizedLayoutId, tag);
        }
        // Groups 4 and 5 are handled in this method. The test is inverted, so group 5 sits inside
        // this if and group 4 in its else. With 256 as the highest index, no group above 5 reaches
        // this point.
        if(group != 4) {
          if(group == 5) {
            // Group 5 covers indices 251..256. An index in the group with no case would break out
            // of the switch and return null.
            switch(localizedLayoutId) {
              case 251: {
                if("layout/widget_product_detail_row_0".equals(tag)) {
                  Object o = WidgetProductDetailRowBinding.viewsWithIds;
                  // Three slots: root, and two MaterialTextViews at 1 and 2.
                  Object[] views = ViewMapping.mapBindings(component, view, 3, null, WidgetProductDetailRowBinding.viewsWithIds);
                  MaterialTextView view1 = (MaterialTextView) views[2];
                  MaterialTextView view2 = (MaterialTextView) views[1];
                  // The local names do not follow the indices: view1 holds index 2 and view2 index
                  // 1, and they are passed in that order.
                  WidgetProductDetailRowBinding binding = new WidgetProductDetailRowBinding(component, view, view1, view2);
                  binding.dirtyFlags = -1L;
                  ((ConstraintLayout) views[0]).setTag(null);
                  // Storing the binding on the root (setRootTag) comes before invalidateAll, which
                  // runs last in every case.
                  view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                  binding.invalidateAll();
                  return binding;
                }
                throw new IllegalArgumentException("The tag for widget_product_detail_row is invalid. Received: " + tag);
              }
              case 252: {
                if("layout/widget_radio_button_text_view_0".equals(tag)) {
                  Object o = WidgetRadioButtonTextViewBinding.viewsWithIds;
                  Object[] views = ViewMapping.mapBindings(component, view, 3, null, WidgetRadioButtonTextViewBinding.viewsWithIds);
                  // The root at index 0 is kept in a local and passed to the constructor, unlike
                  // the previous case.
                  ConstraintLayout layout = (ConstraintLayout) views[0];
                  ImageView view1 = (ImageView) views[2];
                  MaterialTextView view2 = (MaterialTextView) views[1];
                  // The order is root, image from index 2, text from index 1.
                  WidgetRadioButtonTextViewBinding binding = new WidgetRadioButtonTextViewBinding(component, view, layout, view1, view2);
                  binding.dirtyFlags = -1L;
                  // The root is cleared through the binding's mRoot field.
                  binding.mRoot.setTag(null);
                  view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                  binding.invalidateAll();
                  return binding;
                }
                throw new IllegalArgumentException("The tag for widget_radio_button_text_view is invalid. Received: " + tag);
              }
              case 253: {
                if("layout/widget_radio_button_view_0".equals(tag)) {
                  Object o = WidgetRadioButtonViewBinding.viewsWithIds;
                  // Two slots: the root at 0 and the ImageView at 1.
                  Object[] views = ViewMapping.mapBindings(component, view, 2, null, WidgetRadioButtonViewBinding.viewsWithIds);
                  ConstraintLayout layout = (ConstraintLayout) views[0];
                  ImageView view1 = (ImageView) views[1];
                  // The image comes before the root in the argument list.
                  WidgetRadioButtonViewBinding binding = new WidgetRadioButtonViewBinding(component, view, view1, layout);
                  binding.dirtyFlags = -1L;
                  // Only the icon's tag is cleared in this case.
                  binding.icon.setTag(null);
                  view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                  binding.invalidateAll();
                  return binding;
                }
                throw new IllegalArgumentException("The tag for widget_radio_button_view is invalid. Received: " + tag);
              }
              case 254: {
                if("layout/widget_search_0".equals(tag)) {
                  Object o = WidgetSearchBinding.viewsWithIds;
                  // Eight slots for widget_search, including a platform EditText at 2 and two
                  // ConstraintLayouts at 1 and 4.
                  Object[] views = ViewMapping.mapBindings(component, view, 8, null, WidgetSearchBinding.viewsWithIds);
                  View view1 = (View) views[7];
                  View view2 = (View) views[6];
                  ImageView view3 = (ImageView) views[5];
                  ConstraintLayout layout = (ConstraintLayout) views[4];
                  ImageView view4 = (ImageView) views[3];
                  EditText text = (EditText) views[2];
                  ConstraintLayout layout1 = (ConstraintLayout) views[1];
                  // Six views are passed in descending index order, 7 down to 2.
                  WidgetSearchBinding binding = new WidgetSearchBinding(component, view, view1, view2, view3, layout, view4, text);
                  binding.dirtyFlags = -1L;
                  ((ConstraintLayout) views[0]).setTag(null);
                  view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                  binding.invalidateAll();
                  return binding;
                }
                throw new IllegalArgumentException("The tag for widget_search is invalid. Received: " + tag);
              }
              case 255: {
                if("layout/widget_switch_button_0".equals(tag)) {
                  Object o = WidgetSwitchButtonBinding.viewsWithIds;
                  // Three slots, the same shape as the radio-button text view: root, text at 1,
                  // image at 2.
                  Object[] views = ViewMapping.mapBindings(component, view, 3, null, WidgetSwitchButtonBinding.viewsWithIds);
                  ConstraintLayout layout = (ConstraintLayout) views[0];
                  ImageView view1 = (ImageView) views[2];
                  MaterialTextView view2 = (MaterialTextView) views[1];
                  WidgetSwitchButtonBinding binding = new WidgetSwitchButtonBinding(component, view, layout, view1, view2);
                  binding.dirtyFlags = -1L;
                  // The root is cleared through the binding's rootLayout field.
                  binding.rootLayout.setTag(null);
                  view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                  binding.invalidateAll();
                  return binding;
                }
                throw new IllegalArgumentException("The tag for widget_switch_button is invalid. Received: " + tag);
              }
              case 256: {
                if("layout/widget_text_view_with_hint_0".equals(tag)) {
                  Object o = WidgetTextViewWithHintBinding.viewsWithIds;
                  // Five slots: texts at 1 and 2, and images at 3 and 4.
                  Object[] views = ViewMapping.mapBindings(component, view, 5, null, WidgetTextViewWithHintBinding.viewsWithIds);
                  ImageView view1 = (ImageView) views[4];
                  MaterialTextView view2 = (MaterialTextView) views[1];
                  ImageView view3 = (ImageView) views[3];
                  ConstraintLayout layout = (ConstraintLayout) views[0];
                  MaterialTextView view4 = (MaterialTextView) views[2];
                  // The arguments are image 4, image 3, root, text 1, text 2.
                  WidgetTextViewWithHintBinding binding = new WidgetTextViewWithHintBinding(component, view, view1, view3, layout, view2, view4);
                  binding.dirtyFlags = -1L;
                  // The text view's tag is cleared first, and the root's after it.
                  binding.textView.setTag(null);
                  // The root's layout tag is cleared too, so a bound layout holding this widget doesn't take it for an include.
                  layout.setTag(null);
                  view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                  binding.invalidateAll();
                  return binding;
                }
                throw new IllegalArgumentException("The tag for widget_text_view_with_hint is invalid. Received: " + tag);
              }
              default:
                break;
            }
          }
        } else {
          // The group-4 switch covers indices 201..250; each of them has a case below, so the
          // default break is reached only by other indices.
          switch(localizedLayoutId) {
            case 201: {
              if("layout/item_notification_detail_tag_t1_0".equals(tag)) {
                // item_notification_detail_tag_t1, at index 201, opens group 4; it is bound from
                // the root alone.
                return new ItemNotificationDetailTagT1Binding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_notification_detail_tag_t1 is invalid. Received: " + tag);
            }
            case 202: {
              if("layout/item_order_detail_0".equals(tag)) {
                // item_order_detail is bound by ItemOrderDetailBinding from the root alone.
                return new ItemOrderDetailBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_order_detail is invalid. Received: " + tag);
            }
            case 203: {
              if("layout/item_order_detail_app_data_0".equals(tag)) {
                Object o = ItemOrderDetailAppDataBinding.viewsWithIds;
                // Five slots: texts at 1 and 2, and images at 3 and 4.
                Object[] views = ViewMapping.mapBindings(component, view, 5, null, ItemOrderDetailAppDataBinding.viewsWithIds);
                ImageView view1 = (ImageView) views[4];
                MaterialTextView view2 = (MaterialTextView) views[2];
                ImageView view3 = (ImageView) views[3];
                ConstraintLayout layout = (ConstraintLayout) views[0];
                MaterialTextView view4 = (MaterialTextView) views[1];
                // The binding gets images 4 and 3, the root, and texts 2 and 1.
                ItemOrderDetailAppDataBinding binding = new ItemOrderDetailAppDataBinding(component, view, view1, view3, layout, view2, view4);
                binding.dirtyFlags = -1L;
                // Three views lose their tags; the root keeps its layout string here.
                binding.imageView.setTag(null);
                binding.secondaryText.setTag(null);
                binding.primaryText.setTag(null);
                view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for item_order_detail_app_data is invalid. Received: " + tag);
            }
            case 204: {
              if("layout/item_order_detail_close_order_0".equals(tag)) {
                // Two slots with no id table: the root and the MaterialButton at 1.
                Object[] views = ViewMapping.mapBindings(component, view, 2, null, null);
                MaterialButton button = (MaterialButton) views[1];
                ConstraintLayout layout = (ConstraintLayout) views[0];
                ItemOrderDetailCloseOrderBinding binding = new ItemOrderDetailCloseOrderBinding(component, view, button, layout);
                binding.dirtyFlags = -1L;
                // The button and the root are both cleared.
                binding.button.setTag(null);
                binding.rootLayout.setTag(null);
                view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for item_order_detail_close_order is invalid. Received: " + tag);
            }
            case 205: {
              if("layout/item_order_detail_invoice_information_0".equals(tag)) {
                // Three slots, all found by tag: the root and texts at 1 and 2.
                Object[] views = ViewMapping.mapBindings(component, view, 3, null, null);
                MaterialTextView view1 = (MaterialTextView) views[2];
                ConstraintLayout layout = (ConstraintLayout) views[0];
                MaterialTextView view2 = (MaterialTextView) views[1];
                // Text 2 is passed first, then the root, then text 1.
                ItemOrderDetailInvoiceInformationBinding binding = new ItemOrderDetailInvoiceInformationBinding(component, view, view1, layout, view2);
                binding.dirtyFlags = -1L;
                binding.secondaryText.setTag(null);
                binding.rootLayout.setTag(null);
                binding.primaryText.setTag(null);
                view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for item_order_detail_invoice_information is invalid. Received: " + tag);
            }
            case 206: {
              if("layout/item_order_detail_more_0".equals(tag)) {
                Object o = ItemOrderDetailMoreBinding.viewsWithIds;
                // Two slots using the binding's own id table: the root and the button at 1.
                Object[] views = ViewMapping.mapBindings(component, view, 2, null, ItemOrderDetailMoreBinding.viewsWithIds);
                MaterialButton button = (MaterialButton) views[1];
                ConstraintLayout layout = (ConstraintLayout) views[0];
                ItemOrderDetailMoreBinding binding = new ItemOrderDetailMoreBinding(component, view, button, layout);
                binding.dirtyFlags = -1L;
                // Only the root is cleared here, whereas the contracted-shipping variant in case
                // 207 also clears its button.
                binding.rootLayout.setTag(null);
                view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for item_order_detail_more is invalid. Received: " + tag);
            }
            case 207: {
              if("layout/item_order_detail_more_contracted_shipping_0".equals(tag)) {
                // Two slots with no id table, the same shape as the close-order row in case 204.
                Object[] views = ViewMapping.mapBindings(component, view, 2, null, null);
                MaterialButton button = (MaterialButton) views[1];
                ConstraintLayout layout = (ConstraintLayout) views[0];
                ItemOrderDetailMoreContractedShippingBinding binding = new ItemOrderDetailMoreContractedShippingBinding(component, view, button, layout);
                binding.dirtyFlags = -1L;
                // Both the button and the root lose their tags.
                binding.button.setTag(null);
                binding.rootLayout.setTag(null);
                view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for item_order_detail_more_contracted_shipping is invalid. Received: " + tag);
            }
            case 208: {
              if("layout/item_order_show_all_0".equals(tag)) {
                // One slot: the root is the LinearLayout and is the only view passed.
                LinearLayout layout = (LinearLayout) ViewMapping.mapBindings(component, view, 1, null, null)[0];
                ItemOrderShowAllBinding binding = new ItemOrderShowAllBinding(component, view, layout);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for item_order_show_all is invalid. Received: " + tag);
            }
            case 209: {
              if("layout/item_product_detail_category_row_0".equals(tag)) {
                // One slot: the root is the MaterialTextView.
                MaterialTextView view1 = (MaterialTextView) ViewMapping.mapBindings(component, view, 1, null, null)[0];
                ItemProductDetailCategoryRowBinding binding = new ItemProductDetailCategoryRowBinding(component, view, view1);
                binding.dirtyFlags = -1L;
                binding.textView.setTag(null);
                view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for item_product_detail_category_row is invalid. Received: " + tag);
            }
            case 210: {
              if("layout/item_product_detail_info_0".equals(tag)) {
                // The product detail info row maps nothing here.
                return new ItemProductDetailInfoBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_product_detail_info is invalid. Received: " + tag);
            }
            case 211: {
              if("layout/item_product_detail_variation_list_bottom_sheet_0".equals(tag)) {
                // The variation-list bottom sheet row maps nothing here.
                return new ItemProductDetailVariationListBottomSheetBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_product_detail_variation_list_bottom_sheet is invalid. Received: " + tag);
            }
            case 212: {
              if("layout/item_product_detail_variation_row_0".equals(tag)) {
                // Three slots with no id table: the root and two texts.
                Object[] views = ViewMapping.mapBindings(component, view, 3, null, null);
                MaterialTextView view1 = (MaterialTextView) views[1];
                MaterialTextView view2 = (MaterialTextView) views[2];
                ItemProductDetailVariationRowBinding binding = new ItemProductDetailVariationRowBinding(component, view, view1, view2);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) views[0]).setTag(null);
                // Both texts are cleared after the ConstraintLayout root.
                binding.primaryText.setTag(null);
                binding.secondaryText.setTag(null);
                view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for item_product_detail_variation_row is invalid. Received: " + tag);
            }
            case 213: {
              if("layout/item_product_images_0".equals(tag)) {
                Object o = ItemProductImagesBinding.viewsWithIds;
                // Six slots. The root at index 0 is a MaterialCardView, and a LottieAnimationView
                // sits at 5.
                Object[] views = ViewMapping.mapBindings(component, view, 6, null, ItemProductImagesBinding.viewsWithIds);
                ImageView view1 = (ImageView) views[4];
                ConstraintLayout layout = (ConstraintLayout) views[2];
                MaterialTextView view2 = (MaterialTextView) views[3];
                ImageView view3 = (ImageView) views[1];
                LottieAnimationView view4 = (LottieAnimationView) views[5];
                MaterialCardView view5 = (MaterialCardView) views[0];
                // The card from index 0 is passed last; the image at index 4 is not in the
                // argument list.
                ItemProductImagesBinding binding = new ItemProductImagesBinding(component, view, layout, view2, view3, view4, view5);
                binding.dirtyFlags = -1L;
                // The card root is cleared through the binding's cardView field.
                binding.cardView.setTag(null);
                view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for item_product_images is invalid. Received: " + tag);
            }
            case 214: {
              if("layout/item_reminder_list_root_0".equals(tag)) {
                // item_reminder_list_root is bound by BottomPagerBinding from the root alone.
                return new BottomPagerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_reminder_list_root is invalid. Received: " + tag);
            }
            case 215: {
              if("layout/item_search_widget_0".equals(tag)) {
                Object o = ItemSearchWidgetBinding.viewsWithIds;
                // Two slots: a FrameLayout root and the app's WidgetSearch at 1.
                Object[] views = ViewMapping.mapBindings(component, view, 2, null, ItemSearchWidgetBinding.viewsWithIds);
                FrameLayout layout = (FrameLayout) views[0];
                WidgetSearch search = (WidgetSearch) views[1];
                ItemSearchWidgetBinding binding = new ItemSearchWidgetBinding(component, view, layout, search);
                binding.dirtyFlags = -1L;
                // The root is cleared through rootLayout.
                binding.rootLayout.setTag(null);
                view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for item_search_widget is invalid. Received: " + tag);
            }
            case 216: {
              if("layout/item_sort_products_in_showcase_0".equals(tag)) {
                Object o = ItemSortProductsInShowcaseBinding.viewsWithIds;
                // Twelve slots, laid out much like the listed-product row: a card at 1, texts 3,
                // 5, 6 and 9, and layouts at 4 and 7.
                Object[] views = ViewMapping.mapBindings(component, view, 12, null, ItemSortProductsInShowcaseBinding.viewsWithIds);
                View view1 = (View) views[11];
                MaterialCardView view2 = (MaterialCardView) views[1];
                ImageView view3 = (ImageView) views[10];
                MaterialTextView view4 = (MaterialTextView) views[5];
                MaterialTextView view5 = (MaterialTextView) views[6];
                LinearLayout layout = (LinearLayout) views[4];
                ImageView view6 = (ImageView) views[2];
                MaterialTextView view7 = (MaterialTextView) views[3];
                ConstraintLayout layout1 = (ConstraintLayout) views[0];
                MaterialTextView view8 = (MaterialTextView) views[9];
                View view9 = (View) views[8];
                ConstraintLayout layout2 = (ConstraintLayout) views[7];
                // Eight views are passed, from View 11 through View 8.
                ItemSortProductsInShowcaseBinding binding = new ItemSortProductsInShowcaseBinding(component, view, view1, view4, view5, view6, view7, layout1, view8, view9);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for item_sort_products_in_showcase is invalid. Received: " + tag);
            }
            case 217: {
              if("layout/item_sub_variation_0".equals(tag)) {
                // One slot: the root is a RadioButtonTextView, passed as radioButton.
                RadioButtonTextView view1 = (RadioButtonTextView) ViewMapping.mapBindings(component, view, 1, null, null)[0];
                ItemSubVariationBinding binding = new ItemSubVariationBinding(component, view, view1);
                binding.dirtyFlags = -1L;
                binding.radioButton.setTag(null);
                view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for item_sub_variation is invalid. Received: " + tag);
            }
            case 218: {
              if("layout/item_top_products_0".equals(tag)) {
                // Three slots, all by tag. The shape is the same as item_customer_location, but
                // the class here is TopProductsItemBinding.
                Object[] views = ViewMapping.mapBindings(component, view, 3, null, null);
                LinearLayout layout = (LinearLayout) views[0];
                TextView view1 = (TextView) views[1];
                TextView view2 = (TextView) views[2];
                TopProductsItemBinding binding = new TopProductsItemBinding(component, view, layout, view1, view2);
                binding.dirtyFlags = -1L;
                // container, titleView and subtitleView are all cleared.
                binding.container.setTag(null);
                binding.titleView.setTag(null);
                binding.subtitleView.setTag(null);
                view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for item_top_products is invalid. Received: " + tag);
            }
            case 219: {
              if("layout/item_total_count_0".equals(tag)) {
                Object o = ItemTotalCountBinding.viewsWithIds;
                // Two slots: the root and a MaterialTextView at 1.
                Object[] views = ViewMapping.mapBindings(component, view, 2, null, ItemTotalCountBinding.viewsWithIds);
                ConstraintLayout layout = (ConstraintLayout) views[0];
                MaterialTextView view1 = (MaterialTextView) views[1];
                ItemTotalCountBinding binding = new ItemTotalCountBinding(component, view, layout, view1);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for item_total_count is invalid. Received: " + tag);
            }
            case 220: {
              if("layout/item_variation_0".equals(tag)) {
                // One slot. item_variation is bound by VariationViewHolder, whose root is a
                // RadioButtonTextView.
                RadioButtonTextView view1 = (RadioButtonTextView) ViewMapping.mapBindings(component, view, 1, null, null)[0];
                VariationViewHolder binding = new VariationViewHolder(component, view, view1);
                binding.dirtyFlags = -1L;
                binding.radioButton.setTag(null);
                view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for item_variation is invalid. Received: " + tag);
            }
            case 221: {
              if("layout/item_variation_bulk_stock_selection_0".equals(tag)) {
                // The same one-slot radio shape as item_variation.
                RadioButtonTextView view1 = (RadioButtonTextView) ViewMapping.mapBindings(component, view, 1, null, null)[0];
                ItemVariationBulkStockSelectionBinding binding = new ItemVariationBulkStockSelectionBinding(component, view, view1);
                binding.dirtyFlags = -1L;
                binding.radioButton.setTag(null);
                view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for item_variation_bulk_stock_selection is invalid. Received: " + tag);
            }
            case 222: {
              if("layout/item_variation_combination_0".equals(tag)) {
                // The four item_variation_combination layouts (this and the next three cases) are
                // each bound from the root alone.
                return new ItemVariationCombinationBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_variation_combination is invalid. Received: " + tag);
            }
            case 223: {
              if("layout/item_variation_combination_image_stock_0".equals(tag)) {
                return new ItemVariationCombinationImageStockBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_variation_combination_image_stock is invalid. Received: " + tag);
            }
            case 224: {
              if("layout/item_variation_combination_price_stock_0".equals(tag)) {
                return new ItemVariationCombinationPriceStockBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_variation_combination_price_stock is invalid. Received: " + tag);
            }
            case 225: {
              if("layout/item_variation_combination_stock_only_0".equals(tag)) {
                return new ItemVariationCombinationStockOnlyBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_variation_combination_stock_only is invalid. Received: " + tag);
            }
            case 226: {
              // Three of the four item_variation_header layouts, this one and the next two, map
              // nothing here; only price_stock maps its views.
              if("layout/item_variation_header_full_0".equals(tag)) {
                return new ItemVariationHeaderFullBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_variation_header_full is invalid. Received: " + tag);
            }
            case 227: {
              if("layout/item_variation_header_image_stock_0".equals(tag)) {
                return new ItemVariationHeaderImageStockBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_variation_header_image_stock is invalid. Received: " + tag);
            }
            case 228: {
              if("layout/item_variation_header_only_stock_0".equals(tag)) {
                return new ItemVariationHeaderOnlyStockBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_variation_header_only_stock is invalid. Received: " + tag);
            }
            case 229: {
              if("layout/item_variation_header_price_stock_0".equals(tag)) {
                Object o = ItemVariationHeaderPriceStockBinding.viewsWithIds;
                // Nineteen slots. Two RelativeLayout/TextInputLayout/TextInputEditText groups sit
                // at 9–11 and 13–15, and the app's FadingEndTextView is at 1.
                Object[] views = ViewMapping.mapBindings(component, view, 19, null, ItemVariationHeaderPriceStockBinding.viewsWithIds);
                ImageView view1 = (ImageView) views[7];
                ImageView view2 = (ImageView) views[6];
                LinearLayout layout = (LinearLayout) views[4];
                MaterialTextView view3 = (MaterialTextView) views[5];
                View view4 = (View) views[18];
                TextInputEditText text = (TextInputEditText) views[11];
                RelativeLayout layout1 = (RelativeLayout) views[9];
                TextInputEditText text1 = (TextInputEditText) views[15];
                RelativeLayout layout2 = (RelativeLayout) views[13];
                ImageView view5 = (ImageView) views[2];
                LinearLayout layout3 = (LinearLayout) views[8];
                MaterialTextView view6 = (MaterialTextView) views[12];
                // Fully qualified because android.widget.RadioButton is already imported. The view
                // at index 3 is the app's own RadioButton widget.
                com.dorleren.hantal.goshopier.utils.widget.RadioButton button = (com.dorleren.hantal.goshopier.utils.widget.RadioButton) views[3];
                View view7 = (View) views[17];
                MaterialTextView view8 = (MaterialTextView) views[16];
                TextInputLayout layout4 = (TextInputLayout) views[10];
                TextInputLayout layout5 = (TextInputLayout) views[14];
                FadingEndTextView view9 = (FadingEndTextView) views[1];
                // Eighteen views are passed; the argument order comes from
                // ItemVariationHeaderPriceStockBinding's constructor.
                ItemVariationHeaderPriceStockBinding binding = new ItemVariationHeaderPriceStockBinding(component, view, view1, view2, layout, view3, view4, text, layout1, text1,
                    layout2, view5, view6, button, view7, view8, layout5, view9);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) views[0]).setTag(null);
                view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for item_variation_header_price_stock is invalid. Received: " + tag);
            }
            case 230: {
              if("layout/item_variation_preference_0".equals(tag)) {
                Object o = ItemVariationPreferenceBinding.viewsWithIds;
                // Four slots: text 1, image 2 and a View at 3.
                Object[] views = ViewMapping.mapBindings(component, view, 4, null, ItemVariationPreferenceBinding.viewsWithIds);
                View view1 = (View) views[3];
                ImageView view2 = (ImageView) views[2];
                TextView view3 = (TextView) views[1];
                ItemVariationPreferenceBinding binding = new ItemVariationPreferenceBinding(component, view, view1, view2, view3);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) views[0]).setTag(null);
                // The text is cleared after the ConstraintLayout root.
                binding.textView.setTag(null);
                view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for item_variation_preference is invalid. Received: " + tag);
            }
            case 231: {
              if("layout/item_variation_selected_0".equals(tag)) {
                // item_variation_selected maps nothing in this method.
                return new ItemVariationSelectedBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_variation_selected is invalid. Received: " + tag);
            }
            case 232: {
              if("layout/item_variation_selection_0".equals(tag)) {
                Object o = ItemVariationSelectionBinding.viewsWithIds;
                // Two slots: a FrameLayout root and a RadioButtonTextView at 1.
                Object[] views = ViewMapping.mapBindings(component, view, 2, null, ItemVariationSelectionBinding.viewsWithIds);
                RadioButtonTextView view1 = (RadioButtonTextView) views[1];
                ItemVariationSelectionBinding binding = new ItemVariationSelectionBinding(component, view, view1);
                binding.dirtyFlags = -1L;
                ((FrameLayout) views[0]).setTag(null);
                view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for item_variation_selection is invalid. Received: " + tag);
            }
            case 233: {
              if("layout/item_weekly_collection_0".equals(tag)) {
                Object o = ItemWeeklyCollectionBinding.viewsWithIds;
                // Five slots: texts 1 and 2, View 3 and image 4.
                Object[] views = ViewMapping.mapBindings(component, view, 5, null, ItemWeeklyCollectionBinding.viewsWithIds);
                View view1 = (View) views[3];
                ImageView view2 = (ImageView) views[4];
                ConstraintLayout layout = (ConstraintLayout) views[0];
                TextView view3 = (TextView) views[1];
                TextView view4 = (TextView) views[2];
                // The root and the two texts are passed and then cleared below.
                ItemWeeklyCollectionBinding binding = new ItemWeeklyCollectionBinding(component, view, layout, view3, view4);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                binding.primaryText.setTag(null);
                binding.secondaryText.setTag(null);
                view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for item_weekly_collection is invalid. Received: " + tag);
            }
            case 234: {
              if("layout/login_fragment_0".equals(tag)) {
                Object o = LoginFragmentBinding.VIEW_ID_INDICES;
                // Nineteen slots using the table named VIEW_ID_INDICES. The MaterialButton is at
                // index 1, and two TextInputLayout/TextInputEditText pairs at 9–10 and 14–15.
                Object[] views = ViewMapping.mapBindings(component, view, 19, null, LoginFragmentBinding.VIEW_ID_INDICES);
                ImageView view1 = (ImageView) views[3];
                ImageView view2 = (ImageView) views[2];
                MaterialButton button = (MaterialButton) views[1];
                TextInputEditText text = (TextInputEditText) views[10];
                TextInputEditText text1 = (TextInputEditText) views[15];
                TextView view3 = (TextView) views[4];
                TextView view4 = (TextView) views[5];
                ConstraintLayout layout = (ConstraintLayout) views[8];
                ConstraintLayout layout1 = (ConstraintLayout) views[13];
                TextInputLayout layout2 = (TextInputLayout) views[9];
                TextInputLayout layout3 = (TextInputLayout) views[14];
                TextView view5 = (TextView) views[7];
                TextView view6 = (TextView) views[12];
                TextView view7 = (TextView) views[16];
                TextView view8 = (TextView) views[6];
                TextView view9 = (TextView) views[11];
                TextView view10 = (TextView) views[17];
                TextView view11 = (TextView) views[18];
                // Ten views are passed, ending with the texts at 16, 17 and 18.
                LoginFragmentBinding binding = new LoginFragmentBinding(component, view, view1, view2, button, text, text1, layout2, layout3, view7,
                    view10, view11);
                binding.dirtyFlags = -1L;
                // actionButton's tag is cleared along with the root.
                binding.actionButton.setTag(null);
                ((ConstraintLayout) views[0]).setTag(null);
                view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
            }
            case 235: {
              if("layout/orders_fragment_0".equals(tag)) {
                Object o = OrdersFragmentBinding.includedLayouts;
                // Fifteen slots with includes. The included toolbar binding is at 2 and a
                // RecyclerView at 7 inside a SwipeRefreshLayout at 5.
                Object[] views = ViewMapping.mapBindings(component, view, 15, OrdersFragmentBinding.includedLayouts, OrdersFragmentBinding.viewsWithIds);
                AppBarLayout layout = (AppBarLayout) views[1];
                CollapsingToolbarBinding3 included = (CollapsingToolbarBinding3) views[2];
                ConstraintLayout layout1 = (ConstraintLayout) views[3];
                ConstraintLayout layout2 = (ConstraintLayout) views[8];
                MaterialTextView view1 = (MaterialTextView) views[11];
                ImageView view2 = (ImageView) views[9];
                TextView view3 = (TextView) views[10];
                ImageView view4 = (ImageView) views[13];
                ConstraintLayout layout3 = (ConstraintLayout) views[12];
                TextView view5 = (TextView) views[14];
                RecyclerView view6 = (RecyclerView) views[7];
                TextView view7 = (TextView) views[6];
                CoordinatorLayout layout4 = (CoordinatorLayout) views[0];
                SwipeRefreshLayout layout5 = (SwipeRefreshLayout) views[5];
                TabLayout layout6 = (TabLayout) views[4];
                // Thirteen entries are passed, from the app bar at 1 through the TabLayout at 4.
                OrdersFragmentBinding binding = new OrdersFragmentBinding(component, view, layout, included, layout2, view4, layout3, view5, view6, view7,
                    layout4, layout5, layout6);
                // All flag bits set before the app bar and list container tags are cleared.
                binding.dirtyFlags = -1L;
                // The keyed tag and invalidateAll come after the tags are cleared.
                binding.appBar.setTag(null);
                // The binding's constructor ties the included binding to it (setContainedBinding).
                binding.listContainer.setTag(null);
                view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for orders_fragment is invalid. Received: " + tag);
            }
            case 236: {
              if("layout/set_filter_category_item_0".equals(tag)) {
                RadioButtonTextView view1 = (RadioButtonTextView) ViewMapping.mapBindings(component, view, 1, null, null)[0];
                // One slot: the root is a RadioButtonTextView, reached as radioButtonTextView.
                SetFilterCategoryItemBinding binding = new SetFilterCategoryItemBinding(component, view, view1);
                binding.dirtyFlags = -1L;
                binding.radioButtonTextView.setTag(null);
                view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for set_filter_category_item is invalid. Received: " + tag);
            }
            case 237: {
              if("layout/two_factor_auth_fragment_0".equals(tag)) {
                Object o = TwoFactorAuthFragmentBinding.viewsWithIds;
                // Ten slots. A TextInputLayout at 6 wraps the edit text at 7, and the button is at
                // 9.
                Object[] views = ViewMapping.mapBindings(component, view, 10, null, TwoFactorAuthFragmentBinding.viewsWithIds);
                MaterialButton button = (MaterialButton) views[9];
                TextInputEditText text = (TextInputEditText) views[7];
                View view1 = (View) views[8];
                TextView view2 = (TextView) views[1];
                TextView view3 = (TextView) views[2];
                ConstraintLayout layout = (ConstraintLayout) views[5];
                TextInputLayout layout1 = (TextInputLayout) views[6];
                TextView view4 = (TextView) views[4];
                TextView view5 = (TextView) views[3];
                // Five views are passed: button 9, input 7, View 8, layout 6 and text 4.
                TwoFactorAuthFragmentBinding binding = new TwoFactorAuthFragmentBinding(component, view, button, text, view1, layout1, view4);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) views[0]).setTag(null);
                view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for two_factor_auth_fragment is invalid. Received: " + tag);
            }
            case 238: {
              if("layout/variation_option_fragment_0".equals(tag)) {
                Object o = VariationsBinding.idMap;
                // 29 slots using the table named idMap. Three groups of two TextInputEditTexts
                // with a label sit at 11–15, 16–20 and 21–25.
                Object[] views = ViewMapping.mapBindings(component, view, 29, null, VariationsBinding.idMap);
                RecyclerView view1 = (RecyclerView) views[6];
                LinearLayout layout = (LinearLayout) views[26];
                TextInputEditText text = (TextInputEditText) views[12];
                TextInputEditText text1 = (TextInputEditText) views[14];
                MaterialTextView view2 = (MaterialTextView) views[15];
                ConstraintLayout layout1 = (ConstraintLayout) views[13];
                ConstraintLayout layout2 = (ConstraintLayout) views[11];
                TextInputEditText text2 = (TextInputEditText) views[17];
                TextInputEditText text3 = (TextInputEditText) views[19];
                MaterialTextView view3 = (MaterialTextView) views[20];
                ConstraintLayout layout3 = (ConstraintLayout) views[18];
                ConstraintLayout layout4 = (ConstraintLayout) views[16];
                TextInputEditText text4 = (TextInputEditText) views[22];
                TextInputEditText text5 = (TextInputEditText) views[24];
                MaterialTextView view4 = (MaterialTextView) views[25];
                ConstraintLayout layout5 = (ConstraintLayout) views[23];
                ConstraintLayout layout6 = (ConstraintLayout) views[21];
                MaterialButton button = (MaterialButton) views[28];
                LinearLayout layout7 = (LinearLayout) views[10];
                ConstraintLayout layout8 = (ConstraintLayout) views[9];
                ImageView view5 = (ImageView) views[27];
                TabLayout layout9 = (TabLayout) views[2];
                CustomToolbar toolbar = (CustomToolbar) views[1];
                TextViewWithHint hint = (TextViewWithHint) views[4];
                TextViewWithHint hint1 = (TextViewWithHint) views[5];
                MaterialButton button1 = (MaterialButton) views[8];
                MaterialTextView view6 = (MaterialTextView) views[7];
                ConstraintLayout layout10 = (ConstraintLayout) views[3];
                // 21 views are passed, among them the toolbar at 1 and the TabLayout at 2 near the
                // end.
                VariationsBinding binding = new VariationsBinding(component, view, view1, layout, text, text1, view2, text2, text3, view3,
                    text4, text5, view4, button, layout8, view5, layout9, toolbar, hint, hint1,
                    button1, view6, layout10);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) views[0]).setTag(null);
                view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for variation_option_fragment is invalid. Received: " + tag);
            }
            case 239: {
              if("layout/variation_selection_fragment_0".equals(tag)) {
                Object o = VariationSelectionFragmentBinding.viewsWithIds;
                // Thirteen slots: four MaterialButtons at 6, 10, 11 and 12, and a RecyclerView at
                // 2.
                Object[] views = ViewMapping.mapBindings(component, view, 13, null, VariationSelectionFragmentBinding.viewsWithIds);
                ConstraintLayout layout = (ConstraintLayout) views[3];
                ConstraintLayout layout1 = (ConstraintLayout) views[7];
                MaterialButton button = (MaterialButton) views[10];
                MaterialButton button1 = (MaterialButton) views[11];
                MaterialButton button2 = (MaterialButton) views[6];
                RecyclerView view1 = (RecyclerView) views[2];
                MaterialTextView view2 = (MaterialTextView) views[8];
                MaterialTextView view3 = (MaterialTextView) views[9];
                ConstraintLayout layout2 = (ConstraintLayout) views[4];
                CustomToolbar toolbar = (CustomToolbar) views[1];
                MaterialButton button3 = (MaterialButton) views[12];
                LinearLayout layout3 = (LinearLayout) views[5];
                // Twelve views are passed, starting with the ConstraintLayout at 7.
                VariationSelectionFragmentBinding binding = new VariationSelectionFragmentBinding(component, view, layout1, button, button1, button2, view1, view2, view3,
                    layout2, toolbar, button3, layout3);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) views[0]).setTag(null);
                view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for variation_selection_fragment is invalid. Received: " + tag);
            }
            case 240: {
              if("layout/widget_bordered_selection_0".equals(tag)) {
                Object o = WidgetBorderedSelectionBinding.viewsWithIds;
                // Ten slots. Six MaterialTextViews, a View at 7 and an image at 9 sit under a
                // ConstraintLayout root.
                Object[] views = ViewMapping.mapBindings(component, view, 10, null, WidgetBorderedSelectionBinding.viewsWithIds);
                MaterialTextView view1 = (MaterialTextView) views[3];
                ConstraintLayout layout = (ConstraintLayout) views[4];
                ImageView view2 = (ImageView) views[9];
                MaterialTextView view3 = (MaterialTextView) views[2];
                MaterialTextView view4 = (MaterialTextView) views[1];
                View view5 = (View) views[7];
                MaterialTextView view6 = (MaterialTextView) views[6];
                MaterialTextView view7 = (MaterialTextView) views[5];
                MaterialTextView view8 = (MaterialTextView) views[8];
                ConstraintLayout layout1 = (ConstraintLayout) views[0];
                // Eight views are passed, including the root from index 0 last.
                WidgetBorderedSelectionBinding binding = new WidgetBorderedSelectionBinding(component, view, view1, layout, view3, view4, view6, view7, view8, layout1);
                binding.dirtyFlags = -1L;
                // The root is cleared through the field mShippingRoot.
                binding.mShippingRoot.setTag(null);
                view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for widget_bordered_selection is invalid. Received: " + tag);
            }
            case 241: {
              if("layout/widget_bottom_sheet_buttons_0".equals(tag)) {
                Object o = WidgetBottomSheetButtonsBinding.viewsWithIds;
                // Three slots: the root and two MaterialButtons at 1 and 2.
                Object[] views = ViewMapping.mapBindings(component, view, 3, null, WidgetBottomSheetButtonsBinding.viewsWithIds);
                MaterialButton button = (MaterialButton) views[1];
                MaterialButton button1 = (MaterialButton) views[2];
                WidgetBottomSheetButtonsBinding binding = new WidgetBottomSheetButtonsBinding(component, view, button, button1);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) views[0]).setTag(null);
                view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for widget_bottom_sheet_buttons is invalid. Received: " + tag);
            }
            case 242: {
              if("layout/widget_custom_collapsing_toolbar_layout_0".equals(tag)) {
                Object o = WidgetCustomCollapsingToolbarLayoutBinding.viewsWithIds;
                // Five slots. The root at index 0 is an AppBarLayout, with a
                // CollapsingToolbarLayout at 1 and a MaterialToolbar at 2.
                Object[] views = ViewMapping.mapBindings(component, view, 5, null, WidgetCustomCollapsingToolbarLayoutBinding.viewsWithIds);
                AppBarLayout layout = (AppBarLayout) views[0];
                CollapsingToolbarLayout layout1 = (CollapsingToolbarLayout) views[1];
                ImageView view1 = (ImageView) views[3];
                ImageView view2 = (ImageView) views[4];
                MaterialToolbar toolbar = (MaterialToolbar) views[2];
                // Only the AppBarLayout root is passed to
                // WidgetCustomCollapsingToolbarLayoutBinding.
                WidgetCustomCollapsingToolbarLayoutBinding binding = new WidgetCustomCollapsingToolbarLayoutBinding(component, view, layout);
                // All flag bits set; the app bar is then cleared through the binding's
                // appBarLayout field.
                binding.dirtyFlags = -1L;
                ((AppBarLayout) binding.appBarLayout).setTag(null);
                view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for widget_custom_collapsing_toolbar_layout is invalid. Received: " + tag);
            }
            case 243: {
              if("layout/widget_custom_toolbar_0".equals(tag)) {
                Object o = WidgetCustomToolbarBinding.viewsWithIds;
                // Five slots: images at 1 and 4 and texts at 2 and 3.
                Object[] views = ViewMapping.mapBindings(component, view, 5, null, WidgetCustomToolbarBinding.viewsWithIds);
                ImageView view1 = (ImageView) views[1];
                MaterialTextView view2 = (MaterialTextView) views[2];
                MaterialTextView view3 = (MaterialTextView) views[3];
                ImageView view4 = (ImageView) views[4];
                ConstraintLayout layout = (ConstraintLayout) views[0];
                // The arguments are image 1, image 4, root, text 2, text 3.
                WidgetCustomToolbarBinding binding = new WidgetCustomToolbarBinding(component, view, view1, view4, layout, view2, view3);
                binding.dirtyFlags = -1L;
                // Only secondaryText is cleared here; the root keeps its tag.
                binding.secondaryText.setTag(null);
                view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for widget_custom_toolbar is invalid. Received: " + tag);
            }
            case 244: {
              if("layout/widget_date_wheel_picker_0".equals(tag)) {
                Object o = WidgetDateWheelPickerBinding.viewsWithIds;
                // Seven slots. Three of the app's InfiniteScrollRecyclerViews sit at 1, 2 and 3,
                // and Views at 4, 5 and 6.
                Object[] views = ViewMapping.mapBindings(component, view, 7, null, WidgetDateWheelPickerBinding.viewsWithIds);
                View view1 = (View) views[6];
                InfiniteScrollRecyclerView view2 = (InfiniteScrollRecyclerView) views[1];
                InfiniteScrollRecyclerView view3 = (InfiniteScrollRecyclerView) views[2];
                InfiniteScrollRecyclerView view4 = (InfiniteScrollRecyclerView) views[3];
                View view5 = (View) views[4];
                View view6 = (View) views[5];
                // Only the three wheel lists are passed.
                WidgetDateWheelPickerBinding binding = new WidgetDateWheelPickerBinding(component, view, view2, view3, view4);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) views[0]).setTag(null);
                view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for widget_date_wheel_picker is invalid. Received: " + tag);
            }
            case 245: {
              if("layout/widget_discount_detail_row_item_0".equals(tag)) {
                Object o = WidgetDiscountDetailRowItemBinding.viewsWithIds;
                // Three slots: texts at 1 and 2.
                Object[] views = ViewMapping.mapBindings(component, view, 3, null, WidgetDiscountDetailRowItemBinding.viewsWithIds);
                MaterialTextView view1 = (MaterialTextView) views[2];
                MaterialTextView view2 = (MaterialTextView) views[1];
                // Text 2 is passed before text 1.
                WidgetDiscountDetailRowItemBinding binding = new WidgetDiscountDetailRowItemBinding(component, view, view1, view2);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) views[0]).setTag(null);
                view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for widget_discount_detail_row_item is invalid. Received: " + tag);
            }
            case 246: {
              if("layout/widget_indicator_0".equals(tag)) {
                // One slot: the root is the LinearLayout that the binding holds as dotContainer.
                LinearLayout layout = (LinearLayout) ViewMapping.mapBindings(component, view, 1, null, null)[0];
                WidgetIndicatorBinding binding = new WidgetIndicatorBinding(component, view, layout);
                binding.dirtyFlags = -1L;
                binding.dotContainer.setTag(null);
                view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for widget_indicator is invalid. Received: " + tag);
            }
            case 247: {
              if("layout/widget_order_list_item_image_view_0".equals(tag)) {
                Object o = WidgetOrderListItemImageViewBinding.viewsWithIds;
                // Twelve slots under a RelativeLayout root, with four ImageViews at 3 to 6 and a
                // card at 2.
                Object[] views = ViewMapping.mapBindings(component, view, 12, null, WidgetOrderListItemImageViewBinding.viewsWithIds);
                TextView view1 = (TextView) views[8];
                ConstraintLayout layout = (ConstraintLayout) views[1];
                ImageView view2 = (ImageView) views[3];
                ImageView view3 = (ImageView) views[4];
                ImageView view4 = (ImageView) views[5];
                ImageView view5 = (ImageView) views[6];
                MaterialTextView view6 = (MaterialTextView) views[9];
                MaterialTextView view7 = (MaterialTextView) views[10];
                ConstraintLayout layout1 = (ConstraintLayout) views[7];
                MaterialCardView view8 = (MaterialCardView) views[2];
                ImageView view9 = (ImageView) views[11];
                // Nine views are passed, from text 8 through the image at 11.
                WidgetOrderListItemImageViewBinding binding = new WidgetOrderListItemImageViewBinding(component, view, view1, view2, view3, view4, view5, layout1, view8, view9);
                binding.dirtyFlags = -1L;
                ((RelativeLayout) views[0]).setTag(null);
                view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for widget_order_list_item_image_view is invalid. Received: " + tag);
            }
            case 248: {
              if("layout/widget_order_list_item_product_name_view_0".equals(tag)) {
                Object o = WidgetOrderListItemProductNameViewBinding.viewsWithIds;
                // Three slots: a TextView at 1 and a ViewMoreTextView at 2 under a LinearLayout
                // root.
                Object[] views = ViewMapping.mapBindings(component, view, 3, null, WidgetOrderListItemProductNameViewBinding.viewsWithIds);
                TextView view1 = (TextView) views[1];
                ViewMoreTextView view2 = (ViewMoreTextView) views[2];
                WidgetOrderListItemProductNameViewBinding binding = new WidgetOrderListItemProductNameViewBinding(component, view, view1, view2);
                binding.dirtyFlags = -1L;
                ((LinearLayout) views[0]).setTag(null);
                view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for widget_order_list_item_product_name_view is invalid. Received: " + tag);
            }
            case 249: {
              if("layout/widget_orders_list_item_image_view_0".equals(tag)) {
                Object o = WidgetOrdersListItemImageViewBinding.viewsWithIds;
                // Six slots: a card at 1, images at 2, 3 and 5, and a text at 4.
                Object[] views = ViewMapping.mapBindings(component, view, 6, null, WidgetOrdersListItemImageViewBinding.viewsWithIds);
                MaterialTextView view1 = (MaterialTextView) views[4];
                ImageView view2 = (ImageView) views[3];
                MaterialCardView view3 = (MaterialCardView) views[1];
                ImageView view4 = (ImageView) views[5];
                ImageView view5 = (ImageView) views[2];
                // Four views are passed: text 4 and images 3, 5 and 2.
                WidgetOrdersListItemImageViewBinding binding = new WidgetOrdersListItemImageViewBinding(component, view, view1, view2, view4, view5);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) views[0]).setTag(null);
                view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for widget_orders_list_item_image_view is invalid. Received: " + tag);
            }
            case 250: {
              if("layout/widget_other_item_0".equals(tag)) {
                Object o = IconRowBinding.VIEW_IDS;
                // widget_other_item is bound by IconRowBinding, using its VIEW_IDS table and four
                // slots.
                Object[] views = ViewMapping.mapBindings(component, view, 4, null, IconRowBinding.VIEW_IDS);
                View view1 = (View) views[3];
                ImageView view2 = (ImageView) views[1];
                MaterialTextView view3 = (MaterialTextView) views[2];
                ConstraintLayout layout = (ConstraintLayout) views[0];
                // View 3, image 1, text 2 and the root are passed.
                IconRowBinding binding = new IconRowBinding(component, view, view1, view2, view3, layout);
                // IconRowBinding's field is mDirtyFlags; the root is cleared through container.
                binding.mDirtyFlags = -1L;
                binding.container.setTag(null);
                view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for widget_other_item is invalid. Received: " + tag);
            }
            // An index in group 4 that has no case would break out here and reach the final return
            // null.
            default:
              break;
          }
        }
      } else {
        // Reached only for a known layout whose root has no plain tag at all.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached when the layout id is not in the lookup table (index 0), or when an inline switch
    // breaks out without a case.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For a multi-root inflation: an empty array, an unknown layout or a tagged first view all
    // lead to null. Only a known layout whose first view is untagged throws. No layout listed here
    // is built from a view array.
    if(views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  // Layout ids by their root tag ("layout/<name>_0"), for a view bound without a layout id.
  @Override
  public int getLayoutId(String tag) {
    // Only strings of the form "layout/<name>_0" are considered; null, "binding_3" or any other
    // shape returns 0.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    // Strips the 7-character "layout/" prefix and the 2-character "_0" suffix. For
    // "layout/item_group_by_0" (22 characters), that is substring(7, 20), which gives
    // "item_group_by".
    String name = tag.substring("layout/".length(), tag.length() - 2);
    try {
      // Reads the public static int field of that name from R.layout by reflection; getInt(null)
      // is valid because the field is static.
      int layoutId = R.layout.class.getField(name).getInt(null);
      // A name that exists but is not in the lookup table gives 0, the same answer as an unknown
      // name.
      return INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      // NoSuchFieldException for a missing name and IllegalAccessException both are
      // ReflectiveOperationExceptions, so either returns 0 instead of throwing.
      return 0;
    }
  }

  // The names of the BR ids the layouts use.
  @Override
  public String convertBrIdToString(int localId) {
    // Only the two ids listed have names; any other id returns null.
    switch (localId) {
      case BR._all: return "_all";
      case BR.viewModel: return "viewModel";
      default: return null;
    }
  }

  // Data binding's view mapping is for bindings only (a protected static of ViewDataBinding); the
  // bindings built here have their views mapped through this subclass.
  private abstract static class ViewMapping extends ViewDataBinding {
    /**
     * The constructor is private and the class abstract, so no instance is ever created. The super
     * call exists only to satisfy ViewDataBinding's constructor.
     */
    private ViewMapping() {
      super((Object) null, null, 0);
    }

    /**
     * Has the same signature as the library method so that the calls above can use it unchanged.
     * The array it returns has numBindings slots, and slots with no matching view stay null.
     */
    protected static Object[] mapBindings(DataBindingComponent component, View root, int numBindings,
        ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
      // Delegates to the library's protected static mapBindings, which a subclass of
      // ViewDataBinding can reach. The includes and viewsWithIds arguments are passed through as
      // given, null included.
      return ViewDataBinding.mapBindings(component, root, numBindings, includes, viewsWithIds);
    }
  }
}
