/*
 * Runs one of three actions on a VariationOptionFragment, chosen by caseIndex, and returns pj4.a
 * in every case. Case 0 toggles the multi-option radio button and copies the new state into the
 * product. Case 1 drops focus from the three option name fields and the three price fields. Any
 * other value decides whether to apply the variation options at once or first show a confirmation
 * sheet whose listener is a VariationOptionCallback2 bound to the fragment.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.domain.model.ListedProductsItem;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.VariationOptionFragment;

import java.util.Arrays;

import kotlin.Pair;

public final class VariationOptionLambda implements of1 {
    public final VariationOptionFragment fragment;
    public final int caseIndex;

    public VariationOptionLambda(VariationOptionFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        VariationOptionFragment frag = this.fragment;
        switch (this.caseIndex) {
            case 0:
                // Flips the radioButton selection, then writes the new state to the product as 1 or
                // 0.
                frag.getBinding().radioButton.setSelected(!frag.getBinding().radioButton.isSelected());
                VariationOptionViewModel adapter = frag.getBinding().adapter;
                if (adapter != null) {
                    ListedProductsItem originalProduct = adapter.originalProduct;
                    if (originalProduct != null) {
                        originalProduct.setMultiOpt(frag.getBinding().radioButton.isSelected() ? 1 : 0);
                    }
                }
                // onMultiOptChanged runs even when there is no adapter or product, so the fragment
                // reacts to the toggle either way.
                frag.onMultiOptChanged();
                return pj4.a;

            case 1:
                FormBinding binding = frag.getBinding();
                // Focus is cleared on all six fields, so no name or price field keeps focus.
                binding.option1Name.clearFocus();
                binding.option2Name.clearFocus();
                binding.option3Name.clearFocus();
                binding.option1Price.clearFocus();
                binding.option2Price.clearFocus();
                binding.option3Price.clearFocus();
                return pj4.a;

            default:
                VariationOptionViewModel adapter2 = frag.getBinding().adapter;
                // canSave stays null when there is no adapter or no original product.
                Boolean canSave = null;
                if (adapter2 != null) {
                    // A missing variation gives a null id, which is what then reaches qr1.c.
                    Integer variation1Id = adapter2.variation1 != null ? adapter2.variation1.getId() : null;
                    Integer variation2Id = adapter2.variation2 != null ? adapter2.variation2.getId() : null;
                    Integer selected1Id = adapter2.selectedVariation1 != null ? adapter2.selectedVariation1.getId() : null;
                    Integer selected2Id = adapter2.selectedVariation2 != null ? adapter2.selectedVariation2.getId() : null;
                    // variation1Unchanged holds when qr1.c holds between variation1's id and
                    // either selected id; selectionUnchanged applies the same test to variation2's
                    // id.
                    boolean variation1Unchanged = qr1.c(variation1Id, selected1Id) ||
                            qr1.c(variation1Id, selected2Id);
                    boolean selectionUnchanged = qr1.c(variation2Id, selected1Id) ||
                            qr1.c(variation2Id, selected2Id);

                    // When both stored variations match a selection, canSave is false and the
                    // options are applied directly. Otherwise the product's hasVariation()
                    // decides.
                    if (variation1Unchanged && selectionUnchanged) {
                        canSave = false;
                    } else {
                        ListedProductsItem product = adapter2.originalProduct;
                        canSave = product != null ? product.hasVariation() : null;
                    }
                }

                // The sheet is shown only when qr1.c holds between canSave and Boolean.TRUE; in
                // every other case applyVariationOptions runs at once.
                if (qr1.c(canSave, Boolean.TRUE)) {
                    FragmentManager fm = frag.r();
                    Pair[] pairs = new Pair[]{
                            new Pair<>("ARG_STATE", new InfoBottomSheetState(
                                    null,
                                    frag.t(R.string.are_you_sure),
                                    null,
                                    frag.t(R.string.variation_option_variations_will_be_lost),
                                    (String) null,
                                    frag.t(R.string.action_confirm),
                                    frag.t(R.string.action_give_up),
                                    3693)
                            )
                    };
                    InfoBottomSheet sheet;
                    try {
                        // Creating the sheet this way needs an accessible no-argument constructor,
                        // and Class.newInstance also passes on any exception that constructor
                        // throws.
                        sheet = InfoBottomSheet.class.newInstance();
                    } catch (ReflectiveOperationException ex) {
                        // sneakyThrow never returns; the throw keyword only tells the compiler
                        // that sheet cannot be read unassigned afterwards.
                        throw sneakyThrow(ex);
                    }
                    sheet.f0(BundleFactory.h(Arrays.copyOf(pairs, 1)));
                    // The listener is a VariationOptionCallback2 built on the same fragment with
                    // index 0.
                    sheet.eventListener = new VariationOptionCallback2(frag, 0);
                    ((InfoBottomSheet) sheet).p0(fm, "InfoBottomSheet");
                } else {
                    frag.applyVariationOptions();
                }
                return pj4.a;
        }
    }

    // Rethrows a checked exception unchanged, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime and the original exception
        // leaves unchanged; because T is inferred as an unchecked type at the call site, no throws
        // clause is needed there.
        throw (T) thrown;
    }
}
