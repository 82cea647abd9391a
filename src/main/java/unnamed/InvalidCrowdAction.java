/*
 * A deferred action for a target-group selection screen. Action id 0 navigates up. Any other id
 * shows an info bottom sheet explaining that the crowd is invalid. It returns Unit, so it can be
 * handed to code that expects a no-argument Kotlin function.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.targetGroupSelection.TargetGroupSelectionFragment;

import java.util.Arrays;

import kotlin.Pair;

public final class InvalidCrowdAction implements kotlin.jvm.functions.Function0<Object> {

    /**
     * Chooses the branch in invoke. Only 0 is special-cased.
     */
    public final int actionId;
    public final TargetGroupSelectionFragment fragment;

    public InvalidCrowdAction(TargetGroupSelectionFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        try {
            int actionId = this.actionId;
            Fragment fragment = this.fragment;
            // For example, id 0 pops the navigation stack, while ids 1 or 5 both show the same
            // sheet.
            switch (actionId) {
                case 0:
                    {
                        androidx.navigation.fragment.FragmentKt.findNavController(fragment).navigateUp();
                        return kotlin.Unit.INSTANCE;
                    }
                default:
                    {
                        // getParentFragmentManager throws IllegalStateException if the fragment is
                        // not attached, so invoke must run while the fragment is attached.
                        FragmentManager manager = fragment.getParentFragmentManager();
                        Pair[] pairs = new Pair[1];
                        // The state carries an info icon, the invalid-crowd description, an OK
                        // label and a true flag. The other slots are left null.
                        InfoBottomSheetState state = new InfoBottomSheetState(Integer.valueOf(com.dorleren.hantal.goshopier.R.drawable.ic_circle_info_72),
                                null, null, null, fragment.getString(com.dorleren.hantal.goshopier.R.string.shop_app_invalid_crowd_description),
                                null, fragment.getString(com.dorleren.hantal.goshopier.R.string.ok), null, true, null, null);
                        pairs[0] = new Pair<>("ARG_STATE", state);
                        // The sheet is created reflectively, which can raise checked exceptions.
                        // Its state goes into the "ARG_STATE" bundle entry; its OK closes it.
                        Object instance = InfoBottomSheet.class.newInstance();
                        ((Fragment) instance).setArguments(androidx.core.os.BundleKt.bundleOf(Arrays.copyOf(pairs, 1)));
                        InfoBottomSheet sheet = (InfoBottomSheet) instance;
                        // The tag "InfoBottomSheet" lets the fragment manager find this sheet
                        // later.
                        sheet.show(manager, "InfoBottomSheet");
                        return kotlin.Unit.INSTANCE;
                    }
            }
        } catch (Throwable throwable) {
            // Wraps nothing. The original throwable, checked or not, leaves invoke unchanged.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows checked exceptions of the reflective instantiation without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
