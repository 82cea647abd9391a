package com.dorleren.hantal.goshopier;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.dorleren.hantal.goshopier.utils.widget.CustomToolbar;
import com.dorleren.hantal.goshopier.utils.widget.OrderListItemImageView;
import com.dorleren.hantal.goshopier.utils.widget.RadioButtonTextView;
import com.dorleren.hantal.goshopier.utils.widget.TextViewWithHint;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;
import unnamed.AnimatedItemViewHolder;
import unnamed.DataBinderMapper;
import unnamed.DataBindingComponent;
import unnamed.ErrorReporter;
import unnamed.FilterDialogBinding;
import unnamed.FragmentVariationBulkStockSelectionBinding;
import unnamed.FragmentVariationFilterInfoBinding;
import unnamed.FragmentVariationFilterSelectionBinding;
import unnamed.FragmentVariationSettingsBinding;
import unnamed.FragmentWebViewBinding;
import unnamed.IncludedLayoutBinding;
import unnamed.ItemAppListMoreBinding;
import unnamed.ItemBatchProductUpdateCategoryBinding;
import unnamed.ItemBottomSheetListItemBinding;
import unnamed.ItemBulkDiscountBinding;
import unnamed.ItemCargoCodesInfoErrorBinding;
import unnamed.ItemCategorySettingsBinding;
import unnamed.ItemCategorySettingsSortBinding;
import unnamed.ItemContractedCargoBinding;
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
import unnamed.ItemDashboardAppBinding;
import unnamed.BottomPagerItemBinding;
import unnamed.BottomPagerBinding2;
import unnamed.CollectionItemBinding;
import unnamed.MessageFormatter;
import unnamed.TopProductBinding;
import unnamed.TitleTextBinding;
import unnamed.DeductionItemBinding;
import unnamed.EtsyOrderItemBinding;
import unnamed.NotificationDetailBinding;
import unnamed.NotificationItemBinding;
import unnamed.OrderItemBinding;
import unnamed.OrderItemBinding2;
import unnamed.OrderListItemBinding2;
import unnamed.OrderListItemBinding3;
import unnamed.ProductItemBinding;
import unnamed.ProductItemBinding3;
import unnamed.RadioButtonItemBinding;
import unnamed.VariationItemBinding2;
import unnamed.ViewDataBinding;
import unnamed.ViewItemHolder;
import unnamed.ApplicationItemBinding;

