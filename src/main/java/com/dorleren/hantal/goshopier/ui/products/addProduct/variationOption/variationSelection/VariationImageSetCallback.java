package com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.o;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.domain.model.ProductImage;
import com.dorleren.hantal.goshopier.domain.model.VariationCombination;
import com.dorleren.hantal.goshopier.domain.model.VariationMatrix;
import com.dorleren.hantal.goshopier.domain.model.VariationMatrixHeader;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import kotlin.Pair;

import unnamed.Callback4;
import unnamed.BundleFactory;
import unnamed.ConverterFunction;
import unnamed.MiscHelper;
import unnamed.NetworkFetcher;
import unnamed.VariationSelectionBinding;
import unnamed.pj4;
import unnamed.qr1;

/**
 * Handles the bitmap loaded for the image picked for a pending variation combination. It applies
 * the image to the matching matrix rows, starts the upload and confirms with an info sheet.
 */
public final class VariationImageSetCallback implements Callback4 {
    public final VariationSelectionFragment fragment;
    public final Uri imageUri;

    public VariationImageSetCallback(VariationSelectionFragment variationSelectionFragment, Uri uri) {
        this.fragment = variationSelectionFragment;
        this.imageUri = uri;
    }

    @Override
    public final Object invoke(Object obj) {
        // The body is wrapped so checked exceptions from Class.newInstance below pass through
        // sneakyThrow unchanged.
        try {
            Bitmap bitmap = (Bitmap) obj;
            VariationSelectionFragment variationSelectionFragment = this.fragment;
            // A null bitmap means nothing was loaded. The else branch drops the pending
            // combination and the pending update flag.
            if (bitmap != null) {
                VariationSelectionViewModel variationSelectionViewModel = (VariationSelectionViewModel) ((VariationSelectionBinding) variationSelectionFragment.getBinding()).viewModel;
                if (variationSelectionViewModel != null) {
                    ArrayList list = variationSelectionViewModel.variationMatrixList;
                    VariationCombination variationCombination = variationSelectionViewModel.pendingCombination;
                    if (variationCombination != null) {
                        // One ProductImage instance holding the picked Uri and bitmap is shared by
                        // every row it is applied to and by the upload.
                        ProductImage productImage = new ProductImage(null, null, null, this.imageUri, false, true, false, false, false, null, null, bitmap, 2007, null);
                        if (variationCombination instanceof VariationMatrixHeader) {
                            VariationMatrixHeader variationMatrixHeader = (VariationMatrixHeader) variationCombination;
                            // A header with a single combination targets just that row. Otherwise
                            // the image goes to every entry of its combination list.
                            if (variationMatrixHeader.getSingleCombination() != null) {
                                Iterator iter = list.iterator();
                                Object obj2;
                                String id2;
                                String str;
                                do {
                                    if (!iter.hasNext()) {
                                        obj2 = null;
                                        break;
                                    }
                                    obj2 = iter.next();
                                    id2 = ((VariationMatrix) obj2).getId();
                                    VariationMatrix singleCombination = variationMatrixHeader.getSingleCombination();
                                    str = singleCombination != null ? singleCombination.getId() : null;
                                } while (!qr1.c(id2, str));
                                VariationMatrix targetMatrix = (VariationMatrix) obj2;
                                if (targetMatrix != null) {
                                    targetMatrix.setImage(productImage);
                                }
                            } else {
                                Iterable dragTarget = variationMatrixHeader.getCombinationList();
                                // A null combination list leaves every row unchanged, but the
                                // upload below still starts.
                                if (dragTarget != null) {
                                    Iterator iter2 = dragTarget.iterator();
                                    while (iter2.hasNext()) {
                                        VariationMatrix combinationMatrix = (VariationMatrix) iter2.next();
                                        Iterator iter = list.iterator();
                                        Object obj3;
                                        do {
                                            if (!iter.hasNext()) {
                                                obj3 = null;
                                                break;
                                            }
                                            obj3 = iter.next();
                                        } while (!qr1.c(((VariationMatrix) obj3).getId(), combinationMatrix.getId()));
                                        VariationMatrix targetMatrix2 = (VariationMatrix) obj3;
                                        if (targetMatrix2 != null) {
                                            targetMatrix2.setImage(productImage);
                                        }
                                    }
                                }
                            }
                        } else {
                            if (variationCombination instanceof VariationMatrix) {
                                Iterator iter = list.iterator();
                                Object obj2;
                                do {
                                    if (!iter.hasNext()) {
                                        obj2 = null;
                                        break;
                                    }
                                    obj2 = iter.next();
                                } while (!qr1.c(((VariationMatrix) obj2).getId(), ((VariationMatrix) variationCombination).getId()));
                                VariationMatrix targetMatrix3 = (VariationMatrix) obj2;
                                if (targetMatrix3 != null) {
                                    targetMatrix3.setImage(productImage);
                                }
                            } else {
                                // Any other subtype goes to throwNoWhenBranchMatched. The upload,
                                // the refresh and the sheet below are then skipped.
                                MiscHelper.throwNoWhenBranchMatched();
                                return null;
                            }
                        }
                        // The upload is launched in the view model scope only after the image is
                        // set on the rows, so the rows already hold the local image while it runs.
                        BundleFactory.launch(NetworkFetcher.viewModelScope(variationSelectionViewModel), null, null, new VariationSelectionViewModel$startMediaUpload$1(variationSelectionViewModel, productImage, null), 3);
                        o combinations = variationSelectionViewModel.combinations;
                        combinations.j(combinations.d());
                    }
                }
                // The view model is read again. pendingCombination is not cleared on this path, so
                // the sheet appears whenever a combination was pending.
                variationSelectionViewModel = (VariationSelectionViewModel) ((VariationSelectionBinding) variationSelectionFragment.getBinding()).viewModel;
                if ((variationSelectionViewModel != null ? variationSelectionViewModel.pendingCombination : null) != null) {
                    FragmentManager fragmentManager = variationSelectionFragment.n();
                    Pair[] pairArr = new Pair[1];
                    InfoBottomSheetState infoBottomSheetState = new InfoBottomSheetState(Integer.valueOf(R.drawable.ic_circle_tick), null, null, variationSelectionFragment.t(R.string.variation_selection_image_set), null, variationSelectionFragment.t(R.string.action_ok), null, 3950);
                    ConverterFunction converterFunction = new ConverterFunction(27);
                    // The sheet state travels in the fragment arguments under the key ARG_STATE.
                    pairArr[0] = new Pair<>("ARG_STATE", infoBottomSheetState);
                    Object newInstance = InfoBottomSheet.class.newInstance();
                    ((Fragment) newInstance).f0(BundleFactory.bundleOf(Arrays.copyOf(pairArr, 1)));
                    InfoBottomSheet infoBottomSheet = (InfoBottomSheet) newInstance;
                    infoBottomSheet.eventListener = converterFunction;
                    infoBottomSheet.p0(fragmentManager, "InfoBottomSheet");
                }
            } else {
                VariationSelectionViewModel variationSelectionViewModel = (VariationSelectionViewModel) ((VariationSelectionBinding) variationSelectionFragment.getBinding()).viewModel;
                if (variationSelectionViewModel != null) {
                    variationSelectionViewModel.pendingCombination = null;
                }
                VariationSelectionViewModel currentViewModel = (VariationSelectionViewModel) ((VariationSelectionBinding) variationSelectionFragment.getBinding()).viewModel;
                if (currentViewModel != null) {
                    currentViewModel.pendingUpdate = false;
                }
            }
            return pj4.a;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as those from Class.newInstance) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
