/*
 * Sets a TextView's text only when the new content differs from what it already shows.
 */
package unnamed;

import android.text.Spanned;
import android.widget.TextView;

public final class TextViewUtils {
    public static void setTextIfChanged(TextView textView, CharSequence charSequence) {
        CharSequence text = textView.getText();
        if (charSequence == text || (charSequence == null && text.length() == 0)) {
            return;
        }
        // Spanned text is compared with equals. Otherwise, equal lengths are compared char by char
        // ("abc" against "abd" differs at index 2 and is set), and a length mismatch goes straight
        // to setText.
        if (charSequence instanceof Spanned) {
            if (charSequence.equals(text)) {
                return;
            }
        } else if (charSequence != null && text != null) {
            int length = charSequence.length();
            if (length == text.length()) {
                for (int i = 0; i < length; i++) {
                    if (charSequence.charAt(i) != text.charAt(i)) {
                        textView.setText(charSequence);
                        return;
                    }
                }
                return;
            }
        }
        textView.setText(charSequence);
    }
}
