/*
 * Helpers for Material text fields: install a done action, test trimmed text for blankness or
 * validity, and set text without running the hint animation.
 */
package unnamed;

import android.text.Editable;
import android.view.ViewParent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class TextInputHelper {
    public static final void setOnDoneAction(TextInputEditText textInputEditTextSetOnDoneAction) {
        textInputEditTextSetOnDoneAction.getClass();
        textInputEditTextSetOnDoneAction.setOnEditorActionListener(new EditorActionCallback(1, textInputEditTextSetOnDoneAction));
    }

    /**
     * Returns z only when the text exists and trims to empty; any other text, and a null text,
     * gives true. For example, "  " returns z and "ab" returns true.
     */
    public static final boolean isBlankOrDefault(TextInputEditText textInputEditTextIsBlankOrDefault, boolean z) {
        textInputEditTextIsBlankOrDefault.getClass();
        Editable text = textInputEditTextIsBlankOrDefault.getText();
        if (text != null) {
            CharSequence trimmed = StringTrimmer.trim(text);
            if (trimmed != null && trimmed.length() == 0) {
                return z;
            }
        }
        return true;
    }

    /**
     * A field with trimmed text is valid. A non-null text that trims to empty counts as invalid
     * only once the field has lost focus, so a field the user is still typing in is never reported
     * invalid.
     */
    public static final boolean isInputValid(TextInputEditText textInputEditTextIsInputValid) {
        textInputEditTextIsInputValid.getClass();
        Editable text = textInputEditTextIsInputValid.getText();
        CharSequence trimmed = text != null ? StringTrimmer.trim(text) : null;
        if ((trimmed != null ? trimmed.length() : 0) > 0) {
            return true;
        }
        if (!textInputEditTextIsInputValid.hasFocus()) {
            Editable text2 = textInputEditTextIsInputValid.getText();
            CharSequence trimmed2 = text2 != null ? StringTrimmer.trim(text2) : null;
            return trimmed2 == null || trimmed2.length() != 0;
        }
        return true;
    }

    public static final void setTextKeepingHint(TextInputEditText textInputEditTextSetTextKeepingHint, String str) {
        textInputEditTextSetTextKeepingHint.getClass();
        // The grandparent is checked because the edit text sits inside an inner container within
        // TextInputLayout. Any other parent just gets a plain setText.
        ViewParent parent = textInputEditTextSetTextKeepingHint.getParent().getParent();
        TextInputLayout textInputLayout = parent instanceof TextInputLayout ? (TextInputLayout) parent : null;
        if (textInputLayout != null) {
            // Turning the hint animation off around setText makes the hint jump straight to its
            // final position. Animation is turned back on afterwards for later user edits.
            textInputLayout.setHintAnimationEnabled(false);
            textInputEditTextSetTextKeepingHint.setText(str);
            textInputLayout.setHintAnimationEnabled(true);
        } else {
            textInputEditTextSetTextKeepingHint.setText(str);
        }
        // With focus, the cursor moves to the end of the new text, or to 0 if the text is null.
        if (textInputEditTextSetTextKeepingHint.hasFocus()) {
            Editable text = textInputEditTextSetTextKeepingHint.getText();
            textInputEditTextSetTextKeepingHint.setSelection(text != null ? text.length() : 0);
        }
    }
}
