/*
 * Receives the bitmap decoded from an image picked in the bulk-process sheet. When both the bitmap
 * and the binding's view model exist, it wraps the bitmap and its Uri in a ProductImage, publishes
 * it as the image state and starts its upload. A null bitmap does nothing.
 */
package com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.bulkProcess;

import android.graphics.Bitmap;
import android.net.Uri;

import com.dorleren.hantal.goshopier.domain.model.ProductImage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.VariationBulkProcessBinding;

public final class BulkImageLoadCallback implements Function1<Bitmap, Unit> {
    public final VariationBulkProcessBottomSheet sheet;
    public final Uri imageUri;

    public BulkImageLoadCallback(VariationBulkProcessBottomSheet variationBulkProcessBottomSheet, Uri uri) {
        this.sheet = variationBulkProcessBottomSheet;
        this.imageUri = uri;
    }

    @Override
    public final Unit invoke(Bitmap selectedImage) {
        if (selectedImage != null) {
            VariationBulkProcessBottomSheet ok = this.sheet;
            VariationBulkProcessBottomSheetViewModel pictureUploadViewModel = ok.getBinding().viewModel;

            if (pictureUploadViewModel != null) {
                ProductImage productImage = new ProductImage(null, null, null, this.imageUri, false, true, false, false, false, null, null, selectedImage);
                // The image state is set first, so the picked image is already on it before the
                // upload begins.
                pictureUploadViewModel.getImageState().setValue(productImage);
                pictureUploadViewModel.startMediaUpload(productImage);
            }
        }
        return Unit.INSTANCE;
    }
}
