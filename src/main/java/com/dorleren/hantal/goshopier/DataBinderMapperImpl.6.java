package com.dorleren.hantal.goshopier;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.dorleren.hantal.goshopier.utils.FadingEndTextView;
import com.dorleren.hantal.goshopier.utils.InfiniteScrollRecyclerView;
import com.dorleren.hantal.goshopier.utils.widget.CustomToolbar;
import com.dorleren.hantal.goshopier.utils.widget.RadioButtonTextView;
import com.dorleren.hantal.goshopier.utils.widget.TextViewWithHint;
import com.dorleren.hantal.goshopier.utils.widget.WidgetSearch;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import it.mike5v.viewmoretextview.ViewMoreTextView;
import unnamed.BundleUtils;
import unnamed.Errors;
import unnamed.IncludedLayoutBinding;
import unnamed.ItemNotificationDetailTagT1Binding;
import unnamed.ItemOrderDetailAppDataBinding;
import unnamed.ItemOrderDetailBinding;
import unnamed.ItemOrderDetailCloseOrderBinding;
import unnamed.ItemOrderDetailInvoiceInformationBinding;
import unnamed.ItemOrderDetailMoreBinding;
import unnamed.ItemOrderDetailMoreContractedShippingBinding;
import unnamed.ItemOrderShowAllBinding;
import unnamed.ItemProductDetailCategoryRowBinding;
import unnamed.ItemProductDetailInfoBinding;
import unnamed.ItemProductDetailVariationListBottomSheetBinding;
import unnamed.ItemProductDetailVariationRowBinding;
import unnamed.ItemProductImagesBinding;
import unnamed.ItemReminderListRootBinding;
import unnamed.ItemSearchWidgetBinding;
import unnamed.ItemSortProductsInShowcaseBinding;
import unnamed.ItemSubVariationBinding;
import unnamed.ItemTotalCountBinding;
import unnamed.ItemVariationBinding;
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
import unnamed.LoginFragmentBinding;
import unnamed.OrdersFragmentBinding;
import unnamed.SetFilterCategoryItemBinding;
import unnamed.TopProductsItemBinding;
import unnamed.TwoFactorAuthFragmentBinding;
import unnamed.VariationSelectionFragmentBinding;
import unnamed.VariationsBinding;
import unnamed.WidgetBorderedSelectionBinding;
import unnamed.WidgetBottomSheetButtonsBinding;
import unnamed.WidgetCustomCollapsingToolbarLayoutBinding;
import unnamed.WidgetCustomToolbarBinding;
import unnamed.WidgetDateWheelPickerBinding;
import unnamed.WidgetDiscountDetailRowItemBinding;
import unnamed.WidgetIndicatorBinding;
import unnamed.WidgetOrderListItemImageViewBinding;
import unnamed.WidgetOrderListItemProductNameViewBinding;
import unnamed.WidgetOrdersListItemImageViewBinding;
import unnamed.WidgetOtherItemBinding;
import unnamed.WidgetProductDetailRowBinding;
import unnamed.WidgetRadioButtonTextViewBinding;
import unnamed.WidgetRadioButtonViewBinding;
import unnamed.WidgetSearchBinding;
import unnamed.WidgetSwitchButtonBinding;
import unnamed.WidgetTextViewWithHintBinding;
import unnamed.uf3;
import unnamed.xg0;
import unnamed.yg0;
import unnamed.zq4;

