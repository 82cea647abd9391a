/*
 * Handles the bitmap decoded from an image picked for a variation on the selection screen. With a
 * bitmap, it wraps the bitmap and its Uri in one ProductImage. It attaches that image to each
 * entry of the view model's variation matrix list whose id matches the pending combination, starts
 * the upload and re-posts the combinations value so observers refresh. It then confirms with an
 * info bottom sheet. Without a bitmap, it clears the pending combination and the pending-update
 * flag on the view model.
 */
package com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection;

import android.graphics.Bitmap;
import android.net.Uri;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.domain.model.ProductImage;
import com.dorleren.hantal.goshopier.domain.model.VariationCombination;
import com.dorleren.hantal.goshopier.domain.model.VariationMatrix;
import com.dorleren.hantal.goshopier.domain.model.VariationMatrixHeader;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VariationImageSetCallback implements Function1<Bitmap, Unit> {
    public final VariationSelectionFragment fragment;
    public final Uri imageUri;

    public VariationImageSetCallback(VariationSelectionFragment variationSelectionFragment, Uri uri) {
        this.fragment = variationSelectionFragment;
        this.imageUri = uri;
    }

    @Override
    public final Unit invoke(Bitmap bitmap) {
            VariationSelectionFragment variationSelectionFragment = this.fragment;
            // This whole branch needs a non-null bitmap. If the view model is null, nothing is set
            // or uploaded here.
            if (bitmap != null) {
                VariationSelectionViewModel variationSelectionViewModel = variationSelectionFragment.getViewModel();
                if (variationSelectionViewModel != null) {
                    // The list is read before the null check on the pending combination, and each
                    // branch below searches it by id.
                    ArrayList<VariationMatrix> list = variationSelectionViewModel.getVariationMatrixList();
                    VariationCombination variationCombination = variationSelectionViewModel.getPendingCombination();
                    if (variationCombination != null) {
                        // The same instance is set on every matched matrix entry and then passed
                        // to startMediaUpload.
                        ProductImage productImage = new ProductImage(null, null, null, this.imageUri, false, true, false, false, false, null, null, bitmap);
                        if (variationCombination instanceof VariationMatrixHeader) {
                            VariationMatrixHeader variationMatrixHeader = (VariationMatrixHeader) variationCombination;
                            // A header with a single combination updates one entry; otherwise each
                            // combination in its list is matched.
                            if (variationMatrixHeader.getSingleCombination() != null) {
                                Iterator<VariationMatrix> iter = list.iterator();
                                VariationMatrix obj2;
                                String id2;
                                String str;
                                // Finds the first list entry whose id equals the single
                                // combination's id. Objects.equals counts two null ids as a match,
                                // and obj2 ends null when nothing matches.
                                do {
                                    if (!iter.hasNext()) {
                                        obj2 = null;
                                        break;
                                    }
                                    obj2 = iter.next();
                                    id2 = obj2.getId();
                                    VariationMatrix singleCombination = variationMatrixHeader.getSingleCombination();
                                    str = singleCombination != null ? singleCombination.getId() : null;
                                } while (!Objects.equals(id2, str));
                                VariationMatrix targetMatrix = obj2;
                                if (targetMatrix != null) {
                                    targetMatrix.setImage(productImage);
                                }
                            } else {
                                Iterable<VariationMatrix> dragTarget = variationMatrixHeader.getCombinationList();
                                if (dragTarget != null) {
                                    Iterator<VariationMatrix> iter2 = dragTarget.iterator();
                                    // Each combination is looked up separately, and one that is
                                    // absent from the list is skipped. For a header listing ids A
                                    // and B over a list holding A, B and C, A and B get the image
                                    // and C is left unchanged.
                                    while (iter2.hasNext()) {
                                        VariationMatrix combinationMatrix = iter2.next();
                                        Iterator<VariationMatrix> iter = list.iterator();
                                        VariationMatrix obj3;
                                        do {
                                            if (!iter.hasNext()) {
                                                obj3 = null;
                                                break;
                                            }
                                            obj3 = iter.next();
                                        } while (!Objects.equals(obj3.getId(), combinationMatrix.getId()));
                                        VariationMatrix targetMatrix2 = obj3;
                                        if (targetMatrix2 != null) {
                                            targetMatrix2.setImage(productImage);
                                        }
                                    }
                                }
                            }
                        } else {
                            // When the pending combination is a plain matrix, at most one entry is
                            // updated: the first one with the same id.
                            if (variationCombination instanceof VariationMatrix) {
                                Iterator<VariationMatrix> iter = list.iterator();
                                VariationMatrix obj2;
                                do {
                                    if (!iter.hasNext()) {
                                        obj2 = null;
                                        break;
                                    }
                                    obj2 = iter.next();
                                } while (!Objects.equals(obj2.getId(), ((VariationMatrix) variationCombination).getId()));
                                VariationMatrix targetMatrix3 = obj2;
                                if (targetMatrix3 != null) {
                                    targetMatrix3.setImage(productImage);
                                }
                            } else {
                                // Any other subtype is no branch of the when: the upload, the
                                // refresh and the sheet below are then skipped.
                                throw new NoWhenBranchMatchedException();
                            }
                        }
                        // The upload starts only after the matching entries hold the image.
                        variationSelectionViewModel.startMediaUpload(productImage);
                        // Setting the current value back on the LiveData notifies its observers
                        // even though the object is the same, so views redraw with the new images.
                        variationSelectionViewModel.getCombinations().setValue(variationSelectionViewModel.getCombinations().getValue());
                    }
                }
                variationSelectionViewModel = variationSelectionFragment.getViewModel();
                // The view model is read again. The sheet shows only while the view model exists
                // and still reports a pending combination.
                if ((variationSelectionViewModel != null ? variationSelectionViewModel.getPendingCombination() : null) != null) {
                    InfoBottomSheetState infoBottomSheetState = new InfoBottomSheetState(R.drawable.ic_circle_tick, null, null, null,
                            variationSelectionFragment.getString(R.string.variation_selection_image_set), null,
                            variationSelectionFragment.getString(R.string.action_ok), null, true, null, null);
                    // The dismiss callback does nothing beyond returning Unit.
                    variationSelectionFragment.showInfoBottomSheet(infoBottomSheetState, () -> Unit.INSTANCE);
                }
            } else {
                // A null bitmap means no image was obtained, so the pending state is reset and no
                // combination stays marked.
                VariationSelectionViewModel variationSelectionViewModel = variationSelectionFragment.getViewModel();
                if (variationSelectionViewModel != null) {
                    variationSelectionViewModel.setPendingCombination(null);
                }
                VariationSelectionViewModel currentViewModel = variationSelectionFragment.getViewModel();
                if (currentViewModel != null) {
                    currentViewModel.setPendingUpdate(false);
                }
            }
            return Unit.INSTANCE;
    }
}
