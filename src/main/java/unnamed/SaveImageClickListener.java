/*
 * Handles a dialog button by downloading the image at imagePath through the bottom sheet's
 * FileOperationManager, then dismissing the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.dorleren.hantal.goshopier.ui.notifications.notificationDetail.bottomSheet.NotificationDetailBrowserBottomSheet;
import com.dorleren.hantal.goshopier.utils.manager.FileOperationManager;

public final class SaveImageClickListener implements DialogInterface.OnClickListener {
    public final NotificationDetailBrowserBottomSheet sheet;
    public final String imagePath;

    public SaveImageClickListener(NotificationDetailBrowserBottomSheet sheet, String imagePath) {
        this.sheet = sheet;
        this.imagePath = imagePath;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        FileOperationManager fileManager = this.sheet.fileManager;
        // If the sheet's fileManager is still null, this branch ends by throwing, so nothing is
        // downloaded and the dialog stays open.
        if(fileManager == null) {
            Intrinsics.j("fileManager");
            throw null;
        } else {
            // The file name is the current time in milliseconds plus ".jpg"; for example, 123456
            // gives "123456.jpg".
            fileManager.downloadFile(this.imagePath, System.currentTimeMillis() + ".jpg");
            dialog.dismiss();
        }
    }
}