/**
 * Each supported layout maps to its own binding class, chosen by an internal layout ID and checked
 * against the root view's tag string. collectDependencies adds one further mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The layout IDs form one contiguous run from 151 to 200, one per case below. A new layout needs
   * both an unused value and a matching case, or the switch falls through to null.
   */
  private static final int LAYOUT_FRAGMENTVARIATIONBULKSTOCKSELECTION = 151;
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
  private static final int LAYOUT_ITEMNOTIFICATIONDETAILTAGS = 200;

  /**
   * 256 is only the initial capacity; SparseIntArray grows past it. Keys and values are ints.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(256);

  // Maps the bound views of the given layout and creates its binding; the tag must match the layout.
  public static ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case checks the tag before it maps any views, so a view with the wrong tag is never
    // cast or changed. Cases that build a binding from component and view alone skip the
    // dirty-flag, tag-clearing and invalidate steps the other cases perform.
    switch(internalId) {
        case  LAYOUT_FRAGMENTVARIATIONBULKSTOCKSELECTION: {
          // The literal is the receiver of equals, so a null tag gives false and lands in the
          // failure branch instead of throwing. The tag must match this exact string, suffix
          // included; any other value for this ID counts as invalid.
          if ("layout/fragment_variation_bulk_stock_selection_0".equals(tag)) {
            // The count is the length of the bindings array, so only indices 0 to count-1 are
            // valid. Here 7 gives slots 0 to 6, and slot 6 is the highest one cast. Raising a cast
            // index past count-1 throws ArrayIndexOutOfBoundsException.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, FragmentVariationBulkStockSelectionBinding.sViewsWithIds);
            // Every slot is cast, including slots not passed to the constructor, and each cast
            // still checks the view type. If the layout changes a view's class, this throws
            // ClassCastException even though the binding never stores that view.
            ConstraintLayout layout3 = (ConstraintLayout) bindings[3];
            MaterialButton button6 = (MaterialButton) bindings[6];
            RecyclerView recyclerView2 = (RecyclerView) bindings[2];
            MaterialTextView textView4 = (MaterialTextView) bindings[4];
            MaterialTextView textView5 = (MaterialTextView) bindings[5];
            CustomToolbar toolbar1 = (CustomToolbar) bindings[1];
            FragmentVariationBulkStockSelectionBinding binding = new FragmentVariationBulkStockSelectionBinding(component, view,
                button6, recyclerView2, textView4, textView5, toolbar1);
            // -1L sets all 64 bits (0xFFFFFFFFFFFFFFFF), so every dirty flag reads as set before
            // the first binding pass and no field is skipped on first bind.
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            // The root's plain tag is cleared first and setRootTag runs after it. Reversing the
            // two would let the clear act on a root that already carries what setRootTag stored.
            binding.setRootTag(view);
            // This must stay the last step before returning: it runs only after every view field,
            // cleared tag and the root tag are in place, so the first rebind it schedules sees a
            // complete binding.
            binding.invalidateAll();
            return binding;
          }
          // If ErrorReporter.fail returns normally, the caller receives null for a tag that does
          // not match. The message is the fixed text with the received tag passed alongside it.
          ErrorReporter.fail(MessageFormatter.withPrefix(tag, "The tag for fragment_variation_bulk_stock_selection is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FRAGMENTVARIATIONFILTERINFO: {
          if ("layout/fragment_variation_filter_info_0".equals(tag)) {
            // Six slots, but the constructor takes only imageView1 and button5; the other casts
            // still enforce the layout's view types.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, FragmentVariationFilterInfoBinding.sViewsWithIds);
            ImageView imageView1 = (ImageView) bindings[1];
            MaterialTextView textView4 = (MaterialTextView) bindings[4];
            ImageView imageView2 = (ImageView) bindings[2];
            MaterialButton button5 = (MaterialButton) bindings[5];
            MaterialTextView textView3 = (MaterialTextView) bindings[3];
            FragmentVariationFilterInfoBinding binding = new FragmentVariationFilterInfoBinding(component, view, imageView1, button5);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          ErrorReporter.fail(MessageFormatter.withPrefix(tag, "The tag for fragment_variation_filter_info is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FRAGMENTVARIATIONFILTERMENU: {
          if ("layout/fragment_variation_filter_menu_0".equals(tag)) {
            // The binding class is FilterDialogBinding, not a name derived from the layout, so a
            // search by layout name won't lead to it.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null, FilterDialogBinding.sViewsWithIds);
            MaterialButton button9 = (MaterialButton) bindings[9];
            View view7 = (View) bindings[7];
            LinearLayout layout4 = (LinearLayout) bindings[4];
            LinearLayout layout6 = (LinearLayout) bindings[6];
            ImageView imageView5 = (ImageView) bindings[5];
            MaterialTextView textView8 = (MaterialTextView) bindings[8];
            MaterialTextView textView1 = (MaterialTextView) bindings[1];
            TextViewWithHint hint2 = (TextViewWithHint) bindings[2];
            TextViewWithHint hint3 = (TextViewWithHint) bindings[3];
            FilterDialogBinding binding = new FilterDialogBinding(component, view, button9, view7, layout4, layout6,
                imageView5, textView8, hint2, hint3);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          ErrorReporter.fail(MessageFormatter.withPrefix(tag, "The tag for fragment_variation_filter_menu is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FRAGMENTVARIATIONFILTERSELECTION: {
          if ("layout/fragment_variation_filter_selection_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, FragmentVariationFilterSelectionBinding.sViewsWithIds);
            ImageView imageView1 = (ImageView) bindings[1];
            MaterialButton button4 = (MaterialButton) bindings[4];
            RecyclerView recyclerView3 = (RecyclerView) bindings[3];
            MaterialTextView textView2 = (MaterialTextView) bindings[2];
            FragmentVariationFilterSelectionBinding binding = new FragmentVariationFilterSelectionBinding(component, view,
                imageView1, button4, recyclerView3, textView2);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          ErrorReporter.fail(MessageFormatter.withPrefix(tag, "The tag for fragment_variation_filter_selection is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FRAGMENTVARIATIONSETTINGS: {
          if ("layout/fragment_variation_settings_0".equals(tag)) {
            // This is the only case that passes an includes table, and it is what makes slot 2
            // hold an included binding instead of a view.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, FragmentVariationSettingsBinding.sIncludes,
                FragmentVariationSettingsBinding.sViewsWithIds);
            ImageView imageView9 = (ImageView) bindings[9];
            MaterialButton button7 = (MaterialButton) bindings[7];
            AppBarLayout appBarLayout1 = (AppBarLayout) bindings[1];
            IncludedLayoutBinding included2 = (IncludedLayoutBinding) bindings[2];
            ConstraintLayout layout4 = (ConstraintLayout) bindings[4];
            LinearLayout layout6 = (LinearLayout) bindings[6];
            RecyclerView recyclerView5 = (RecyclerView) bindings[5];
            CoordinatorLayout coordinatorLayout3 = (CoordinatorLayout) bindings[3];
            TextView textView8 = (TextView) bindings[8];
            FragmentVariationSettingsBinding binding = new FragmentVariationSettingsBinding(component, view, imageView9, button7,
                appBarLayout1, included2, layout6, recyclerView5, textView8);
            binding.mDirtyFlags = -1L;
            // Only the app bar's tag is cleared among the child views here; the other mapped
            // children keep whatever tag they were inflated with.
            binding.appBarLayout1.setTag(null);
            // The included layout's binding is contained in this one
            ViewDataBinding includedBinding = binding.included2;
            // The included layout's binding arrives through slot 2 of the bindings array and can
            // be null, so the link back to this outer binding is set only when it is present;
            // without the guard a missing include would throw here.
            if (includedBinding != null) {
              includedBinding.mContainingBinding = binding;
            }
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          ErrorReporter.fail(MessageFormatter.withPrefix(tag, "The tag for fragment_variation_settings is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_web_view_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, FragmentWebViewBinding.sViewsWithIds);
            // Slot 1 must be a WebView and the root in slot 0 a FrameLayout; changing either
            // container type in the layout breaks these casts.
            WebView webView1 = (WebView) bindings[1];
            FragmentWebViewBinding binding = new FragmentWebViewBinding(component, view, webView1);
            binding.mDirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          ErrorReporter.fail(MessageFormatter.withPrefix(tag, "The tag for fragment_web_view is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMAPPLISTMORE: {
          if ("layout/item_app_list_more_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, ItemAppListMoreBinding.sViewsWithIds);
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            MaterialCardView card2 = (MaterialCardView) bindings[2];
            ImageView imageView4 = (ImageView) bindings[4];
            ImageView imageView5 = (ImageView) bindings[5];
            TextView textView3 = (TextView) bindings[3];
            TextView textView1 = (TextView) bindings[1];
            ItemAppListMoreBinding binding = new ItemAppListMoreBinding(component, view, rootLayout, imageView5, textView3);
            binding.mDirtyFlags = -1L;
            // The root layout is bindings[0], the same view passed as view. Clearing its tag
            // through the field therefore clears the root's tag before setRootTag runs.
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          ErrorReporter.fail(MessageFormatter.withPrefix(tag, "The tag for item_app_list_more is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMAPPLISTROOT: {
          if ("layout/item_app_list_root_0".equals(tag)) {
            // With a count of 1 and no id table, the array holds only the root view at index 0, so
            // the root is also the binding's only view field.
            RecyclerView recyclerView = (RecyclerView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
            AnimatedItemViewHolder binding = new AnimatedItemViewHolder(component, view, recyclerView);
            binding.mDirtyFlags = -1L;
            binding.recyclerView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          ErrorReporter.fail(MessageFormatter.withPrefix(tag, "The tag for item_app_list_root is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMAPPLICATION: {
          if ("layout/item_application_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, ApplicationItemBinding.sViewsWithIds);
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
            // Several child tags are cleared here, each on a different view, so their order among
            // themselves doesn't matter. They must all still come before setRootTag and
            // invalidateAll.
            binding.imageView1.setTag(null);
            binding.textView3.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.textView4.setTag(null);
            binding.textView2.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          ErrorReporter.fail(MessageFormatter.withPrefix(tag, "The tag for item_application is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMBATCHPROCESSPRODUCT: {
          if ("layout/item_batch_process_product_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 13, null, ProductItemBinding.sViewsWithIds);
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
            ProductItemBinding binding = new ProductItemBinding(component, view, view11, view12, textView5, textView6,
                imageView2, textView3, radioButton10, rootLayout, textView9, view8);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          ErrorReporter.fail(MessageFormatter.withPrefix(tag, "The tag for item_batch_process_product is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMBATCHPRODUCTUPDATECATEGORY: {
          if ("layout/item_batch_product_update_category_0".equals(tag)) {
            // This binding gets only the component and the root view. No bindings array is mapped
            // or cast here, and there is no dirty-flag, tag or invalidate step in this method for
            // it.
            return new ItemBatchProductUpdateCategoryBinding(component, view);
          }
          ErrorReporter.fail(MessageFormatter.withPrefix(tag, "The tag for item_batch_product_update_category is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMBOTTOMSHEETLISTITEM: {
          if ("layout/item_bottom_sheet_list_item_0".equals(tag)) {
            Button button = (Button) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
            ItemBottomSheetListItemBinding binding = new ItemBottomSheetListItemBinding(component, view, button);
            binding.mDirtyFlags = -1L;
            binding.button.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          ErrorReporter.fail(MessageFormatter.withPrefix(tag, "The tag for item_bottom_sheet_list_item is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMBULKCONTRACTEDSHIPPINGSELECTION: {
          if ("layout/item_bulk_contracted_shipping_selection_0".equals(tag)) {
            // The class name does not follow the layout name
            // item_bulk_contracted_shipping_selection, so look for it as OrderItemBinding.
            return new OrderItemBinding(component, view);
          }
          ErrorReporter.fail(MessageFormatter.withPrefix(tag, "The tag for item_bulk_contracted_shipping_selection is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMBULKDISCOUNT: {
          if ("layout/item_bulk_discount_0".equals(tag)) {
            // Sixteen slots, 0 to 15, with the root at 0. Ten of them have their tags cleared
            // below, and the rest are passed to the constructor or only cast.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 16, null, ItemBulkDiscountBinding.sViewsWithIds);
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
            ItemBulkDiscountBinding binding = new ItemBulkDiscountBinding(component, view, view15, view14, view3, view5,
                radioButton13, rootLayout, textView7, view9, view8, textView2, textView1, textView4, textView6);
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
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          ErrorReporter.fail(MessageFormatter.withPrefix(tag, "The tag for item_bulk_discount is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMBULKORDERCLOSE: {
          if ("layout/item_bulk_order_close_0".equals(tag)) {
            // item_bulk_order_close is bound by OrderListItemBinding2 and its selection variant by
            // OrderListItemBinding3; keep the two IDs pointing at these distinct classes.
            return new OrderListItemBinding2(component, view);
          }
          ErrorReporter.fail(MessageFormatter.withPrefix(tag, "The tag for item_bulk_order_close is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMBULKORDERCLOSESELECTION: {
          if ("layout/item_bulk_order_close_selection_0".equals(tag)) {
            return new OrderListItemBinding3(component, view);
          }
          ErrorReporter.fail(MessageFormatter.withPrefix(tag, "The tag for item_bulk_order_close_selection is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMCARGOCODESINFOERROR: {
          if ("layout/item_cargo_codes_info_error_0".equals(tag)) {
            MaterialTextView textView = (MaterialTextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
            ItemCargoCodesInfoErrorBinding binding = new ItemCargoCodesInfoErrorBinding(component, view, textView);
            binding.mDirtyFlags = -1L;
            binding.textView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          ErrorReporter.fail(MessageFormatter.withPrefix(tag, "The tag for item_cargo_codes_info_error is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMCATEGORYSELECTION: {
          if ("layout/item_category_selection_0".equals(tag)) {
            // Slot 0 is the root and is cast to the app's RadioButtonTextView, so the layout's
            // root element must be that widget.
            RadioButtonTextView radioButtonText = (RadioButtonTextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
            RadioButtonItemBinding binding = new RadioButtonItemBinding(component, view, radioButtonText);
            binding.mDirtyFlags = -1L;
            binding.radioButtonText.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          ErrorReporter.fail(MessageFormatter.withPrefix(tag, "The tag for item_category_selection is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMCATEGORYSETTINGS: {
          if ("layout/item_category_settings_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, ItemCategorySettingsBinding.sViewsWithIds);
            View view3 = (View) bindings[3];
            ImageView imageView1 = (ImageView) bindings[1];
            TextView textView2 = (TextView) bindings[2];
            ItemCategorySettingsBinding binding = new ItemCategorySettingsBinding(component, view, view3, imageView1, textView2);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          ErrorReporter.fail(MessageFormatter.withPrefix(tag, "The tag for item_category_settings is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMCATEGORYSETTINGSSORT: {
          if ("layout/item_category_settings_sort_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, ItemCategorySettingsSortBinding.sViewsWithIds);
            ImageView imageView2 = (ImageView) bindings[2];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            View view3 = (View) bindings[3];
            TextView textView1 = (TextView) bindings[1];
            ItemCategorySettingsSortBinding binding = new ItemCategorySettingsSortBinding(component, view, view3, textView1, rootLayout);
            binding.mDirtyFlags = -1L;
            // Here view3's tag is cleared but the root's is not, unlike the neighbouring cases; a
            // maintainer aligning the cases should treat that as part of this layout's behavior.
            binding.view3.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          ErrorReporter.fail(MessageFormatter.withPrefix(tag, "The tag for item_category_settings_sort is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMCOLLECTION: {
          if ("layout/item_collection_0".equals(tag)) {
            return new CollectionItemBinding(component, view);
          }
          ErrorReporter.fail(MessageFormatter.withPrefix(tag, "The tag for item_collection is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMCONTRACTEDCARGO: {
          if ("layout/item_contracted_cargo_0".equals(tag)) {
            return new ItemContractedCargoBinding(component, view);
          }
          ErrorReporter.fail(MessageFormatter.withPrefix(tag, "The tag for item_contracted_cargo is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMCUSTOMERLOCATION: {
          if ("layout/item_customer_location_0".equals(tag)) {
            // Passing null for the id table while asking for 3 slots means all three views come
            // from tagged positions: root at 0, then two text views at 1 and 2.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, null);
            LinearLayout rootLayout = (LinearLayout) bindings[0];
            TextView textView1 = (TextView) bindings[1];
            TextView textView2 = (TextView) bindings[2];
            // item_customer_location is bound by TopProductBinding; the layout and class names
            // differ.
            TopProductBinding binding = new TopProductBinding(component, view, rootLayout, textView1, textView2);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.textView1.setTag(null);
            binding.textView2.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          ErrorReporter.fail(MessageFormatter.withPrefix(tag, "The tag for item_customer_location is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMDASHBOARDAPP: {
          if ("layout/item_dashboard_app_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null, ItemDashboardAppBinding.sViewsWithIds);
            TextView textView2 = (TextView) bindings[2];
            TextView textView3 = (TextView) bindings[3];
            ImageView imageView1 = (ImageView) bindings[1];
            CardView card6 = (CardView) bindings[6];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            ConstraintLayout layout5 = (ConstraintLayout) bindings[5];
            ImageView imageView7 = (ImageView) bindings[7];
            ImageView imageView8 = (ImageView) bindings[8];
            TextView textView4 = (TextView) bindings[4];
            ItemDashboardAppBinding binding = new ItemDashboardAppBinding(component, view, textView2, textView3, imageView1,
                rootLayout, imageView7, imageView8);
            binding.mDirtyFlags = -1L;
            binding.textView2.setTag(null);
            binding.textView3.setTag(null);
            binding.imageView1.setTag(null);
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          ErrorReporter.fail(MessageFormatter.withPrefix(tag, "The tag for item_dashboard_app is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMDASHBOARDHELPCENTER: {
          if ("layout/item_dashboard_help_center_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, ItemDashboardHelpCenterBinding.sViewsWithIds);
            ConstraintLayout layout2 = (ConstraintLayout) bindings[2];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            TextView textView3 = (TextView) bindings[3];
            View view4 = (View) bindings[4];
            TextView textView5 = (TextView) bindings[5];
            TextView textView1 = (TextView) bindings[1];
            ItemDashboardHelpCenterBinding binding = new ItemDashboardHelpCenterBinding(component, view, rootLayout, textView5, textView1);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.textView1.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          ErrorReporter.fail(MessageFormatter.withPrefix(tag, "The tag for item_dashboard_help_center is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMDASHBOARDHINT: {
          if ("layout/item_dashboard_hint_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, BottomPagerItemBinding.sViewsWithIds);
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            TextView textView2 = (TextView) bindings[2];
            ConstraintLayout layout4 = (ConstraintLayout) bindings[4];
            View view5 = (View) bindings[5];
            TextView textView3 = (TextView) bindings[3];
            TextView textView1 = (TextView) bindings[1];
            BottomPagerItemBinding binding = new BottomPagerItemBinding(component, view, rootLayout, textView2, textView3, textView1);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.textView2.setTag(null);
            binding.textView3.setTag(null);
            binding.textView1.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          ErrorReporter.fail(MessageFormatter.withPrefix(tag, "The tag for item_dashboard_hint is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMDASHBOARDREMINDERCARD: {
          if ("layout/item_dashboard_reminder_card_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, ItemDashboardReminderCardBinding.sViewsWithIds);
            ImageView imageView3 = (ImageView) bindings[3];
            ImageView imageView5 = (ImageView) bindings[5];
            CardView card4 = (CardView) bindings[4];
            ConstraintLayout layout2 = (ConstraintLayout) bindings[2];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            View view6 = (View) bindings[6];
            TextView textView7 = (TextView) bindings[7];
            TextView textView1 = (TextView) bindings[1];
            ItemDashboardReminderCardBinding binding = new ItemDashboardReminderCardBinding(component, view, imageView3, imageView5,
                rootLayout, textView7, textView1);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.textView1.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          ErrorReporter.fail(MessageFormatter.withPrefix(tag, "The tag for item_dashboard_reminder_card is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMDASHBOARDREPORT: {
          if ("layout/item_dashboard_report_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null, BottomPagerBinding2.sViewsWithIds);
            ConstraintLayout layout3 = (ConstraintLayout) bindings[3];
            TextView textView4 = (TextView) bindings[4];
            TextView textView6 = (TextView) bindings[6];
            // Slot 5 must be a LineChart from the charting library; replacing the chart view in
            // the layout requires changing this cast and the constructor argument.
            LineChart chart5 = (LineChart) bindings[5];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            TextView textView2 = (TextView) bindings[2];
            TextView textView1 = (TextView) bindings[1];
            TextView textView7 = (TextView) bindings[7];
            TextView textView8 = (TextView) bindings[8];
            BottomPagerBinding2 binding = new BottomPagerBinding2(component, view, textView4, chart5, rootLayout, textView2,
                textView1, textView7, textView8);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.textView2.setTag(null);
            binding.textView1.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          ErrorReporter.fail(MessageFormatter.withPrefix(tag, "The tag for item_dashboard_report is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMDATEPICKER: {
          if ("layout/item_date_picker_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
            TextView textView1 = (TextView) bindings[1];
            // The binding class is TitleTextBinding for item_date_picker; the root in slot 0 must
            // be a FrameLayout.
            TitleTextBinding binding = new TitleTextBinding(component, view, textView1);
            binding.mDirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            binding.textView1.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          ErrorReporter.fail(MessageFormatter.withPrefix(tag, "The tag for item_date_picker is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMDEDUCTION: {
          if ("layout/item_deduction_0".equals(tag)) {
            return new DeductionItemBinding(component, view);
          }
          ErrorReporter.fail(MessageFormatter.withPrefix(tag, "The tag for item_deduction is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMDISCOUNT: {
          if ("layout/item_discount_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 16, null, ItemDiscountBinding.sViewsWithIds);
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
            ItemDiscountBinding binding = new ItemDiscountBinding(component, view, view15, view3, imageView13, view5, rootLayout,
                textView7, view9, view8, textView2, textView1, textView4, textView6);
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
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          ErrorReporter.fail(MessageFormatter.withPrefix(tag, "The tag for item_discount is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMDISCOUNTFILTERSORT: {
          if ("layout/item_discount_filter_sort_0".equals(tag)) {
            // This uses the same single-slot RadioButtonTextView pattern as
            // item_category_selection but a different binding class, so a change to one layout
            // does not carry over to the other.
            RadioButtonTextView radioButtonText = (RadioButtonTextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
            ItemDiscountFilterSortBinding binding = new ItemDiscountFilterSortBinding(component, view, radioButtonText);
            binding.mDirtyFlags = -1L;
            binding.radioButtonText.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          ErrorReporter.fail(MessageFormatter.withPrefix(tag, "The tag for item_discount_filter_sort is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMEMPTYSPACE: {
          if ("layout/item_empty_space_0".equals(tag)) {
            View spaceView = (View) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
            ItemEmptySpaceBinding binding = new ItemEmptySpaceBinding(component, view, spaceView);
            binding.mDirtyFlags = -1L;
            binding.spaceView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          ErrorReporter.fail(MessageFormatter.withPrefix(tag, "The tag for item_empty_space is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMEMPTYSTATETEXT: {
          if ("layout/item_empty_state_text_0".equals(tag)) {
            TextView textView = (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
            ItemEmptyStateTextBinding binding = new ItemEmptyStateTextBinding(component, view, textView);
            binding.mDirtyFlags = -1L;
            binding.textView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          ErrorReporter.fail(MessageFormatter.withPrefix(tag, "The tag for item_empty_state_text is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMGROUPBY: {
          if ("layout/item_group_by_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, ItemGroupByBinding.sViewsWithIds);
            View view3 = (View) bindings[3];
            TextViewWithHint hint2 = (TextViewWithHint) bindings[2];
            LinearLayout rootLayout = (LinearLayout) bindings[0];
            TextViewWithHint hint1 = (TextViewWithHint) bindings[1];
            ItemGroupByBinding binding = new ItemGroupByBinding(component, view, view3, hint2, rootLayout, hint1);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          ErrorReporter.fail(MessageFormatter.withPrefix(tag, "The tag for item_group_by is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMINDICATORDOT: {
          if ("layout/item_indicator_dot_0".equals(tag)) {
            View dotView = (View) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
            ItemIndicatorDotBinding binding = new ItemIndicatorDotBinding(component, view, dotView);
            binding.mDirtyFlags = -1L;
            binding.dotView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          ErrorReporter.fail(MessageFormatter.withPrefix(tag, "The tag for item_indicator_dot is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMLASTORDERS: {
          if ("layout/item_last_orders_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, ItemLastOrdersBinding.sViewsWithIds);
            // Slot 1 is cast to the app's own OrderListItemImageView, so a plain ImageView in the
            // layout fails this cast.
            OrderListItemImageView imageView1 = (OrderListItemImageView) bindings[1];
            MaterialTextView textView3 = (MaterialTextView) bindings[3];
            MaterialTextView textView2 = (MaterialTextView) bindings[2];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            ItemLastOrdersBinding binding = new ItemLastOrdersBinding(component, view, imageView1, textView3, textView2, rootLayout);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          ErrorReporter.fail(MessageFormatter.withPrefix(tag, "The tag for item_last_orders is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMLEGALDOCUMENT: {
          if ("layout/item_legal_document_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, ItemLegalDocumentBinding.sViewsWithIds);
            View view3 = (View) bindings[3];
            ImageView imageView2 = (ImageView) bindings[2];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            TextView textView1 = (TextView) bindings[1];
            ItemLegalDocumentBinding binding = new ItemLegalDocumentBinding(component, view, view3, textView1, rootLayout);
            binding.mDirtyFlags = -1L;
            binding.textView1.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          ErrorReporter.fail(MessageFormatter.withPrefix(tag, "The tag for item_legal_document is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMLISTEDETSYORDERS: {
          if ("layout/item_listed_etsy_orders_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, EtsyOrderItemBinding.sViewsWithIds);
            MaterialCardView card5 = (MaterialCardView) bindings[5];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            TextView textView4 = (TextView) bindings[4];
            TextView textView1 = (TextView) bindings[1];
            TextView textView3 = (TextView) bindings[3];
            TextView textView2 = (TextView) bindings[2];
            View view6 = (View) bindings[6];
            EtsyOrderItemBinding binding = new EtsyOrderItemBinding(component, view, rootLayout, textView4, textView1, textView3, textView2);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.textView4.setTag(null);
            binding.textView1.setTag(null);
            binding.textView3.setTag(null);
            binding.textView2.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          ErrorReporter.fail(MessageFormatter.withPrefix(tag, "The tag for item_listed_etsy_orders is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMLISTEDORDERS: {
          if ("layout/item_listed_orders_0".equals(tag)) {
            return new OrderItemBinding2(component, view);
          }
          ErrorReporter.fail(MessageFormatter.withPrefix(tag, "The tag for item_listed_orders is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMLISTEDPRODUCT: {
          if ("layout/item_listed_product_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 12, null, ProductItemBinding3.sViewsWithIds);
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
            ProductItemBinding3 binding = new ProductItemBinding3(component, view, view11, imageView10, textView5, textView6,
                imageView2, textView3, rootLayout, textView9, view8);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          ErrorReporter.fail(MessageFormatter.withPrefix(tag, "The tag for item_listed_product is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMMAINVARIATION: {
          if ("layout/item_main_variation_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, VariationItemBinding2.sViewsWithIds);
            View view3 = (View) bindings[3];
            ImageView imageView2 = (ImageView) bindings[2];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            TextView textView1 = (TextView) bindings[1];
            VariationItemBinding2 binding = new VariationItemBinding2(component, view, view3, textView1, rootLayout);
            binding.mDirtyFlags = -1L;
            binding.textView1.setTag(null);
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          ErrorReporter.fail(MessageFormatter.withPrefix(tag, "The tag for item_main_variation is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMNOTIFICATION: {
          if ("layout/item_notification_0".equals(tag)) {
            return new NotificationItemBinding(component, view);
          }
          ErrorReporter.fail(MessageFormatter.withPrefix(tag, "The tag for item_notification is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMNOTIFICATIONDETAILTAGB1: {
          if ("layout/item_notification_detail_tag_b1_0".equals(tag)) {
            // The four text notification tags (b1, b2, h1, h2) each map two slots: a
            // ConstraintLayout root at 0 and a MaterialTextView at 1. A change to one of these
            // layouts needs the matching case updated on its own.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
            MaterialTextView textView1 = (MaterialTextView) bindings[1];
            ItemNotificationDetailTagB1Binding binding = new ItemNotificationDetailTagB1Binding(component, view, textView1);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.textView1.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          ErrorReporter.fail(MessageFormatter.withPrefix(tag, "The tag for item_notification_detail_tag_b1 is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMNOTIFICATIONDETAILTAGB2: {
          if ("layout/item_notification_detail_tag_b2_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
            MaterialTextView textView1 = (MaterialTextView) bindings[1];
            NotificationDetailBinding binding = new NotificationDetailBinding(component, view, textView1);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.textView1.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          ErrorReporter.fail(MessageFormatter.withPrefix(tag, "The tag for item_notification_detail_tag_b2 is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMNOTIFICATIONDETAILTAGBT: {
          if ("layout/item_notification_detail_tag_bt_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
            MaterialButton button1 = (MaterialButton) bindings[1];
            ItemNotificationDetailTagBtBinding binding = new ItemNotificationDetailTagBtBinding(component, view, button1);
            binding.mDirtyFlags = -1L;
            // The button's tag is cleared before the root's here, the reverse of the text-view
            // cases. Each clear touches a different view, so the order between them has no effect.
            binding.button1.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          ErrorReporter.fail(MessageFormatter.withPrefix(tag, "The tag for item_notification_detail_tag_bt is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMNOTIFICATIONDETAILTAGH1: {
          if ("layout/item_notification_detail_tag_h1_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
            MaterialTextView textView1 = (MaterialTextView) bindings[1];
            ItemNotificationDetailTagH1Binding binding = new ItemNotificationDetailTagH1Binding(component, view, textView1);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.textView1.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          ErrorReporter.fail(MessageFormatter.withPrefix(tag, "The tag for item_notification_detail_tag_h1 is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMNOTIFICATIONDETAILTAGH2: {
          if ("layout/item_notification_detail_tag_h2_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
            MaterialTextView textView1 = (MaterialTextView) bindings[1];
            ItemNotificationDetailTagH2Binding binding = new ItemNotificationDetailTagH2Binding(component, view, textView1);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.textView1.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          ErrorReporter.fail(MessageFormatter.withPrefix(tag, "The tag for item_notification_detail_tag_h2 is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMNOTIFICATIONDETAILTAGIMAGE: {
          if ("layout/item_notification_detail_tag_image_0".equals(tag)) {
            // Nine slots: root at 0, then four card and image pairs at 1 to 8. The constructor
            // takes them as image then card for each pair (2,1), (4,3), (6,5), (8,7), so the
            // argument order must keep that pairing.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null, ItemNotificationDetailTagImageBinding.sViewsWithIds);
            ImageView imageView2 = (ImageView) bindings[2];
            MaterialCardView card1 = (MaterialCardView) bindings[1];
            ImageView imageView4 = (ImageView) bindings[4];
            MaterialCardView card3 = (MaterialCardView) bindings[3];
            ImageView imageView6 = (ImageView) bindings[6];
            MaterialCardView card5 = (MaterialCardView) bindings[5];
            ImageView imageView8 = (ImageView) bindings[8];
            MaterialCardView card7 = (MaterialCardView) bindings[7];
            ItemNotificationDetailTagImageBinding binding = new ItemNotificationDetailTagImageBinding(component, view, imageView2,
                card1, imageView4, card3, imageView6, card5, imageView8, card7);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          ErrorReporter.fail(MessageFormatter.withPrefix(tag, "The tag for item_notification_detail_tag_image is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMNOTIFICATIONDETAILTAGS: {
          if ("layout/item_notification_detail_tag_s_0".equals(tag)) {
            View spaceView = (View) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
            // Slot 0 is the root, cast to View and held as spaceView, so clearing spaceView's tag
            // clears the root's tag before setRootTag.
            ViewItemHolder binding = new ViewItemHolder(component, view, spaceView);
            binding.mDirtyFlags = -1L;
            binding.spaceView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          ErrorReporter.fail(MessageFormatter.withPrefix(tag, "The tag for item_notification_detail_tag_s is invalid. Received: "));
          return null;
        }
    }
    // An ID that matches none of the cases, meaning anything outside 151 to 200, returns null here
    // with no error report. A tag mismatch inside a matched case goes through ErrorReporter first.
    return null;
  }

  /**
   * The method is final, so subclasses cannot change which mapper is returned.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below. Each call builds a new list and a new
    // mapper instance, so callers never share one list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // This mapper is referenced by its fully qualified name so it does not clash with this class,
    // which has the same simple name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
