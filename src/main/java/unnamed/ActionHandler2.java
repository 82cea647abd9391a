/*
 * Routes one callback to one of several UI, database, font or navigation handlers, picked by the
 * integer kind given at construction. The captured target is usually the object a handler works
 * on, such as a fragment, a DAO, a resolver or another callback. The payload is the value captured
 * along with it. Kind 9 swaps these roles, so the product item is the target and the fragment is
 * the payload. Most fragment handlers act only on a confirm or item-selected event from a bottom
 * sheet and ignore every other event. Every handler returns UnitResult.INSTANCE except
 * resolveTypeface, resolveBackStackEntry and the failing bundle path in onDiscountOptionSelected.
 */
package unnamed;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.core.Constants$DiscountCreateType;
import com.dorleren.hantal.goshopier.core.Constants$ProductCreateType;
import com.dorleren.hantal.goshopier.db.entities.AccountEntity;
import com.dorleren.hantal.goshopier.db.entities.ReminderListEntity;
import com.dorleren.hantal.goshopier.domain.CreateEditDiscountResponse;
import com.dorleren.hantal.goshopier.domain.model.AccountInfo;
import com.dorleren.hantal.goshopier.domain.model.AppData;
import com.dorleren.hantal.goshopier.domain.model.DiscountCoupon;
import com.dorleren.hantal.goshopier.domain.model.ListedProductsItem;
import com.dorleren.hantal.goshopier.domain.model.MultipleCargoCodeResponse;
import com.dorleren.hantal.goshopier.domain.model.ProductImage;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListAction.ItemSelected;
import com.dorleren.hantal.goshopier.ui.orderDetail.OrderDetailFragment;
import com.dorleren.hantal.goshopier.ui.orders.bulkContractedShipping.BulkContractedShippingSelectionFragment;
import com.dorleren.hantal.goshopier.ui.other.discounts.DeleteDiscountAction;
import com.dorleren.hantal.goshopier.ui.other.discounts.DiscountsFragment;
import com.dorleren.hantal.goshopier.ui.other.discounts.createEditDiscount.CreateEditDiscountFragment;
import com.dorleren.hantal.goshopier.ui.other.discounts.createEditDiscount.CreateEditDiscountFragmentState;
import com.dorleren.hantal.goshopier.ui.productDetail.ProductDetailFragment;
import com.dorleren.hantal.goshopier.ui.products.FavoriteDeleteCallback;
import com.dorleren.hantal.goshopier.ui.products.ProductsFragment;
import com.dorleren.hantal.goshopier.ui.products.ProductsViewModel;
import com.dorleren.hantal.goshopier.ui.products.addProduct.AddProductFragment;
import com.dorleren.hantal.goshopier.ui.products.addProduct.AddProductFragmentState;
import com.dorleren.hantal.goshopier.ui.products.addProduct.AddProductViewModel;
import com.dorleren.hantal.goshopier.utils.extensions.ContextExtKt;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.Pair;

/**
 * Callback whose behaviour is chosen by {@code kind}; {@code target} and {@code payload} hold the captured values.
 */
public final class ActionHandler2 implements Callback4 {
   /**
    * Values 0 to 10 select a dedicated handler in invoke; any other value runs target and payload
    * in turn as callbacks.
    */
   public final int kind;
   /**
    * Its type depends on kind and is cast inside each handler, so a target that does not match its
    * kind only fails when invoke runs.
    */
   public final Object target;
   public final Object payload;

   public ActionHandler2(int kind, Object target, Object payload) {
      this.kind = kind;
      this.target = target;
      this.payload = payload;
   }

