package unnamed;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.Constants;
import com.dorleren.hantal.goshopier.domain.model.AccountInfo;
import com.dorleren.hantal.goshopier.domain.model.ListedProductsItem;
import com.dorleren.hantal.goshopier.domain.model.Pictures;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListEvent;
import com.dorleren.hantal.goshopier.ui.productDetail.ProductDetailFragment;
import com.dorleren.hantal.goshopier.ui.products.addProduct.AddProductFragmentState;
import com.dorleren.hantal.goshopier.utils.extensions.ContextExtKt;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

// kind selects which of the product detail callbacks this instance handles
public final class ProductDetailClickHandler implements qf1 {
    public final int kind;
    public final ProductDetailFragment fragment;

    public ProductDetailClickHandler(ProductDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Dispatches on kind. 0 submits and goes back, 1 handles a menu selection, and any other value
     * treats arg as the product returned after an edit from this screen. Every completed path
     * returns pj4.a. Only a navigation state that cannot be put in a Bundle makes it return null.
     */
    @Override
    public final Object invoke(Object arg) {
        try {
            int k = this.kind;
            ProductDetailFragment fragment = this.fragment;
            switch (k) {
                case 0: {
                    ((ToggleableRegistry) arg).getClass();
                    fragment.submitAndNavigateBack();
                    return pj4.a;
                }
                case 1: {
                    BaseEvent action = (BaseEvent) arg;
                    action.getClass();
                    // Only ListEvent.ItemSelected is acted on. Any other BaseEvent returns pj4.a
                    // without doing anything.
                    if (action instanceof ListEvent.ItemSelected) {
                        AbstractProductDetailBinding binding =
                                (AbstractProductDetailBinding) fragment.getBinding();
                        ProductDetailViewModel productDetailViewModel = binding.viewModel;
                        ListedProductsItem listedProductsItem = productDetailViewModel != null
                                ? productDetailViewModel.detailProduct
                                : null;
                        // The first element of the selection pair is the menu position. Positions
                        // 0 to 4 each run one action; any other index does nothing.
                        int chosen = ((Number) ((ListEvent.ItemSelected) action)
                                .selection.getFirst()).intValue();
                        // Position 0 copies the account root URL joined with the v2 sale link.
                        // Nothing happens when the product or its v2 link is null.
                        if (chosen == 0) {
                            if (listedProductsItem != null) {
                                String saleLinkV2 = listedProductsItem.getSaleLinkv2();
                                if (saleLinkV2 != null) {
                                    ProductDetailViewModel productDetailViewModel2 =
                                            ((AbstractProductDetailBinding) fragment.getBinding()).viewModel;
                                    androidx.lifecycle.o liveData = productDetailViewModel2 != null
                                            ? productDetailViewModel2.accountInfo
                                            : null;
                                    AccountInfo accountInfo = liveData != null
                                            ? (AccountInfo) liveData.d()
                                            : null;
                                    // rootUrl is null when the account info is unset or its live
                                    // data holds no value yet, and it is still passed to join.
                                    String rootUrl = accountInfo != null ? accountInfo.getRootUrl() : null;
                                    String resultUrl = StringJoinHelper.join(rootUrl, saleLinkV2);
                                    Context common = fragment.requireContext();
                                    FragmentActionTask fragmentActionTask =
                                            new FragmentActionTask(1, fragment, resultUrl);
                                    ContextExtKt.copyToClipboard(fragmentActionTask, common, resultUrl);
                                }
                            }
                        } else if (chosen == 1) {
                            // Navigation proceeds only while this screen is the current
                            // destination, so the action id is used only from the destination that
                            // defines it. A tap arriving after leaving is dropped.
                            ln2 currentStack =
                                    FragmentNavigationUtils.findNavController(fragment).b_3.g();
                            if (currentStack != null
                                    && currentStack.e.e == R.id.productDetailFragment
                                    && listedProductsItem != null) {
                                // A null product id skips navigation. Otherwise the id is narrowed
                                // to int.
                                Number productId = listedProductsItem.getProductId();
                                if (productId != null) {
                                    int productIdInt = productId.intValue();
                                    Constants.ProductCreateType type =
                                            Constants.ProductCreateType.UPDATE;
                                    AddProductFragmentState state =
                                            new AddProductFragmentState(type, productIdInt, null, 4);
                                    zm2 navController = FragmentNavigationUtils.findNavController(fragment);
                                    Bundle args = BundleUtils2.newArguments(navController);
                                    // The state must go into the Bundle as Parcelable or
                                    // Serializable under "state". A type that is neither reaches
                                    // Failures.unsupported, and invoke returns null instead of
                                    // pj4.a.
                                    if (Parcelable.class.isAssignableFrom(AddProductFragmentState.class)) {
                                        args.putParcelable("state", state);
                                    } else {
                                        if (!Serializable.class.isAssignableFrom(AddProductFragmentState.class)) {
                                            Failures.unsupported(AddProductFragmentState.class.getName()
                                                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
                                            return null;
                                        }
                                        args.putSerializable("state", (Serializable) (Object) state);
                                    }
                                    navController.d(
                                            R.id.action_productDetailFragment_to_add_product,
                                            args,
                                            null);
                                }
                            }
                        } else if (chosen == 2) {
                            // Position 2 only asks for confirmation. The deletion itself is left
                            // to DeleteProductAction, which the sheet gets as its action listener.
                            if (listedProductsItem != null) {
                                Pair[] pairs = new Pair[1];
                                InfoBottomSheetState infoState = new InfoBottomSheetState(
                                        Integer.valueOf(R.drawable.ic_trash_72),
                                        fragment.getString(R.string.are_you_sure),
                                        null,
                                        fragment.getString(R.string.productWillBeDeleted),
                                        null,
                                        fragment.getString(R.string.action_confirm),
                                        fragment.getString(R.string.action_give_up),
                                        3692);
                                za1 fragmentManager =
                                        fragment.getFragmentManagerSafe();
                                DeleteProductAction deleteAction = new DeleteProductAction(listedProductsItem, fragment);
                                pairs[0] = new Pair<>("ARG_STATE", infoState);
                                // The sheet gets its state under "ARG_STATE" in its arguments
                                // before show, so the state is present when the sheet is attached.
                                Object sheetInstance = InfoBottomSheet.class.newInstance();
                                ((Fragment) sheetInstance).setArguments(Bundles.bundleOf(Arrays.copyOf(pairs, 1)));
                                sheetInstance.getClass();
                                InfoBottomSheet sheet = (InfoBottomSheet) (Fragment) sheetInstance;
                                // The listener is a field on this instance only and is not in the
                                // arguments bundle, so a sheet recreated from its arguments has no
                                // listener.
                                sheet.actionListener = deleteAction;
                                sheet.show(fragmentManager, "InfoBottomSheet");
                            }
                        } else if (chosen == 3) {
                            ln2 currentStack =
                                    FragmentNavigationUtils.findNavController(fragment).b_3.g();
                            if (currentStack != null
                                    && currentStack.e.e == R.id.productDetailFragment
                                    && listedProductsItem != null) {
                                Number productId = listedProductsItem.getProductId();
                                if (productId != null) {
                                    int productIdInt = productId.intValue();
                                    Constants.ProductCreateType type =
                                            Constants.ProductCreateType.COPY;
                                    AddProductFragmentState state =
                                            new AddProductFragmentState(type, productIdInt, null, 4);
                                    zm2 navController = FragmentNavigationUtils.findNavController(fragment);
                                    Bundle args = BundleUtils2.newArguments(navController);
                                    if (Parcelable.class.isAssignableFrom(AddProductFragmentState.class)) {
                                        args.putParcelable("state", state);
                                    } else {
                                        if (!Serializable.class.isAssignableFrom(AddProductFragmentState.class)) {
                                            Failures.unsupported(AddProductFragmentState.class.getName()
                                                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
                                            return null;
                                        }
                                        args.putSerializable("state", (Serializable) (Object) state);
                                    }
                                    navController.d(
                                            R.id.action_productDetailFragment_to_add_product,
                                            args,
                                            null);
                                }
                            }
                        } else if (chosen == 4) {
                            // Position 4 is not guarded by a null check: a null product or sale
                            // link is still passed to concat and an ACTION_VIEW intent is still
                            // started. startActivity throws ActivityNotFoundException if no
                            // installed app handles the URI.
                            String saleLink = listedProductsItem != null
                                    ? listedProductsItem.getSaleLink()
                                    : null;
                            String fullUrl = Logger2.concat("https://store.example/", saleLink);
                            Intent intent = new Intent("android.intent.action.VIEW");
                            intent.setData(Uri.parse(fullUrl));
                            fragment.startActivity(intent);
                        }
                    }
                    return pj4.a;
                }
                default: {
                    // This branch handles the updated product. It clears the result listener for
                    // "variation_updated_from_detail" before using the result.
                    ListedProductsItem updatedProductFromDetail = (ListedProductsItem) arg;
                    ArrayResources.clearResultListener(fragment, "variation_updated_from_detail");
                    Pictures pictures = updatedProductFromDetail.getPictures();
                    List<String> newFileNames = pictures != null
                            ? pictures.getPictureFileNamesV2()
                            : null;
                    ProductDetailViewModel productDetailViewModel3 =
                            ((AbstractProductDetailBinding) fragment.getBinding()).viewModel;
                    if (productDetailViewModel3 != null) {
                        // This is set before either path below replaces the product and calls
                        // showProduct.
                        productDetailViewModel3.deleteInProgress = true;
                    }
                    ProductDetailViewModel productDetailViewModel4 =
                            ((AbstractProductDetailBinding) fragment.getBinding()).viewModel;
                    ListedProductsItem currentDetailProduct = productDetailViewModel4 != null
                            ? productDetailViewModel4.detailProduct
                            : null;
                    Pictures currentPictures = currentDetailProduct != null
                            ? currentDetailProduct.getPictures()
                            : null;
                    List<String> oldFileNames = currentPictures != null
                            ? currentPictures.getPictureFileNamesV2()
                            : null;
                    // When the picture name lists are equal, the updated product is swapped in and
                    // shown without touching the image pager.
                    if (ErrorUtils.areEqual(newFileNames, oldFileNames)) {
                        ProductDetailViewModel productDetailViewModel5 =
                                ((AbstractProductDetailBinding) fragment.getBinding()).viewModel;
                        if (productDetailViewModel5 != null) {
                            productDetailViewModel5.detailProduct = updatedProductFromDetail;
                        }
                        fragment.showProduct();
                    } else {
                        // Each changed name gets "?" plus the current time, so the picture URL
                        // differs from the one already loaded. For example, "a.jpg" at time 123
                        // becomes "a.jpg?123".
                        if (newFileNames != null) {
                            for (String fileName : newFileNames) {
                                String cacheBustedName =
                                        fileName + "?" + System.currentTimeMillis();
                                if (!ErrorUtils.areEqual(fileName, cacheBustedName)) {
                                    DimenUtils.replace(fileName, cacheBustedName, newFileNames);
                                }
                            }
                        }
                        ((AbstractProductDetailBinding) fragment.getBinding())
                                .imagePager.setAdapter(null);
                        // The pager's adapter is detached before the names change, so pages built
                        // from the old names are dropped before showProduct runs.
                        ProductDetailViewModel productDetailViewModel6 =
                                ((AbstractProductDetailBinding) fragment.getBinding()).viewModel;
                        if (productDetailViewModel6 != null) {
                            ListedProductsItem productAfterBust =
                                    productDetailViewModel6.detailProduct;
                            if (productAfterBust != null) {
                                Pictures picturesAfterBust = productAfterBust.getPictures();
                                if (picturesAfterBust != null) {
                                    picturesAfterBust.setPictureFileNamesV2(newFileNames);
                                }
                            }
                        }
                        ProductDetailViewModel productDetailViewModel7 =
                                ((AbstractProductDetailBinding) fragment.getBinding()).viewModel;
                        if (productDetailViewModel7 != null) {
                            productDetailViewModel7.detailProduct = updatedProductFromDetail;
                        }
                        fragment.showProduct();
                    }
                    return pj4.a;
                }
            }
        } catch (Throwable th) {
            // Rethrows any Throwable as-is, including checked exceptions from newInstance, without
            // wrapping it or declaring it.
            throw rethrow(th);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original Throwable is thrown unchanged. The
     * return type only lets callers write "throw rethrow(th)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
