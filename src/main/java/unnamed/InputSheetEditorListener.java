/*
 * On the Done editor action, clears focus from the input sheet's edit text; all other actions are
 * ignored.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.dorleren.hantal.goshopier.ui.bottomSheet.input.InputBottomSheet;

public final class InputSheetEditorListener implements TextView.OnEditorActionListener {
    public final InputBottomSheet inputSheet;

    public InputSheetEditorListener(InputBottomSheet inputBottomSheet) {
        this.inputSheet = inputBottomSheet;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(final TextView textView, final int i, final KeyEvent keyEvent) {
        // 6 is EditorInfo.IME_ACTION_DONE
        if (i != 6) {
            // Both paths return false, so the action is never consumed and the default handling
            // still runs.
            return false;
        }
        this.inputSheet.getBinding().inputEditText.clearFocus();
        return false;
    }
}
