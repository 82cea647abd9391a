package com.dorleren.hantal.goshopier;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.dorleren.hantal.goshopier.utils.CropOverlayView;
import com.dorleren.hantal.goshopier.utils.CustomPhotoView;
import com.dorleren.hantal.goshopier.utils.widget.CustomToolbar;
import com.dorleren.hantal.goshopier.utils.widget.DateWheelPicker;
import com.dorleren.hantal.goshopier.utils.widget.TextViewWithHint;
import com.dorleren.hantal.goshopier.utils.widget.WidgetBottomSheetButtons;
import com.dorleren.hantal.goshopier.utils.widget.WidgetDiscountDetailRowItem;
import com.dorleren.hantal.goshopier.utils.widget.WidgetIndicator;
import com.dorleren.hantal.goshopier.utils.widget.WidgetSwitchButton;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import unnamed.AccountInfoBinding;
import unnamed.ApplicationsBinding;
import unnamed.BottomSheetBinding;
import unnamed.BottomSheetOrderDetailMoreRefundTypeBinding;
import unnamed.BottomSheetOrderNoteBinding;
import unnamed.BottomSheetProductDescriptionBinding;
import unnamed.BottomSheetProductDescriptionShortBinding;
import unnamed.BottomSheetProductDetailVariationListBinding;
import unnamed.BottomSheetStringPickerBinding;
import unnamed.BottomSheetVariationInfoBinding;
import unnamed.BottomSheetVariationBulkProcessBinding;
import unnamed.BottomSheetWhatIsTheCargoTypeBinding;
import unnamed.BulkDiscountSelectionBinding;
import unnamed.BundleUtils;
import unnamed.ButtonDialogBinding;
import unnamed.CargoCodeItemBinding;
import unnamed.CategorySettingsBinding;
import unnamed.CollapsingToolbarBinding2;
import unnamed.CollapsingToolbarBinding3;
import unnamed.CollectionsDeductionsBinding;
import unnamed.ConfirmSheetBinding;
import unnamed.ConfirmationDialogBinding;
import unnamed.CreateEditDiscountBinding2;
import unnamed.CustomCollapsingToolbarBinding;
import unnamed.DateRangeFilterBinding;
import unnamed.DashboardBinding;
import unnamed.DialogCargoInformationBinding;
import unnamed.DialogRateAppBinding;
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
import unnamed.MiscHelper;
import unnamed.ProcessTypeSheetBinding;
import unnamed.ProductFilterBinding;
import unnamed.RadioGroupSheetBinding;
import unnamed.RatingSheetBinding;
import unnamed.RefundBottomSheetBinding;
import unnamed.StockEditBinding;
import unnamed.xg0;
import unnamed.yg0;
import unnamed.zq4;

/**
 * Maps layout ids 51 to 100 to the binding class for each layout. A view is bound only when its
 * root tag equals that layout's expected string exactly; any other tag, null included, is reported
 * and gives null.
 */
public class DataBinderMapperImpl extends xg0 {

    /**
     * The ids in this block run from 51 to 100 with no gaps, one per layout. Each value must stay
     * equal to the case label that builds its binding in getDataBinder, because the switch matches
     * on these constants and nothing else.
     */
    private static final int LAYOUT_BOTTOMSHEETORDERDETAILMOREREFUND = 51;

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

    private static final int LAYOUT_FRAGMENTDISCOUNTFILTERMETHOD = 100;

