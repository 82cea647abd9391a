/*
 * A no-argument callback bound to a fragment and an index, with invoke acting on the index. Index
 * 0 shows WhatIsTheCargoTypeBottomSheet. Index 1 shows a ListBottomSheet of cargo types and passes
 * the chosen id back to the fragment. Any other index starts InAppBrowserActivity on a fixed page
 * with a fixed title. Every branch returns Unit.INSTANCE, and any exception from building or
 * showing the sheets reaches the caller unwrapped.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.domain.model.InAppBrowser;
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheetState;
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListEvent;
import com.dorleren.hantal.goshopier.ui.inAppBrowser.InAppBrowserActivity;
import com.dorleren.hantal.goshopier.ui.inAppBrowser.InAppBrowserState;
import com.dorleren.hantal.goshopier.ui.products.addProduct.otherSettings.OtherSettingsFragment;
import com.dorleren.hantal.goshopier.ui.products.addProduct.otherSettings.whatIsTheCargoType.WhatIsTheCargoTypeBottomSheet;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OtherSettingsAction implements Function0 {
    /**
     * Indexes 0 and 1 pick the two sheets; every other value falls to the browser branch.
     */
    public final int index;
    /**
     * Supplies the activity and the string array, and receives the cargo-type selection.
     */
    public final OtherSettingsFragment fragment;

    public OtherSettingsAction(OtherSettingsFragment otherSettingsFragment, int i) {
        this.index = i;
        this.fragment = otherSettingsFragment;
    }

    @Override
    public final Object invoke() {
        try {
            int i = this.index;
            OtherSettingsFragment fragment = this.fragment;
            switch (i) {
                case 0: {
                    // Sheets are shown on the activity's support fragment manager, not on the
                    // fragment's child manager.
                    FragmentManager fragmentManager = fragment.requireActivity().getSupportFragmentManager();
                    // No pairs, so the sheet gets an empty Bundle as its arguments.
                    Pair[] pairArr = new Pair[0];
                    // Reflective creation needs a public no-argument constructor; the checked
                    // exceptions it can throw are caught at the end of invoke.
                    Object sheet = WhatIsTheCargoTypeBottomSheet.class.newInstance();
                    ((Fragment) sheet).setArguments(BundleKt.bundleOf(Arrays.copyOf(pairArr, 0)));
                    ((WhatIsTheCargoTypeBottomSheet) sheet).show(fragmentManager, "WhatIsTheCargoTypeBottomSheet");
                    return Unit.INSTANCE;
                }
                case 1: {
                    FragmentManager fragmentManager = fragment.requireActivity().getSupportFragmentManager();
                    // The items come from R.array.create_product_cargo_type; the state's other fields keep their defaults.
                    ListBottomSheetState listBottomSheetState = new ListBottomSheetState(FragmentUtils.getStringArrayItems(R.array.create_product_cargo_type, fragment), null, null, null, null, null);
                    // The state goes into the sheet's arguments under the key ARG_STATE.
                    Pair[] pairArr = {new Pair<>("ARG_STATE", listBottomSheetState)};
                    Object sheet = ListBottomSheet.class.newInstance();
                    ((Fragment) sheet).setArguments(BundleKt.bundleOf(Arrays.copyOf(pairArr, 1)));
                    ListBottomSheet listBottomSheet = (ListBottomSheet) sheet;
                    // The dismiss callback is set before the sheet is shown, so it is in place for
                    // the first dismiss. The chosen row's id is the cargo type's id.
                    listBottomSheet.setOnDismissCallback(event -> {
                        // Any other event leaves the fragment's cargo type as it was.
                        if (event instanceof ListEvent.ItemSelected)
                            fragment.onCargoTypeSelected(((Number) ((ListEvent.ItemSelected) event).selection.getFirst()).intValue());
                        return Unit.INSTANCE;
                    });
                    // Shown with the tag "ListBottomSheet" on the same manager as case 0.
                    listBottomSheet.show(fragmentManager, "ListBottomSheet");
                    return Unit.INSTANCE;
                }
                default: {
                    // The activity serves as the Context for both the Intent and startActivity.
                    Context context = fragment.requireActivity();
                    // The browser state carries a fixed title and an InAppBrowser built from the
                    // integer 1, a page address and "none".
                    Pair[] pairArr = {new Pair<>("ARG_STATE", new InAppBrowserState("G\u00fcncel anla\u015fmal\u0131 kargo \u00fccretleri", new InAppBrowser(Integer.valueOf(1), "https://store.example/members/pages/rules_public16.php", "none")))};
                    Bundle bundle = BundleKt.bundleOf(Arrays.copyOf(pairArr, pairArr.length));
                    Intent intent = new Intent(context, InAppBrowserActivity.class);
                    // The state reaches the activity as intent extras, again under ARG_STATE.
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns normally; the throw here only satisfies the compiler, and
            // the original exception, checked or not, reaches the caller as it was.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from newInstance without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown as it is, without a
        // wrapper.
        throw (T) thrown;
    }
}
