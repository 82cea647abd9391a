/*
 * Reacts to a dialog being cancelled by calling finish on the capture manager's field; the dialog
 * argument is not used.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * Finishes the scanner's activity when the dialog is cancelled.
 */
public final class ScannerCancelListener implements DialogInterface.OnCancelListener {

  public final com.journeyapps.barcodescanner.a captureManager;

  public ScannerCancelListener(com.journeyapps.barcodescanner.a captureManager) {
    this.captureManager = captureManager;
  }

  @Override
  public final void onCancel(DialogInterface dialog) {
    captureManager.a.finish();
  }
}
