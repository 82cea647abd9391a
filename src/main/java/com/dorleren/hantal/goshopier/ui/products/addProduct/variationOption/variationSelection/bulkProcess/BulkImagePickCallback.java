package com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.bulkProcess;

import android.net.Uri;

import java.util.List;

import kotlinx.coroutines.d;

import unnamed.BundleFactory;
import unnamed.Callback4;
import unnamed.CoroutineDispatchers;
import unnamed.DispatcherHolder;
import unnamed.ListUtils;
import unnamed.pj4;
import unnamed.vd2;

/**
 * Starts background loading of the image picked for the bulk sheet.
 */
public final class BulkImagePickCallback implements Callback4 {
    public final VariationBulkProcessBottomSheet sheet;

    public BulkImagePickCallback(VariationBulkProcessBottomSheet variationBulkProcessBottomSheet) {
        this.sheet = variationBulkProcessBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        List data = (List) obj;
        // Only the first Uri is used. When there is none, nothing is started.
        Uri firstUri = (Uri) ListUtils.firstOrNull(data);
        if (firstUri != null) {
            // The load callback gets the same Uri, so the resulting ProductImage keeps it.
            BulkImageLoadCallback callback3 = new BulkImageLoadCallback(this.sheet, firstUri);
            DispatcherHolder defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
            BundleFactory.launch(d.a(vd2.a_4), null, null, new VariationBulkProcessBottomSheet$processImageInBackground$1(this.sheet, firstUri, callback3, null), 3);
        }
        return pj4.a;
    }
}
