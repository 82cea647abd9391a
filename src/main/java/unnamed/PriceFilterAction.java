/*
 * Zero-argument callback bound to a price filter fragment, whose behavior depends on index. Index
 * 0 shows a bottom-sheet list built from the currencies array. Any other index stores the view
 * model's sort action as saved state and navigates up. A Throwable thrown inside, including a
 * checked reflection exception, reaches the caller unchanged through sneakyThrow.
 */
package unnamed;

import com.dorleren.hantal.goshopier.actions.ProductFilterAction;
import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheetState;
import com.dorleren.hantal.goshopier.ui.products.filter.price.ProductFilterPriceFragment;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Pair;

public final class PriceFilterAction implements Function0 {
    public final int index;
    public final ProductFilterPriceFragment fragment;

    public PriceFilterAction(ProductFilterPriceFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        try {
            int i = this.index;
            BaseFragment fragment = this.fragment;
            switch (i) {
                case 0:
                    // Reads the string-array resource into a list that becomes the sheet's items.
                    ArrayList temp = FragmentUtils.getStringArrayItems(com.dorleren.hantal.goshopier.R.array.currencies_array, fragment);
                    AppFragmentManager fragmentManagerSafe = fragment.getFragmentManagerSafe();
                    // This dispatcher, built with code 26, is stored below as the sheet's
                    // onDismissCallback.
                    LambdaDispatcher action = new LambdaDispatcher(fragment, 26);

                    ListBottomSheetState param = new ListBottomSheetState(temp, 62, null, null);
                    Pair[] pairs = {new Pair("ARG_STATE", param)};
                    // Class.newInstance can throw checked reflection exceptions, and the catch
                    // below rethrows them as they are.
                    ListBottomSheet dialog = (ListBottomSheet) ListBottomSheet.class.newInstance();
                    // Arguments go on under the ARG_STATE key before showSafely, so they are in
                    // place when the sheet is shown.
                    dialog.setArguments(BundleFactory.bundleOf(Arrays.copyOf(pairs, 1)));
                    dialog.onDismissCallback = action;
                    dialog.showSafely(fragmentManagerSafe, "ListBottomSheet");
                    return Unit.INSTANCE;
                default:
                    // A null view model or a null sort action skips the save, but navigation up
                    // still happens.
                    ProductFilterViewModel viewModel = ((ProductFilterPriceBinding) fragment.getBinding()).viewModel;
                    if (viewModel != null) {
                        ProductFilterAction sortAction = viewModel.sortAction;
                        if (sortAction != null) {
                            // The action is stored under the key product_filter_updated before
                            // navigateUp runs.
                            FragmentUtils.setSavedState(fragment, sortAction, "product_filter_updated");
                        }
                    }
                    NavControllers.findNavController(fragment).navigateUp();
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast erases to Throwable, so the original object is thrown as it is. The declared
        // RuntimeException return only lets callers write throw.
        throw (T) thrown;
    }
}
