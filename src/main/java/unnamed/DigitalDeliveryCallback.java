/*
 * Callback for the digital product delivery screen with two roles chosen by mode. Mode 0 handles a
 * list selection: index 0 opens a document picker, 1 requests a download link for the current
 * product, and 2 asks for delete confirmation in an info bottom sheet. Any other mode receives a
 * file name and switches the screen between its empty state and a file row that shows the name.
 * Both paths return Unit.
 */
package unnamed;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.Constants$AppItem;
import com.dorleren.hantal.goshopier.domain.model.ListedProductsItem;
import com.dorleren.hantal.goshopier.domain.usecase.DigitalProductUseCase;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListEvent;
import com.dorleren.hantal.goshopier.ui.main.MainActivity;
import com.dorleren.hantal.goshopier.ui.products.addProduct.specialList.digitalProductDelivery.DigitalProductDeliveryFragment;

import kotlin.Pair;

public final class DigitalDeliveryCallback implements Callback4 {

    public final int mode;
    public final DigitalProductDeliveryFragment fragment;

    public DigitalDeliveryCallback(DigitalProductDeliveryFragment digitalProductDeliveryFragment, int i) {
        this.mode = i;
        this.fragment = digitalProductDeliveryFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        int intValue;
        final DigitalProductDeliveryFragment digitalProductDeliveryFragment;
        switch (mode) {
            case 0:
                BaseEvent uiEvent = (BaseEvent) obj;
                uiEvent.getClass();
                // Events that are not item selections are ignored, and Unit is still returned.
                if ((uiEvent instanceof ListEvent.ItemSelected)) {
                    // The chosen index is the first element of the selection pair.
                    intValue = ((Number) ((ListEvent.ItemSelected) uiEvent).selection.getFirst()).intValue();
                    digitalProductDeliveryFragment = this.fragment;
                    if (intValue != 0) {
                        if (intValue == 1) {
                            DigitalProductViewModel digitalProductViewModel2 = ((DigitalProductDeliveryBinding) digitalProductDeliveryFragment.getBinding()).viewModel;
                            if (digitalProductViewModel2 != null) {
                                Integer productId = null;
                                DigitalProductViewModel currentViewModel = ((DigitalProductDeliveryBinding) digitalProductDeliveryFragment.getBinding()).viewModel;
                                if (currentViewModel != null) {
                                    ListedProductsItem product = currentViewModel.product;
                                    if (product != null) {
                                        productId = product.getProductId();
                                    }
                                }
                                // The request carries the user token, the app slug, the
                                // generateDownloadLink action and the product id. If there is no
                                // view model, no product or no id, id 0 is sent.
                                digitalProductViewModel2.downloadFileRequests.j(new DigitalProductUseCase.DownloadFileParams(digitalProductViewModel2.userToken, Constants$AppItem.DIGITAL_PRODUCT_DELIVERY.getAppSlug(), "generateDownloadLink", new Pair<String, Integer>("productId", Integer.valueOf(productId != null ? productId.intValue() : 0))));
                            }
                        } else if (intValue == 2) {
                            // Builds the confirmation sheet with a trash icon, a title, a message
                            // and confirm and give-up labels; the unused slots stay null.
                            InfoBottomSheetState state = new InfoBottomSheetState(Integer.valueOf(R.drawable.ic_trash_72), digitalProductDeliveryFragment.t(R.string.are_you_sure), null, digitalProductDeliveryFragment.t(R.string.digital_product_delete), null, digitalProductDeliveryFragment.t(R.string.action_confirm), digitalProductDeliveryFragment.t(R.string.action_give_up), 3692);
                            // The host activity must be a MainActivity for the cast to succeed.
                            // The confirm action is routed through ActionDispatcher5 with mode 20.
                            FragmentActivity m = digitalProductDeliveryFragment.m();
                            m.getClass();
                            ((MainActivity) m).showInfoBottomSheet(state, new ActionDispatcher5(digitalProductDeliveryFragment, 20));
                        }
                    } else {
                        // Index 0 launches the document picker for any MIME type. If the picker is
                        // not yet set up, an uninitialized-property error is thrown instead.
                        MediaPicker mediaPicker = digitalProductDeliveryFragment.filePickerLauncher;
                        if (mediaPicker != null) {
                            String[] mimeType = new String[]{"*/*"};
                            mediaPicker.documentLauncher.a(mimeType);
                        } else {
                            RuntimeChecks.throwUninitializedProperty("mediaPicker");
                            throw null;
                        }
                    }
                }
                return UnitValue.INSTANCE;
            default:
                String str = (String) obj;
                DigitalProductDeliveryFragment digitalProductDeliveryFragment1 = this.fragment;
                if (str != null && !str.isEmpty()) {
                    // intValue is reused here as an empty flag: 0 for a non-empty name, 1 for a
                    // null or empty name.
                    intValue = 0;
                } else {
                    intValue = 1;
                }
                View emptyView = ((DigitalProductDeliveryBinding) digitalProductDeliveryFragment1.getBinding()).emptyView;
                emptyView.getClass();
                // Example: a name such as report.pdf gives flag 0, which hides the empty view (8,
                // GONE) and shows the file row (0, VISIBLE). A null or empty name does the
                // reverse.
                emptyView.setVisibility(intValue != 0 ? 0 : 8);
                View fileView = ((DigitalProductDeliveryBinding) digitalProductDeliveryFragment1.getBinding()).fileView;
                fileView.getClass();
                fileView.setVisibility(intValue != 0 ? 8 : 0);
                ((DigitalProductDeliveryBinding) digitalProductDeliveryFragment1.getBinding()).fileNameView.setText(str);
                return UnitValue.INSTANCE;
        }
    }
}
