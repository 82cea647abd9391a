package com.dorleren.hantal.goshopier;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import com.dorleren.hantal.goshopier.utils.widget.TextViewWithHint;
import com.dorleren.hantal.goshopier.utils.widget.WidgetBottomSheetButtons;
import com.dorleren.hantal.goshopier.utils.widget.WidgetSwitchButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import unnamed.SinglePriceBinding;
import unnamed.PullViewBinding;
import unnamed.OrderDetailInfoBinding;
import unnamed.BundleUtils;
import unnamed.ItemPriceSheetBinding;
import unnamed.MainVariationBinding;
import unnamed.InvoiceInformationBinding;
import unnamed.ProFeatureDialogBinding;
import unnamed.NavGraphContainerBinding;
import unnamed.BottomSheetButtonsBinding;
import unnamed.BatchStockBinding;
import unnamed.DiscountStatusBinding;
import unnamed.DateRangeBinding;
import unnamed.WebViewBinding;
import unnamed.ContractedShippingBinding;
import unnamed.ProductDialogBinding;
import unnamed.DoClaimBinding;
import unnamed.NotificationPermissionInfoBinding;
import unnamed.ContractedShippingConfirmBinding;
import unnamed.NotificationPermissionsBinding;
import unnamed.ContractedShippingDetailBinding;
import unnamed.AccountsBottomSheetBinding;
import unnamed.CargoCodesInfoBinding;
import unnamed.BottomSheetButtonsBinding2;
import unnamed.ContactSheetBinding;
import unnamed.ProductItemBinding2;
import unnamed.FreestyleViewController;
import unnamed.CloseOrderBinding;
import unnamed.BatchCargoBinding;
import unnamed.PullViewButtonsBinding;
import unnamed.VariationsSheetBinding;
import unnamed.TrackingNumberSheetBinding;
import unnamed.HomeFragmentBinding;
import unnamed.CategoryBottomSheetBinding;
import unnamed.InfoBottomSheetBinding;
import unnamed.InfoArticlesBottomSheetBinding;
import unnamed.WidgetBottomSheetBinding;
import unnamed.BatchOptionBinding;
import unnamed.BottomSheetOrderInfoBinding;
import unnamed.ConfirmationBottomSheetBinding;
import unnamed.BottomSheetDescriptionBinding;
import unnamed.BatchOtherBinding;
import unnamed.DatePickerBottomSheetBinding;
import unnamed.InfoBottomSheetBinding2;
import unnamed.OrderTrackingBottomSheetBinding;
import unnamed.DataBinderMapper;
import unnamed.AddProductBinding;
import unnamed.DataBindingComponent;
import unnamed.PriceChangesBinding;
import unnamed.DeductionBottomSheetBinding;
import unnamed.InputDialogBinding;
import unnamed.OrderEmailBinding;
import unnamed.MiscHelper;
import unnamed.AccountsItemBinding;
import unnamed.BindingMapper;

