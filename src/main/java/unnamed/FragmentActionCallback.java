/*
 * A single callback class whose invoke dispatches on the type code and casts target to the type
 * that code expects, so a mismatched pair fails with ClassCastException. Code 0 builds a
 * TypeIntersectionScope, 1 rebuilds and uploads the product media list, 2 reloads discounts, 3
 * returns target as a List, and 4 shows an info sheet. Any other code navigates from the splash
 * screen. Codes 0 and 3 return their own value; every other path returns pj4.a.
 */
package unnamed;

import androidx.navigation.ActionOnlyNavDirections;

import androidx.fragment.app.FragmentActivity;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.domain.model.ListedProductsItem;
import com.dorleren.hantal.goshopier.domain.model.ProductImage;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.main.MainActivity;
import com.dorleren.hantal.goshopier.ui.orders.OrdersFragment;
import com.dorleren.hantal.goshopier.ui.other.discounts.DiscountsFragment;
import com.dorleren.hantal.goshopier.ui.other.discounts.DiscountsViewModel;
import com.dorleren.hantal.goshopier.ui.products.addProduct.AddProductFragment;
import com.dorleren.hantal.goshopier.ui.products.addProduct.AddProductViewModel;
import com.dorleren.hantal.goshopier.ui.splash.SplashFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.TypeIntersectionScope;

public final class FragmentActionCallback implements of1 {

    public final int type;
    public final Object target;

    public FragmentActionCallback(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        Object obj = this.target;
        switch (type) {
            case 0:
                j1 typeParameter = (j1) obj;
                // The scope label is the fixed prefix followed by typeParameter.c.d(), and the
                // upper bounds come from typeParameter.e.
                return TypeIntersectionScope.a.a("Scope for type parameter " + typeParameter.c.d(), typeParameter.e.getUpperBounds());
            // Although written before cases 2, 3, 4 and 1, default is taken only for codes other
            // than 0 to 4. It navigates to onboarding with options built from the splash fragment,
            // its own id and true.
            default:
                BaseFragment splashFragment = (SplashFragment) obj;
                splashFragment.navigateTo(new ActionOnlyNavDirections(R.id.action_splashFragment_to_onboardFragment), BaseFragment.createOptions(splashFragment, R.id.splashFragment, true));
                break;
            case 2:
                DiscountsScreenBinding discountsScreenBinding = (DiscountsScreenBinding) ((DiscountsFragment) obj).getBinding();
                DiscountsViewModel discountsViewModel = discountsScreenBinding.viewModel;
                // A binding without a view model skips the reload silently; false is passed to
                // loadDiscounts.
                if (discountsViewModel != null) {
                    discountsViewModel.loadDiscounts(false);
                }
                break;
            case 3:
                return (List) obj;
            case 4:
                OrdersFragment ordersFragment = (OrdersFragment) obj;
                // The activity must be a MainActivity. The sheet gets the tick icon, the
                // cargo_code_deleted_description text, the ok label and ItemClickListener(16) as
                // its listener.
                FragmentActivity activity = ordersFragment.m();
                ((MainActivity) activity).showInfoBottomSheet(new InfoBottomSheetState(Integer.valueOf((int) R.drawable.ic_circle_tick), null, null, ordersFragment.t(R.string.cargo_code_deleted_description), null, ordersFragment.t(R.string.ok), null, 3950), new ItemClickListener(16));
                break;
            case 1:
                AddProductFragment addProductFragment = (AddProductFragment) obj;
                AddProductViewModel addProductViewModel = ((AddProductFragmentBinding) addProductFragment.getBinding()).viewModel;
                ListedProductsItem listedProductsItem = null;
                // The selected product is read only when both the view model and selectedProduct
                // exist. Otherwise the file-name steps are skipped, but the refresh and update
                // calls still run.
                if (addProductViewModel != null && addProductViewModel.selectedProduct != null) {
                    listedProductsItem = (ListedProductsItem) addProductViewModel.selectedProduct.d();
                }
                if (listedProductsItem != null) {
                    // The old picture file names are dropped first, so the list ends up holding
                    // only the URLs gathered below.
                    listedProductsItem.setPictureFileName(new ArrayList<>());
                }
                AddProductViewModel addProductViewModel2 = ((AddProductFragmentBinding) addProductFragment.getBinding()).viewModel;
                if (addProductViewModel2 != null) {
                    ArrayList productImages = addProductViewModel2.productImages;
                    if (productImages != null) {
                        ArrayList<ProductImage> arrayList = new ArrayList<>();
                        // Keeps only non-video images, then only their non-null URLs. For example,
                        // photo a.jpg, video v.mp4 and a photo with a null URL yield just a.jpg.
                        for (Object item : productImages) {
                            ProductImage image = (ProductImage) item;
                            if (!image.isVideo()) {
                                arrayList.add(image);
                            }
                        }
                        ArrayList<String> arrayList2 = new ArrayList<>();
                        for (ProductImage productImage : arrayList) {
                            String url = productImage.getUrl();
                            if (url != null) {
                                arrayList2.add(url);
                            }
                        }
                        if (listedProductsItem != null) {
                            List<String> pictureFileNames = listedProductsItem.getPictureFileName();
                            // The URLs are added to whatever list the product returns after the
                            // reset; a null list drops them.
                            if (pictureFileNames != null) {
                                pictureFileNames.addAll(arrayList2);
                            }
                        }
                    }
                }
                // These steps run after the file names are rebuilt. uploadMedia is reached only
                // when the binding currently has a view model, which is read afresh here.
                addProductFragment.refreshMediaList();
                addProductFragment.updateMediaState();
                AddProductViewModel addProductViewModel3 = ((AddProductFragmentBinding) addProductFragment.getBinding()).viewModel;
                if (addProductViewModel3 != null) {
                    addProductViewModel3.uploadMedia();
                    break;
                }
                break;
        }
        // Cases that break land here and return pj4.a.
        return pj4.a;
    }
}