    // Creates the binding for the given layout id once the root view's tag matches that layout.
    public static zq4 getDataBinder(yg0 component, View view, int layoutId, Object tag) {
      // An id outside 51 to 100 matches no case and reaches the final return null without any
      // error report. Only a wrong tag for a known id gets reported.
      switch(layoutId) {
        // Every case follows the same shape: compare the tag, build the binding on a match,
        // otherwise report and return null. A new layout needs its own constant and its own case.
        case LAYOUT_BOTTOMSHEETORDERDETAILMOREREFUND: {
          // The literal is the receiver of equals, so a null tag compares false and takes the
          // report path instead of throwing. The match is exact and case-sensitive, so a tag with
          // any other suffix is rejected.
          if ("layout/bottom_sheet_order_detail_more_refund_0".equals(tag)) {
            // The binding class does not always share the layout's name. Here
            // bottom_sheet_order_detail_more_refund maps to RefundBottomSheetBinding, so follow
            // this switch, not the names, when moving or renaming a layout.
            return new RefundBottomSheetBinding(component, view);
          }
          // The received tag goes into the report text, and the caller gets null rather than an
          // exception. Callers must handle a null result for a known id.
          MiscHelper.reportError(BundleUtils.concat(tag, "The tag for bottom_sheet_order_detail_more_refund is invalid. Received: "));
          return null;
        }
        case LAYOUT_BOTTOMSHEETORDERDETAILMOREREFUNDTYPE: {
          if ("layout/bottom_sheet_order_detail_more_refund_type_0".equals(tag)) {
            return new BottomSheetOrderDetailMoreRefundTypeBinding(component, view);
          }
          MiscHelper.reportError(BundleUtils.concat(tag, "The tag for bottom_sheet_order_detail_more_refund_type is invalid. Received: "));
          return null;
        }
        case LAYOUT_BOTTOMSHEETORDERDETAILPHONE: {
          if ("layout/bottom_sheet_order_detail_phone_0".equals(tag)) {
            // bottom_sheet_order_detail_phone maps to BottomSheetBinding, a name that does not
            // follow the layout.
            return new BottomSheetBinding(component, view);
          }
          MiscHelper.reportError(BundleUtils.concat(tag, "The tag for bottom_sheet_order_detail_phone is invalid. Received: "));
          return null;
        }
        case LAYOUT_BOTTOMSHEETORDERLISTTAGINFO: {
          if ("layout/bottom_sheet_order_list_tag_info_0".equals(tag)) {
            // bottom_sheet_order_list_tag_info maps to ConfirmationDialogBinding, not a class
            // named after the layout.
            return new ConfirmationDialogBinding(component, view);
          }
          MiscHelper.reportError(BundleUtils.concat(tag, "The tag for bottom_sheet_order_list_tag_info is invalid. Received: "));
          return null;
        }
        case LAYOUT_BOTTOMSHEETORDERNOTE: {
          if ("layout/bottom_sheet_order_note_0".equals(tag)) {
            return new BottomSheetOrderNoteBinding(component, view);
          }
          MiscHelper.reportError(BundleUtils.concat(tag, "The tag for bottom_sheet_order_note is invalid. Received: "));
          return null;
        }
        case LAYOUT_BOTTOMSHEETORDERSLATE: {
          if ("layout/bottom_sheet_orders_late_0".equals(tag)) {
            // bottom_sheet_orders_late maps to ButtonDialogBinding. The tag reads "orders_late",
            // while the constant name runs the words together as ORDERSLATE.
            return new ButtonDialogBinding(component, view);
          }
          MiscHelper.reportError(BundleUtils.concat(tag, "The tag for bottom_sheet_orders_late is invalid. Received: "));
          return null;
        }
        case LAYOUT_BOTTOMSHEETPRODUCTDESCRIPTION: {
          if ("layout/bottom_sheet_product_description_0".equals(tag)) {
            return new BottomSheetProductDescriptionBinding(component, view);
          }
          MiscHelper.reportError(BundleUtils.concat(tag, "The tag for bottom_sheet_product_description is invalid. Received: "));
          return null;
        }
        case LAYOUT_BOTTOMSHEETPRODUCTDESCRIPTIONSHORT: {
          if ("layout/bottom_sheet_product_description_short_0".equals(tag)) {
            return new BottomSheetProductDescriptionShortBinding(component, view);
          }
          MiscHelper.reportError(BundleUtils.concat(tag, "The tag for bottom_sheet_product_description_short is invalid. Received: "));
          return null;
        }
        case LAYOUT_BOTTOMSHEETPRODUCTDETAILVARIATIONLIST: {
          if ("layout/bottom_sheet_product_detail_variation_list_0".equals(tag)) {
            return new BottomSheetProductDetailVariationListBinding(component, view);
          }
          MiscHelper.reportError(BundleUtils.concat(tag, "The tag for bottom_sheet_product_detail_variation_list is invalid. Received: "));
          return null;
        }
        case LAYOUT_BOTTOMSHEETRATING: {
          if ("layout/bottom_sheet_rating_0".equals(tag)) {
            return new RatingSheetBinding(component, view);
          }
          MiscHelper.reportError(BundleUtils.concat(tag, "The tag for bottom_sheet_rating is invalid. Received: "));
          return null;
        }
        case LAYOUT_BOTTOMSHEETSHOPAPPCONFIRMATION: {
          if ("layout/bottom_sheet_shop_app_confirmation_0".equals(tag)) {
            return new ConfirmSheetBinding(component, view);
          }
          MiscHelper.reportError(BundleUtils.concat(tag, "The tag for bottom_sheet_shop_app_confirmation is invalid. Received: "));
          return null;
        }
        case LAYOUT_BOTTOMSHEETSTRINGPICKER: {
          if ("layout/bottom_sheet_string_picker_0".equals(tag)) {
            return new BottomSheetStringPickerBinding(component, view);
          }
          MiscHelper.reportError(BundleUtils.concat(tag, "The tag for bottom_sheet_string_picker is invalid. Received: "));
          return null;
        }
        case LAYOUT_BOTTOMSHEETVARIATIONBULKPROCESS: {
          if ("layout/bottom_sheet_variation_bulk_process_0".equals(tag)) {
            return new BottomSheetVariationBulkProcessBinding(component, view);
          }
          MiscHelper.reportError(BundleUtils.concat(tag, "The tag for bottom_sheet_variation_bulk_process is invalid. Received: "));
          return null;
        }
        case LAYOUT_BOTTOMSHEETVARIATIONBULKSTOCK: {
          if ("layout/bottom_sheet_variation_bulk_stock_0".equals(tag)) {
            // bottom_sheet_variation_bulk_stock maps to StockEditBinding.
            return new StockEditBinding(component, view);
          }
          MiscHelper.reportError(BundleUtils.concat(tag, "The tag for bottom_sheet_variation_bulk_stock is invalid. Received: "));
          return null;
        }
        case LAYOUT_BOTTOMSHEETVARIATIONINFO: {
          if ("layout/bottom_sheet_variation_info_0".equals(tag)) {
            return new BottomSheetVariationInfoBinding(component, view);
          }
          MiscHelper.reportError(BundleUtils.concat(tag, "The tag for bottom_sheet_variation_info is invalid. Received: "));
          return null;
        }
        case LAYOUT_BOTTOMSHEETVARIATIONPROCESSTYPE: {
          if ("layout/bottom_sheet_variation_process_type_0".equals(tag)) {
            return new ProcessTypeSheetBinding(component, view);
          }
          MiscHelper.reportError(BundleUtils.concat(tag, "The tag for bottom_sheet_variation_process_type is invalid. Received: "));
          return null;
        }
        case LAYOUT_BOTTOMSHEETVATRATE: {
          if ("layout/bottom_sheet_vat_rate_0".equals(tag)) {
            // bottom_sheet_vat_rate maps to RadioGroupSheetBinding.
            return new RadioGroupSheetBinding(component, view);
          }
          MiscHelper.reportError(BundleUtils.concat(tag, "The tag for bottom_sheet_vat_rate is invalid. Received: "));
          return null;
        }
        case LAYOUT_BOTTOMSHEETWHATISTHECARGOTYPE: {
          if ("layout/bottom_sheet_what_is_the_cargo_type_0".equals(tag)) {
            return new BottomSheetWhatIsTheCargoTypeBinding(component, view);
          }
          MiscHelper.reportError(BundleUtils.concat(tag, "The tag for bottom_sheet_what_is_the_cargo_type is invalid. Received: "));
          return null;
        }
        case LAYOUT_CUSTOMCOLLAPSINGTOOLBAR: {
          if ("layout/custom_collapsing_toolbar_0".equals(tag)) {
            Object unused = CustomCollapsingToolbarBinding.INCLUDES;
            // Unlike the other expanded cases, the third argument is null and INCLUDES goes last.
            // The count 4 is one more than the highest index read below, which is 3.
            Object[] bindings = zq4.h(component, view, 4, null, CustomCollapsingToolbarBinding.INCLUDES);
            // The constructor order does not follow slot order. bindings[1] goes last as the
            // MaterialToolbar, and bindings[0] goes first. ImageView slots 2 and 3 share a type,
            // so swapping them would still compile but would wire the wrong views.
            CustomCollapsingToolbarBinding binding = new CustomCollapsingToolbarBinding(component, view, (CollapsingToolbarLayout) bindings[0], (ImageView) bindings[2], (ImageView) bindings[3], (MaterialToolbar) bindings[1]);
            // -1L has all 64 bits set, so every flag bit is on before the first call below.
            binding.dirtyFlags = -1L;
            // Clears the tag on this view only. The root tag was checked above and is not needed
            // after the match.
            binding.collapsingLayout.setTag(null);
            // In every expanded case, n(view) runs only after the flags are set and the tags are
            // cleared. f() always runs last, just before the binding is returned.
            binding.n(view);
            binding.f();
            return binding;
          }
          MiscHelper.reportError(BundleUtils.concat(tag, "The tag for custom_collapsing_toolbar is invalid. Received: "));
          return null;
        }
        case LAYOUT_DIALOGCARGOINFORMATION: {
          if ("layout/dialog_cargo_information_0".equals(tag)) {
            return new DialogCargoInformationBinding(component, view);
          }
          MiscHelper.reportError(BundleUtils.concat(tag, "The tag for dialog_cargo_information is invalid. Received: "));
          return null;
        }
        case LAYOUT_DIALOGDISCOUNTEDCARGO: {
          if ("layout/dialog_discounted_cargo_0".equals(tag)) {
            return new CargoCodeItemBinding(component, view);
          }
          MiscHelper.reportError(BundleUtils.concat(tag, "The tag for dialog_discounted_cargo is invalid. Received: "));
          return null;
        }
        case LAYOUT_DIALOGRATEAPP: {
          if ("layout/dialog_rate_app_0".equals(tag)) {
            return new DialogRateAppBinding(component, view);
          }
          MiscHelper.reportError(BundleUtils.concat(tag, "The tag for dialog_rate_app is invalid. Received: "));
          return null;
        }
        case LAYOUT_FRAGMENTACCOUNTINFO: {
          if ("layout/fragment_account_info_0".equals(tag)) {
            Object unused = AccountInfoBinding.INCLUDES;
            // The count 34 is one above the highest slot read, 33. INCLUDES and VIEWS_WITH_IDS are
            // passed in that order, as in the other cases that have an include.
            Object[] bindings = zq4.h(component, view, 34, AccountInfoBinding.INCLUDES, AccountInfoBinding.VIEWS_WITH_IDS);
            // Slot 14 is cast to CollapsingToolbarBinding3, an included binding rather than a
            // View. Most of the other arguments are TextView or MaterialTextView, so a swapped
            // index still compiles and only shows up at run time.
            AccountInfoBinding binding = new AccountInfoBinding(component, view, (AppBarLayout) bindings[1], (MaterialButton) bindings[33], (CollapsingToolbarBinding3) bindings[14], (CoordinatorLayout) bindings[0], (TextView) bindings[13], (TextView) bindings[9], (TextView) bindings[12], (TextView) bindings[6], (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[7], (TextView) bindings[5], (MaterialTextView) bindings[2], (MaterialTextView) bindings[3], (TextView) bindings[8], (MaterialTextView) bindings[4]);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            // The include binding is read back from the field the constructor filled, and it may
            // be null.
            zq4 accountInfoIn = binding.accountInfoIn;
            // The z link is written only when the include exists. Without this check a null
            // include would throw a NullPointerException here.
            if (accountInfoIn != null) {
              accountInfoIn.z = binding;
            }

            // Thirteen child views lose their tags here, after the root. Adding a tagged view to
            // this layout means adding its setTag(null) call to this list.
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
            // This runs only after every tag above is cleared and the include is linked.
            binding.n(view);
            binding.f();
            return binding;
          }
          MiscHelper.reportError(BundleUtils.concat(tag, "The tag for fragment_account_info is invalid. Received: "));
          return null;
        }
        case LAYOUT_FRAGMENTACCOUNTMANAGEMENT: {
          if ("layout/fragment_account_management_0".equals(tag)) {
            return new FragmentAccountManagementBinding(component, view);
          }
          MiscHelper.reportError(BundleUtils.concat(tag, "The tag for fragment_account_management is invalid. Received: "));
          return null;
        }
        case LAYOUT_FRAGMENTAPPLICATIONS: {
          if ("layout/fragment_applications_0".equals(tag)) {
            Object unused = ApplicationsBinding.INCLUDES;
            // The count 7 is one above the highest slot read, 6. Slot 2 is the
            // CollapsingToolbarBinding3 include.
            Object[] bindings = zq4.h(component, view, 7, ApplicationsBinding.INCLUDES, ApplicationsBinding.VIEWS_WITH_IDS);
            ApplicationsBinding binding = new ApplicationsBinding(component, view, (AppBarLayout) bindings[1], (RecyclerView) bindings[4], (CollapsingToolbarBinding3) bindings[2], (LinearLayout) bindings[5], (MaterialButton) bindings[6], (CoordinatorLayout) bindings[0]);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            // As in the account info case, the include may be null, and its z field is set only
            // when it is present.
            zq4 applicationsIn = binding.applicationsIn;
            if (applicationsIn != null) {
              applicationsIn.z = binding;
            }

            // Besides the root, only this view's tag is cleared for this layout.
            binding.listLayout.setTag(null);
            binding.n(view);
            binding.f();
            return binding;
          }
          MiscHelper.reportError(BundleUtils.concat(tag, "The tag for fragment_applications is invalid. Received: "));
          return null;
        }
        case LAYOUT_FRAGMENTBATCHPROCESS: {
          if ("layout/fragment_batch_process_0".equals(tag)) {
            return new FragmentBatchProcessBinding(component, view);
          }
          MiscHelper.reportError(BundleUtils.concat(tag, "The tag for fragment_batch_process is invalid. Received: "));
          return null;
        }
        case LAYOUT_FRAGMENTBATCHPRODUCTUPDATE: {
          if ("layout/fragment_batch_product_update_0".equals(tag)) {
            return new FragmentBatchProductUpdateBinding(component, view);
          }
          MiscHelper.reportError(BundleUtils.concat(tag, "The tag for fragment_batch_product_update is invalid. Received: "));
          return null;
        }
        case LAYOUT_FRAGMENTBULKCONTRACTEDSHIPPINGSELECTION: {
          if ("layout/fragment_bulk_contracted_shipping_selection_0".equals(tag)) {
            return new FragmentBulkContractedShippingSelectionBinding(component, view);
          }
          MiscHelper.reportError(BundleUtils.concat(tag, "The tag for fragment_bulk_contracted_shipping_selection is invalid. Received: "));
          return null;
        }
        case LAYOUT_FRAGMENTBULKDISCOUNTSELECTION: {
          if ("layout/fragment_bulk_discount_selection_0".equals(tag)) {
            return new BulkDiscountSelectionBinding(component, view);
          }
          MiscHelper.reportError(BundleUtils.concat(tag, "The tag for fragment_bulk_discount_selection is invalid. Received: "));
          return null;
        }
        case LAYOUT_FRAGMENTBULKORDERCLOSE: {
          if ("layout/fragment_bulk_order_close_0".equals(tag)) {
            return new FragmentBulkOrderCloseBinding(component, view);
          }
          MiscHelper.reportError(BundleUtils.concat(tag, "The tag for fragment_bulk_order_close is invalid. Received: "));
          return null;
        }
        case LAYOUT_FRAGMENTBULKORDERCLOSESELECTION: {
          if ("layout/fragment_bulk_order_close_selection_0".equals(tag)) {
            Object unused = FragmentBulkOrderCloseSelectionBinding.VIEWS_WITH_IDS;
            // The count 8 covers slots 0 to 7. Slot 7 is the WidgetBottomSheetButtons, and slot 0
            // is used only as the root below.
            Object[] bindings = zq4.h(component, view, 8, null, FragmentBulkOrderCloseSelectionBinding.VIEWS_WITH_IDS);
            FragmentBulkOrderCloseSelectionBinding binding = new FragmentBulkOrderCloseSelectionBinding(component, view, (WidgetBottomSheetButtons) bindings[7], (RecyclerView) bindings[3], (MaterialTextView) bindings[5], (TextView) bindings[2], (MaterialTextView) bindings[6], (CustomToolbar) bindings[1]);
            // The root at slot 0 is cast to ConstraintLayout just to clear its tag. If the
            // layout's root becomes another type, that cast throws a ClassCastException.
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.n(view);
            binding.f();
            return binding;
          }
          MiscHelper.reportError(BundleUtils.concat(tag, "The tag for fragment_bulk_order_close_selection is invalid. Received: "));
          return null;
        }
        case LAYOUT_FRAGMENTCATEGORYSELECTION: {
          if ("layout/fragment_category_selection_0".equals(tag)) {
            Object unused = FragmentCategorySelectionBinding.VIEWS_WITH_IDS;
            // Slots 2 and 3 are both CustomToolbar. Their order in the constructor is the only
            // thing that tells them apart.
            Object[] bindings = zq4.h(component, view, 8, null, FragmentCategorySelectionBinding.VIEWS_WITH_IDS);
            FragmentCategorySelectionBinding binding = new FragmentCategorySelectionBinding(component, view, (MaterialButton) bindings[7], (RecyclerView) bindings[6], (ConstraintLayout) bindings[0], (MaterialTextView) bindings[4], (CustomToolbar) bindings[2], (CustomToolbar) bindings[3]);
            binding.dirtyFlags = -1L;
            binding.recyclerLayout.setTag(null);
            binding.n(view);
            binding.f();
            return binding;
          }
          MiscHelper.reportError(BundleUtils.concat(tag, "The tag for fragment_category_selection is invalid. Received: "));
          return null;
        }
        case LAYOUT_FRAGMENTCATEGORYSETTINGS: {
          if ("layout/fragment_category_settings_0".equals(tag)) {
            Object unused = FragmentCategorySettingsBinding.INCLUDES;
            // The count 11 is larger than the highest slot read, 8. Slots 9 and 10 are filled but
            // not passed to the constructor.
            Object[] bindings = zq4.h(component, view, 11, FragmentCategorySettingsBinding.INCLUDES, FragmentCategorySettingsBinding.VIEWS_WITH_IDS);
            FragmentCategorySettingsBinding binding = new FragmentCategorySettingsBinding(component, view, (MaterialButton) bindings[7], (AppBarLayout) bindings[1], (ConstraintLayout) bindings[8], (CollapsingToolbarBinding3) bindings[2], (LinearLayout) bindings[6], (RecyclerView) bindings[5]);
            binding.dirtyFlags = -1L;
            binding.listLayout.setTag(null);
            // The include at slot 2 may be null. Only then is the z assignment skipped.
            zq4 viewPagerIn = binding.viewPagerIn;
            if (viewPagerIn != null) {
              viewPagerIn.z = binding;
            }

            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.n(view);
            binding.f();
            return binding;
          }
          MiscHelper.reportError(BundleUtils.concat(tag, "The tag for fragment_category_settings is invalid. Received: "));
          return null;
        }
        case LAYOUT_FRAGMENTCATEGORYSORT: {
          if ("layout/fragment_category_sort_0".equals(tag)) {
            Object unused = CategorySettingsBinding.VIEWS_WITH_IDS;
            // The count 7 covers slots 0 to 6. Slots 3 to 5 are not passed to the constructor.
            Object[] bindings = zq4.h(component, view, 7, null, CategorySettingsBinding.VIEWS_WITH_IDS);
            CategorySettingsBinding binding = new CategorySettingsBinding(component, view, (MaterialButton) bindings[6], (RecyclerView) bindings[2], (CustomToolbar) bindings[1]);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.n(view);
            binding.f();
            return binding;
          }
          MiscHelper.reportError(BundleUtils.concat(tag, "The tag for fragment_category_sort is invalid. Received: "));
          return null;
        }
        case LAYOUT_FRAGMENTCOLLECTIONDETAIL: {
          if ("layout/fragment_collection_detail_0".equals(tag)) {
            Object unused = FragmentCollectionDetailBinding.VIEWS_WITH_IDS;
            Object[] bindings = zq4.h(component, view, 8, null, FragmentCollectionDetailBinding.VIEWS_WITH_IDS);
            // Two ConstraintLayouts come from slots 5 and 0. The constructor tells them apart only
            // by position.
            FragmentCollectionDetailBinding binding = new FragmentCollectionDetailBinding(component, view, (ConstraintLayout) bindings[5], (MaterialTextView) bindings[7], (MaterialTextView) bindings[1], (ConstraintLayout) bindings[0], (TabLayout) bindings[3], (CustomToolbar) bindings[2], (ViewPager2) bindings[4]);
            binding.dirtyFlags = -1L;
            binding.headerLayout.setTag(null);
            binding.contentLayout.setTag(null);
            binding.n(view);
            binding.f();
            return binding;
          }
          MiscHelper.reportError(BundleUtils.concat(tag, "The tag for fragment_collection_detail is invalid. Received: "));
          return null;
        }
        case LAYOUT_FRAGMENTCOLLECTIONDETAILTAB: {
          if ("layout/fragment_collection_detail_tab_0".equals(tag)) {
            Object unused = CollectionsDeductionsBinding.VIEWS_WITH_IDS;
            Object[] bindings = zq4.h(component, view, 3, null, CollectionsDeductionsBinding.VIEWS_WITH_IDS);
            // Slots 1 and 2 are both RecyclerView. Swapping them would compile and bind each list
            // to the other's view.
            CollectionsDeductionsBinding binding = new CollectionsDeductionsBinding(component, view, (RecyclerView) bindings[1], (RecyclerView) bindings[2], (ConstraintLayout) bindings[0]);
            binding.dirtyFlags = -1L;
            binding.contentLayout.setTag(null);
            binding.n(view);
            binding.f();
            return binding;
          }
          MiscHelper.reportError(BundleUtils.concat(tag, "The tag for fragment_collection_detail_tab is invalid. Received: "));
          return null;
        }
        case LAYOUT_FRAGMENTCOLLECTIONS: {
          if ("layout/fragment_collections_0".equals(tag)) {
            Object unused = CollapsingToolbarBinding2.INCLUDES;
            // The count 12 is above the highest slot read, 9. Slot 8 is passed as a plain View, so
            // any view type is accepted at that slot.
            Object[] bindings = zq4.h(component, view, 12, CollapsingToolbarBinding2.INCLUDES, CollapsingToolbarBinding2.VIEWS_WITH_IDS);
            CollapsingToolbarBinding2 binding = new CollapsingToolbarBinding2(component, view, (AppBarLayout) bindings[1], (View) bindings[8], (CollapsingToolbarBinding3) bindings[2], (RecyclerView) bindings[7], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[9], (CoordinatorLayout) bindings[0]);
            binding.dirtyFlags = -1L;
            binding.swipeRefreshLayout.setTag(null);
            // The include from slot 2 is linked only when it is not null.
            zq4 collapsingToolbar = binding.collapsingToolbar;
            if (collapsingToolbar != null) {
              collapsingToolbar.z = binding;
            }

            binding.leftLayout.setTag(null);
            binding.n(view);
            binding.f();
            return binding;
          }
          MiscHelper.reportError(BundleUtils.concat(tag, "The tag for fragment_collections is invalid. Received: "));
          return null;
        }
        case LAYOUT_FRAGMENTCONTACTUS: {
          if ("layout/fragment_contact_us_0".equals(tag)) {
            Object unused = FragmentContactUsBinding.VIEWS_WITH_IDS;
            // The count 17 covers slots 0 to 16. Slot 0 is a NestedScrollView here, not a
            // ConstraintLayout as in most layouts.
            Object[] bindings = zq4.h(component, view, 17, null, FragmentContactUsBinding.VIEWS_WITH_IDS);
            FragmentContactUsBinding binding = new FragmentContactUsBinding(component, view, (ImageView) bindings[14], (ImageView) bindings[7], (ImageView) bindings[3], (ImageView) bindings[11], (MaterialTextView) bindings[16], (TextView) bindings[9], (MaterialTextView) bindings[15], (MaterialTextView) bindings[8], (MaterialTextView) bindings[4], (MaterialTextView) bindings[12], (MaterialTextView) bindings[5], (TextView) bindings[13], (CustomToolbar) bindings[1]);
            binding.dirtyFlags = -1L;
            ((NestedScrollView) bindings[0]).setTag(null);
            binding.n(view);
            binding.f();
            return binding;
          }
          MiscHelper.reportError(BundleUtils.concat(tag, "The tag for fragment_contact_us is invalid. Received: "));
          return null;
        }
        case LAYOUT_FRAGMENTCONTRACTEDCARGOLIST: {
          if ("layout/fragment_contracted_cargo_list_0".equals(tag)) {
            Object unused = FragmentContractedCargoListBinding.VIEWS_WITH_IDS;
            // Only slots 1 and 2 reach the constructor. Slot 0 is the root.
            Object[] bindings = zq4.h(component, view, 3, null, FragmentContractedCargoListBinding.VIEWS_WITH_IDS);
            FragmentContractedCargoListBinding binding = new FragmentContractedCargoListBinding(component, view, (RecyclerView) bindings[2], (CustomToolbar) bindings[1]);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.n(view);
            binding.f();
            return binding;
          }
          MiscHelper.reportError(BundleUtils.concat(tag, "The tag for fragment_contracted_cargo_list is invalid. Received: "));
          return null;
        }
        case LAYOUT_FRAGMENTCROPIMAGE: {
          if ("layout/fragment_crop_image_0".equals(tag)) {
            Object unused = FragmentCropImageBinding.VIEWS_WITH_IDS;
            // The count 13 covers slots 0 to 12. Slots 3 and 6 are both FrameLayout, and slots 1,
            // 8 and 9 are all ImageView, so their order matters.
            Object[] bindings = zq4.h(component, view, 13, null, FragmentCropImageBinding.VIEWS_WITH_IDS);
            FragmentCropImageBinding binding = new FragmentCropImageBinding(component, view, (Button) bindings[12], (ImageView) bindings[1], (FrameLayout) bindings[3], (FrameLayout) bindings[6], (CropOverlayView) bindings[5], (ImageView) bindings[9], (Button) bindings[11], (LinearLayout) bindings[7], (CustomPhotoView) bindings[4], (ImageView) bindings[8]);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.n(view);
            binding.f();
            return binding;
          }
          MiscHelper.reportError(BundleUtils.concat(tag, "The tag for fragment_crop_image is invalid. Received: "));
          return null;
        }
        case LAYOUT_FRAGMENTDASHBOARD: {
          if ("layout/fragment_dashboard_0".equals(tag)) {
            Object unused = DashboardBinding.VIEWS_WITH_IDS;
            // The count 49 covers slots 0 to 48. Only 28 of them are passed to the constructor;
            // the others are not kept by this binding.
            Object[] bindings = zq4.h(component, view, 49, null, DashboardBinding.VIEWS_WITH_IDS);
            DashboardBinding binding = new DashboardBinding(component, view, (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[19], (WidgetIndicator) bindings[48], (LinearLayoutCompat) bindings[46], (ViewPager2) bindings[47], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[40], (TextView) bindings[37], (ConstraintLayout) bindings[34], (TextView) bindings[39], (ImageView) bindings[6], (ImageView) bindings[5], (LinearLayout) bindings[26], (TextView) bindings[25], (LinearLayoutCompat) bindings[23], (SwipeRefreshLayout) bindings[1], (ConstraintLayout) bindings[8], (ImageView) bindings[32], (ImageView) bindings[31], (RecyclerView) bindings[27], (LinearLayout) bindings[30], (ConstraintLayout) bindings[28], (ViewPager2) bindings[33], (NestedScrollView) bindings[2], (TextView) bindings[45], (TextView) bindings[18], (TextView) bindings[22], (TextView) bindings[15]);
            // This binding keeps its flags in mDirtyFlags, not dirtyFlags. Setting it to -1L turns
            // on all 64 bits.
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.n(view);
            binding.f();
            return binding;
          }
          MiscHelper.reportError(BundleUtils.concat(tag, "The tag for fragment_dashboard is invalid. Received: "));
          return null;
        }
        case LAYOUT_FRAGMENTDIGITALPRODUCTDELIVERY: {
          if ("layout/fragment_digital_product_delivery_0".equals(tag)) {
            Object unused = FragmentDigitalProductDeliveryBinding.VIEWS_WITH_IDS;
            Object[] bindings = zq4.h(component, view, 9, null, FragmentDigitalProductDeliveryBinding.VIEWS_WITH_IDS);
            FragmentDigitalProductDeliveryBinding binding = new FragmentDigitalProductDeliveryBinding(component, view, (TextView) bindings[8], (LinearLayout) bindings[6], (CustomToolbar) bindings[1], (LinearLayout) bindings[4]);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.n(view);
            binding.f();
            return binding;
          }
          MiscHelper.reportError(BundleUtils.concat(tag, "The tag for fragment_digital_product_delivery is invalid. Received: "));
          return null;
        }
        case LAYOUT_FRAGMENTDISCOUNTCREATEEDIT: {
          if ("layout/fragment_discount_create_edit_0".equals(tag)) {
            Object unused = CreateEditDiscountBinding2.VIEWS_WITH_IDS;
            // The count 54 covers slots 0 to 53. Thirty-eight slots reach the constructor, and
            // many of them share the TextViewWithHint, TextInputEditText or ConstraintLayout type,
            // so a wrong index would still compile.
            Object[] bindings = zq4.h(component, view, 54, null, CreateEditDiscountBinding2.VIEWS_WITH_IDS);
            CreateEditDiscountBinding2 binding = new CreateEditDiscountBinding2(component, view, (TextViewWithHint) bindings[32], (TextView) bindings[33], (TextViewWithHint) bindings[34], (ConstraintLayout) bindings[35], (TextInputEditText) bindings[37], (TextInputLayout) bindings[36], (MaterialButton) bindings[53], (CollapsingToolbarLayout) bindings[3], (TextViewWithHint) bindings[18], (TextView) bindings[19], (TextViewWithHint) bindings[21], (ConstraintLayout) bindings[23], (TextInputEditText) bindings[25], (TextViewWithHint) bindings[22], (TextViewWithHint) bindings[40], (ConstraintLayout) bindings[15], (TextViewWithHint) bindings[9], (TextInputEditText) bindings[13], (ImageView) bindings[14], (TextInputLayout) bindings[12], (ConstraintLayout) bindings[11], (TextViewWithHint) bindings[10], (ConstraintLayout) bindings[41], (TextInputEditText) bindings[43], (TextInputLayout) bindings[42], (WidgetSwitchButton) bindings[52], (MaterialTextView) bindings[38], (MaterialTextView) bindings[26], (MaterialTextView) bindings[44], (FlexboxLayout) bindings[39], (NestedScrollView) bindings[8], (TextInputEditText) bindings[48], (MaterialTextView) bindings[49], (FrameLayout) bindings[46], (ImageView) bindings[5], (TextViewWithHint) bindings[51], (TextViewWithHint) bindings[50], (ConstraintLayout) bindings[30]);
            // Like the dashboard case, this binding uses the mDirtyFlags field.
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.n(view);
            binding.f();
            return binding;
          }
          MiscHelper.reportError(BundleUtils.concat(tag, "The tag for fragment_discount_create_edit is invalid. Received: "));
          return null;
        }
        case LAYOUT_FRAGMENTDISCOUNTDATERANGE: {
          if ("layout/fragment_discount_date_range_0".equals(tag)) {
            Object unused = FragmentDiscountDateRangeBinding.VIEWS_WITH_IDS;
            // The count 5 covers slots 0 to 4. Slot 2 is filled but not passed to the constructor.
            Object[] bindings = zq4.h(component, view, 5, null, FragmentDiscountDateRangeBinding.VIEWS_WITH_IDS);
            FragmentDiscountDateRangeBinding binding = new FragmentDiscountDateRangeBinding(component, view, (ImageView) bindings[1], (LinearLayout) bindings[3], (Button) bindings[4]);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.n(view);
            binding.f();
            return binding;
          }
          MiscHelper.reportError(BundleUtils.concat(tag, "The tag for fragment_discount_date_range is invalid. Received: "));
          return null;
        }
        case LAYOUT_FRAGMENTDISCOUNTDATESELECTION: {
          if ("layout/fragment_discount_date_selection_0".equals(tag)) {
            Object unused = FragmentDiscountDateSelectionBinding.VIEWS_WITH_IDS;
            Object[] bindings = zq4.h(component, view, 5, null, FragmentDiscountDateSelectionBinding.VIEWS_WITH_IDS);
            // Slot 3 must be a DateWheelPicker, or the cast throws when the binding is built.
            FragmentDiscountDateSelectionBinding binding = new FragmentDiscountDateSelectionBinding(component, view, (ImageView) bindings[1], (DateWheelPicker) bindings[3], (Button) bindings[4], (TextView) bindings[2]);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.n(view);
            binding.f();
            return binding;
          }
          MiscHelper.reportError(BundleUtils.concat(tag, "The tag for fragment_discount_date_selection is invalid. Received: "));
          return null;
        }
        case LAYOUT_FRAGMENTDISCOUNTDATESELECTIONMENU: {
          if ("layout/fragment_discount_date_selection_menu_0".equals(tag)) {
            Object unused = FragmentDiscountDateSelectionMenuBinding.VIEWS_WITH_IDS;
            Object[] bindings = zq4.h(component, view, 5, null, FragmentDiscountDateSelectionMenuBinding.VIEWS_WITH_IDS);
            // The root in slot 0 is a LinearLayout in this layout. The three TextViewWithHint
            // slots are passed in the order 1, 3, 2.
            FragmentDiscountDateSelectionMenuBinding binding = new FragmentDiscountDateSelectionMenuBinding(component, view, (Button) bindings[4], (TextViewWithHint) bindings[1], (TextViewWithHint) bindings[3], (TextViewWithHint) bindings[2]);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.n(view);
            binding.f();
            return binding;
          }
          MiscHelper.reportError(BundleUtils.concat(tag, "The tag for fragment_discount_date_selection_menu is invalid. Received: "));
          return null;
        }
        case LAYOUT_FRAGMENTDISCOUNTDETAIL: {
          if ("layout/fragment_discount_detail_0".equals(tag)) {
            Object unused = FragmentDiscountDetailBinding.INCLUDES;
            // The count 23 covers slots 0 to 22. Slot 2 is the CollapsingToolbarBinding3 include.
            Object[] bindings = zq4.h(component, view, 23, FragmentDiscountDetailBinding.INCLUDES, FragmentDiscountDetailBinding.VIEWS_WITH_IDS);
            // Thirteen arguments are WidgetDiscountDetailRowItem, taken from slots in no fixed
            // order. Each row is identified only by its position in this call.
            FragmentDiscountDetailBinding binding = new FragmentDiscountDetailBinding(component, view, (WidgetDiscountDetailRowItem) bindings[14], (WidgetDiscountDetailRowItem) bindings[13], (AppBarLayout) bindings[1], (WidgetDiscountDetailRowItem) bindings[18], (MaterialButton) bindings[22], (CollapsingToolbarBinding3) bindings[2], (WidgetDiscountDetailRowItem) bindings[12], (WidgetDiscountDetailRowItem) bindings[11], (WidgetDiscountDetailRowItem) bindings[6], (WidgetDiscountDetailRowItem) bindings[7], (WidgetDiscountDetailRowItem) bindings[8], (WidgetDiscountDetailRowItem) bindings[10], (WidgetDiscountDetailRowItem) bindings[9], (NestedScrollView) bindings[5], (WidgetDiscountDetailRowItem) bindings[16], (WidgetDiscountDetailRowItem) bindings[17], (WidgetDiscountDetailRowItem) bindings[15]);
            binding.dirtyFlags = -1L;
            // Both this field's view and the root at slot 0 have their tags cleared below.
            binding.discountDetailRootLayout.setTag(null);
            // The include is linked only when present, before the root tag is cleared.
            zq4 discountEditBackIn = binding.discountEditBackIn;
            if (discountEditBackIn != null) {
              discountEditBackIn.z = binding;
            }

            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.n(view);
            binding.f();
            return binding;
          }
          MiscHelper.reportError(BundleUtils.concat(tag, "The tag for fragment_discount_detail is invalid. Received: "));
          return null;
        }
        case LAYOUT_FRAGMENTDISCOUNTFILTERLISTINGDATE: {
          if ("layout/fragment_discount_filter_listing_date_0".equals(tag)) {
            Object unused = DateRangeFilterBinding.VIEWS_WITH_IDS;
            // The count 9 covers slots 0 to 8. Slots 5 and 6 are both TextViewWithHint and are
            // passed in the order 6, 5.
            Object[] bindings = zq4.h(component, view, 9, null, DateRangeFilterBinding.VIEWS_WITH_IDS);
            DateRangeFilterBinding binding = new DateRangeFilterBinding(component, view, (ImageView) bindings[1], (TextViewWithHint) bindings[6], (MaterialButton) bindings[8], (MaterialTextView) bindings[7], (TextViewWithHint) bindings[5]);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.n(view);
            binding.f();
            return binding;
          }
          MiscHelper.reportError(BundleUtils.concat(tag, "The tag for fragment_discount_filter_listing_date is invalid. Received: "));
          return null;
        }
        case LAYOUT_FRAGMENTDISCOUNTFILTERMENU: {
          if ("layout/fragment_discount_filter_menu_0".equals(tag)) {
            Object unused = ProductFilterBinding.VIEWS_WITH_IDS;
            // The count 14 covers slots 0 to 13. Seven arguments are TextViewWithHint, so the
            // index order is what separates them.
            Object[] bindings = zq4.h(component, view, 14, null, ProductFilterBinding.VIEWS_WITH_IDS);
            ProductFilterBinding binding = new ProductFilterBinding(component, view, (MaterialButton) bindings[13], (TextViewWithHint) bindings[8], (TextViewWithHint) bindings[5], (TextViewWithHint) bindings[7], (NestedScrollView) bindings[3], (TextViewWithHint) bindings[4], (TextViewWithHint) bindings[6], (TextViewWithHint) bindings[9], (MaterialTextView) bindings[12], (RecyclerView) bindings[10], (TabLayout) bindings[1]);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.n(view);
            binding.f();
            return binding;
          }
          MiscHelper.reportError(BundleUtils.concat(tag, "The tag for fragment_discount_filter_menu is invalid. Received: "));
          return null;
        }
        case LAYOUT_FRAGMENTDISCOUNTFILTERMETHOD: {
          if ("layout/fragment_discount_filter_method_0".equals(tag)) {
            Object unused = FragmentDiscountFilterMethodBinding.VIEWS_WITH_IDS;
            // The count 5 covers slots 0 to 4. Slot 2 is not passed to the constructor.
            Object[] bindings = zq4.h(component, view, 5, null, FragmentDiscountFilterMethodBinding.VIEWS_WITH_IDS);
            FragmentDiscountFilterMethodBinding binding = new FragmentDiscountFilterMethodBinding(component, view, (ImageView) bindings[1], (MaterialButton) bindings[4], (LinearLayout) bindings[3]);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.n(view);
            binding.f();
            return binding;
          }
          MiscHelper.reportError(BundleUtils.concat(tag, "The tag for fragment_discount_filter_method is invalid. Received: "));
          return null;
        }
      }
      // Reached only for an id with no case. No error is reported on this path, unlike a tag
      // mismatch.
      return null;
    }
}
