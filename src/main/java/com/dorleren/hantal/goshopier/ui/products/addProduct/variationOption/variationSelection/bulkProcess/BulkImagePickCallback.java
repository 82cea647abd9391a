/*
 * Takes the result of an image pick for the bulk-process sheet and sends only its first Uri for
 * background processing. A BulkImageLoadCallback receives the resulting bitmap.
 */
package com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.bulkProcess;

import android.net.Uri;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BulkImagePickCallback implements Function1<List<? extends Uri>, Unit> {
    public final VariationBulkProcessBottomSheet sheet;

    public BulkImagePickCallback(VariationBulkProcessBottomSheet variationBulkProcessBottomSheet) {
        this.sheet = variationBulkProcessBottomSheet;
    }

    @Override
    public final Unit invoke(List<? extends Uri> data) {
        // Extra Uris are ignored. An empty list, or a null first element, leads to no processing.
        Uri firstUri = data.isEmpty() ? null : data.get(0);
        if (firstUri != null) {
            BulkImageLoadCallback callback3 = new BulkImageLoadCallback(this.sheet, firstUri);
            this.sheet.processImageInBackground(firstUri, callback3);
        }
        return Unit.INSTANCE;
    }
}
