/*
 * An editor action listener whose mode picks one of three behaviours for a text field. Mode 0
 * clears focus and hides the keyboard on the done action and reports it as handled. Mode 1 only
 * clears focus on done and never consumes the action. Any other mode also treats an Enter key-down
 * event as done and hides the soft input through the input method service.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final int mode;
    public final View target;

    public EditorActionHandler(int i, View view) {
        this.mode = i;
        this.target = view;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        int mode = this.mode;
        boolean handled = true;
        View target = this.target;
        // 6 is IME_ACTION_DONE, 66 is KEYCODE_ENTER, 0 is ACTION_DOWN
        switch (mode) {
            case 0:
                {
                    View editText = (EditText) target;
                    if (i == 6) {
                        editText.clearFocus();
                        KeyboardUtils.hideKeyboard(editText);
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 1:
                {
                    View inputEditText = (TextInputEditText) target;
                    if (i == 6) {
                        inputEditText.clearFocus();
                    }
                    // Returning false even after clearing focus tells the framework the action was
                    // not consumed.
                    return false;
                }
            default:
                // For example, action 0 with an Enter key-down event is handled, action 0 with a
                // null event is not, and action 6 is handled whatever the event.
                if (i != 6 && (keyEvent == null || keyEvent.getKeyCode() != 66 || keyEvent.getAction() != 0)) {
                    handled = false;
                } else {
                    target.clearFocus();
                    View editText = (EditText) target;
                    Object systemService = editText.getContext().getSystemService("input_method");
                    ((InputMethodManager) systemService).hideSoftInputFromWindow(editText.getWindowToken(), 0);
                }
                return handled;
        }
    }
}