   @Override
   public final Object invoke(Object obj) {
      // The argument is cast to whatever the chosen handler expects (a database, an event or
      // navigation result data), so a kind paired with the wrong argument type throws
      // ClassCastException here.
      switch (this.kind) {
         case 0:
            return insertAccount((AccountEntity) this.payload, (SupportDatabase) obj);
         case 1:
            return removeProductVideo((ProductImage) this.payload, (BaseEvent) obj);
         case 2:
            return onCargoCodesInfoEvent((MultipleCargoCodeResponse) this.payload, (BaseEvent) obj);
         case 3:
            return onDiscountSaved((CreateEditDiscountResponse) this.payload, (BaseEvent) obj);
         case 4:
            return onDiscountOptionSelected((DiscountCoupon) this.payload, (BaseEvent) obj);
         case 5:
            // This case never reads the argument passed to invoke.
            return resolveTypeface((TypefaceRequest) this.payload);
         case 6:
            return resolveBackStackEntry((SheetConfig) this.payload, (ResultData) obj);
         case 7:
            return onOrderInfoConfirmed((InfoBottomSheetState) this.payload, (BaseEvent) obj);
         case 8:
            return onProductDetailInfoConfirmed((String) this.payload, (BaseEvent) obj);
         case 9:
            // Here the product is the target and the fragment the payload.
            return onProductOptionSelected((ListedProductsItem) this.target, (BaseEvent) obj);
         case 10:
            return insertReminderList((ReminderListEntity) this.payload, (SupportDatabase) obj);
         default:
            // Any kind outside 0 to 10 ends up here, which needs both target and payload to be
            // Callback4 instances.
            return invokeBoth(obj);
      }
   }

   /**
    * On confirm, removes the image from the view model's image list, clears the product's video
    * params and drops the matching app data entry. It then hands the product value back to the
    * same holder through j after these in-place edits. It does nothing when the fragment's binding
    * has no view model.
    */
   private Object removeProductVideo(ProductImage productImage, BaseEvent it) {
      if (it instanceof com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction.Confirm) {
         BaseFragment baseFragment = (AddProductFragment) this.target;
         AddProductViewModel viewModel = ((AddProductFragmentBinding) baseFragment.getBinding()).viewModel;
         if (viewModel != null) {
            viewModel.productImages.remove(productImage);
            androidx.lifecycle.o selectedProduct = viewModel.selectedProduct;
            ListedProductsItem listedProductsItem = (ListedProductsItem) selectedProduct.d();
            if (listedProductsItem != null) {
               listedProductsItem.setVideoParams(null);
            }
            ListedProductsItem listedProductsItem2 = (ListedProductsItem) selectedProduct.d();
            if (listedProductsItem2 != null) {
               // Keeps every app data entry except the product videos one.
               ArrayList remainingAppData = null;
               ListedProductsItem current = (ListedProductsItem) selectedProduct.d();
               if (current != null) {
                  Iterable appData = current.getAppData();
                  if (appData != null) {
                     remainingAppData = new ArrayList<>();
                     for (Object entry : appData) {
                        if (!EqualityUtils.areEqual(((AppData) entry).getAppTitle(), "\u00dcr\u00fcn Videolar\u0131")) {
                           remainingAppData.add(entry);
                        }
                     }
                  }
               }
               listedProductsItem2.setAppData(remainingAppData);
            }
            selectedProduct.j(selectedProduct.d());
         }
      }
      return UnitResult.INSTANCE;
   }

   /**
    * Writes the payload account through the target DAO's insert adapter, using the database passed
    * to invoke.
    */
   private Object insertAccount(AccountEntity item, SupportDatabase it) {
      ((AccountDaoImpl) this.target).insertAdapter.insert(it, item);
      return UnitResult.INSTANCE;
   }

   /**
    * The event argument is never inspected. The guard below means the coupon event is posted and
    * the stack popped only while the create/edit discount screen is the current destination, so a
    * call that comes after navigation has already moved on does nothing.
    */
   private Object onDiscountSaved(CreateEditDiscountResponse createDiscountResponse, BaseEvent it) {
      NavEntryHolder navController = BundleUtils.findNavController((CreateEditDiscountFragment) this.target);
      DataSourceHolder currentDestination = navController.backStack.getCurrentDestination();
      if (currentDestination != null && currentDestination.info.id == R.id.createEditDiscountFragment) {
         ((DiscountSharedViewModel) ((CreateEditDiscountFragment) this.target).sharedViewModelLazy.getValue()).action.setValue(new com.dorleren.hantal.goshopier.ui.other.discounts.DiscountEvent.CouponEvent(createDiscountResponse.updatedDiscount));
         BundleUtils.findNavController((CreateEditDiscountFragment) this.target).popBackStack(R.id.discountsFragment, false);
      }
      return UnitResult.INSTANCE;
   }

