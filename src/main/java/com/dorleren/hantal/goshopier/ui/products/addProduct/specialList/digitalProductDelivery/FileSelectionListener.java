package com.dorleren.hantal.goshopier.ui.products.addProduct.specialList.digitalProductDelivery;

import android.net.Uri;

/**
 * Told by the file picker (FilePickerLauncher) of the file the user picked, or of a pick that
 * failed. DigitalProductDeliveryFragment refuses files above 100000000 bytes with an info sheet
 * (digital_product_upload_file_limit_desc) and uploads the others.
 */
public interface FileSelectionListener {
    void onFileSelected(Uri uri);

    void onError(String message);
}