public class DataBinderMapperImpl extends xg0 {
  /**
   * Maps a layout resource id to a local id from 1 upward. The initial capacity of 256 equals the
   * highest local id handled in this class.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(256);

  @Override
  public final zq4 b(yg0 component, View view, int layoutId) {
    int localizedLayoutId = (layoutIds.get(layoutId));
    // SparseIntArray.get returns 0 for a key it does not hold, so local ids start at 1 and
    // anything not above 0 is an unmapped layout. Such a layout returns null without touching the
    // view.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // getTag() reads only the plain tag. A binding stored under a keyed tag does not count here.
      if(tag != null) {
        // layout ids are handled in groups of 50
        int group = (localizedLayoutId - 1) / 50;
        if(group == 0) {
          return createBindingForGroup0(component, view, localizedLayoutId, tag);
        }
        if(group == 1) {
          return createBindingForGroup1(component, view, localizedLayoutId, tag);
        }
        if(group == 2) {
          return createBindingForGroup2(component, view, localizedLayoutId, tag);
        }
        if(group == 3) {
          return createBindingForGroup3(component, view, localizedLayoutId, tag);
        }
        // Group 4 (local ids 201 to 250) takes the else branch below, and group 5 (251 to 256) is
        // handled inline here. A group above 5 matches neither branch and falls through to the
        // final return null.
        if(group != 4) {
          if(group == 5) {
            // Only 251 to 256 have cases in group 5. A local id from 257 to 300 reaches default
            // and returns null.
            switch(localizedLayoutId) {
              case 251: {
                // The tag must equal this string exactly, and any other value, including another
                // suffix, goes to the error below. The literal is the receiver, so a tag that is
                // not a String simply fails the match.
                if("layout/widget_product_detail_row_0".equals(tag)) {
                  Object o = WidgetProductDetailRowBinding.viewsWithIds;
                  // The count 3 matches the slots read below, 0 to 2. Keep the two in step if the
                  // layout gains or loses a bound view.
                  Object[] views = zq4.h(component, view, 3, null, WidgetProductDetailRowBinding.viewsWithIds);
                  MaterialTextView view1 = (MaterialTextView) views[2];
                  MaterialTextView view2 = (MaterialTextView) views[1];
                  // Both arguments are MaterialTextView, so passing slots 1 and 2 the other way
                  // round would compile and bind the wrong text views.
                  WidgetProductDetailRowBinding binding = new WidgetProductDetailRowBinding(component, view, view1, view2);
                  // -1L has all 64 bits set, so every dirty flag of the new binding starts set.
                  // The same value is stored in every case that builds its binding here.
                  binding.dirtyFlags = -1L;
                  ((ConstraintLayout) views[0]).setTag(null);
                  // This case calls n(view), where other cases store the binding on the view under
                  // a keyed tag. In both forms that step comes before f(), which runs last in
                  // every case.
                  binding.n(view);
                  binding.f();
                  return binding;
                }
                // The message is built from the received tag. The return null after it matters
                // only if illegalArgument returns.
                Errors.illegalArgument(BundleUtils.buildMessage(tag, "The tag for widget_product_detail_row is invalid. Received: "));
                return null;
              }
              case 252: {
                if("layout/widget_radio_button_text_view_0".equals(tag)) {
                  Object o = WidgetRadioButtonTextViewBinding.viewsWithIds;
                  Object[] views = zq4.h(component, view, 3, null, WidgetRadioButtonTextViewBinding.viewsWithIds);
                  ConstraintLayout layout = (ConstraintLayout) views[0];
                  ImageView view1 = (ImageView) views[2];
                  MaterialTextView view2 = (MaterialTextView) views[1];
                  WidgetRadioButtonTextViewBinding binding = new WidgetRadioButtonTextViewBinding(component, view, layout, view1, view2);
                  binding.dirtyFlags = -1L;
                  binding.rootLayout.setTag(null);
                  // View.setTag(int, Object) keeps a keyed tag apart from the plain tag, so
                  // clearing rootLayout's plain tag above leaves this entry in place. The platform
                  // accepts only an application resource id as the key.
                  view.setTag(uf3.dataBinding, binding);
                  binding.f();
                  return binding;
                }
                Errors.illegalArgument(BundleUtils.buildMessage(tag, "The tag for widget_radio_button_text_view is invalid. Received: "));
                return null;
              }
              case 253: {
                if("layout/widget_radio_button_view_0".equals(tag)) {
                  Object o = WidgetRadioButtonViewBinding.viewsWithIds;
                  Object[] views = zq4.h(component, view, 2, null, WidgetRadioButtonViewBinding.viewsWithIds);
                  ConstraintLayout layout = (ConstraintLayout) views[0];
                  ImageView view1 = (ImageView) views[1];
                  // The image in slot 1 goes in before the root in slot 0. Only the image's tag is
                  // cleared below.
                  WidgetRadioButtonViewBinding binding = new WidgetRadioButtonViewBinding(component, view, view1, layout);
                  binding.dirtyFlags = -1L;
                  binding.imageView.setTag(null);
                  view.setTag(uf3.dataBinding, binding);
                  binding.f();
                  return binding;
                }
                Errors.illegalArgument(BundleUtils.buildMessage(tag, "The tag for widget_radio_button_view is invalid. Received: "));
                return null;
              }
              case 254: {
                if("layout/widget_search_0".equals(tag)) {
                  Object o = WidgetSearchBinding.viewsWithIds;
                  // The constructor takes slots 7 down to 2. Slot 1 is still cast to
                  // ConstraintLayout and must hold that type.
                  Object[] views = zq4.h(component, view, 8, null, WidgetSearchBinding.viewsWithIds);
                  View view1 = (View) views[7];
                  View view2 = (View) views[6];
                  ImageView view3 = (ImageView) views[5];
                  ConstraintLayout layout = (ConstraintLayout) views[4];
                  ImageView view4 = (ImageView) views[3];
                  EditText text = (EditText) views[2];
                  ConstraintLayout layout1 = (ConstraintLayout) views[1];
                  WidgetSearchBinding binding = new WidgetSearchBinding(component, view, view1, view2, view3, layout, view4, text);
                  binding.dirtyFlags = -1L;
                  ((ConstraintLayout) views[0]).setTag(null);
                  binding.n(view);
                  binding.f();
                  return binding;
                }
                Errors.illegalArgument(BundleUtils.buildMessage(tag, "The tag for widget_search is invalid. Received: "));
                return null;
              }
              case 255: {
                if("layout/widget_switch_button_0".equals(tag)) {
                  Object o = WidgetSwitchButtonBinding.viewsWithIds;
                  Object[] views = zq4.h(component, view, 3, null, WidgetSwitchButtonBinding.viewsWithIds);
                  ConstraintLayout layout = (ConstraintLayout) views[0];
                  ImageView view1 = (ImageView) views[2];
                  MaterialTextView view2 = (MaterialTextView) views[1];
                  // Constructor order is slots 0, 2, 1, the same shape as
                  // widget_radio_button_text_view.
                  WidgetSwitchButtonBinding binding = new WidgetSwitchButtonBinding(component, view, layout, view1, view2);
                  binding.dirtyFlags = -1L;
                  binding.rootLayout.setTag(null);
                  view.setTag(uf3.dataBinding, binding);
                  binding.f();
                  return binding;
                }
                Errors.illegalArgument(BundleUtils.buildMessage(tag, "The tag for widget_switch_button is invalid. Received: "));
                return null;
              }
              case 256: {
                if("layout/widget_text_view_with_hint_0".equals(tag)) {
                  Object o = WidgetTextViewWithHintBinding.viewsWithIds;
                  Object[] views = zq4.h(component, view, 5, null, WidgetTextViewWithHintBinding.viewsWithIds);
                  ImageView view1 = (ImageView) views[4];
                  MaterialTextView view2 = (MaterialTextView) views[1];
                  ImageView view3 = (ImageView) views[3];
                  ConstraintLayout layout = (ConstraintLayout) views[0];
                  MaterialTextView view4 = (MaterialTextView) views[2];
                  // Constructor order is slots 4, 3, 0, 1, 2. The two ImageViews and the two
                  // MaterialTextViews could be swapped without a compile error.
                  WidgetTextViewWithHintBinding binding = new WidgetTextViewWithHintBinding(component, view, view1, view3, layout, view2, view4);
                  binding.dirtyFlags = -1L;
                  binding.textView.setTag(null);
                  view.setTag(uf3.dataBinding, binding);
                  binding.f();
                  return binding;
                }
                Errors.illegalArgument(BundleUtils.buildMessage(tag, "The tag for widget_text_view_with_hint is invalid. Received: "));
                return null;
              }
              default:
                break;
            }
          }
        } else {
          // Group 4 covers exactly 201 to 250, and each of those ids has a case below.
          switch(localizedLayoutId) {
            case 201: {
              if("layout/item_notification_detail_tag_t1_0".equals(tag)) {
                // The binding is built from the root view alone, with no slot lookup, flag setup
                // or tag clearing here, so whatever it needs is left to its constructor. Cases
                // 202, 210, 211, 214, 222 to 228 and 231 do the same.
                return new ItemNotificationDetailTagT1Binding(component, view);
              }
              Errors.illegalArgument(BundleUtils.buildMessage(tag, "The tag for item_notification_detail_tag_t1 is invalid. Received: "));
              return null;
            }
            case 202: {
              if("layout/item_order_detail_0".equals(tag)) {
                return new ItemOrderDetailBinding(component, view);
              }
              Errors.illegalArgument(BundleUtils.buildMessage(tag, "The tag for item_order_detail is invalid. Received: "));
              return null;
            }
            case 203: {
              if("layout/item_order_detail_app_data_0".equals(tag)) {
                Object o = ItemOrderDetailAppDataBinding.viewsWithIds;
                Object[] views = zq4.h(component, view, 5, null, ItemOrderDetailAppDataBinding.viewsWithIds);
                ImageView view1 = (ImageView) views[4];
                MaterialTextView view2 = (MaterialTextView) views[2];
                ImageView view3 = (ImageView) views[3];
                ConstraintLayout layout = (ConstraintLayout) views[0];
                MaterialTextView view4 = (MaterialTextView) views[1];
                // The constructor takes slots 4, 3, 0, 2, 1, which differs from
                // widget_text_view_with_hint only in the last two.
                ItemOrderDetailAppDataBinding binding = new ItemOrderDetailAppDataBinding(component, view, view1, view3, layout, view2, view4);
                binding.dirtyFlags = -1L;
                binding.imageView.setTag(null);
                binding.secondaryText.setTag(null);
                binding.primaryText.setTag(null);
                binding.n(view);
                binding.f();
                return binding;
              }
              Errors.illegalArgument(BundleUtils.buildMessage(tag, "The tag for item_order_detail_app_data is invalid. Received: "));
              return null;
            }
            case 204: {
              if("layout/item_order_detail_close_order_0".equals(tag)) {
                // These cases pass null where most pass the class's viewsWithIds table. The slots
                // read still run from 0 to the count minus 1.
                Object[] views = zq4.h(component, view, 2, null, null);
                MaterialButton button = (MaterialButton) views[1];
                ConstraintLayout layout = (ConstraintLayout) views[0];
                ItemOrderDetailCloseOrderBinding binding = new ItemOrderDetailCloseOrderBinding(component, view, button, layout);
                binding.dirtyFlags = -1L;
                binding.button.setTag(null);
                binding.rootLayout.setTag(null);
                binding.n(view);
                binding.f();
                return binding;
              }
              Errors.illegalArgument(BundleUtils.buildMessage(tag, "The tag for item_order_detail_close_order is invalid. Received: "));
              return null;
            }
            case 205: {
              if("layout/item_order_detail_invoice_information_0".equals(tag)) {
                Object[] views = zq4.h(component, view, 3, null, null);
                MaterialTextView view1 = (MaterialTextView) views[2];
                ConstraintLayout layout = (ConstraintLayout) views[0];
                MaterialTextView view2 = (MaterialTextView) views[1];
                ItemOrderDetailInvoiceInformationBinding binding = new ItemOrderDetailInvoiceInformationBinding(component, view, view1, layout, view2);
                binding.dirtyFlags = -1L;
                binding.secondaryText.setTag(null);
                binding.rootLayout.setTag(null);
                binding.primaryText.setTag(null);
                binding.n(view);
                binding.f();
                return binding;
              }
              Errors.illegalArgument(BundleUtils.buildMessage(tag, "The tag for item_order_detail_invoice_information is invalid. Received: "));
              return null;
            }
            case 206: {
              if("layout/item_order_detail_more_0".equals(tag)) {
                Object o = ItemOrderDetailMoreBinding.viewsWithIds;
                Object[] views = zq4.h(component, view, 2, null, ItemOrderDetailMoreBinding.viewsWithIds);
                MaterialButton button = (MaterialButton) views[1];
                ConstraintLayout layout = (ConstraintLayout) views[0];
                ItemOrderDetailMoreBinding binding = new ItemOrderDetailMoreBinding(component, view, button, layout);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                binding.n(view);
                binding.f();
                return binding;
              }
              Errors.illegalArgument(BundleUtils.buildMessage(tag, "The tag for item_order_detail_more is invalid. Received: "));
              return null;
            }
            case 207: {
              if("layout/item_order_detail_more_contracted_shipping_0".equals(tag)) {
                Object[] views = zq4.h(component, view, 2, null, null);
                MaterialButton button = (MaterialButton) views[1];
                ConstraintLayout layout = (ConstraintLayout) views[0];
                ItemOrderDetailMoreContractedShippingBinding binding = new ItemOrderDetailMoreContractedShippingBinding(component, view, button, layout);
                binding.dirtyFlags = -1L;
                binding.button.setTag(null);
                binding.rootLayout.setTag(null);
                binding.n(view);
                binding.f();
                return binding;
              }
              Errors.illegalArgument(BundleUtils.buildMessage(tag, "The tag for item_order_detail_more_contracted_shipping is invalid. Received: "));
              return null;
            }
            case 208: {
              if("layout/item_order_show_all_0".equals(tag)) {
                // With a count of 1 only slot 0 is read, and it is the root itself, cast to
                // LinearLayout.
                LinearLayout layout = (LinearLayout) zq4.h(component, view, 1, null, null)[0];
                ItemOrderShowAllBinding binding = new ItemOrderShowAllBinding(component, view, layout);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                binding.n(view);
                binding.f();
                return binding;
              }
              Errors.illegalArgument(BundleUtils.buildMessage(tag, "The tag for item_order_show_all is invalid. Received: "));
              return null;
            }
            case 209: {
              if("layout/item_product_detail_category_row_0".equals(tag)) {
                MaterialTextView view1 = (MaterialTextView) zq4.h(component, view, 1, null, null)[0];
                ItemProductDetailCategoryRowBinding binding = new ItemProductDetailCategoryRowBinding(component, view, view1);
                binding.dirtyFlags = -1L;
                binding.textView.setTag(null);
                binding.n(view);
                binding.f();
                return binding;
              }
              Errors.illegalArgument(BundleUtils.buildMessage(tag, "The tag for item_product_detail_category_row is invalid. Received: "));
              return null;
            }
            case 210: {
              if("layout/item_product_detail_info_0".equals(tag)) {
                return new ItemProductDetailInfoBinding(component, view);
              }
              Errors.illegalArgument(BundleUtils.buildMessage(tag, "The tag for item_product_detail_info is invalid. Received: "));
              return null;
            }
            case 211: {
              if("layout/item_product_detail_variation_list_bottom_sheet_0".equals(tag)) {
                return new ItemProductDetailVariationListBottomSheetBinding(component, view);
              }
              Errors.illegalArgument(BundleUtils.buildMessage(tag, "The tag for item_product_detail_variation_list_bottom_sheet is invalid. Received: "));
              return null;
            }
            case 212: {
              if("layout/item_product_detail_variation_row_0".equals(tag)) {
                Object[] views = zq4.h(component, view, 3, null, null);
                MaterialTextView view1 = (MaterialTextView) views[1];
                MaterialTextView view2 = (MaterialTextView) views[2];
                // Slot 1 goes in before slot 2 here, unlike widget_discount_detail_row_item, and
                // both are MaterialTextView.
                ItemProductDetailVariationRowBinding binding = new ItemProductDetailVariationRowBinding(component, view, view1, view2);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) views[0]).setTag(null);
                binding.primaryText.setTag(null);
                binding.secondaryText.setTag(null);
                binding.n(view);
                binding.f();
                return binding;
              }
              Errors.illegalArgument(BundleUtils.buildMessage(tag, "The tag for item_product_detail_variation_row is invalid. Received: "));
              return null;
            }
            case 213: {
              if("layout/item_product_images_0".equals(tag)) {
                Object o = ItemProductImagesBinding.viewsWithIds;
                Object[] views = zq4.h(component, view, 6, null, ItemProductImagesBinding.viewsWithIds);
                ImageView view1 = (ImageView) views[4];
                ConstraintLayout layout = (ConstraintLayout) views[2];
                MaterialTextView view2 = (MaterialTextView) views[3];
                ImageView view3 = (ImageView) views[1];
                LottieAnimationView view4 = (LottieAnimationView) views[5];
                MaterialCardView view5 = (MaterialCardView) views[0];
                ItemProductImagesBinding binding = new ItemProductImagesBinding(component, view, layout, view2, view3, view4, view5);
                binding.dirtyFlags = -1L;
                binding.cardView.setTag(null);
                binding.n(view);
                binding.f();
                return binding;
              }
              Errors.illegalArgument(BundleUtils.buildMessage(tag, "The tag for item_product_images is invalid. Received: "));
              return null;
            }
            case 214: {
              if("layout/item_reminder_list_root_0".equals(tag)) {
                return new ItemReminderListRootBinding(component, view);
              }
              Errors.illegalArgument(BundleUtils.buildMessage(tag, "The tag for item_reminder_list_root is invalid. Received: "));
              return null;
            }
            case 215: {
              if("layout/item_search_widget_0".equals(tag)) {
                Object o = ItemSearchWidgetBinding.viewsWithIds;
                Object[] views = zq4.h(component, view, 2, null, ItemSearchWidgetBinding.viewsWithIds);
                FrameLayout layout = (FrameLayout) views[0];
                // Slot 1 must hold the app's WidgetSearch, and the FrameLayout root is slot 0.
                WidgetSearch search = (WidgetSearch) views[1];
                ItemSearchWidgetBinding binding = new ItemSearchWidgetBinding(component, view, layout, search);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                view.setTag(uf3.dataBinding, binding);
                binding.f();
                return binding;
              }
              Errors.illegalArgument(BundleUtils.buildMessage(tag, "The tag for item_search_widget is invalid. Received: "));
              return null;
            }
            case 216: {
              if("layout/item_sort_products_in_showcase_0".equals(tag)) {
                Object o = ItemSortProductsInShowcaseBinding.viewsWithIds;
                // The count 12 covers slots 0 to 11.
                Object[] views = zq4.h(component, view, 12, null, ItemSortProductsInShowcaseBinding.viewsWithIds);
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
                // Constructor order is slots 11, 5, 6, 2, 3, 0, 9, 8. The root in slot 0 is passed
                // in and then cleared through binding.rootLayout.
                ItemSortProductsInShowcaseBinding binding = new ItemSortProductsInShowcaseBinding(component, view, view1, view4, view5, view6, view7, layout1, view8, view9);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                view.setTag(uf3.dataBinding, binding);
                binding.f();
                return binding;
              }
              Errors.illegalArgument(BundleUtils.buildMessage(tag, "The tag for item_sort_products_in_showcase is invalid. Received: "));
              return null;
            }
            case 217: {
              if("layout/item_sub_variation_0".equals(tag)) {
                // The single slot is the root, so the cast requires the layout's root to be a
                // RadioButtonTextView.
                RadioButtonTextView view1 = (RadioButtonTextView) zq4.h(component, view, 1, null, null)[0];
                ItemSubVariationBinding binding = new ItemSubVariationBinding(component, view, view1);
                binding.dirtyFlags = -1L;
                binding.radioButtonTextView.setTag(null);
                view.setTag(uf3.dataBinding, binding);
                binding.f();
                return binding;
              }
              Errors.illegalArgument(BundleUtils.buildMessage(tag, "The tag for item_sub_variation is invalid. Received: "));
              return null;
            }
            case 218: {
              // The tag names item_top_products while the class is TopProductsItemBinding. Only
              // the tag string is compared.
              if("layout/item_top_products_0".equals(tag)) {
                Object[] views = zq4.h(component, view, 3, null, null);
                LinearLayout layout = (LinearLayout) views[0];
                TextView view1 = (TextView) views[1];
                TextView view2 = (TextView) views[2];
                TopProductsItemBinding binding = new TopProductsItemBinding(component, view, layout, view1, view2);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                binding.primaryText.setTag(null);
                binding.secondaryText.setTag(null);
                view.setTag(uf3.dataBinding, binding);
                binding.f();
                return binding;
              }
              Errors.illegalArgument(BundleUtils.buildMessage(tag, "The tag for item_top_products is invalid. Received: "));
              return null;
            }
            case 219: {
              if("layout/item_total_count_0".equals(tag)) {
                Object o = ItemTotalCountBinding.viewsWithIds;
                Object[] views = zq4.h(component, view, 2, null, ItemTotalCountBinding.viewsWithIds);
                ConstraintLayout layout = (ConstraintLayout) views[0];
                MaterialTextView view1 = (MaterialTextView) views[1];
                ItemTotalCountBinding binding = new ItemTotalCountBinding(component, view, layout, view1);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                view.setTag(uf3.dataBinding, binding);
                binding.f();
                return binding;
              }
              Errors.illegalArgument(BundleUtils.buildMessage(tag, "The tag for item_total_count is invalid. Received: "));
              return null;
            }
            case 220: {
              if("layout/item_variation_0".equals(tag)) {
                RadioButtonTextView view1 = (RadioButtonTextView) zq4.h(component, view, 1, null, null)[0];
                ItemVariationBinding binding = new ItemVariationBinding(component, view, view1);
                binding.dirtyFlags = -1L;
                binding.radioButtonTextView.setTag(null);
                view.setTag(uf3.dataBinding, binding);
                binding.f();
                return binding;
              }
              Errors.illegalArgument(BundleUtils.buildMessage(tag, "The tag for item_variation is invalid. Received: "));
              return null;
            }
            case 221: {
              if("layout/item_variation_bulk_stock_selection_0".equals(tag)) {
                RadioButtonTextView view1 = (RadioButtonTextView) zq4.h(component, view, 1, null, null)[0];
                ItemVariationBulkStockSelectionBinding binding = new ItemVariationBulkStockSelectionBinding(component, view, view1);
                binding.dirtyFlags = -1L;
                binding.radioButtonTextView.setTag(null);
                view.setTag(uf3.dataBinding, binding);
                binding.f();
                return binding;
              }
              Errors.illegalArgument(BundleUtils.buildMessage(tag, "The tag for item_variation_bulk_stock_selection is invalid. Received: "));
              return null;
            }
            case 222: {
              if("layout/item_variation_combination_0".equals(tag)) {
                return new ItemVariationCombinationBinding(component, view);
              }
              Errors.illegalArgument(BundleUtils.buildMessage(tag, "The tag for item_variation_combination is invalid. Received: "));
              return null;
            }
            case 223: {
              if("layout/item_variation_combination_image_stock_0".equals(tag)) {
                return new ItemVariationCombinationImageStockBinding(component, view);
              }
              Errors.illegalArgument(BundleUtils.buildMessage(tag, "The tag for item_variation_combination_image_stock is invalid. Received: "));
              return null;
            }
            case 224: {
              if("layout/item_variation_combination_price_stock_0".equals(tag)) {
                return new ItemVariationCombinationPriceStockBinding(component, view);
              }
              Errors.illegalArgument(BundleUtils.buildMessage(tag, "The tag for item_variation_combination_price_stock is invalid. Received: "));
              return null;
            }
            case 225: {
              if("layout/item_variation_combination_stock_only_0".equals(tag)) {
                return new ItemVariationCombinationStockOnlyBinding(component, view);
              }
              Errors.illegalArgument(BundleUtils.buildMessage(tag, "The tag for item_variation_combination_stock_only is invalid. Received: "));
              return null;
            }
            case 226: {
              if("layout/item_variation_header_full_0".equals(tag)) {
                return new ItemVariationHeaderFullBinding(component, view);
              }
              Errors.illegalArgument(BundleUtils.buildMessage(tag, "The tag for item_variation_header_full is invalid. Received: "));
              return null;
            }
            case 227: {
              if("layout/item_variation_header_image_stock_0".equals(tag)) {
                return new ItemVariationHeaderImageStockBinding(component, view);
              }
              Errors.illegalArgument(BundleUtils.buildMessage(tag, "The tag for item_variation_header_image_stock is invalid. Received: "));
              return null;
            }
            case 228: {
              if("layout/item_variation_header_only_stock_0".equals(tag)) {
                return new ItemVariationHeaderOnlyStockBinding(component, view);
              }
              Errors.illegalArgument(BundleUtils.buildMessage(tag, "The tag for item_variation_header_only_stock is invalid. Received: "));
              return null;
            }
            case 229: {
              if("layout/item_variation_header_price_stock_0".equals(tag)) {
                Object o = ItemVariationHeaderPriceStockBinding.viewsWithIds;
                // The count 19 covers slots 0 to 18. Slot 0 is read only by the root cast after
                // construction.
                Object[] views = zq4.h(component, view, 19, null, ItemVariationHeaderPriceStockBinding.viewsWithIds);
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
                // Slot 3 must hold this app RadioButton widget. The name is written in full
                // because no RadioButton is imported.
                com.dorleren.hantal.goshopier.utils.widget.RadioButton button = (com.dorleren.hantal.goshopier.utils.widget.RadioButton) views[3];
                View view7 = (View) views[17];
                MaterialTextView view8 = (MaterialTextView) views[16];
                TextInputLayout layout4 = (TextInputLayout) views[10];
                TextInputLayout layout5 = (TextInputLayout) views[14];
                FadingEndTextView view9 = (FadingEndTextView) views[1];
                // Constructor order is slots 7, 6, 4, 5, 18, 11, 9, 15, 13, 2, 12, 3, 17, 16, 14,
                // 1. The TextInputEditText pair (11, 15) and the RelativeLayout pair (9, 13) would
                // compile if swapped.
                ItemVariationHeaderPriceStockBinding binding = new ItemVariationHeaderPriceStockBinding(component, view, view1, view2, layout, view3, view4, text, layout1, text1,
                    layout2, view5, view6, button, view7, view8, layout5, view9);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) views[0]).setTag(null);
                binding.n(view);
                binding.f();
                return binding;
              }
              Errors.illegalArgument(BundleUtils.buildMessage(tag, "The tag for item_variation_header_price_stock is invalid. Received: "));
              return null;
            }
            case 230: {
              if("layout/item_variation_preference_0".equals(tag)) {
                Object o = ItemVariationPreferenceBinding.viewsWithIds;
                Object[] views = zq4.h(component, view, 4, null, ItemVariationPreferenceBinding.viewsWithIds);
                View view1 = (View) views[3];
                ImageView view2 = (ImageView) views[2];
                TextView view3 = (TextView) views[1];
                // Constructor order is slots 3, 2, 1. The root in slot 0 is cleared separately
                // below.
                ItemVariationPreferenceBinding binding = new ItemVariationPreferenceBinding(component, view, view1, view2, view3);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) views[0]).setTag(null);
                binding.textView.setTag(null);
                binding.n(view);
                binding.f();
                return binding;
              }
              Errors.illegalArgument(BundleUtils.buildMessage(tag, "The tag for item_variation_preference is invalid. Received: "));
              return null;
            }
            case 231: {
              if("layout/item_variation_selected_0".equals(tag)) {
                return new ItemVariationSelectedBinding(component, view);
              }
              Errors.illegalArgument(BundleUtils.buildMessage(tag, "The tag for item_variation_selected is invalid. Received: "));
              return null;
            }
            case 232: {
              if("layout/item_variation_selection_0".equals(tag)) {
                Object o = ItemVariationSelectionBinding.viewsWithIds;
                Object[] views = zq4.h(component, view, 2, null, ItemVariationSelectionBinding.viewsWithIds);
                RadioButtonTextView view1 = (RadioButtonTextView) views[1];
                ItemVariationSelectionBinding binding = new ItemVariationSelectionBinding(component, view, view1);
                binding.dirtyFlags = -1L;
                ((FrameLayout) views[0]).setTag(null);
                binding.n(view);
                binding.f();
                return binding;
              }
              Errors.illegalArgument(BundleUtils.buildMessage(tag, "The tag for item_variation_selection is invalid. Received: "));
              return null;
            }
            case 233: {
              if("layout/item_weekly_collection_0".equals(tag)) {
                Object o = ItemWeeklyCollectionBinding.viewsWithIds;
                Object[] views = zq4.h(component, view, 5, null, ItemWeeklyCollectionBinding.viewsWithIds);
                View view1 = (View) views[3];
                ImageView view2 = (ImageView) views[4];
                ConstraintLayout layout = (ConstraintLayout) views[0];
                TextView view3 = (TextView) views[1];
                TextView view4 = (TextView) views[2];
                // The constructor takes slots 0, 1, 2. Slot 4 must still be an ImageView for its
                // cast, while the View cast on slot 3 passes for any view.
                ItemWeeklyCollectionBinding binding = new ItemWeeklyCollectionBinding(component, view, layout, view3, view4);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                binding.primaryText.setTag(null);
                binding.secondaryText.setTag(null);
                view.setTag(uf3.dataBinding, binding);
                binding.f();
                return binding;
              }
              Errors.illegalArgument(BundleUtils.buildMessage(tag, "The tag for item_weekly_collection is invalid. Received: "));
              return null;
            }
            case 234: {
              if("layout/login_fragment_0".equals(tag)) {
                Object o = LoginFragmentBinding.viewsWithIds;
                // The count 19 covers slots 0 to 18.
                Object[] views = zq4.h(component, view, 19, null, LoginFragmentBinding.viewsWithIds);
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
                // Constructor order is slots 3, 2, 1, 10, 15, 9, 14, 16, 17, 18. Each input (10,
                // 15) comes before its TextInputLayout (9, 14) in the same order, so keep the
                // pairs aligned.
                LoginFragmentBinding binding = new LoginFragmentBinding(component, view, view1, view2, button, text, text1, layout2, layout3, view7,
                    view10, view11);
                binding.dirtyFlags = -1L;
                // Both the button in slot 1 and the root in slot 0 lose their plain tags.
                binding.button.setTag(null);
                ((ConstraintLayout) views[0]).setTag(null);
                binding.n(view);
                binding.f();
                return binding;
              }
              Errors.illegalArgument(BundleUtils.buildMessage(tag, "The tag for login_fragment is invalid. Received: "));
              return null;
            }
            case 235: {
              if("layout/orders_fragment_0".equals(tag)) {
                Object o = OrdersFragmentBinding.includes;
                // Only this case passes includes, so slot 2 holds an IncludedLayoutBinding rather
                // than a View. The array mixes views and bindings, and each cast has to match what
                // its slot holds.
                Object[] views = zq4.h(component, view, 15, OrdersFragmentBinding.includes, OrdersFragmentBinding.viewsWithIds);
                AppBarLayout layout = (AppBarLayout) views[1];
                IncludedLayoutBinding included = (IncludedLayoutBinding) views[2];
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
                // Constructor order is slots 1, 2, 8, 13, 12, 14, 7, 6, 0, 5, 4. Slot 0, the
                // CoordinatorLayout root, is passed as an argument here.
                OrdersFragmentBinding binding = new OrdersFragmentBinding(component, view, layout, included, layout2, view4, layout3, view5, view6, view7,
                    layout4, layout5, layout6);
                binding.dirtyFlags = -1L;
                // Tags are cleared on either side of the back-link. The keyed tag and f() still
                // come after it.
                binding.appBarLayout.setTag(null);
                // the included layout's binding points back to its containing binding
                zq4 includedBinding = binding.includedBinding;
                // When binding.includedBinding is null the back-link is skipped and construction
                // goes on. Code reading z must allow for that.
                if(includedBinding != null) {
                  includedBinding.z = binding;
                }
                binding.rootLayout.setTag(null);
                view.setTag(uf3.dataBinding, binding);
                binding.f();
                return binding;
              }
              Errors.illegalArgument(BundleUtils.buildMessage(tag, "The tag for orders_fragment is invalid. Received: "));
              return null;
            }
            case 236: {
              if("layout/set_filter_category_item_0".equals(tag)) {
                RadioButtonTextView view1 = (RadioButtonTextView) zq4.h(component, view, 1, null, null)[0];
                SetFilterCategoryItemBinding binding = new SetFilterCategoryItemBinding(component, view, view1);
                binding.dirtyFlags = -1L;
                binding.radioButtonTextView.setTag(null);
                view.setTag(uf3.dataBinding, binding);
                binding.f();
                return binding;
              }
              Errors.illegalArgument(BundleUtils.buildMessage(tag, "The tag for set_filter_category_item is invalid. Received: "));
              return null;
            }
            case 237: {
              if("layout/two_factor_auth_fragment_0".equals(tag)) {
                Object o = TwoFactorAuthFragmentBinding.viewsWithIds;
                // The count 10 covers slots 0 to 9. The constructor takes slots 9, 7, 8, 6, 4.
                Object[] views = zq4.h(component, view, 10, null, TwoFactorAuthFragmentBinding.viewsWithIds);
                MaterialButton button = (MaterialButton) views[9];
                TextInputEditText text = (TextInputEditText) views[7];
                View view1 = (View) views[8];
                TextView view2 = (TextView) views[1];
                TextView view3 = (TextView) views[2];
                ConstraintLayout layout = (ConstraintLayout) views[5];
                TextInputLayout layout1 = (TextInputLayout) views[6];
                TextView view4 = (TextView) views[4];
                TextView view5 = (TextView) views[3];
                TwoFactorAuthFragmentBinding binding = new TwoFactorAuthFragmentBinding(component, view, button, text, view1, layout1, view4);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) views[0]).setTag(null);
                binding.n(view);
                binding.f();
                return binding;
              }
              Errors.illegalArgument(BundleUtils.buildMessage(tag, "The tag for two_factor_auth_fragment is invalid. Received: "));
              return null;
            }
            case 238: {
              // The tag checked names variation_option_fragment, not the binding class. The layout
              // name is what must match.
              if("layout/variation_option_fragment_0".equals(tag)) {
                Object o = VariationsBinding.viewsWithIds;
                // The count 29 covers slots 0 to 28, and every one is read below.
                Object[] views = zq4.h(component, view, 29, null, VariationsBinding.viewsWithIds);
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
                // Constructor order is slots 6, 26, 12, 14, 15, 17, 19, 20, 22, 24, 25, 28, 9, 27,
                // 2, 1, 4, 5, 8, 7, 3. Six TextInputEditText slots (12, 14, 17, 19, 22, 24) go in
                // as neighbours, so a mix-up among them still compiles.
                VariationsBinding binding = new VariationsBinding(component, view, view1, layout, text, text1, view2, text2, text3, view3,
                    text4, text5, view4, button, layout8, view5, layout9, toolbar, hint, hint1,
                    button1, view6, layout10);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) views[0]).setTag(null);
                binding.n(view);
                binding.f();
                return binding;
              }
              Errors.illegalArgument(BundleUtils.buildMessage(tag, "The tag for variation_option_fragment is invalid. Received: "));
              return null;
            }
            case 239: {
              if("layout/variation_selection_fragment_0".equals(tag)) {
                Object o = VariationSelectionFragmentBinding.viewsWithIds;
                Object[] views = zq4.h(component, view, 13, null, VariationSelectionFragmentBinding.viewsWithIds);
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
                VariationSelectionFragmentBinding binding = new VariationSelectionFragmentBinding(component, view, layout1, button, button1, button2, view1, view2, view3,
                    layout2, toolbar, button3, layout3);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) views[0]).setTag(null);
                binding.n(view);
                binding.f();
                return binding;
              }
              Errors.illegalArgument(BundleUtils.buildMessage(tag, "The tag for variation_selection_fragment is invalid. Received: "));
              return null;
            }
            case 240: {
              if("layout/widget_bordered_selection_0".equals(tag)) {
                Object o = WidgetBorderedSelectionBinding.viewsWithIds;
                Object[] views = zq4.h(component, view, 10, null, WidgetBorderedSelectionBinding.viewsWithIds);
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
                // Constructor order is slots 3, 4, 2, 1, 6, 5, 8, 0. Six MaterialTextView slots
                // sit among them, so a swap among those compiles.
                WidgetBorderedSelectionBinding binding = new WidgetBorderedSelectionBinding(component, view, view1, layout, view3, view4, view6, view7, view8, layout1);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                view.setTag(uf3.dataBinding, binding);
                binding.f();
                return binding;
              }
              Errors.illegalArgument(BundleUtils.buildMessage(tag, "The tag for widget_bordered_selection is invalid. Received: "));
              return null;
            }
            case 241: {
              if("layout/widget_bottom_sheet_buttons_0".equals(tag)) {
                Object o = WidgetBottomSheetButtonsBinding.viewsWithIds;
                Object[] views = zq4.h(component, view, 3, null, WidgetBottomSheetButtonsBinding.viewsWithIds);
                MaterialButton button = (MaterialButton) views[1];
                MaterialButton button1 = (MaterialButton) views[2];
                // Both slots are MaterialButton, so the order 1 then 2 is not checked by the
                // compiler.
                WidgetBottomSheetButtonsBinding binding = new WidgetBottomSheetButtonsBinding(component, view, button, button1);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) views[0]).setTag(null);
                binding.n(view);
                binding.f();
                return binding;
              }
              Errors.illegalArgument(BundleUtils.buildMessage(tag, "The tag for widget_bottom_sheet_buttons is invalid. Received: "));
              return null;
            }
            case 242: {
              if("layout/widget_custom_collapsing_toolbar_layout_0".equals(tag)) {
                Object o = WidgetCustomCollapsingToolbarLayoutBinding.viewsWithIds;
                Object[] views = zq4.h(component, view, 5, null, WidgetCustomCollapsingToolbarLayoutBinding.viewsWithIds);
                AppBarLayout layout = (AppBarLayout) views[0];
                CollapsingToolbarLayout layout1 = (CollapsingToolbarLayout) views[1];
                ImageView view1 = (ImageView) views[3];
                ImageView view2 = (ImageView) views[4];
                MaterialToolbar toolbar = (MaterialToolbar) views[2];
                // Only slot 0, the AppBarLayout root, reaches the constructor. The casts on slots
                // 1 to 4 still run, so each slot must hold the listed widget type or
                // ClassCastException is thrown before construction.
                WidgetCustomCollapsingToolbarLayoutBinding binding = new WidgetCustomCollapsingToolbarLayoutBinding(component, view, layout);
                binding.dirtyFlags = -1L;
                ((AppBarLayout) binding.appBarLayout).setTag(null);
                view.setTag(uf3.dataBinding, binding);
                binding.f();
                return binding;
              }
              Errors.illegalArgument(BundleUtils.buildMessage(tag, "The tag for widget_custom_collapsing_toolbar_layout is invalid. Received: "));
              return null;
            }
            case 243: {
              if("layout/widget_custom_toolbar_0".equals(tag)) {
                Object o = WidgetCustomToolbarBinding.viewsWithIds;
                Object[] views = zq4.h(component, view, 5, null, WidgetCustomToolbarBinding.viewsWithIds);
                ImageView view1 = (ImageView) views[1];
                MaterialTextView view2 = (MaterialTextView) views[2];
                MaterialTextView view3 = (MaterialTextView) views[3];
                ImageView view4 = (ImageView) views[4];
                ConstraintLayout layout = (ConstraintLayout) views[0];
                // Constructor order is slots 1, 4, 0, 2, 3. Only secondaryText has its tag cleared
                // in this layout.
                WidgetCustomToolbarBinding binding = new WidgetCustomToolbarBinding(component, view, view1, view4, layout, view2, view3);
                binding.dirtyFlags = -1L;
                binding.secondaryText.setTag(null);
                view.setTag(uf3.dataBinding, binding);
                binding.f();
                return binding;
              }
              Errors.illegalArgument(BundleUtils.buildMessage(tag, "The tag for widget_custom_toolbar is invalid. Received: "));
              return null;
            }
            case 244: {
              if("layout/widget_date_wheel_picker_0".equals(tag)) {
                Object o = WidgetDateWheelPickerBinding.viewsWithIds;
                Object[] views = zq4.h(component, view, 7, null, WidgetDateWheelPickerBinding.viewsWithIds);
                View view1 = (View) views[6];
                InfiniteScrollRecyclerView view2 = (InfiniteScrollRecyclerView) views[1];
                InfiniteScrollRecyclerView view3 = (InfiniteScrollRecyclerView) views[2];
                InfiniteScrollRecyclerView view4 = (InfiniteScrollRecyclerView) views[3];
                View view5 = (View) views[4];
                View view6 = (View) views[5];
                // The three InfiniteScrollRecyclerView slots 1, 2 and 3 go in in index order. The
                // casts to View on slots 4 to 6 pass for any view.
                WidgetDateWheelPickerBinding binding = new WidgetDateWheelPickerBinding(component, view, view2, view3, view4);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) views[0]).setTag(null);
                binding.n(view);
                binding.f();
                return binding;
              }
              Errors.illegalArgument(BundleUtils.buildMessage(tag, "The tag for widget_date_wheel_picker is invalid. Received: "));
              return null;
            }
            case 245: {
              if("layout/widget_discount_detail_row_item_0".equals(tag)) {
                Object o = WidgetDiscountDetailRowItemBinding.viewsWithIds;
                Object[] views = zq4.h(component, view, 3, null, WidgetDiscountDetailRowItemBinding.viewsWithIds);
                MaterialTextView view1 = (MaterialTextView) views[2];
                MaterialTextView view2 = (MaterialTextView) views[1];
                // Slot 2 goes in before slot 1, and both are MaterialTextView.
                WidgetDiscountDetailRowItemBinding binding = new WidgetDiscountDetailRowItemBinding(component, view, view1, view2);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) views[0]).setTag(null);
                binding.n(view);
                binding.f();
                return binding;
              }
              Errors.illegalArgument(BundleUtils.buildMessage(tag, "The tag for widget_discount_detail_row_item is invalid. Received: "));
              return null;
            }
            case 246: {
              if("layout/widget_indicator_0".equals(tag)) {
                LinearLayout layout = (LinearLayout) zq4.h(component, view, 1, null, null)[0];
                WidgetIndicatorBinding binding = new WidgetIndicatorBinding(component, view, layout);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                view.setTag(uf3.dataBinding, binding);
                binding.f();
                return binding;
              }
              Errors.illegalArgument(BundleUtils.buildMessage(tag, "The tag for widget_indicator is invalid. Received: "));
              return null;
            }
            case 247: {
              if("layout/widget_order_list_item_image_view_0".equals(tag)) {
                Object o = WidgetOrderListItemImageViewBinding.viewsWithIds;
                Object[] views = zq4.h(component, view, 12, null, WidgetOrderListItemImageViewBinding.viewsWithIds);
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
                // Constructor order is slots 8, 3, 4, 5, 6, 7, 2, 11. The four ImageViews in slots
                // 3 to 6 would compile in any order.
                WidgetOrderListItemImageViewBinding binding = new WidgetOrderListItemImageViewBinding(component, view, view1, view2, view3, view4, view5, layout1, view8, view9);
                binding.dirtyFlags = -1L;
                ((RelativeLayout) views[0]).setTag(null);
                binding.n(view);
                binding.f();
                return binding;
              }
              Errors.illegalArgument(BundleUtils.buildMessage(tag, "The tag for widget_order_list_item_image_view is invalid. Received: "));
              return null;
            }
            case 248: {
              if("layout/widget_order_list_item_product_name_view_0".equals(tag)) {
                Object o = WidgetOrderListItemProductNameViewBinding.viewsWithIds;
                Object[] views = zq4.h(component, view, 3, null, WidgetOrderListItemProductNameViewBinding.viewsWithIds);
                TextView view1 = (TextView) views[1];
                ViewMoreTextView view2 = (ViewMoreTextView) views[2];
                // Slot 1 goes in as the plain TextView and slot 2 as the ViewMoreTextView.
                WidgetOrderListItemProductNameViewBinding binding = new WidgetOrderListItemProductNameViewBinding(component, view, view1, view2);
                binding.dirtyFlags = -1L;
                ((LinearLayout) views[0]).setTag(null);
                binding.n(view);
                binding.f();
                return binding;
              }
              Errors.illegalArgument(BundleUtils.buildMessage(tag, "The tag for widget_order_list_item_product_name_view is invalid. Received: "));
              return null;
            }
            case 249: {
              if("layout/widget_orders_list_item_image_view_0".equals(tag)) {
                Object o = WidgetOrdersListItemImageViewBinding.viewsWithIds;
                Object[] views = zq4.h(component, view, 6, null, WidgetOrdersListItemImageViewBinding.viewsWithIds);
                MaterialTextView view1 = (MaterialTextView) views[4];
                ImageView view2 = (ImageView) views[3];
                MaterialCardView view3 = (MaterialCardView) views[1];
                ImageView view4 = (ImageView) views[5];
                ImageView view5 = (ImageView) views[2];
                // Constructor order is slots 4, 3, 5, 2. The three ImageViews could be swapped
                // without a compile error.
                WidgetOrdersListItemImageViewBinding binding = new WidgetOrdersListItemImageViewBinding(component, view, view1, view2, view4, view5);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) views[0]).setTag(null);
                binding.n(view);
                binding.f();
                return binding;
              }
              Errors.illegalArgument(BundleUtils.buildMessage(tag, "The tag for widget_orders_list_item_image_view is invalid. Received: "));
              return null;
            }
            case 250: {
              if("layout/widget_other_item_0".equals(tag)) {
                Object o = WidgetOtherItemBinding.viewsWithIds;
                Object[] views = zq4.h(component, view, 4, null, WidgetOtherItemBinding.viewsWithIds);
                View view1 = (View) views[3];
                ImageView view2 = (ImageView) views[1];
                MaterialTextView view3 = (MaterialTextView) views[2];
                ConstraintLayout layout = (ConstraintLayout) views[0];
                // Constructor order is slots 3, 1, 2, 0, with the root last.
                WidgetOtherItemBinding binding = new WidgetOtherItemBinding(component, view, view1, view2, view3, layout);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                view.setTag(uf3.dataBinding, binding);
                binding.f();
                return binding;
              }
              Errors.illegalArgument(BundleUtils.buildMessage(tag, "The tag for widget_other_item is invalid. Received: "));
              return null;
            }
            default:
              break;
          }
        }
      } else {
        // Reached only when the layout id is mapped but the root view's plain tag is null. If fail
        // returns, the method still ends with null.
        BundleUtils.fail("view must have a tag");
      }
    }
    // Null here covers an unmapped layout id, a missing tag and a local id with no case. A
    // mismatched tag returns its own null inside its case.
    return null;
  }

  /**
   * This is the multi-root counterpart of b. It only requires a plain tag on the first view when
   * the layout id is mapped. It returns null on every path, so no binding is ever built from a
   * views array here.
   */
  @Override
  public final zq4 c(yg0 component, View[] views, int layoutId) {
    // The length test comes first so views[0] is never read from an empty array, since && stops at
    // the first false operand. The tag check also runs only for a mapped layout id.
    if(views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
      BundleUtils.fail("view must have a tag");
    }
    return null;
  }

}
