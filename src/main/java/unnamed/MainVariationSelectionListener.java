/*
 * Reacts to a click on a variation in the main-variation selection sheet. The special path runs
 * when three things hold: the clicked variation is not selected, the sheet state came from
 * variation 1, and a variation 2 is set. It then marks the item with the same id as selected in
 * the view model's initial list, resubmits that list, refreshes the row and shows an info sheet
 * with the variation-1 error. In every case it then sets the action button's enabled state.
 * Throwables, including checked ones from reflective sheet creation, are rethrown unchanged.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.domain.model.Variation;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.mainVariationSelection.MainVariationSelectionBottomSheet;
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.mainVariationSelection.MainVariationSelectionState;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class MainVariationSelectionListener implements VariationAdapter.OnVariationClickListener {
    /**
     * The sheet whose state, binding, adapter and fragment manager every click reads.
     */
    public final MainVariationSelectionBottomSheet sheet;

    public MainVariationSelectionListener(MainVariationSelectionBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onVariationSelected(Variation variation) {
        try {
            // Clicking an already selected variation skips the block below and goes straight to
            // the button update.
            boolean selected = variation.isSelected();
            boolean fallbackEnabled = false;
            MainVariationSelectionBottomSheet bottomSheet = this.sheet;
            if (!selected) {
                MainVariationSelectionState state = bottomSheet.getState();
                // Both conditions must hold; otherwise only the button update runs.
                if (state.getFromVariation1() && state.getVariation2() != null) {
                    MainVariationSelectionViewModel viewModel = bottomSheet.getBinding().viewModel;
                    if (viewModel != null) {
                        Iterable variations = viewModel.getInitialVariations();
                        if (variations != null) {
                            Iterator iterator = variations.iterator();
                            Object match;
                            // A linear search by id with a null-safe equality check. The first
                            // item with the same id wins, and match is null when none matches, for
                            // example when searching for 8 among ids 4, 7 and 9.
                            do {
                                if (!iterator.hasNext()) {
                                    match = null;
                                    break;
                                }
                                match = iterator.next();
                            } while (!Intrinsics.areEqual(((Variation) match).getId(), variation.getId()));
                            Variation matched = (Variation) match;
                            if (matched != null) {
                                // The item in the view model's list is the one marked, which need
                                // not be the same object as the variation passed in.
                                matched.setSelected(true);
                            }
                        }
                    }
                    ListAdapter listAdapter = bottomSheet.variationAdapter;
                    if (listAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("variationAdapter");
                        throw null;
                    }
                    MainVariationSelectionViewModel listViewModel = bottomSheet.getBinding().viewModel;
                    // The same list is resubmitted, or null when there is no view model.
                    listAdapter.submitList(listViewModel != null ? listViewModel.getInitialVariations() : null);
                    RecyclerView.Adapter adapter = bottomSheet.variationAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("variationAdapter");
                        throw null;
                    }
                    MainVariationSelectionViewModel indexViewModel = bottomSheet.getBinding().viewModel;
                    // position becomes the index of the first item with the clicked id, for
                    // example 1 for id 7 among ids 4, 7 and 9. It stays -1 when there is no view
                    // model, list or match.
                    int position = -1;
                    if (indexViewModel != null) {
                        List currentVariations = indexViewModel.getInitialVariations();
                        if (currentVariations != null) {
                            int current = 0;
                            for (Variation item : (List<Variation>) currentVariations) {
                                if (Intrinsics.areEqual(item.getId(), variation.getId())) {
                                    position = current;
                                    break;
                                }
                                current++;
                            }
                        }
                    }
                    // Refreshes the row at that index so the changed selected flag is redrawn.
                    adapter.notifyItemChanged(position);
                    FragmentManager manager = bottomSheet.getParentFragmentManager();
                    Pair[] pairs = new Pair[1];
                    InfoBottomSheetState infoState = new InfoBottomSheetState();
                    // Starts from a default state and copies it, replacing only three things: the
                    // icon with ic_error_72, the plain description with the variation-1 error
                    // string, and the button text before the cancel text with the OK label. Every
                    // other field keeps its default.
                    infoState = infoState.copy(Integer.valueOf(R.drawable.ic_error_72), infoState.getTitle(), infoState.getTitleFontId(),
                            infoState.getSpannableDescription(), bottomSheet.getString(R.string.variation_option_var1_error), infoState.getDescriptionFontId(),
                            bottomSheet.getString(R.string.action_ok), infoState.getCancelButtonText(), infoState.getCancelable(),
                            infoState.getPaddingBottom(), infoState.getPaddingHorizontal());
                                        pairs[0] = new Pair<>("ARG_STATE", infoState);
                    // The info sheet is created reflectively with no listener and shown on the
                    // parent fragment manager under the InfoBottomSheet tag.
                    Object instance = InfoBottomSheet.class.newInstance();
                    ((Fragment) instance).setArguments(androidx.core.os.BundleKt.bundleOf(Arrays.copyOf(pairs, 1)));
                    InfoBottomSheet infoSheet = (InfoBottomSheet) (Fragment) instance;
                                        infoSheet.show(manager, "InfoBottomSheet");
                }
            }
            View actionButton = bottomSheet.getBinding().actionButton;
            MainVariationSelectionViewModel viewModel = bottomSheet.getBinding().viewModel;
            // Runs on every click. The button is enabled when the ticked variation differs from
            // the one the slot had, and disabled when there is no view model.
            actionButton.setEnabled(viewModel != null
                    ? viewModel.hasNewSelection()
                    : fallbackEnabled);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from newInstance()) without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the declared
        // return type only lets the caller write throw.
        throw (T) thrown;
    }
}
