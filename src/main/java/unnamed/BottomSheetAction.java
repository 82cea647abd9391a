/*
 * Runs one of three fragment actions, chosen by the index fixed at construction, so one class can
 * serve as several callbacks on an OtherSettingsFragment. Index 0 calls the fragment's navigation
 * controller. Index 1 opens a list sheet of product types. Any other index opens a VAT-rate sheet
 * seeded with the current product's rate. Each sheet gets its state in a bundle under ARG_STATE,
 * plus a callback object built from the same fragment.
 */
package unnamed;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.domain.model.ListedProductsItem;
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheetState;
import com.dorleren.hantal.goshopier.ui.products.addProduct.otherSettings.OtherSettingsFragment;
import com.dorleren.hantal.goshopier.ui.products.addProduct.otherSettings.vatRate.VatRateBottomSheet;
import com.dorleren.hantal.goshopier.ui.products.addProduct.otherSettings.vatRate.VatRateBottomSheetState;

import java.util.ArrayList;

import kotlin.Pair;

public final class BottomSheetAction implements Invokable {
    public final OtherSettingsFragment fragment;
    /**
     * Selects the branch in invoke: 0, 1, or anything else, which always falls to the VAT-rate
     * sheet; for example, 2 and -1 both open it.
     */
    public final int index;

    public BottomSheetAction(OtherSettingsFragment otherSettingsFragment, int i) {
        this.index = i;
        this.fragment = otherSettingsFragment;
    }

    /**
     * Always returns VoidResult.INSTANCE; the work is done through the side effects of each
     * branch.
     */
    @Override
    public final Object invoke() {
        ArrayList list;
        VoidResult unit = VoidResult.INSTANCE;
        int i = this.index;
        OtherSettingsFragment otherSettingsFragment = this.fragment;
        switch (i) {
            case 0:
                NavigationHelper.findNavController(otherSettingsFragment).f();
                return unit;
            case 1:
                AppFragmentManager fragmentManager = otherSettingsFragment.a0().k();
                // Throws NullPointerException here if no manager is returned, before any sheet is
                // built.
                fragmentManager.getClass();
                list = FragmentUtils.getStringArrayItems(R.array.create_product_product_type, otherSettingsFragment);
                Pair pair = new Pair("ARG_STATE", new ListBottomSheetState(list, 62, null, null));
                LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(otherSettingsFragment, 20);
                ListBottomSheet listBottomSheet = new ListBottomSheet();
                listBottomSheet.f0(BundleFactory.bundleOf(pair));
                // Assigned before the sheet is shown, so the sheet holds the fragment's callback
                // from the start.
                listBottomSheet.onDismissCallback = lambdaDispatcher;
                listBottomSheet.p0(fragmentManager, "ListBottomSheet");
                return unit;
            default:
                AppFragmentManager fragmentManager2 = otherSettingsFragment.a0().k();
                fragmentManager2.getClass();
                ListedProductViewModel5 viewModel = ((OtherSettingsBinding) otherSettingsFragment.n0()).viewModel;
                ListedProductsItem listedProductsItem = null;
                // Each link in this chain may be missing: no view model, no live data, or live
                // data holding no product. In every such case the sheet opens with a null rate
                // instead of failing.
                if (viewModel != null) {
                    androidx.lifecycle.o liveProduct = viewModel.listedProduct;
                    if (liveProduct != null) {
                        listedProductsItem = (ListedProductsItem) liveProduct.d();
                    }
                }
                Pair pair2 = new Pair("ARG_STATE", new VatRateBottomSheetState(listedProductsItem != null ? listedProductsItem.getVatRateEnum() : null));
                CaseDispatcher caseDispatcher = new CaseDispatcher(otherSettingsFragment, 15);
                VatRateBottomSheet vatRateBottomSheet = new VatRateBottomSheet();
                vatRateBottomSheet.f0(BundleFactory.bundleOf(pair2));
                vatRateBottomSheet.viewModelFactory = caseDispatcher;
                vatRateBottomSheet.showSafely(fragmentManager2, "VatRateBottomSheet");
                return unit;
        }
    }
}