/**
 * Maps a numeric layout id and the root view of an inflated layout to the matching binding object.
 * Ids 1 through 50 each pair with exactly one tag string and one binding class. Renumbering an id
 * means changing its case label and its tag check together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for the given layout id once the root view's tag matches that layout.
  public static BindingMapper bindLayout(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // There are three outcomes. When the id and the tag agree, a new binding is returned. When the
    // id is known but the tag differs, MiscHelper.fail is called and then null is returned. Any id
    // outside 1..50, including 0 and negative ids, falls through to a plain null.
    switch(layoutId) {
      case 1: {
        // The literal is the receiver of equals, so a null tag takes the failure branch instead of
        // throwing NullPointerException. The match is exact and case-sensitive, and it includes
        // both the "layout/" prefix and the "_0" suffix.
        if ("layout/accounts_bottom_sheet_fragment_0".equals(tag)) {
          Object viewIds = AccountsBottomSheetBinding.VIEW_IDS;
          // The count 8 sizes the mapping for indexes 0 through 7, and buttonAt7 is the highest
          // index read. The count must stay one above the highest index any line below reads.
          Object[] views = BindingMapper.mapBindings(component, view, 8, null, AccountsBottomSheetBinding.VIEW_IDS);
          // Each cast checks the runtime type of the view at that index. If the layout puts
          // another widget type there, the cast throws ClassCastException before any binding is
          // built, so index and type must match the layout.
          View viewAt1 = (View) views[1];
          ConstraintLayout layoutAt0 = (ConstraintLayout) views[0];
          LinearLayout layoutAt4 = (LinearLayout) views[4];
          LinearLayout layoutAt6 = (LinearLayout) views[6];
          RecyclerView listAt3 = (RecyclerView) views[3];
          TextView textAt2 = (TextView) views[2];
          TextView textAt5 = (TextView) views[5];
          MaterialButton buttonAt7 = (MaterialButton) views[7];
          // Constructor arguments are positional. Views 0, 4, 3 and 7 have to arrive in exactly
          // this order.
          AccountsBottomSheetBinding binding = new AccountsBottomSheetBinding(component, view, layoutAt0, layoutAt4, listAt3, buttonAt7);
          // -1L has all 64 bits set, so every dirty flag starts raised. It is set before the tags
          // are cleared and before invalidateAll runs, the same order every case below follows.
          binding.dirtyFlags = -1L;
          // Clearing the tag after it matched means a later call for the same root view would no
          // longer find "layout/accounts_bottom_sheet_fragment_0" and would take the failure
          // branch. Here the root is reached through the binding's rootLayout field. In every
          // other mapped case it is cast from views[0] directly.
          binding.rootLayout.setTag(null);
          // Runs after the root's tag has been cleared, in the same position as in every other
          // case.
          binding.setRootTag(view);
          // Runs last, once the flags and tags are in place. The binding is returned only after
          // this call completes.
          binding.invalidateAll();
          return binding;
        }
        // The message and the received tag are handed to MiscHelper.fail. Every case repeats this
        // failure shape with its own layout name.
        MiscHelper.fail(BundleUtils.concat(tag, "The tag for accounts_bottom_sheet_fragment is invalid. Received: "));
        // Reached only if MiscHelper.fail returns normally. The caller then gets null instead of a
        // binding.
        return null;
      }
      case 2: {
        if ("layout/accounts_item_0".equals(tag)) {
          // For ids 2 through 12 the binding gets only the component and the root view. No view
          // array is mapped here, so there is no slot count to keep in step with indexes.
          return new AccountsItemBinding(component, view);
        }
        MiscHelper.fail(BundleUtils.concat(tag, "The tag for accounts_item is invalid. Received: "));
        return null;
      }
      case 3: {
        if ("layout/activity_main_0".equals(tag)) {
          // The tag names activity_main while the class is HomeFragmentBinding. The pairing rests
          // on id 3 and the tag string, not on the class name.
          return new HomeFragmentBinding(component, view);
        }
        MiscHelper.fail(BundleUtils.concat(tag, "The tag for activity_main is invalid. Received: "));
        return null;
      }
      case 4: {
        if ("layout/add_product_fragment_0".equals(tag)) {
          return new AddProductBinding(component, view);
        }
        MiscHelper.fail(BundleUtils.concat(tag, "The tag for add_product_fragment is invalid. Received: "));
        return null;
      }
      case 5: {
        if ("layout/bottom_sheet_application_app_provider_0".equals(tag)) {
          // The tag names bottom_sheet_application_app_provider while the class is
          // ContactSheetBinding. As with id 3, only the id and the tag tie them together.
          return new ContactSheetBinding(component, view);
        }
        MiscHelper.fail(BundleUtils.concat(tag, "The tag for bottom_sheet_application_app_provider is invalid. Received: "));
        return null;
      }
      case 6: {
        if ("layout/bottom_sheet_batch_product_update_cargo_0".equals(tag)) {
          return new BatchCargoBinding(component, view);
        }
        MiscHelper.fail(BundleUtils.concat(tag, "The tag for bottom_sheet_batch_product_update_cargo is invalid. Received: "));
        return null;
      }
      case 7: {
        if ("layout/bottom_sheet_batch_product_update_category_0".equals(tag)) {
          return new CategoryBottomSheetBinding(component, view);
        }
        MiscHelper.fail(BundleUtils.concat(tag, "The tag for bottom_sheet_batch_product_update_category is invalid. Received: "));
        return null;
      }
      case 8: {
        if ("layout/bottom_sheet_batch_product_update_option_0".equals(tag)) {
          return new BatchOptionBinding(component, view);
        }
        MiscHelper.fail(BundleUtils.concat(tag, "The tag for bottom_sheet_batch_product_update_option is invalid. Received: "));
        return null;
      }
      case 9: {
        if ("layout/bottom_sheet_batch_product_update_other_0".equals(tag)) {
          return new BatchOtherBinding(component, view);
        }
        MiscHelper.fail(BundleUtils.concat(tag, "The tag for bottom_sheet_batch_product_update_other is invalid. Received: "));
        return null;
      }
      case 10: {
        if ("layout/bottom_sheet_batch_product_update_price_changes_0".equals(tag)) {
          return new PriceChangesBinding(component, view);
        }
        MiscHelper.fail(BundleUtils.concat(tag, "The tag for bottom_sheet_batch_product_update_price_changes is invalid. Received: "));
        return null;
      }
      case 11: {
        if ("layout/bottom_sheet_batch_product_update_single_price_0".equals(tag)) {
          return new SinglePriceBinding(component, view);
        }
        MiscHelper.fail(BundleUtils.concat(tag, "The tag for bottom_sheet_batch_product_update_single_price is invalid. Received: "));
        return null;
      }
      case 12: {
        if ("layout/bottom_sheet_batch_product_update_start_0".equals(tag)) {
          return new ItemPriceSheetBinding(component, view);
        }
        MiscHelper.fail(BundleUtils.concat(tag, "The tag for bottom_sheet_batch_product_update_start is invalid. Received: "));
        return null;
      }
      case 13: {
        if ("layout/bottom_sheet_batch_product_update_stock_0".equals(tag)) {
          Object viewIds = BatchStockBinding.VIEW_IDS;
          // Nine slots cover indexes 0 to 8. The root at views[0] is a NestedScrollView here, not
          // a ConstraintLayout as in case 1, so each case casts its root to its own layout's type.
          Object[] views = BindingMapper.mapBindings(component, view, 9, null, BatchStockBinding.VIEW_IDS);
          MaterialButton buttonAt8 = (MaterialButton) views[8];
          MaterialTextView textAt2 = (MaterialTextView) views[2];
          MaterialTextView textAt6 = (MaterialTextView) views[6];
          TextInputEditText inputAt5 = (TextInputEditText) views[5];
          TextInputLayout inputLayoutAt4 = (TextInputLayout) views[4];
          ConstraintLayout layoutAt3 = (ConstraintLayout) views[3];
          MaterialButton buttonAt7 = (MaterialButton) views[7];
          View viewAt1 = (View) views[1];
          // buttonAt8 is passed before buttonAt7. Both are MaterialButton, so swapping them would
          // still compile but hand the binding the wrong button.
          BatchStockBinding binding = new BatchStockBinding(component, view, buttonAt8, buttonAt7, inputAt5, textAt6);
          binding.dirtyFlags = -1L;
          ((NestedScrollView) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        MiscHelper.fail(BundleUtils.concat(tag, "The tag for bottom_sheet_batch_product_update_stock is invalid. Received: "));
        return null;
      }
      case 14: {
        if ("layout/bottom_sheet_batch_product_variation_info_0".equals(tag)) {
          Object viewIds = ProductDialogBinding.VIEW_IDS;
          // Seven slots, indexes 0 to 6. The root at views[0] is a NestedScrollView.
          Object[] views = BindingMapper.mapBindings(component, view, 7, null, ProductDialogBinding.VIEW_IDS);
          MaterialTextView textAt3 = (MaterialTextView) views[3];
          MaterialTextView textAt4 = (MaterialTextView) views[4];
          ImageView imageAt2 = (ImageView) views[2];
          MaterialButton buttonAt6 = (MaterialButton) views[6];
          MaterialTextView textAt5 = (MaterialTextView) views[5];
          View viewAt1 = (View) views[1];
          // Only views 6, 3 and 5 reach the binding, in that order. Views 3 and 5 are both
          // MaterialTextView, so their order is not caught by the compiler.
          ProductDialogBinding binding = new ProductDialogBinding(component, view, buttonAt6, textAt3, textAt5);
          binding.dirtyFlags = -1L;
          ((NestedScrollView) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        MiscHelper.fail(BundleUtils.concat(tag, "The tag for bottom_sheet_batch_product_variation_info is invalid. Received: "));
        return null;
      }
      case 15: {
        if ("layout/bottom_sheet_cargo_codes_info_0".equals(tag)) {
          Object viewIds = CargoCodesInfoBinding.VIEW_IDS;
          // Eight slots, indexes 0 to 7. The root at views[0] is a LinearLayout.
          Object[] views = BindingMapper.mapBindings(component, view, 8, null, CargoCodesInfoBinding.VIEW_IDS);
          MaterialButton buttonAt7 = (MaterialButton) views[7];
          MaterialTextView textAt3 = (MaterialTextView) views[3];
          RecyclerView listAt5 = (RecyclerView) views[5];
          ConstraintLayout layoutAt4 = (ConstraintLayout) views[4];
          ImageView imageAt2 = (ImageView) views[2];
          MaterialButton buttonAt6 = (MaterialButton) views[6];
          View viewAt1 = (View) views[1];
          // Six views are passed, and two of them are MaterialButton (7 and 6). Their positions
          // decide which button each binding field holds.
          CargoCodesInfoBinding binding = new CargoCodesInfoBinding(component, view, buttonAt7, textAt3, listAt5, layoutAt4, imageAt2, buttonAt6);
          binding.dirtyFlags = -1L;
          ((LinearLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        MiscHelper.fail(BundleUtils.concat(tag, "The tag for bottom_sheet_cargo_codes_info is invalid. Received: "));
        return null;
      }
      case 16: {
        if ("layout/bottom_sheet_cargo_companies_0".equals(tag)) {
          Object viewIds = ProductItemBinding2.VIEW_IDS;
          // Three slots: the root at 0, a plain View at 1 and the list at 2.
          Object[] views = BindingMapper.mapBindings(component, view, 3, null, ProductItemBinding2.VIEW_IDS);
          RecyclerView listAt2 = (RecyclerView) views[2];
          View viewAt1 = (View) views[1];
          ProductItemBinding2 binding = new ProductItemBinding2(component, view, listAt2);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        MiscHelper.fail(BundleUtils.concat(tag, "The tag for bottom_sheet_cargo_companies is invalid. Received: "));
        return null;
      }
      case 17: {
        if ("layout/bottom_sheet_cargo_type_0".equals(tag)) {
          Object viewIds = PullViewButtonsBinding.VIEW_IDS;
          // Four slots, indexes 0 to 3. The root is a NestedScrollView and the buttons widget sits
          // at the last index.
          Object[] views = BindingMapper.mapBindings(component, view, 4, null, PullViewButtonsBinding.VIEW_IDS);
          WidgetBottomSheetButtons buttonsAt3 = (WidgetBottomSheetButtons) views[3];
          ImageView imageAt2 = (ImageView) views[2];
          View viewAt1 = (View) views[1];
          PullViewButtonsBinding binding = new PullViewButtonsBinding(component, view, buttonsAt3);
          binding.dirtyFlags = -1L;
          ((NestedScrollView) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        MiscHelper.fail(BundleUtils.concat(tag, "The tag for bottom_sheet_cargo_type is invalid. Received: "));
        return null;
      }
      case 18: {
        if ("layout/bottom_sheet_collection_0".equals(tag)) {
          Object viewIds = InfoBottomSheetBinding.VIEW_IDS;
          // Nine slots, indexes 0 to 8. The root is a LinearLayout.
          Object[] views = BindingMapper.mapBindings(component, view, 9, null, InfoBottomSheetBinding.VIEW_IDS);
          MaterialTextView textAt4 = (MaterialTextView) views[4];
          MaterialTextView textAt5 = (MaterialTextView) views[5];
          ImageView imageAt2 = (ImageView) views[2];
          ImageView imageAt6 = (ImageView) views[6];
          MaterialTextView textAt7 = (MaterialTextView) views[7];
          MaterialButton buttonAt8 = (MaterialButton) views[8];
          View viewAt1 = (View) views[1];
          MaterialTextView textAt3 = (MaterialTextView) views[3];
          // Views 8, 4 and 5 are passed. 4 and 5 share a type, so their order must match the
          // binding's parameters.
          InfoBottomSheetBinding binding = new InfoBottomSheetBinding(component, view, buttonAt8, textAt4, textAt5);
          binding.dirtyFlags = -1L;
          ((LinearLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        MiscHelper.fail(BundleUtils.concat(tag, "The tag for bottom_sheet_collection is invalid. Received: "));
        return null;
      }
      case 19: {
        if ("layout/bottom_sheet_contracted_delivery_information_0".equals(tag)) {
          Object viewIds = BottomSheetOrderInfoBinding.VIEW_IDS;
          // Eleven slots, indexes 0 to 10. The buttons widget at 10 is the highest index read.
          Object[] views = BindingMapper.mapBindings(component, view, 11, null, BottomSheetOrderInfoBinding.VIEW_IDS);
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
          // Four of the five views passed are MaterialTextView (4, 8, 2, 6). A swap among them
          // compiles silently and shows text in the wrong place.
          BottomSheetOrderInfoBinding binding = new BottomSheetOrderInfoBinding(component, view, buttonsAt10, textAt4, textAt8, textAt2, textAt6);
          binding.dirtyFlags = -1L;
          ((NestedScrollView) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        MiscHelper.fail(BundleUtils.concat(tag, "The tag for bottom_sheet_contracted_delivery_information is invalid. Received: "));
        return null;
      }
      case 20: {
        if ("layout/bottom_sheet_date_picker_0".equals(tag)) {
          Object viewIds = DatePickerBottomSheetBinding.VIEW_IDS;
          // Five slots, indexes 0 to 4. The DatePicker sits at 2, between the root's children at 1
          // and the buttons at 3 and 4.
          Object[] views = BindingMapper.mapBindings(component, view, 5, null, DatePickerBottomSheetBinding.VIEW_IDS);
          MaterialButton buttonAt4 = (MaterialButton) views[4];
          DatePicker pickerAt2 = (DatePicker) views[2];
          MaterialButton buttonAt3 = (MaterialButton) views[3];
          View viewAt1 = (View) views[1];
          DatePickerBottomSheetBinding binding = new DatePickerBottomSheetBinding(component, view, buttonAt4, pickerAt2, buttonAt3);
          binding.dirtyFlags = -1L;
          ((LinearLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        MiscHelper.fail(BundleUtils.concat(tag, "The tag for bottom_sheet_date_picker is invalid. Received: "));
        return null;
      }
      case 21: {
        if ("layout/bottom_sheet_deduction_0".equals(tag)) {
          Object viewIds = DeductionBottomSheetBinding.VIEW_IDS;
          // Eight slots, indexes 0 to 7. The root is a LinearLayout.
          Object[] views = BindingMapper.mapBindings(component, view, 8, null, DeductionBottomSheetBinding.VIEW_IDS);
          MaterialTextView textAt4 = (MaterialTextView) views[4];
          ImageView imageAt2 = (ImageView) views[2];
          ImageView imageAt5 = (ImageView) views[5];
          MaterialTextView textAt6 = (MaterialTextView) views[6];
          MaterialButton buttonAt7 = (MaterialButton) views[7];
          View viewAt1 = (View) views[1];
          MaterialTextView textAt3 = (MaterialTextView) views[3];
          DeductionBottomSheetBinding binding = new DeductionBottomSheetBinding(component, view, textAt4, buttonAt7);
          binding.dirtyFlags = -1L;
          ((LinearLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        MiscHelper.fail(BundleUtils.concat(tag, "The tag for bottom_sheet_deduction is invalid. Received: "));
        return null;
      }
      case 22: {
        if ("layout/bottom_sheet_discount_info_0".equals(tag)) {
          Object viewIds = ProFeatureDialogBinding.VIEW_IDS;
          // Twenty-eight slots for indexes 0 to 27, where buttonAt27 is the last one read. The
          // count must stay exactly one above that highest index.
          Object[] views = BindingMapper.mapBindings(component, view, 28, null, ProFeatureDialogBinding.VIEW_IDS);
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
          // Nine arguments mix MaterialTextView (4 and 3) and TextView (7, 23 and 26). The three
          // TextView arguments share a type, so their order is checked by nothing but this line.
          ProFeatureDialogBinding binding = new ProFeatureDialogBinding(component, view, textAt4, textAt7, textAt23, textAt26, buttonAt27, layoutAt8, textAt3);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        MiscHelper.fail(BundleUtils.concat(tag, "The tag for bottom_sheet_discount_info is invalid. Received: "));
        return null;
      }
      case 23: {
        if ("layout/bottom_sheet_discount_status_update_0".equals(tag)) {
          Object viewIds = DiscountStatusBinding.VIEW_IDS;
          // Four slots, indexes 0 to 3. The switch widget sits at the highest index.
          Object[] views = BindingMapper.mapBindings(component, view, 4, null, DiscountStatusBinding.VIEW_IDS);
          MaterialTextView textAt2 = (MaterialTextView) views[2];
          View viewAt1 = (View) views[1];
          WidgetSwitchButton switchAt3 = (WidgetSwitchButton) views[3];
          // The binding receives the component, the root view and the constant 0.
          DiscountStatusBinding binding = new DiscountStatusBinding(component, view, 0);
          binding.dirtyFlags = -1L;
          ((LinearLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        MiscHelper.fail(BundleUtils.concat(tag, "The tag for bottom_sheet_discount_status_update is invalid. Received: "));
        return null;
      }
      case 24: {
        if ("layout/bottom_sheet_discount_validity_date_update_0".equals(tag)) {
          Object viewIds = DateRangeBinding.VIEW_IDS;
          // Six slots, indexes 0 to 5. Index 3 is a Guideline, cast like the other views.
          Object[] views = BindingMapper.mapBindings(component, view, 6, null, DateRangeBinding.VIEW_IDS);
          MaterialTextView textAt2 = (MaterialTextView) views[2];
          TextViewWithHint hintAt5 = (TextViewWithHint) views[5];
          View viewAt1 = (View) views[1];
          TextViewWithHint hintAt4 = (TextViewWithHint) views[4];
          Guideline guidelineAt3 = (Guideline) views[3];
          // As in case 23, the third argument is the constant 0.
          DateRangeBinding binding = new DateRangeBinding(component, view, 0);
          binding.dirtyFlags = -1L;
          ((LinearLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        MiscHelper.fail(BundleUtils.concat(tag, "The tag for bottom_sheet_discount_validity_date_update is invalid. Received: "));
        return null;
      }
      case 25: {
        if ("layout/bottom_sheet_do_claim_0".equals(tag)) {
          Object viewIds = DoClaimBinding.VIEW_IDS;
          // Eleven slots, indexes 0 to 10. The root is a NestedScrollView.
          Object[] views = BindingMapper.mapBindings(component, view, 11, null, DoClaimBinding.VIEW_IDS);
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
          // Buttons 10 and 9 are both MaterialButton and arrive in descending index order. Keep
          // that order when editing.
          DoClaimBinding binding = new DoClaimBinding(component, view, buttonAt10, buttonAt9, inputAt8, inputLayoutAt7, textAt2, textAt5);
          binding.dirtyFlags = -1L;
          ((NestedScrollView) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        MiscHelper.fail(BundleUtils.concat(tag, "The tag for bottom_sheet_do_claim is invalid. Received: "));
        return null;
      }
      case 26: {
        if ("layout/bottom_sheet_freestyle_0".equals(tag)) {
          Object viewIds = FreestyleViewController.VIEW_IDS;
          // Three slots: root, a plain View at 1 and the list at 2.
          Object[] views = BindingMapper.mapBindings(component, view, 3, null, FreestyleViewController.VIEW_IDS);
          View viewAt1 = (View) views[1];
          RecyclerView listAt2 = (RecyclerView) views[2];
          FreestyleViewController binding = new FreestyleViewController(component, view, listAt2);
          binding.dirtyFlags = -1L;
          ((LinearLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        MiscHelper.fail(BundleUtils.concat(tag, "The tag for bottom_sheet_freestyle is invalid. Received: "));
        return null;
      }
      case 27: {
        if ("layout/bottom_sheet_group_by_variation_0".equals(tag)) {
          Object viewIds = VariationsSheetBinding.VIEW_IDS;
          // Five slots, indexes 0 to 4. The root is a ConstraintLayout.
          Object[] views = BindingMapper.mapBindings(component, view, 5, null, VariationsSheetBinding.VIEW_IDS);
          MaterialButton buttonAt4 = (MaterialButton) views[4];
          View viewAt1 = (View) views[1];
          RecyclerView listAt3 = (RecyclerView) views[3];
          MaterialTextView textAt2 = (MaterialTextView) views[2];
          VariationsSheetBinding binding = new VariationsSheetBinding(component, view, buttonAt4, listAt3);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        MiscHelper.fail(BundleUtils.concat(tag, "The tag for bottom_sheet_group_by_variation is invalid. Received: "));
        return null;
      }
      case 28: {
        if ("layout/bottom_sheet_how_to_create_shop_app_discount_0".equals(tag)) {
          Object viewIds = InfoArticlesBottomSheetBinding.VIEW_IDS;
          // Eleven slots, indexes 0 to 10. Only buttonAt10 goes on to the binding.
          Object[] views = BindingMapper.mapBindings(component, view, 11, null, InfoArticlesBottomSheetBinding.VIEW_IDS);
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
          InfoArticlesBottomSheetBinding binding = new InfoArticlesBottomSheetBinding(component, view, buttonAt10);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        MiscHelper.fail(BundleUtils.concat(tag, "The tag for bottom_sheet_how_to_create_shop_app_discount is invalid. Received: "));
        return null;
      }
      case 29: {
        if ("layout/bottom_sheet_info_0".equals(tag)) {
          Object viewIds = InfoBottomSheetBinding2.VIEW_IDS;
          // Nine slots, indexes 0 to 8. Unlike most cases, index 1 here is a LinearLayout, and
          // plain Views sit at 2 and 8.
          Object[] views = BindingMapper.mapBindings(component, view, 9, null, InfoBottomSheetBinding2.VIEW_IDS);
          MaterialButton buttonAt7 = (MaterialButton) views[7];
          View viewAt8 = (View) views[8];
          LinearLayout layoutAt1 = (LinearLayout) views[1];
          MaterialTextView textAt5 = (MaterialTextView) views[5];
          ImageView imageAt3 = (ImageView) views[3];
          MaterialButton buttonAt6 = (MaterialButton) views[6];
          View viewAt2 = (View) views[2];
          MaterialTextView textAt4 = (MaterialTextView) views[4];
          // Seven views are passed. The LinearLayout at index 1 and the View at index 8 are among
          // them, so this layout's index 1 is not interchangeable with the plain View used
          // elsewhere.
          InfoBottomSheetBinding2 binding = new InfoBottomSheetBinding2(component, view, buttonAt7, viewAt8, layoutAt1, textAt5, imageAt3, buttonAt6, textAt4);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        MiscHelper.fail(BundleUtils.concat(tag, "The tag for bottom_sheet_info is invalid. Received: "));
        return null;
      }
      case 30: {
        if ("layout/bottom_sheet_info_2_0".equals(tag)) {
          Object viewIds = ConfirmationBottomSheetBinding.VIEW_IDS;
          // Six slots, indexes 0 to 5. The two buttons at 4 and 5 are passed in reverse index
          // order.
          Object[] views = BindingMapper.mapBindings(component, view, 6, null, ConfirmationBottomSheetBinding.VIEW_IDS);
          ImageView imageAt2 = (ImageView) views[2];
          MaterialButton buttonAt5 = (MaterialButton) views[5];
          MaterialTextView textAt3 = (MaterialTextView) views[3];
          MaterialButton buttonAt4 = (MaterialButton) views[4];
          View viewAt1 = (View) views[1];
          ConfirmationBottomSheetBinding binding = new ConfirmationBottomSheetBinding(component, view, imageAt2, buttonAt5, textAt3, buttonAt4);
          binding.dirtyFlags = -1L;
          ((LinearLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        MiscHelper.fail(BundleUtils.concat(tag, "The tag for bottom_sheet_info_2 is invalid. Received: "));
        return null;
      }
      case 31: {
        if ("layout/bottom_sheet_input_0".equals(tag)) {
          Object viewIds = InputDialogBinding.VIEW_IDS;
          // Eight slots, indexes 0 to 7. The root is a NestedScrollView.
          Object[] views = BindingMapper.mapBindings(component, view, 8, null, InputDialogBinding.VIEW_IDS);
          MaterialButton buttonAt7 = (MaterialButton) views[7];
          MaterialTextView textAt2 = (MaterialTextView) views[2];
          TextInputEditText inputAt5 = (TextInputEditText) views[5];
          TextInputLayout inputLayoutAt4 = (TextInputLayout) views[4];
          ConstraintLayout layoutAt3 = (ConstraintLayout) views[3];
          MaterialButton buttonAt6 = (MaterialButton) views[6];
          View viewAt1 = (View) views[1];
          InputDialogBinding binding = new InputDialogBinding(component, view, buttonAt7, textAt2, inputAt5, inputLayoutAt4, buttonAt6);
          binding.dirtyFlags = -1L;
          ((NestedScrollView) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        MiscHelper.fail(BundleUtils.concat(tag, "The tag for bottom_sheet_input is invalid. Received: "));
        return null;
      }
      case 32: {
        if ("layout/bottom_sheet_list_0".equals(tag)) {
          Object viewIds = PullViewBinding.VIEW_IDS;
          // Nine slots, indexes 0 to 8. Index 5 is a plain Button while index 7 is a
          // MaterialButton, so the two casts are not interchangeable.
          Object[] views = BindingMapper.mapBindings(component, view, 9, null, PullViewBinding.VIEW_IDS);
          MaterialButton buttonAt7 = (MaterialButton) views[7];
          View viewAt8 = (View) views[8];
          MaterialTextView textAt4 = (MaterialTextView) views[4];
          ImageView imageAt2 = (ImageView) views[2];
          View viewAt1 = (View) views[1];
          RecyclerView listAt6 = (RecyclerView) views[6];
          MaterialTextView textAt3 = (MaterialTextView) views[3];
          Button buttonAt5 = (Button) views[5];
          // Seven views are passed positionally. MaterialTextView 4 comes before MaterialTextView
          // 3.
          PullViewBinding binding = new PullViewBinding(component, view, buttonAt7, viewAt8, textAt4, imageAt2, listAt6, textAt3, buttonAt5);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        MiscHelper.fail(BundleUtils.concat(tag, "The tag for bottom_sheet_list is invalid. Received: "));
        return null;
      }
      case 33: {
        if ("layout/bottom_sheet_main_variation_selection_0".equals(tag)) {
          Object viewIds = MainVariationBinding.VIEW_IDS;
          // Six slots, indexes 0 to 5. The root is a ConstraintLayout.
          Object[] views = BindingMapper.mapBindings(component, view, 6, null, MainVariationBinding.VIEW_IDS);
          ImageView imageAt2 = (ImageView) views[2];
          MaterialButton buttonAt5 = (MaterialButton) views[5];
          View viewAt1 = (View) views[1];
          RecyclerView listAt4 = (RecyclerView) views[4];
          MaterialTextView textAt3 = (MaterialTextView) views[3];
          MainVariationBinding binding = new MainVariationBinding(component, view, imageAt2, buttonAt5, listAt4, textAt3);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        MiscHelper.fail(BundleUtils.concat(tag, "The tag for bottom_sheet_main_variation_selection is invalid. Received: "));
        return null;
      }
      case 34: {
        if ("layout/bottom_sheet_nav_graph_container_0".equals(tag)) {
          Object viewIds = NavGraphContainerBinding.VIEW_IDS;
          // Three slots: root, a plain View at 1 and the fragment container at 2.
          Object[] views = BindingMapper.mapBindings(component, view, 3, null, NavGraphContainerBinding.VIEW_IDS);
          View viewAt1 = (View) views[1];
          FragmentContainerView containerAt2 = (FragmentContainerView) views[2];
          NavGraphContainerBinding binding = new NavGraphContainerBinding(component, view, containerAt2);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        MiscHelper.fail(BundleUtils.concat(tag, "The tag for bottom_sheet_nav_graph_container is invalid. Received: "));
        return null;
      }
      case 35: {
        if ("layout/bottom_sheet_notification_detail_browser_0".equals(tag)) {
          Object viewIds = WebViewBinding.VIEW_IDS;
          // Three slots: root, a plain View at 1 and the WebView at 2.
          Object[] views = BindingMapper.mapBindings(component, view, 3, null, WebViewBinding.VIEW_IDS);
          WebView webViewAt2 = (WebView) views[2];
          View viewAt1 = (View) views[1];
          WebViewBinding binding = new WebViewBinding(component, view, webViewAt2);
          binding.dirtyFlags = -1L;
          ((LinearLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        MiscHelper.fail(BundleUtils.concat(tag, "The tag for bottom_sheet_notification_detail_browser is invalid. Received: "));
        return null;
      }
      case 36: {
        if ("layout/bottom_sheet_notification_permission_info_0".equals(tag)) {
          Object viewIds = NotificationPermissionInfoBinding.VIEW_IDS;
          // Seven slots, indexes 0 to 6. The buttons widget at 6 is the highest index read.
          Object[] views = BindingMapper.mapBindings(component, view, 7, null, NotificationPermissionInfoBinding.VIEW_IDS);
          ImageView imageAt3 = (ImageView) views[3];
          WidgetBottomSheetButtons buttonsAt6 = (WidgetBottomSheetButtons) views[6];
          TextView textAt5 = (TextView) views[5];
          View viewAt1 = (View) views[1];
          TextView textAt4 = (TextView) views[4];
          LinearLayout layoutAt2 = (LinearLayout) views[2];
          NotificationPermissionInfoBinding binding = new NotificationPermissionInfoBinding(component, view, imageAt3, buttonsAt6, textAt5, textAt4);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        MiscHelper.fail(BundleUtils.concat(tag, "The tag for bottom_sheet_notification_permission_info is invalid. Received: "));
        return null;
      }
      case 37: {
        if ("layout/bottom_sheet_notification_permissions_0".equals(tag)) {
          Object viewIds = NotificationPermissionsBinding.VIEW_IDS;
          // Eleven slots, indexes 0 to 10. Index 1 is a TextView here, not the plain View most
          // layouts keep at that index.
          Object[] views = BindingMapper.mapBindings(component, view, 11, null, NotificationPermissionsBinding.VIEW_IDS);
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
          // Three WidgetSwitchButton arguments (3, 4 and 2) share a type. Their order alone
          // decides which field becomes the middle, bottom and top switch.
          NotificationPermissionsBinding binding = new NotificationPermissionsBinding(component, view, buttonsAt10, textAt1, switchAt3, layoutAt5, textAt6, switchAt4, switchAt2);
          binding.dirtyFlags = -1L;
          // These fields are read right after construction, so each must be non-null by now or
          // setTag throws NullPointerException. Besides the root, six child views have their tags
          // cleared here.
          binding.headerText.setTag(null);
          binding.middleSwitch.setTag(null);
          binding.detailLayout.setTag(null);
          binding.detailText.setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          binding.bottomSwitch.setTag(null);
          binding.topSwitch.setTag(null);
          // Runs only after the root and every child tag above have been cleared.
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        MiscHelper.fail(BundleUtils.concat(tag, "The tag for bottom_sheet_notification_permissions is invalid. Received: "));
        return null;
      }
      case 38: {
        if ("layout/bottom_sheet_order_amount_info_0".equals(tag)) {
          Object viewIds = BottomSheetButtonsBinding2.VIEW_IDS;
          // Only two slots: the root at 0 and the buttons widget at 1. This layout has no plain
          // View at index 1.
          Object[] views = BindingMapper.mapBindings(component, view, 2, null, BottomSheetButtonsBinding2.VIEW_IDS);
          WidgetBottomSheetButtons buttonsAt1 = (WidgetBottomSheetButtons) views[1];
          BottomSheetButtonsBinding2 binding = new BottomSheetButtonsBinding2(component, view, buttonsAt1);
          binding.dirtyFlags = -1L;
          ((NestedScrollView) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        MiscHelper.fail(BundleUtils.concat(tag, "The tag for bottom_sheet_order_amount_info is invalid. Received: "));
        return null;
      }
      case 39: {
        if ("layout/bottom_sheet_order_detail_close_order_0".equals(tag)) {
          Object viewIds = CloseOrderBinding.VIEW_IDS;
          // Four slots, indexes 0 to 3. Only the list at 3 is passed on.
          Object[] views = BindingMapper.mapBindings(component, view, 4, null, CloseOrderBinding.VIEW_IDS);
          RecyclerView listAt3 = (RecyclerView) views[3];
          MaterialTextView textAt2 = (MaterialTextView) views[2];
          View viewAt1 = (View) views[1];
          CloseOrderBinding binding = new CloseOrderBinding(component, view, listAt3);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        MiscHelper.fail(BundleUtils.concat(tag, "The tag for bottom_sheet_order_detail_close_order is invalid. Received: "));
        return null;
      }
      case 40: {
        if ("layout/bottom_sheet_order_detail_close_order_confirm_0".equals(tag)) {
          Object viewIds = TrackingNumberSheetBinding.VIEW_IDS;
          // Seven slots, indexes 0 to 6. The root is a NestedScrollView.
          Object[] views = BindingMapper.mapBindings(component, view, 7, null, TrackingNumberSheetBinding.VIEW_IDS);
          ImageView imageAt2 = (ImageView) views[2];
          WidgetBottomSheetButtons buttonsAt6 = (WidgetBottomSheetButtons) views[6];
          MaterialTextView textAt3 = (MaterialTextView) views[3];
          View viewAt1 = (View) views[1];
          TextInputEditText inputAt5 = (TextInputEditText) views[5];
          ConstraintLayout layoutAt4 = (ConstraintLayout) views[4];
          TrackingNumberSheetBinding binding = new TrackingNumberSheetBinding(component, view, imageAt2, buttonsAt6, textAt3, inputAt5);
          binding.dirtyFlags = -1L;
          ((NestedScrollView) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        MiscHelper.fail(BundleUtils.concat(tag, "The tag for bottom_sheet_order_detail_close_order_confirm is invalid. Received: "));
        return null;
      }
      case 41: {
        if ("layout/bottom_sheet_order_detail_copy_address_0".equals(tag)) {
          Object viewIds = WidgetBottomSheetBinding.VIEW_IDS;
          // Five slots, indexes 0 to 4. The buttons widget at 4 is the highest index read.
          Object[] views = BindingMapper.mapBindings(component, view, 5, null, WidgetBottomSheetBinding.VIEW_IDS);
          WidgetBottomSheetButtons buttonsAt4 = (WidgetBottomSheetButtons) views[4];
          MaterialTextView textAt3 = (MaterialTextView) views[3];
          View viewAt1 = (View) views[1];
          MaterialTextView textAt2 = (MaterialTextView) views[2];
          WidgetBottomSheetBinding binding = new WidgetBottomSheetBinding(component, view, buttonsAt4, textAt3);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        MiscHelper.fail(BundleUtils.concat(tag, "The tag for bottom_sheet_order_detail_copy_address is invalid. Received: "));
        return null;
      }
      case 42: {
        if ("layout/bottom_sheet_order_detail_copy_name_0".equals(tag)) {
          Object viewIds = BottomSheetDescriptionBinding.VIEW_IDS;
          // Five slots with the same index layout as case 41. The ids and tags still keep the two
          // apart.
          Object[] views = BindingMapper.mapBindings(component, view, 5, null, BottomSheetDescriptionBinding.VIEW_IDS);
          WidgetBottomSheetButtons buttonsAt4 = (WidgetBottomSheetButtons) views[4];
          MaterialTextView textAt3 = (MaterialTextView) views[3];
          View viewAt1 = (View) views[1];
          MaterialTextView textAt2 = (MaterialTextView) views[2];
          BottomSheetDescriptionBinding binding = new BottomSheetDescriptionBinding(component, view, buttonsAt4, textAt3);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        MiscHelper.fail(BundleUtils.concat(tag, "The tag for bottom_sheet_order_detail_copy_name is invalid. Received: "));
        return null;
      }
      case 43: {
        if ("layout/bottom_sheet_order_detail_delivery_information_0".equals(tag)) {
          Object viewIds = OrderTrackingBottomSheetBinding.VIEW_IDS;
          // Ten slots, indexes 0 to 9. The buttons widget at 9 is the highest index read.
          Object[] views = BindingMapper.mapBindings(component, view, 10, null, OrderTrackingBottomSheetBinding.VIEW_IDS);
          WidgetBottomSheetButtons buttonsAt9 = (WidgetBottomSheetButtons) views[9];
          MaterialTextView textAt4 = (MaterialTextView) views[4];
          MaterialTextView textAt3 = (MaterialTextView) views[3];
          MaterialTextView textAt8 = (MaterialTextView) views[8];
          MaterialTextView textAt7 = (MaterialTextView) views[7];
          View viewAt1 = (View) views[1];
          MaterialTextView textAt2 = (MaterialTextView) views[2];
          MaterialTextView textAt6 = (MaterialTextView) views[6];
          MaterialTextView textAt5 = (MaterialTextView) views[5];
          // MaterialTextView 4, 8, 2 and 6 arrive in this order. A swap compiles silently.
          OrderTrackingBottomSheetBinding binding = new OrderTrackingBottomSheetBinding(component, view, buttonsAt9, textAt4, textAt8, textAt2, textAt6);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        MiscHelper.fail(BundleUtils.concat(tag, "The tag for bottom_sheet_order_detail_delivery_information is invalid. Received: "));
        return null;
      }
      case 44: {
        if ("layout/bottom_sheet_order_detail_email_0".equals(tag)) {
          Object viewIds = OrderEmailBinding.VIEW_IDS;
          // Seven slots, indexes 0 to 6. Two MaterialButton views sit at 4 and 5.
          Object[] views = BindingMapper.mapBindings(component, view, 7, null, OrderEmailBinding.VIEW_IDS);
          WidgetBottomSheetButtons buttonsAt6 = (WidgetBottomSheetButtons) views[6];
          MaterialButton buttonAt4 = (MaterialButton) views[4];
          MaterialTextView textAt3 = (MaterialTextView) views[3];
          View viewAt1 = (View) views[1];
          MaterialButton buttonAt5 = (MaterialButton) views[5];
          MaterialTextView textAt2 = (MaterialTextView) views[2];
          OrderEmailBinding binding = new OrderEmailBinding(component, view, buttonsAt6, buttonAt4, textAt3, buttonAt5);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        MiscHelper.fail(BundleUtils.concat(tag, "The tag for bottom_sheet_order_detail_email is invalid. Received: "));
        return null;
      }
      case 45: {
        if ("layout/bottom_sheet_order_detail_info_0".equals(tag)) {
          Object viewIds = OrderDetailInfoBinding.VIEW_IDS;
          // Six slots, indexes 0 to 5. The root is a ConstraintLayout.
          Object[] views = BindingMapper.mapBindings(component, view, 6, null, OrderDetailInfoBinding.VIEW_IDS);
          WidgetBottomSheetButtons buttonsAt5 = (WidgetBottomSheetButtons) views[5];
          MaterialTextView textAt4 = (MaterialTextView) views[4];
          ImageView imageAt2 = (ImageView) views[2];
          View viewAt1 = (View) views[1];
          MaterialTextView textAt3 = (MaterialTextView) views[3];
          OrderDetailInfoBinding binding = new OrderDetailInfoBinding(component, view, buttonsAt5, textAt4, imageAt2, textAt3);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        MiscHelper.fail(BundleUtils.concat(tag, "The tag for bottom_sheet_order_detail_info is invalid. Received: "));
        return null;
      }
      case 46: {
        if ("layout/bottom_sheet_order_detail_invoice_information_0".equals(tag)) {
          Object viewIds = InvoiceInformationBinding.VIEW_IDS;
          // Five slots, indexes 0 to 4. The root is a ConstraintLayout.
          Object[] views = BindingMapper.mapBindings(component, view, 5, null, InvoiceInformationBinding.VIEW_IDS);
          WidgetBottomSheetButtons buttonsAt4 = (WidgetBottomSheetButtons) views[4];
          RecyclerView listAt3 = (RecyclerView) views[3];
          View viewAt1 = (View) views[1];
          MaterialTextView textAt2 = (MaterialTextView) views[2];
          // The list at 3 is passed before the buttons at 4. Case 47 uses the same order with
          // different indexes.
          InvoiceInformationBinding binding = new InvoiceInformationBinding(component, view, listAt3, buttonsAt4);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        MiscHelper.fail(BundleUtils.concat(tag, "The tag for bottom_sheet_order_detail_invoice_information is invalid. Received: "));
        return null;
      }
      case 47: {
        if ("layout/bottom_sheet_order_detail_more_0".equals(tag)) {
          Object viewIds = BottomSheetButtonsBinding.VIEW_IDS;
          // Four slots, indexes 0 to 3. The list sits at 2 and the buttons at 3.
          Object[] views = BindingMapper.mapBindings(component, view, 4, null, BottomSheetButtonsBinding.VIEW_IDS);
          RecyclerView listAt2 = (RecyclerView) views[2];
          WidgetBottomSheetButtons buttonsAt3 = (WidgetBottomSheetButtons) views[3];
          View viewAt1 = (View) views[1];
          BottomSheetButtonsBinding binding = new BottomSheetButtonsBinding(component, view, listAt2, buttonsAt3);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        MiscHelper.fail(BundleUtils.concat(tag, "The tag for bottom_sheet_order_detail_more is invalid. Received: "));
        return null;
      }
      case 48: {
        if ("layout/bottom_sheet_order_detail_more_contracted_shipping_0".equals(tag)) {
          Object viewIds = ContractedShippingBinding.VIEW_IDS;
          // Seven slots, indexes 0 to 6. The list at 6 is the highest index read.
          Object[] views = BindingMapper.mapBindings(component, view, 7, null, ContractedShippingBinding.VIEW_IDS);
          RecyclerView listAt6 = (RecyclerView) views[6];
          MaterialTextView textAt5 = (MaterialTextView) views[5];
          ConstraintLayout layoutAt3 = (ConstraintLayout) views[3];
          MaterialTextView textAt2 = (MaterialTextView) views[2];
          ImageView imageAt4 = (ImageView) views[4];
          View viewAt1 = (View) views[1];
          ContractedShippingBinding binding = new ContractedShippingBinding(component, view, listAt6, textAt5, layoutAt3);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        MiscHelper.fail(BundleUtils.concat(tag, "The tag for bottom_sheet_order_detail_more_contracted_shipping is invalid. Received: "));
        return null;
      }
      case 49: {
        if ("layout/bottom_sheet_order_detail_more_contracted_shipping_confirm_0".equals(tag)) {
          Object viewIds = ContractedShippingConfirmBinding.VIEW_IDS;
          // Five slots, indexes 0 to 4. The root is a ConstraintLayout.
          Object[] views = BindingMapper.mapBindings(component, view, 5, null, ContractedShippingConfirmBinding.VIEW_IDS);
          ImageView imageAt2 = (ImageView) views[2];
          WidgetBottomSheetButtons buttonsAt4 = (WidgetBottomSheetButtons) views[4];
          MaterialTextView textAt3 = (MaterialTextView) views[3];
          View viewAt1 = (View) views[1];
          ContractedShippingConfirmBinding binding = new ContractedShippingConfirmBinding(component, view, imageAt2, buttonsAt4, textAt3);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        MiscHelper.fail(BundleUtils.concat(tag, "The tag for bottom_sheet_order_detail_more_contracted_shipping_confirm is invalid. Received: "));
        return null;
      }
      case 50: {
        if ("layout/bottom_sheet_order_detail_more_contracted_shipping_detail_0".equals(tag)) {
          Object viewIds = ContractedShippingDetailBinding.VIEW_IDS;
          // Thirty-two slots for indexes 0 to 31, the largest array in this method. buttonAt31 is
          // the last index read.
          Object[] views = BindingMapper.mapBindings(component, view, 32, null, ContractedShippingDetailBinding.VIEW_IDS);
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
          // Seventeen views are passed positionally, most of them MaterialTextView. Swapping any
          // two of them, such as 23, 19 and 21, compiles silently and binds text to the wrong
          // field.
          ContractedShippingDetailBinding binding = new ContractedShippingDetailBinding(component, view, imageAt3, textAt2, textAt8, textAt26, layoutAt24, textAt29, layoutAt27, buttonAt31, textAt23,
              textAt19, textAt21, textAt6, layoutAt5, textAt4, textAt16, textAt12, textAt14);
          binding.dirtyFlags = -1L;
          ((NestedScrollView) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        MiscHelper.fail(BundleUtils.concat(tag, "The tag for bottom_sheet_order_detail_more_contracted_shipping_detail is invalid. Received: "));
        return null;
      }
    }
    // Reached only for ids with no case. Every matched case returns inside its own block, on both
    // the success and the failure path.
    return null;
  }
}
