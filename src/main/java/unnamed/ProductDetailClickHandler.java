/*
 * Serves the product detail screen as a single Kotlin Function1 whose kind decides the behaviour.
 * On the menu path an ItemSelected event carries a position: 0 copies the account root URL plus
 * the v2 sale link to the clipboard with a toast, 1 and 3 open the add-product screen in update or
 * copy mode, 2 opens a confirmation sheet whose confirm asks the view model to delete, and 4 opens
 * the sale link through an ACTION_VIEW intent. The result path swaps in the product edited
 * elsewhere and redisplays it, suffixing its picture names when they changed. The view model is
 * re-read through fragment.getBinding() at each use, and a null one skips the step that needs it.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.Constants;
import com.dorleren.hantal.goshopier.domain.model.AccountInfo;
import com.dorleren.hantal.goshopier.domain.model.ListedProductsItem;
import com.dorleren.hantal.goshopier.domain.model.Pictures;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListEvent;
import com.dorleren.hantal.goshopier.ui.productDetail.ProductDetailFragment;
import com.dorleren.hantal.goshopier.ui.productDetail.ProductDetailViewModel;
import com.dorleren.hantal.goshopier.ui.products.addProduct.AddProductFragmentState;
import com.dorleren.hantal.goshopier.utils.extensions.ContextExtKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// kind selects which of the product detail callbacks this instance handles
public final class ProductDetailClickHandler implements Function1<Object, Unit> {
    /**
     * Set once at construction; every value other than 0 and 1 takes the edited-product path, so a
     * new behaviour needs its own case placed before default.
     */
    public final int kind;
    public final ProductDetailFragment fragment;

    public ProductDetailClickHandler(ProductDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Dispatches on kind. 0 submits and goes back, 1 handles a menu selection, and any other value
     * treats arg as the product returned after an edit from this screen. Every completed path
     * returns Unit.
     */
    @Override
    public final Unit invoke(Object arg) {
        // Every Throwable raised below is handed to rethrow, which throws the same object again
        // unwrapped rather than handling it.
        try {
            int k = this.kind;
            ProductDetailFragment fragment = this.fragment;
            switch (k) {
                case 0: {
                    fragment.submitAndNavigateBack();
                    return Unit.INSTANCE;
                }
                case 1: {
                    // arg must be a BaseEvent on this path; anything else throws
                    // ClassCastException.
                    BaseEvent action = (BaseEvent) arg;
                    // Dereferences the event so a null one fails here with NullPointerException
                    // instead of just failing the instanceof test.
                    action.getClass();
                    // Only ListEvent.ItemSelected is acted on. Any other BaseEvent returns Unit
                    // without doing anything.
                    if (action instanceof ListEvent.ItemSelected) {
                        AbstractProductDetailBinding binding =
                                fragment.getBinding();
                        ProductDetailViewModel productDetailViewModel = binding.viewModel;
                        // The product is read once, before the position is examined; each branch
                        // uses this value and does nothing when it is null.
                        ListedProductsItem listedProductsItem = productDetailViewModel != null
                                ? productDetailViewModel.getDetailProduct()
                                : null;
                        // The first component of selection is the menu position as a Number;
                        // positions outside 0 to 4 fall through and do nothing.
                        int chosen = ((Number) ((ListEvent.ItemSelected) action)
                                .selection.getFirst()).intValue();
                        if (chosen == 0) {
                            if (listedProductsItem != null) {
                                String saleLinkV2 = listedProductsItem.getSaleLinkv2();
                                if (saleLinkV2 != null) {
                                    ProductDetailViewModel productDetailViewModel2 =
                                            (fragment.getBinding()).viewModel;
                                    MutableLiveData<AccountInfo> liveData = productDetailViewModel2 != null
                                            ? productDetailViewModel2.getAccountInfoLiveData()
                                            : null;
                                    AccountInfo accountInfo = liveData != null
                                            ? liveData.getValue()
                                            : null;
                                    String rootUrl = accountInfo != null ? accountInfo.getRootUrl() : null;
                                    // A missing view model, account info or root URL gives an
                                    // empty prefix, leaving the bare link. The parts are joined
                                    // without a separator: root "r/" and link "p7" give "r/p7".
                                    String resultUrl = (rootUrl != null ? rootUrl : "") + saleLinkV2;
                                    // requireContext throws IllegalStateException when the
                                    // fragment is not attached; the same context is captured by
                                    // the toast lambda handed to copyToClipboard.
                                    Context common = fragment.requireContext();
                                    ContextExtKt.copyToClipboard(common, resultUrl, () -> {
                                        Toast.makeText(common, R.string.product_link_copied, Toast.LENGTH_SHORT).show();
                                        return Unit.INSTANCE;
                                    });
                                }
                            }
                        } else if (chosen == 1) {
                            NavDestination currentStack =
                                    NavHostFragment.findNavController(fragment).getCurrentDestination();
                            // Navigating only while productDetailFragment is still the current
                            // destination stops a second tap, arriving after the first navigation,
                            // from running this action elsewhere, where NavController throws
                            // IllegalArgumentException for an action it cannot find.
                            if (currentStack != null
                                    && currentStack.getId() == R.id.productDetailFragment
                                    && listedProductsItem != null) {
                                Number productId = listedProductsItem.getProductId();
                                if (productId != null) {
                                    // The id is narrowed to int by intValue before it goes into
                                    // the state.
                                    int productIdInt = productId.intValue();
                                    // Positions 1 and 3 differ only in this type, UPDATE here and
                                    // COPY below; both build the same "state" argument for the
                                    // add-product action.
                                    Constants.ProductCreateType type =
                                            Constants.ProductCreateType.UPDATE;
                                    AddProductFragmentState state =
                                            new AddProductFragmentState(type, productIdInt, null);
                                    NavController navController = NavHostFragment.findNavController(fragment);
                                    Bundle args = new Bundle();
                                    // The state must go into the Bundle as Parcelable or
                                    // Serializable under "state". A type that is neither reaches
                                    // Failures.unsupported, and invoke returns null instead of
                                    // Unit.
                                    if (Parcelable.class.isAssignableFrom(AddProductFragmentState.class)) {
                                        args.putParcelable("state", state);
                                    } else {
                                        if (!Serializable.class.isAssignableFrom(AddProductFragmentState.class)) {
                                            throw new UnsupportedOperationException(AddProductFragmentState.class.getName()
                                                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
                                        }
                                        args.putSerializable("state", (Serializable) (Object) state);
                                    }
                                    // Passing null NavOptions leaves the options defined on the
                                    // action in the navigation graph in effect.
                                    navController.navigate(
                                            R.id.action_productDetailFragment_to_add_product,
                                            args,
                                            null);
                                }
                            }
                        } else if (chosen == 2) {
                            // Position 2 only asks for confirmation. The deletion itself is left
                            // to the listener of the sheet, which deletes the product on confirmation.
                            if (listedProductsItem != null) {
                                // getString needs the fragment attached, throwing
                                // IllegalStateException otherwise; the resolved texts are fixed
                                // into the state at this moment.
                                InfoBottomSheetState infoState = new InfoBottomSheetState(
                                        Integer.valueOf(R.drawable.ic_trash_72),
                                        fragment.getString(R.string.are_you_sure),
                                        null,
                                        null,
                                        fragment.getString(R.string.productWillBeDeleted),
                                        null,
                                        fragment.getString(R.string.action_confirm),
                                        fragment.getString(R.string.action_give_up),
                                        true, null, null);
                                FragmentManager fragmentManager =
                                        fragment.getFragmentManagerSafe();
                                InfoBottomSheet sheet = new InfoBottomSheet();
                                // bundleOf only accepts types a Bundle can hold, such as
                                // Parcelable or Serializable, and throws IllegalArgumentException
                                // for others.
                                sheet.setArguments(androidx.core.os.BundleKt.bundleOf(new Pair<>("ARG_STATE", infoState)));
                                // The listener is a field on this instance only and is not in the
                                // arguments bundle, so a sheet recreated from its arguments has no
                                // listener. Confirming deletes the product (productDelete.php).
                                final ListedProductsItem toDelete = listedProductsItem;
                                sheet.setEventListener(event -> {
                                    if (event instanceof InfoAction.Confirm) {
                                        // The view model is fetched again at confirm time; if the
                                        // binding has none by then, the confirmation does nothing.
                                        ProductDetailViewModel viewModel = fragment.getBinding().viewModel;
                                        if (viewModel != null) viewModel.requestDelete(toDelete);
                                    }
                                    return Unit.INSTANCE;
                                });
                                // The tag lets the shown sheet be looked up through
                                // findFragmentByTag.
                                sheet.show(fragmentManager, "InfoBottomSheet");
                            }
                        } else if (chosen == 3) {
                            NavDestination currentStack =
                                    NavHostFragment.findNavController(fragment).getCurrentDestination();
                            if (currentStack != null
                                    && currentStack.getId() == R.id.productDetailFragment
                                    && listedProductsItem != null) {
                                Number productId = listedProductsItem.getProductId();
                                if (productId != null) {
                                    int productIdInt = productId.intValue();
                                    Constants.ProductCreateType type =
                                            Constants.ProductCreateType.COPY;
                                    AddProductFragmentState state =
                                            new AddProductFragmentState(type, productIdInt, null);
                                    NavController navController = NavHostFragment.findNavController(fragment);
                                    Bundle args = new Bundle();
                                    if (Parcelable.class.isAssignableFrom(AddProductFragmentState.class)) {
                                        args.putParcelable("state", state);
                                    } else {
                                        if (!Serializable.class.isAssignableFrom(AddProductFragmentState.class)) {
                                            throw new UnsupportedOperationException(AddProductFragmentState.class.getName()
                                                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
                                        }
                                        args.putSerializable("state", (Serializable) (Object) state);
                                    }
                                    navController.navigate(
                                            R.id.action_productDetailFragment_to_add_product,
                                            args,
                                            null);
                                }
                            }
                        } else if (chosen == 4) {
                            // Position 4 opens the sale link. Nothing happens when the product or
                            // its sale link is null, or when no installed app handles the URI.
                            String saleLink = listedProductsItem != null
                                    ? listedProductsItem.getSaleLink()
                                    : null;
                            if (saleLink != null) {
                                // A link starting with "http", which also matches "https", is used
                                // unchanged; any other value is treated as a path and appended to
                                // the fixed https base.
                                String fullUrl = saleLink.startsWith("http") ? saleLink : "https://shopier.com/" + saleLink;
                                Intent intent = new Intent("android.intent.action.VIEW");
                                intent.setData(Uri.parse(fullUrl));
                                try {
                                    fragment.startActivity(intent);
                                } catch (ActivityNotFoundException ignored) {
                                }
                            }
                        }
                    }
                    // Reached by every event on this path, acted on or not.
                    return Unit.INSTANCE;
                }
                default: {
                    // arg must be a ListedProductsItem; a null one throws NullPointerException at
                    // getPictures below.
                    ListedProductsItem updatedProductFromDetail = (ListedProductsItem) arg;
                    // The listener for "variation_updated_from_detail" is cleared before anything
                    // else, so this handler runs once per registration; a later result under that
                    // key is held by the FragmentManager until a listener is set again.
                    fragment.getParentFragmentManager().clearFragmentResultListener("variation_updated_from_detail");
                    Pictures pictures = updatedProductFromDetail.getPictures();
                    List<String> newFileNames = pictures != null
                            ? pictures.getPictureFileNamesV2()
                            : null;
                    ProductDetailViewModel productDetailViewModel3 =
                            (fragment.getBinding()).viewModel;
                    if (productDetailViewModel3 != null) {
                        // Pending is set to true here and is not reset anywhere in this method.
                        productDetailViewModel3.setPending(true);
                    }
                    ProductDetailViewModel productDetailViewModel4 =
                            (fragment.getBinding()).viewModel;
                    ListedProductsItem currentDetailProduct = productDetailViewModel4 != null
                            ? productDetailViewModel4.getDetailProduct()
                            : null;
                    Pictures currentPictures = currentDetailProduct != null
                            ? currentDetailProduct.getPictures()
                            : null;
                    List<String> oldFileNames = currentPictures != null
                            ? currentPictures.getPictureFileNamesV2()
                            : null;
                    // List equality compares names element by element in order, and two null lists
                    // also match; then only the product is swapped and shown, with the pager and
                    // names untouched.
                    if (Objects.equals(newFileNames, oldFileNames)) {
                        ProductDetailViewModel productDetailViewModel5 =
                                (fragment.getBinding()).viewModel;
                        if (productDetailViewModel5 != null) {
                            productDetailViewModel5.setDetailProduct(updatedProductFromDetail);
                        }
                        fragment.showProduct();
                    } else {
                        if (newFileNames != null) {
                            for (String fileName : newFileNames) {
                                // Appending "?" and the current time in milliseconds makes each
                                // name differ from any earlier one, e.g. "a.jpg" becomes
                                // "a.jpg?123" when the clock reads 123, so anything keyed on the
                                // full name treats it as new.
                                String cacheBustedName =
                                        fileName + "?" + System.currentTimeMillis();
                                if (!Objects.equals(fileName, cacheBustedName)) {
                                    int at = newFileNames.indexOf(fileName);
                                    // The list is rewritten in place, so the updated product's own
                                    // pictures carry the suffixed names, and it must be mutable or
                                    // set throws UnsupportedOperationException. indexOf returns
                                    // the first match, which after earlier rewrites is the element
                                    // being visited, so duplicate names are each rewritten once.
                                    if (at >= 0) newFileNames.set(at, cacheBustedName);
                                }
                            }
                        }
                        (fragment.getBinding())
                                .imagePager.setAdapter(null);
                        // After the pager adapter is cleared just above, the suffixed names are
                        // also written into the current detail product before it is replaced.
                        ProductDetailViewModel productDetailViewModel6 =
                                (fragment.getBinding()).viewModel;
                        if (productDetailViewModel6 != null) {
                            ListedProductsItem productAfterBust =
                                    productDetailViewModel6.getDetailProduct();
                            if (productAfterBust != null) {
                                Pictures picturesAfterBust = productAfterBust.getPictures();
                                if (picturesAfterBust != null) {
                                    picturesAfterBust.setPictureFileNamesV2(newFileNames);
                                }
                            }
                        }
                        ProductDetailViewModel productDetailViewModel7 =
                                (fragment.getBinding()).viewModel;
                        if (productDetailViewModel7 != null) {
                            productDetailViewModel7.setDetailProduct(updatedProductFromDetail);
                        }
                        // showProduct runs after the new product is set, on both paths.
                        fragment.showProduct();
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable th) {
            // rethrow is declared to return RuntimeException only so this line can use throw; it
            // never returns.
            throw rethrow(th);
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so the original Throwable, checked or not, is
     * thrown as is, with no wrapping and no throws clause needed by invoke.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
