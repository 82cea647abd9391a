/*
 * Runs one of nine event handlers for a variation-selection fragment; the handler is picked once
 * by the index given at construction. invoke casts its argument to the type that branch expects
 * and returns the unit value whenever it completes normally, except when the filter-sheet state
 * cannot be bundled, where it returns null. Many branches reach the fragment's view model through
 * its binding and skip their work when that view model is null. Results from updating variations
 * either show an error sheet or store the updated product and pop back. List, search,
 * bulk-process, image-picking and info-sheet events set view-model fields, then reload, navigate
 * or open a bottom sheet.
 */
package unnamed;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.actions.VariationFilterAction;
import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.core.Constants$VariationProcess;
import com.dorleren.hantal.goshopier.core.Constants$VariationScreenViewType;
import com.dorleren.hantal.goshopier.domain.model.AccountInfo;
import com.dorleren.hantal.goshopier.domain.model.ErrorInfo;
import com.dorleren.hantal.goshopier.domain.model.ListedProductsItem;
import com.dorleren.hantal.goshopier.domain.model.PathList;
import com.dorleren.hantal.goshopier.domain.model.ProductImage;
import com.dorleren.hantal.goshopier.domain.model.UpdateVariationsResponse;
import com.dorleren.hantal.goshopier.domain.model.Variation;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListEvent;
import com.dorleren.hantal.goshopier.ui.bottomSheet.navGraphContainer.NavGraphContainerBottomSheetState;
import com.dorleren.hantal.goshopier.ui.products.addProduct.cropImage.CropImageFragmentState;
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.VariationSelectionFragment;
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.VariationSelectionState;
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.VariationSelectionViewModel;
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.bulkProcess.BulkProcessEvent;
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.bulkProcess.VariationBulkProcessState;
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.filter.VariationFilterMenuState;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;

public final class VariationSelectionCallback implements Callback4 {
    /**
     * Fixed at construction. The values 0 to 7 pick their matching case, and every other value,
     * negative ones included, falls to the default Back handler.
     */
    public final int caseIndex;
    public final VariationSelectionFragment fragment;

    public VariationSelectionCallback(VariationSelectionFragment variationSelectionFragment, int i) {
        this.caseIndex = i;
        this.fragment = variationSelectionFragment;
    }

