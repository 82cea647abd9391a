package com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.bulkProcess;

import android.graphics.Bitmap;
import android.net.Uri;

import com.dorleren.hantal.goshopier.domain.model.ProductImage;

import unnamed.BundleFactory;
import unnamed.Callback4;
import unnamed.NetworkFetcher;
import unnamed.PictureUploadViewModel;
import unnamed.VariationBulkProcessBinding;
import unnamed.pj4;

/**
 * Turns the loaded bitmap into a ProductImage for the bulk sheet and starts its upload.
 */
public final class BulkImageLoadCallback implements Callback4 {
    public final VariationBulkProcessBottomSheet sheet;
    public final Uri imageUri;

    public BulkImageLoadCallback(VariationBulkProcessBottomSheet variationBulkProcessBottomSheet, Uri uri) {
        this.sheet = variationBulkProcessBottomSheet;
        this.imageUri = uri;
    }

    @Override
    public final Object invoke(Object obj) {
        Bitmap selectedImage = (Bitmap) obj;
        // A null bitmap is ignored, and no pending state is reset here.
        if (selectedImage != null) {
            VariationBulkProcessBottomSheet ok = this.sheet;
            PictureUploadViewModel pictureUploadViewModel = (PictureUploadViewModel) ((VariationBulkProcessBinding) ok.getBinding()).viewModel;

            if (pictureUploadViewModel != null) {
                ProductImage productImage = new ProductImage(null, null, null, this.imageUri, false, true, false, false, false, null, null, selectedImage, 2007, null);
                // imageState gets the image before the upload coroutine is launched with the same
                // instance.
                pictureUploadViewModel.imageState.j(productImage);
                BundleFactory.launch(NetworkFetcher.viewModelScope(pictureUploadViewModel), null, null, new VariationBulkProcessBottomSheetViewModel$startMediaUpload$1(pictureUploadViewModel, productImage, null), 3);
            }
        }
        return pj4.a;
    }
}
