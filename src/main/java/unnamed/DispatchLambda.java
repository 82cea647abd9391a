/*
 * Routes a single-argument callback to one of six actions chosen by variant, with target as the
 * receiving object: navigating up from the splash fragment, running a token request, refreshing
 * target groups, handling list events from a bulk-process sheet, uploading a picture, or testing a
 * view against target. Each action casts the argument to its own type, so variant and argument
 * must match or a ClassCastException follows. The list-event handler reads and writes the
 * picture-upload state in the sheet's binding view model and hands results to the sheet's
 * resultCallback.
 */
package unnamed;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import android.view.View;

import com.dorleren.hantal.goshopier.domain.model.ProductImage;
import com.dorleren.hantal.goshopier.domain.usecase.DashboardUseCase$TokenParam;
import com.dorleren.hantal.goshopier.domain.usecase.PictureUploadUseCase;
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListEvent;
import com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.targetGroupSelection.TargetGroupSelectionFragment;
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.VariationSelectionViewModel;
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.bulkProcess.BulkProcessEvent;
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.bulkProcess.VariationBulkProcessBottomSheet;
import com.dorleren.hantal.goshopier.ui.splash.SplashFragment;
import com.dorleren.hantal.goshopier.ui.splash.SplashViewModel;

import java.util.List;

import kotlin.Pair;

public final class DispatchLambda implements Callback4 {
    public final int variant;
    public final Object target;

    /**
     * The constructor takes target before variant; variants 0 to 4 pick a named action and any
     * other value picks the view comparison.
     */
    public DispatchLambda(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object argument) {
        int variant = this.variant;
        Object target = this.target;
        switch (variant) {
            case 0:
                return navigateUp((SplashFragment) target, (ToggleableRegistry) argument);
            case 1:
                return requestToken((SplashViewModel) target, (DashboardUseCase$TokenParam) argument);
            case 2:
                return refreshTargetGroups((TargetGroupSelectionFragment) target, (List) argument);
            case 3:
                return handleListEvent((VariationBulkProcessBottomSheet) target, (BaseEvent) argument);
            case 4:
                return uploadPicture((VariationSelectionViewModel) target, (PictureUploadUseCase.PictureUploadParams) argument);
            default:
                // Returns Boolean true when the argument view is not equal to target; a null
                // argument throws NullPointerException.
                return !((View) argument).equals((View) target);
        }
    }

    /**
     * The directions argument is not read; navigateUp is called on the controller found for the
     * fragment.
     */
    private static Unit navigateUp(SplashFragment fragment, ToggleableRegistry directions) {
        NavControllers.findNavController(fragment).navigateUp();
        return Unit.a;
    }

    /**
     * Returns whatever navigator.execute yields for the token parameter, unchanged.
     */
    private static Object requestToken(SplashViewModel viewModel, DashboardUseCase$TokenParam param) {
        return viewModel.navigator.execute(param);
    }

    /**
     * Ignores the result list and only asks the fragment to update its crowd options.
     */
    private static Unit refreshTargetGroups(TargetGroupSelectionFragment fragment, List result) {
        fragment.updateCrowdOptions();
        return Unit.a;
    }

    /**
     * Handles two event kinds; any other BaseEvent falls through and only Unit.a is returned.
     */
    private static Unit handleListEvent(VariationBulkProcessBottomSheet sheet, BaseEvent actionEvent) {
        if (actionEvent instanceof ListEvent.ItemSelected) {
            // The selection pair's first element is the chosen row: 0 resets the picture, 1 opens
            // the media picker, and any other row does nothing.
            int position = ((Number) ((ListEvent.ItemSelected) actionEvent).selection.getFirst()).intValue();
            if (position != 0) {
                if (position == 1) {
                    PictureUploadViewModel uploadState = ((VariationBulkProcessBinding) sheet.getBinding()).viewModel;
                    if (uploadState != null) {
                        androidx.lifecycle.o imageData = uploadState.imageState;
                        if (imageData != null) {
                            ProductImage image = (ProductImage) imageData.d();
                            // The picker opens only when a current image exists and is not
                            // loading, so a pending load blocks a second pick.
                            if (image != null && !image.isLoading()) {
                                MediaPicker mediaPicker = sheet.mediaPicker;
                                // mediaPicker must be assigned before an event arrives; when it is
                                // null this path ends in a thrown exception instead of opening the
                                // picker.
                                if (mediaPicker == null) {
                                    Intrinsics.j("mediaPicker");
                                    throw null;
                                }
                                mediaPicker.pickMode = 1;
                                ResultLauncher<Pair<Integer, Boolean>> launcher = mediaPicker.launcher;
                                launcher.launch(new Pair<>(1, Boolean.FALSE));
                            }
                        }
                    }
                }
            } else {
                // Row 0 clears the stored MIME type, replaces the image state with an all-default
                // ProductImage and refreshes the confirm button; each step is skipped when the
                // binding has no view model or no image state.
                PictureUploadViewModel uploadState = ((VariationBulkProcessBinding) sheet.getBinding()).viewModel;
                if (uploadState != null) {
                    uploadState.mimeType = null;
                }

                uploadState = ((VariationBulkProcessBinding) sheet.getBinding()).viewModel;
                if (uploadState != null) {
                    androidx.lifecycle.o imageData = uploadState.imageState;
                    if (imageData != null) {
                        imageData.j(new ProductImage(null, null, null, null, false, false, false, false, false, null, null, null, 4095, null));
                    }
                }

                sheet.updateConfirmButton();
            }
        } else if (actionEvent instanceof ListEvent.TopButtonClick) {
            // Without a resultCallback nothing is reported, but k0 on the sheet is still called
            // below.
            VariationSelectionCallback callback = sheet.resultCallback;
            if (callback != null) {
                PictureUploadViewModel uploadState = ((VariationBulkProcessBinding) sheet.getBinding()).viewModel;
                // Each value is read from the binding's view model and becomes null when that view
                // model is null.
                String fileUri = uploadState != null ? uploadState.fileUri : null;
                uploadState = ((VariationBulkProcessBinding) sheet.getBinding()).viewModel;
                Double progress = uploadState != null ? uploadState.progress : null;
                uploadState = ((VariationBulkProcessBinding) sheet.getBinding()).viewModel;
                String mimeType = uploadState != null ? uploadState.mimeType : null;
                uploadState = ((VariationBulkProcessBinding) sheet.getBinding()).viewModel;
                androidx.lifecycle.o imageData;
                ProductImage image;
                // When no image is available a default ProductImage is sent instead, so
                // SaveClick.image is never null.
                if (uploadState == null || (imageData = uploadState.imageState) == null
                        || (image = (ProductImage) imageData.d()) == null) {
                    image = new ProductImage(null, null, null, null, false, false, false, false, false, null, null, null, 4095, null);
                }

                BulkProcessEvent.SaveClick saveClick = new BulkProcessEvent.SaveClick();
                saveClick.fileUri = fileUri;
                saveClick.progress = progress;
                saveClick.mimeType = mimeType;
                saveClick.image = image;
                // The callback receives the SaveClick before k0 is called on the sheet.
                callback.invoke(saveClick);
            }

            sheet.k0();
        }

        return Unit.a;
    }

    /**
     * Returns the result of the view model's picture upload use case for the given params,
     * unchanged.
     */
    private static Object uploadPicture(VariationSelectionViewModel viewModel, PictureUploadUseCase.PictureUploadParams params) {
        return viewModel.pictureUploadUseCase.execute(params);
    }
}