    // Handles the fragment's callback selected by caseIndex.
    @Override
    public final Object invoke(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        // A wrong argument type fails at the cast in its branch, and the resulting
        // ClassCastException reaches the catch below like any other throwable.
        try {
            int i = this.caseIndex;
            VariationSelectionFragment variationSelectionFragment = this.fragment;
            switch (i) {
                case 0:
                    UpdateVariationsResult updateVariationsResult = (UpdateVariationsResult) obj;
                    // Runs on every result, whether it succeeded or not, before the response is
                    // examined.
                    BaseFragment.hideDelayed(variationSelectionFragment, updateVariationsResult.isLoading(), 1000, 4);
                    UpdateVariationsResponse updateVariationsResponse = updateVariationsResult.response;
                    // A failed result or a missing response does nothing beyond the hide call
                    // above.
                    if (updateVariationsResult.isSuccess() && updateVariationsResponse != null) {
                        if (updateVariationsResponse.getUpdatedProduct() == null) {
                            // Only the exact, case-sensitive status "Failure" opens the error
                            // sheet; any other status with no updated product is ignored.
                            if (Checks.areEqual(updateVariationsResponse.getStatus(), "Failure")) {
                                ErrorInfo errorInfo = updateVariationsResponse.getErrorInfo();
                                // Both the error info and its info state must be non-null, because
                                // that state becomes the sheet's only argument.
                                if (!(errorInfo == null || errorInfo.getInfoState() == null)) {
                                    FragmentManager n = variationSelectionFragment.n();
                                    // Calling getClass dereferences the manager, so a null manager
                                    // fails here with a NullPointerException before any sheet is
                                    // built.
                                    n.getClass();
                                    ResultCallback2 resultCallback2 = new ResultCallback2(14);
                                    Pair[] pairArr = {new Pair("ARG_STATE", errorInfo.getInfoState())};
                                    // The sheet is created reflectively, so InfoBottomSheet needs
                                    // an accessible no-argument constructor. Checked reflection
                                    // exceptions from this call pass through the catch block
                                    // unwrapped.
                                    Fragment fragment = (Fragment) InfoBottomSheet.class.newInstance();
                                    fragment.f0(BundleFactory.create(Arrays.copyOf(pairArr, 1)));
                                    InfoBottomSheet infoBottomSheet = (InfoBottomSheet) fragment;
                                    // The listener is attached after the instance is built and
                                    // before it is shown.
                                    infoBottomSheet.eventListener = resultCallback2;
                                    infoBottomSheet.p0(n, "InfoBottomSheet");
                                }
                            }
                        } else {
                            ListedProductsItem updatedProduct = updateVariationsResponse.getUpdatedProduct();
                            if (updatedProduct != null) {
                                // The product is written under this saved-state key before the
                                // back stack is popped.
                                FragmentUtils.setSavedState(variationSelectionFragment, updatedProduct, "variation_updated_from_detail");
                                NavControllers.getNavController(variationSelectionFragment).popBackStack();
                            }
                        }
                    }
                    return unit;
                case 1:
                    Boolean it = (Boolean) obj;
                    // The Boolean value is not read; any call on this branch submits the
                    // variations.
                    variationSelectionFragment.submitVariations();
                    return unit;
                case 2:
                    BaseEvent event = (BaseEvent) obj;
                    if (event instanceof ListEvent.ItemSelected) {
                        // The first element of the selection pair is read as a Number and becomes
                        // the menu index. For example, a selection of (1, label) sets FEATURED,
                        // and 0 sets BULK_SELECTION.
                        int intValue = ((Number) ((ListEvent.ItemSelected) event).selection.getFirst()).intValue();
                        // Indexes other than 0 and 1 leave the screen type unchanged, and so do
                        // events that are not ItemSelected.
                        if (intValue != 0) {
                            if (intValue == 1) {
                                VariationSelectionViewModel viewModel = ((VariationSelectionBinding) variationSelectionFragment.getBinding()).viewModel;
                                if (viewModel != null) {
                                    viewModel.setScreenViewType(Constants$VariationScreenViewType.FEATURED);
                                }
                            }
                        } else {
                            VariationSelectionViewModel viewModel2 = ((VariationSelectionBinding) variationSelectionFragment.getBinding()).viewModel;
                            if (viewModel2 != null) {
                                viewModel2.setScreenViewType(Constants$VariationScreenViewType.BULK_SELECTION);
                            }
                        }
                    }
                    return unit;
                case 3:
                    BaseEvent event2 = (BaseEvent) obj;
                    if (event2 instanceof UiState2.MessageState) {
                        String str = ((UiState2.MessageState) event2).message;
                        // An empty message clears the query to null rather than storing an empty
                        // string. For example, clearing the field gives a null query and a full
                        // reload, while typing "red" stores "red" and reloads.
                        if (str.length() == 0) {
                            VariationSelectionViewModel viewModel3 = ((VariationSelectionBinding) variationSelectionFragment.getBinding()).viewModel;
                            if (viewModel3 != null) {
                                viewModel3.searchQuery = null;
                                viewModel3.reloadList();
                            }
                        } else {
                            VariationSelectionViewModel viewModel4 = ((VariationSelectionBinding) variationSelectionFragment.getBinding()).viewModel;
                            if (viewModel4 != null) {
                                viewModel4.searchQuery = str;
                                viewModel4.reloadList();
                            }
                        }
                    } else if (event2 instanceof UiState2.EmptyState) {
                        // The keyboard is hidden before either outcome, whether that is the
                        // warning or the filter sheet.
                        variationSelectionFragment.hideKeyboardFromInput();
                        VariationSelectionViewModel viewModel5 = ((VariationSelectionBinding) variationSelectionFragment.getBinding()).viewModel;
                        // The null-safe comparison treats a missing view model as having nothing
                        // selected. The filter sheet still opens in that case, with a null
                        // variation list and a default filter action.
                        if (Checks.areEqual(viewModel5 != null ? Boolean.valueOf(viewModel5.hasAnySelected()) : null, Boolean.TRUE)) {
                            variationSelectionFragment.showGroupOrFilterDisabledWarning();
                        } else {
                            Bundle bundle = new Bundle();
                            VariationSelectionViewModel viewModel6 = ((VariationSelectionBinding) variationSelectionFragment.getBinding()).viewModel;
                            VariationSelectionState selectionState;
                            List<Variation> list;
                            // The list is null when either the view model or its state is missing.
                            if (viewModel6 != null && (selectionState = viewModel6.state) != null) {
                                list = selectionState.variations;
                            } else {
                                list = null;
                            }
                            VariationSelectionViewModel viewModel7 = ((VariationSelectionBinding) variationSelectionFragment.getBinding()).viewModel;
                            VariationFilterAction variationFilterAction = viewModel7 != null ? viewModel7.filterAction : null;
                            if (variationFilterAction == null) {
                                // A new VariationFilterAction(0) stands in when the view model has
                                // no filter action, so the menu state never receives null for it.
                                variationFilterAction = new VariationFilterAction(0);
                            }
                            // The inner bundle carries the filter-menu state under "state"; the
                            // nav-graph container state built below is stored under the same key
                            // in a separate bundle.
                            bundle.putParcelable("state", new VariationFilterMenuState(list, variationFilterAction));
                            NavigationController navController = NavControllers.getNavController(variationSelectionFragment);
                            // 60 dp is converted to pixels with the device density before it goes
                            // into the container state.
                            int dpToPx = DimenUtils.dpToPx(60);
                            NavGraphContainerBottomSheetState navGraphContainerBottomSheetState = new NavGraphContainerBottomSheetState(R.navigation.variation_filter, dpToPx, 8, bundle);
                            Bundle bundle2 = ExceptionLogger.toBundle(navController);
                            // The container state's type decides the storage call: putParcelable
                            // if it implements Parcelable, otherwise putSerializable if it
                            // implements Serializable.
                            if (Parcelable.class.isAssignableFrom(NavGraphContainerBottomSheetState.class)) {
                                bundle2.putParcelable("state", navGraphContainerBottomSheetState);
                            } else if (Serializable.class.isAssignableFrom(NavGraphContainerBottomSheetState.class)) {
                                bundle2.putSerializable("state", (Serializable) (Object) navGraphContainerBottomSheetState);
                            } else {
                                // When the type implements neither interface, the failure helper
                                // receives the class name and message, and invoke returns null
                                // instead of the unit value.
                                Failures.fail(NavGraphContainerBottomSheetState.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                                return null;
                            }
                            // Navigates through the global action to the container sheet, with the
                            // variation_filter graph and the bundle built above.
                            navController.navigate((int) R.id.action_global_navGraphContainerBottomSheet, bundle2, null);
                        }
                    }
                    return unit;
                case 4:
                    BaseEvent event3 = (BaseEvent) obj;
                    if (event3 instanceof BulkProcessEvent.ConfirmClick) {
                        FragmentManager n2 = variationSelectionFragment.n();
                        n2.getClass();
                        // The title, message and both button labels are resolved from string
                        // resources before the sheet state is built.
                        String t = variationSelectionFragment.t(R.string.are_you_sure);
                        VariationSelectionViewModel viewModel8 = ((VariationSelectionBinding) variationSelectionFragment.getBinding()).viewModel;
                        // The count falls back to 0 without a view model and is formatted into the
                        // approval message. For example, 3 selected variations put "3" into that
                        // string.
                        int selectedCount = viewModel8 != null ? viewModel8.getSelectedCount() : 0;
                        String u = variationSelectionFragment.u(R.string.variation_selection_bulk_process_update_approve, String.valueOf(selectedCount));
                        String t2 = variationSelectionFragment.t(R.string.action_confirm);
                        String t3 = variationSelectionFragment.t(R.string.action_give_up);
                        InfoBottomSheetState infoBottomSheetState = new InfoBottomSheetState(null, t, null, u, null, t2, t3, 3693);
                        // The callback is given both the fragment and the original ConfirmClick
                        // event.
                        DispatchingCallback dispatchingCallback = new DispatchingCallback(18, variationSelectionFragment, event3);
                        Pair[] pairArr2 = {new Pair("ARG_STATE", infoBottomSheetState)};
                        // Built the same way as the error sheet in case 0: reflective creation, a
                        // single ARG_STATE pair, then the listener is attached before showing.
                        Fragment fragment2 = (Fragment) InfoBottomSheet.class.newInstance();
                        fragment2.f0(BundleFactory.create(Arrays.copyOf(pairArr2, 1)));
                        InfoBottomSheet infoBottomSheet2 = (InfoBottomSheet) fragment2;
                        infoBottomSheet2.eventListener = dispatchingCallback;
                        infoBottomSheet2.p0(n2, "InfoBottomSheet");
                    } else if (event3 instanceof BulkProcessEvent.SaveClick) {
                        VariationSelectionViewModel viewModel9 = ((VariationSelectionBinding) variationSelectionFragment.getBinding()).viewModel;
                        if (viewModel9 != null) {
                            BulkProcessEvent.SaveClick saveClick = (BulkProcessEvent.SaveClick) event3;
                            String str2 = saveClick.name;
                            Double d = saveClick.price;
                            String str3 = saveClick.sku;
                            VariationSelectionViewModel viewModel10 = ((VariationSelectionBinding) variationSelectionFragment.getBinding()).viewModel;
                            String currencySymbol = viewModel10 != null ? viewModel10.getCurrencySymbol() : null;
                            VariationSelectionViewModel viewModel11 = ((VariationSelectionBinding) variationSelectionFragment.getBinding()).viewModel;
                            // A missing view model or process falls back to STOCK, so the bulk
                            // state always has a process.
                            Constants$VariationProcess constants$VariationProcess = viewModel11 != null ? viewModel11.variationProcess : null;
                            if (constants$VariationProcess == null) {
                                constants$VariationProcess = Constants$VariationProcess.STOCK;
                            }
                            VariationSelectionViewModel viewModel12 = ((VariationSelectionBinding) variationSelectionFragment.getBinding()).viewModel;
                            VariationSelectionState selectionState2;
                            AccountInfo accountInfo;
                            PathList pathList;
                            String thumbUrlPathV2;
                            // The thumbnail path is null if any link in the chain from view model
                            // to state, account info or path list is missing.
                            if (viewModel12 != null && (selectionState2 = viewModel12.state) != null
                                    && (accountInfo = selectionState2.accountInfo) != null
                                    && (pathList = accountInfo.getPathList()) != null) {
                                thumbUrlPathV2 = pathList.getThumbUrlPathV2();
                            } else {
                                thumbUrlPathV2 = null;
                            }
                            ProductImage productImage = saveClick.image;
                            // Name, price, SKU and image come from the event, and currency,
                            // process and thumbnail path come from the view model. Together they
                            // replace the view model's bulk-process state.
                            viewModel9.bulkProcessState = new VariationBulkProcessState(currencySymbol, constants$VariationProcess, thumbUrlPathV2, str2, d, str3, productImage);
                        }
                        // This step and the busy flag below run even when the bulk state above was
                        // skipped for lack of a view model.
                        VariationSelectionViewModel viewModel13 = ((VariationSelectionBinding) variationSelectionFragment.getBinding()).viewModel;
                        if (viewModel13 != null) {
                            viewModel13.isInitialized = true;
                        }
                        ProductImage productImage2 = ((BulkProcessEvent.SaveClick) event3).image;
                        VariationSelectionViewModel viewModel14 = ((VariationSelectionBinding) variationSelectionFragment.getBinding()).viewModel;
                        if (viewModel14 != null) {
                            // Both flags are set before navigating to the crop screen.
                            viewModel14.isBusy = true;
                        }
                        // The crop screen receives the event's image directly, not the copy held
                        // in the bulk state.
                        variationSelectionFragment.navigateTo(new VariationSelectionToCropImageAction(new CropImageFragmentState(productImage2)), null);
                    }
                    return unit;
                case 5:
                    List it2 = (List) obj;
                    // The received list is passed on as is, with no type check of its elements.
                    variationSelectionFragment.processSelectedImages(it2);
                    return unit;
                case 6:
                    BaseEvent event4 = (BaseEvent) obj;
                    // Only the Confirm action clears selections; any other info action is ignored
                    // here.
                    if (event4.equals(InfoAction.Confirm.INSTANCE)) {
                        VariationSelectionViewModel viewModel15 = ((VariationSelectionBinding) variationSelectionFragment.getBinding()).viewModel;
                        if (viewModel15 != null) {
                            viewModel15.clearSelections();
                        }
                    }
                    return unit;
                case 7:
                    BaseEvent event5 = (BaseEvent) obj;
                    if (event5 instanceof ListEvent.ItemSelected) {
                        // Index 0 takes a photo and index 1 opens the media picker; any other
                        // index and any event that is not ItemSelected do nothing.
                        int intValue2 = ((Number) (((ListEvent.ItemSelected) event5).selection.getFirst())).intValue();
                        if (intValue2 != 0) {
                            if (intValue2 == 1) {
                                MediaPicker mediaPicker = variationSelectionFragment.mediaPicker;
                                if (mediaPicker != null) {
                                    // The source type is set before launch. The flow is launched
                                    // with the pair (1, false).
                                    mediaPicker.sourceType = 1;
                                    mediaPicker.selectionFlow.launch(new Pair(1, Boolean.FALSE));
                                } else {
                                    // An unset mediaPicker raises the uninitialized-property
                                    // exception instead of launching.
                                    Checks.throwUninitializedPropertyAccessException("mediaPicker");
                                    throw null;
                                }
                            }
                        } else if (PermissionUtils.checkSelfPermission(variationSelectionFragment.c0(), "android.permission.CAMERA") == 0) {
                            variationSelectionFragment.createCameraImageUri();
                        } else {
                            variationSelectionFragment.pickImageLauncher.launch("android.permission.CAMERA");
                        }
                    }
                    return unit;
                default:
                    BaseEvent event6 = (BaseEvent) obj;
                    // Only the Back action resets the flag; a missing view model or a null flag
                    // leaves everything unchanged.
                    if (event6 instanceof InfoAction.Back) {
                        VariationSelectionViewModel viewModel16 = ((VariationSelectionBinding) variationSelectionFragment.getBinding()).viewModel;
                        if (viewModel16 != null) {
                            AtomicBoolean atomicBoolean = viewModel16.processingFlag;
                            if (atomicBoolean != null) {
                                atomicBoolean.set(false);
                            }
                        }
                    }
                    return unit;
            }
        } catch (Throwable th) {
            // Every throwable, checked or not, leaves invoke unwrapped through rethrow.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased at runtime, so the original throwable is thrown
        // unchanged. The method never returns normally, and its RuntimeException return type only
        // lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
