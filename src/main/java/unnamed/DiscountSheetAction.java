/*
 * A no-argument callback for the discount preview screen that does one of three things, picked by
 * method. 0 opens a list sheet of discount methods; 1 opens a sheet on creating a shop app
 * discount; any other value asks the fragment to show info for SHOP_APP. Each sheet is made by
 * reflection, given its arguments as a bundle, then shown on the fragment's manager under a fixed
 * tag. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.Constants;
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheetState;
import com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.DiscountPreviewFragment;
import com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.bottomSheet.howToCreate.HowToCreateShopAppDiscountBottomSheet;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Pair;

public final class DiscountSheetAction implements Function0 {
    /**
     * Fixed at construction; every value other than 0 and 1 goes to the default branch.
     */
    public final int method;
    public final DiscountPreviewFragment fragment;

    public DiscountSheetAction(DiscountPreviewFragment discountPreview, int n) {
        this.method = n;
        this.fragment = discountPreview;
    }

    @Override
    public final Object invoke() {
        try {
            DiscountPreviewFragment fragment = this.fragment;
            switch (this.method) {
                case 0: {
                    Pair[] pairArray = new Pair[1];
                    ArrayList items = FragmentUtils.getStringArrayItems(R.array.discount_method, fragment);
                    // The state is built from the discount_method string array and the give-up
                    // string; the 46 and the null are passed through as given.
                    ListBottomSheetState state = new ListBottomSheetState(items, 46,
                            fragment.t(R.string.action_give_up), null);
                    FragmentManager manager = fragment.n();
                    // Set below as the sheet's onItemSelected handler, so the chosen item is
                    // handled by the fragment.
                    DiscountPreviewCallback callback = new DiscountPreviewCallback(fragment, 2);
                    pairArray[0] = new Pair<>("ARG_STATE", state);
                    // newInstance needs the sheet's public no-argument constructor; its checked
                    // exceptions reach the catch below.
                    Object instance = ListBottomSheet.class.newInstance();
                    ((Fragment) instance).f0(BundleFactory.toBundle(Arrays.copyOf(pairArray, 1)));
                    ListBottomSheet sheet = (ListBottomSheet) instance;
                    sheet.onItemSelected = callback;
                    sheet.p0(manager, "ListBottomSheet");
                    return Unit.INSTANCE;
                }
                case 1: {
                    FragmentManager manager = fragment.n();
                    // An empty pair array is turned into the sheet's argument bundle the same way
                    // as in case 0.
                    Pair[] pairArray = new Pair[0];
                    Object instance = HowToCreateShopAppDiscountBottomSheet.class.newInstance();
                    ((Fragment) instance).f0(BundleFactory.toBundle(Arrays.copyOf(pairArray, 0)));
                    ((HowToCreateShopAppDiscountBottomSheet) instance).p0(manager, "ShopAppDiscountInfoBottomSheet");
                    return Unit.INSTANCE;
                }
                default:
                    fragment.showDiscountInfoSheet(Constants.DiscountMethod.SHOP_APP);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Every throwable, checked ones from newInstance included, propagates unchanged; the
            // throw statement only satisfies the compiler, since sneakyThrow always throws.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from newInstance() without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