   /**
    * The first element of the selection pair is the chosen option index: 0 opens the coupon for
    * editing, 1 asks for confirmation before deleting, and any other index is ignored.
    */
   private Object onDiscountOptionSelected(DiscountCoupon coupon, BaseEvent it) {
      if (it instanceof ItemSelected) {
         int index = ((Number) ((ItemSelected) it).selection.getFirst()).intValue();
         if (index != 0) {
            if (index == 1) {
               // The sheet gets a title and message from the fragment's strings plus confirm and
               // give-up labels; the confirm outcome is handled by the DeleteDiscountAction
               // attached below, which holds the coupon and the fragment.
               InfoBottomSheetState infoBottomSheetState = new InfoBottomSheetState(null, ((DiscountsFragment) this.target).t(R.string.are_you_sure), null, ((DiscountsFragment) this.target).t(R.string.delete_discount), null, ((DiscountsFragment) this.target).t(R.string.action_confirm), ((DiscountsFragment) this.target).t(R.string.action_give_up), 3693);
               AppFragmentManager fragmentManager = ((DiscountsFragment) this.target).a0().k();
               DeleteDiscountAction deleteDiscountAction = new DeleteDiscountAction(coupon, (DiscountsFragment) this.target);
               InfoBottomSheet infoBottomSheet = new InfoBottomSheet();
               // The state is placed in the sheet's arguments under "ARG_STATE" before the
               // listener is set and the sheet is shown.
               infoBottomSheet.f0(BundleFactory.createBundle(new Pair[]{new Pair<>("ARG_STATE", infoBottomSheetState)}));
               infoBottomSheet.eventListener = deleteDiscountAction;
               infoBottomSheet.p0(fragmentManager, "InfoBottomSheet");
            }
         } else {
            Integer num = coupon.getId();
            // A coupon with a null id is opened for update with id 0.
            CreateEditDiscountFragmentState createEditDiscountFragmentState = new CreateEditDiscountFragmentState(Constants$DiscountCreateType.UPDATE, num != null ? num.intValue() : 0, null, 4);
            NavEntryHolder navController = BundleUtils.findNavController((DiscountsFragment) this.target);
            Bundle args = ExceptionLogger.createArgumentsBundle(navController);
            // Chooses how the state goes into the bundle. If the state class is neither Parcelable
            // nor Serializable, Preconditions.fail is called, null is returned instead of
            // UnitResult, and no navigation happens.
            if (Parcelable.class.isAssignableFrom(CreateEditDiscountFragmentState.class)) {
               args.putParcelable("state", (Parcelable) createEditDiscountFragmentState);
            } else if (Serializable.class.isAssignableFrom(CreateEditDiscountFragmentState.class)) {
               args.putSerializable("state", (Serializable) createEditDiscountFragmentState);
            } else {
               Preconditions.fail(CreateEditDiscountFragmentState.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
               return null;
            }
            navController.navigate(R.id.action_global_to_createEditDiscount, args, null);
         }
      }
      return UnitResult.INSTANCE;
   }

   private Object onCargoCodesInfoEvent(MultipleCargoCodeResponse response, BaseEvent it) {
      // Only the confirm singleton, matched with equals, passes the response's successful items to
      // the bulk shipping fragment; any other event is ignored.
      if (it.equals(com.dorleren.hantal.goshopier.ui.orders.bottomSheet.cargoCodesInfo.CargoCodesInfoAction.Confirm.instance)) {
         ((BulkContractedShippingSelectionFragment) this.target).applyCargoCodes(response.getSuccessItems());
      }
      return UnitResult.INSTANCE;
   }

   private Object onOrderInfoConfirmed(InfoBottomSheetState state, BaseEvent it) {
      if (it instanceof com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction.Confirm) {
         BaseFragment fragment = (OrderDetailFragment) this.target;
         // On confirm, a ClickHandler2 of kind 0 carrying the fragment and the sheet state is
         // handed to delayWithAction together with 300, instead of running right away.
         fragment.delayWithAction(300L, new ClickHandler2(0, fragment, state));
      }
      return UnitResult.INSTANCE;
   }

   private Object onProductDetailInfoConfirmed(String id, BaseEvent it) {
      if (it instanceof com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction.Confirm) {
         // On confirm, passes the payload string and the fragment's c0() result to shareText.
         ContextExtKt.shareText(((ProductDetailFragment) this.target).c0(), id);
      }
      return UnitResult.INSTANCE;
   }

   private Object insertReminderList(ReminderListEntity item, SupportDatabase it) {
      ((ReminderListDaoImpl) this.target).insertIgnoreAdapter.insert(it, item);
      return UnitResult.INSTANCE;
   }

   /**
    * Calls target first, then payload, with the same argument, and discards both results; if the
    * first call throws, the second never runs.
    */
   private Object invokeBoth(Object obj) {
      ((Callback4) this.target).invoke(obj);
      ((Callback4) this.payload).invoke(obj);
      return UnitResult.INSTANCE;
   }

   /**
    * Asks the font loader's provider for the requested family and style and always wraps the
    * result as Loaded; this method has no failure result of its own.
    */
   private Object resolveTypeface(TypefaceRequest request) {
      CoroutineHolder holder = (CoroutineHolder) this.target;
      TypefaceProvider typefaceProvider = holder.fontLoader.typefaceProvider;
      int fontStyle = request.fontStyle;
      Typeface typeface = typefaceProvider.create(request.fontFamily, fontStyle);
      return new TypefaceResult.Loaded(typeface);
   }

   /**
    * Returns null when the result has no entry or the resolver gives null. It returns the same
    * data object when the resolved destination equals the entry. Otherwise it navigates to the
    * resolved destination with arguments rebuilt from the holder. toArgsBundle is called
    * separately for the resolve step and for binding.
    */
   private Object resolveBackStackEntry(SheetConfig config, ResultData data) {
      DestinationResolver resolver = (DestinationResolver) this.target;
      ArgumentsHolder holder = data.holder;
      DataSourceHolder dest = data.entry;
      if (dest != null) {
         DataSourceHolder resolved = resolver.resolveDestResult(dest, holder.toArgsBundle(), config);
         if (resolved != null) {
            if (resolved.equals(dest)) {
               return data;
            }
            return resolver.getNavigator().navigate(resolved, resolved.bindArgs(holder.toArgsBundle()));
         }
      }
      return null;
   }

   /**
    * Maps the option index as follows: 0 copies the sale link, 1 toggles the status or runs a
    * stock action, 2 edits the product, 3 confirms deletion, 4 copies it into a new product, and 5
    * opens the sale link in a viewer. Any other index does nothing.
    */
   private Object onProductOptionSelected(ListedProductsItem listedProductsItem, BaseEvent it) {
      ProductsFragment fragment = (ProductsFragment) this.payload;
      if (it instanceof ItemSelected) {
         int index = ((Number) ((ItemSelected) it).selection.getFirst()).intValue();
         if (index != 0) {
            if (index != 1) {
               if (index != 2) {
                  if (index != 3) {
                     if (index != 4) {
                        if (index == 5) {
                           // The sale link is appended to a fixed site root, and the resulting URI
                           // goes out in an ACTION_VIEW intent through the fragment's i0.
                           String productUrl = UrlUtils.buildUrl("https://shopier.com/", listedProductsItem.getSaleLink());
                           Intent intent = new Intent("android.intent.action.VIEW");
                           intent.setData(Uri.parse(productUrl));
                           fragment.i0(intent);
                        }
                     } else {
                        DataSourceHolder currentEntry = BundleUtils.findNavController(fragment).backStack.getCurrentDestination();
                        // Returns early unless the products screen is current, so a late or
                        // repeated selection does not navigate from another screen; a product with
                        // a null id also skips navigation.
                        if (currentEntry == null || currentEntry.info.id != R.id.productsFragment) {
                           return UnitResult.INSTANCE;
                        }
                        Number productId = listedProductsItem.getProductId();
                        if (productId != null) {
                           AddProductFragmentState addProductFragmentState = new AddProductFragmentState(Constants$ProductCreateType.COPY, productId.intValue(), null, 4);
                           fragment.navigateTo(new AddProductAction2(addProductFragmentState), null);
                        }
                     }
                  } else {
                     // Same confirmation sheet pattern as the discount delete, with a trash icon
                     // and a FavoriteDeleteCallback holding the product and the fragment.
                     InfoBottomSheetState infoBottomSheetState = new InfoBottomSheetState(Integer.valueOf(R.drawable.ic_trash_72), fragment.t(R.string.are_you_sure), null, fragment.t(R.string.productWillBeDeleted), null, fragment.t(R.string.action_confirm), fragment.t(R.string.action_give_up), 3692);
                     AppFragmentManager fragmentManager = fragment.getFragmentManagerSafe();
                     FavoriteDeleteCallback favoriteDeleteCallback = new FavoriteDeleteCallback(listedProductsItem, fragment);
                     InfoBottomSheet infoBottomSheet = new InfoBottomSheet();
                     infoBottomSheet.f0(BundleFactory.createBundle(new Pair[]{new Pair<>("ARG_STATE", infoBottomSheetState)}));
                     infoBottomSheet.eventListener = favoriteDeleteCallback;
                     infoBottomSheet.p0(fragmentManager, "InfoBottomSheet");
                  }
               } else {
                  DataSourceHolder currentEntry2 = BundleUtils.findNavController(fragment).backStack.getCurrentDestination();
                  // Same current-screen guard as the copy option, but it opens the product for
                  // update instead of copying it.
                  if (currentEntry2 == null || currentEntry2.info.id != R.id.productsFragment) {
                     return UnitResult.INSTANCE;
                  }

                  Number productId2 = listedProductsItem.getProductId();
                  if (productId2 != null) {
                     AddProductFragmentState addProductFragmentState3 = new AddProductFragmentState(Constants$ProductCreateType.UPDATE, productId2.intValue(), null, 4);
                     fragment.navigateTo(new AddProductAction2(addProductFragmentState3), null);
                  }
               }
            } else {
               Integer stock = listedProductsItem.getStock();
               // A null stock counts as 0. For example, stock null or 0 runs the view model action
               // of kind 8, while stock 3 goes to handleProductStatus.
               if ((stock != null ? stock.intValue() : 0) < 1) {
                  ProductsViewModel productsViewModel = ((ProductsBinding) fragment.getBinding()).viewModel;
                  if (productsViewModel != null) {
                     productsViewModel.runAction(new ViewModelCallback(8, fragment, listedProductsItem));
                  }
               } else {
                  fragment.handleProductStatus(listedProductsItem);
               }
            }
         } else {
            // Acts only when the product has a second-version sale link; rootUrl stays null when
            // the view model, its account info holder or the account info is missing, and null is
            // then passed to joinUrl.
            String saleLinkv2 = listedProductsItem.getSaleLinkv2();
            if (saleLinkv2 != null) {
               String rootUrl = null;
               ProductsViewModel productsViewModel = ((ProductsBinding) fragment.getBinding()).viewModel;
               if (productsViewModel != null) {
                  androidx.lifecycle.o liveData = productsViewModel.accountInfo;
                  if (liveData != null) {
                     AccountInfo accountInfo = (AccountInfo) liveData.d();
                     if (accountInfo != null) {
                        rootUrl = accountInfo.getRootUrl();
                     }
                  }
               }
               String copiedUrl = StringHelper.joinUrl(rootUrl, saleLinkv2);
               Context context = fragment.c0();
               // The joined URL is copied together with a FragmentActionTask of kind 5 that
               // carries the fragment and the same URL.
               ContextExtKt.copyToClipboard(new FragmentActionTask(5, fragment, copiedUrl), context, copiedUrl);
            }
         }
      }
      return UnitResult.INSTANCE;
   }

}
