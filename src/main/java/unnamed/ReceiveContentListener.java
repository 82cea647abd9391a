/*
 * Inserts content delivered to a TextView into its editable text, one clip item at a time. The
 * first item with text replaces the current selection, and each later one is inserted after a
 * newline at the cursor. Content with source value 2 is returned unhandled, while handled content
 * yields null.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import java.util.Objects;

public final class ReceiveContentListener implements OnReceiveContentListener {
    @Override
    public final ContentInfo2 onReceiveContent(View view, ContentInfo2 contentInfoCompat) {
        if (Log.isLoggable("ReceiveContent", 3)) {
            Objects.toString(contentInfoCompat);
        }
        ContentInfo2.ContentInfoCompat source = contentInfoCompat.compat;
        if (source.getSource() == 2) {
            return contentInfoCompat;
        }

        ClipData clip = source.getClip();
        int flags = source.getFlags();
        TextView textView = (TextView) view;
        Editable text = (Editable) textView.getText();
        Context context = textView.getContext();
        boolean didFirst = false;
        for (int i = 0; i < clip.getItemCount(); i++) {
            ClipData.Item item = clip.getItemAt(i);
            CharSequence replacement;
            // With flag bit 1 set, the item is coerced to text and any spans are stripped via
            // toString; otherwise styled text is kept.
            if ((flags & 1) != 0) {
                replacement = item.coerceToText(context);
                replacement = (replacement instanceof Spanned) ? replacement.toString() : replacement;
            } else {
                replacement = item.coerceToStyledText(context);
            }
            if (replacement == null) { continue; }
            if (!didFirst) {
                int start = Selection.getSelectionStart(text);
                int end = Selection.getSelectionEnd(text);
                // Min and max order the ends and clamp them to 0, so a reversed selection still
                // works and a missing one (-1) inserts at the start; for example, start 5 and end
                // 2 replaces 2–5.
                int selectionStart = Math.max(0, Math.min(start, end));
                int selectionEnd = Math.max(0, Math.max(start, end));
                Selection.setSelection(text, selectionEnd);
                text.replace(selectionStart, selectionEnd, replacement);
                didFirst = true;
            } else {
                text.insert(Selection.getSelectionEnd(text), "\n");
                text.insert(Selection.getSelectionEnd(text), replacement);
            }
        }
        return null;
    }
}
