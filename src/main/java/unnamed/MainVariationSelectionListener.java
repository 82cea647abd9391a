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

/**
 * Handles clicks in the main variation list. The clicked item is re-selected and an error sheet
 * shown when all of these hold: isSelected() is false, the state has fromVariation1 set, and
 * variation2 is non-null.
 */
public final class MainVariationSelectionListener implements VariationAdapter.OnVariationClickListener {
    public final MainVariationSelectionBottomSheet sheet;

    public MainVariationSelectionListener(MainVariationSelectionBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onVariationSelected(Variation variation) {
        try {
            boolean selected = variation.isSelected();
            boolean fallbackEnabled = false;
            MainVariationSelectionBottomSheet bottomSheet = this.sheet;
            if (!selected) {
                MainVariationSelectionState state = bottomSheet.state;
                // If either condition fails, only the action button below is updated.
                if (state.fromVariation1 && state.variation2 != null) {
                    MainVariationViewModel viewModel = ((BaseFragmentBinding) bottomSheet.getSheetBinding()).viewModel;
                    if (viewModel != null) {
                        Iterable variations = viewModel.variations;
                        if (variations != null) {
                            // Finds the first variation with the same id. match ends as null when
                            // none matches, and then no item is re-selected.
                            Iterator iterator = variations.iterator();
                            Object match;
                            do {
                                if (!iterator.hasNext()) {
                                    match = null;
                                    break;
                                }
                                match = iterator.next();
                            } while (!Intrinsics.areEqual(((Variation) match).getId(), variation.getId()));
                            Variation matched = (Variation) match;
                            if (matched != null) {
                                matched.setSelected(true);
                            }
                        }
                    }
                    ListAdapter listAdapter = bottomSheet.variationAdapter;
                    if (listAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("variationAdapter");
                        throw null;
                    }
                    MainVariationViewModel listViewModel = ((BaseFragmentBinding) bottomSheet.getSheetBinding()).viewModel;
                    listAdapter.submitList(listViewModel != null ? listViewModel.variations : null);
                    RecyclerView.Adapter adapter = bottomSheet.variationAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("variationAdapter");
                        throw null;
                    }
                    MainVariationViewModel indexViewModel = ((BaseFragmentBinding) bottomSheet.getSheetBinding()).viewModel;
                    // Index of the clicked variation by id, or -1 when the list is missing or has
                    // no match.
                    int position = -1;
                    if (indexViewModel != null) {
                        List currentVariations = indexViewModel.variations;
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
                    adapter.i(position);
                    FragmentManager manager = bottomSheet.r();
                    Pair[] pairs = new Pair[1];
                    // Error sheet with the error icon, the var1 error message and an OK action.
                    InfoBottomSheetState infoState = new InfoBottomSheetState(Integer.valueOf(R.drawable.ic_error_72),
                            null, null, bottomSheet.getString(R.string.variation_option_var1_error), null,
                            bottomSheet.getString(R.string.action_ok), null, 3950);
                    InfoDismissCallback callback = new InfoDismissCallback(11);
                    pairs[0] = new Pair<>("ARG_STATE", infoState);
                    // Checked reflection exceptions from newInstance reach the catch below and are
                    // rethrown unchanged.
                    Object instance = InfoBottomSheet.class.newInstance();
                    ((Fragment) instance).f0(BundleFactory.create(Arrays.copyOf(pairs, 1)));
                    InfoBottomSheet infoSheet = (InfoBottomSheet) (Fragment) instance;
                    infoSheet.eventListener = callback;
                    infoSheet.p0(manager, "InfoBottomSheet");
                }
            }
            View actionButton = ((BaseFragmentBinding) bottomSheet.getSheetBinding()).actionButton;
            MainVariationViewModel viewModel = ((BaseFragmentBinding) bottomSheet.getSheetBinding()).viewModel;
            // Runs on every click. The button is enabled when selectedVariation differs from the
            // variations list, and disabled when there is no view model.
            actionButton.setEnabled(viewModel != null
                    ? !Intrinsics.areEqual(viewModel.selectedVariation, viewModel.variations)
                    : fallbackEnabled);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from newInstance()) without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
