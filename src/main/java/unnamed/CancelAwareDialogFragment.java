/*
 * A dialog fragment that forwards cancel events to an optional listener and supplies either a
 * preset dialog or a single, lazily built, empty AlertDialog.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

public class CancelAwareDialogFragment extends DialogFragment {
    /**
     * When null, cancel events are dropped.
     */
    public DialogInterface.OnCancelListener cancelListener;
    public AlertDialog alertDialog = null;
    public Dialog dialog = null;

    public CancelAwareDialogFragment() {
    }

    @Override // android.app.DialogFragment
    public final void onCancel(DialogInterface dialogInterface) {
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialogInterface);
        }
    }

    @Override // android.app.DialogFragment
    public final Dialog onCreateDialog(Bundle bundle) {
        // A preset dialog is returned as is, and the setShowsDialog(false) call below is skipped.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            return dialog;
        }
        setShowsDialog(false);
        // Built once from the attached activity and reused on later calls.
        if (this.alertDialog == null) {
            Activity activity = getActivity();
            p73.g(activity);
            this.alertDialog = new AlertDialog.Builder(activity).create();
        }
        return this.alertDialog;
    }

    /**
     * The int argument is ignored.
     */
    public CancelAwareDialogFragment(int i) {
    }
}
