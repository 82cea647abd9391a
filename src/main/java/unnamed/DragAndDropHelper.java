/*
 * Handles a drop by wrapping the dragged ClipData in a content payload and handing it to the
 * view's receive-content path. Both methods first request drag-and-drop permissions from the
 * activity for the event. They then pick a builder by API level: the API 31+ builder, or a legacy
 * builder whose fields are set directly, both with source value 3. The text variant also moves the
 * cursor to the drop point inside a batch edit, so the content is inserted there.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.os.Build;
import android.text.Selection;
import android.text.Spannable;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

public final class DragAndDropHelper {
    public static boolean handleTextDrop(DragEvent dragEvent, TextView textView, Activity activity) {
        activity.requestDragAndDropPermissions(dragEvent);
        // Converts the drop's x/y into a character offset, so the selection can be placed where
        // the drag was released.
        int offsetForPosition = textView.getOffsetForPosition(dragEvent.getX(), dragEvent.getY());
        // The batch edit groups the selection change and the insertion; the finally block ends it
        // even if receiving throws.
        textView.beginBatchEdit();
        try {
            // Requires the TextView's text to be Spannable; otherwise this cast throws
            // ClassCastException.
            Selection.setSelection((Spannable) textView.getText(), offsetForPosition);
            ClipData clipData = dragEvent.getClipData();
            ContentInfoBuilders.Builder builder;
            if (Build.VERSION.SDK_INT >= 31) {
                builder = new ContentInfoBuilders.Api31Builder(clipData, 3);
            } else {
                ContentInfoBuilders.LegacyBuilder legacyBuilder = new ContentInfoBuilders.LegacyBuilder();
                builder = legacyBuilder;
                legacyBuilder.clip = clipData;
                legacyBuilder.source = 3;
            }
            ViewCompatCache.performReceiveContent(textView, builder.build());
            return true;
        } finally {
            textView.endBatchEdit();
        }
    }

    /**
     * Same flow without cursor placement or batch editing; it returns true whatever the view does
     * with the content.
     */
    public static boolean handleViewDrop(DragEvent dragEvent, View view, Activity activity) {
        activity.requestDragAndDropPermissions(dragEvent);
        ClipData clipData = dragEvent.getClipData();
        ContentInfoBuilders.Builder builder;
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new ContentInfoBuilders.Api31Builder(clipData, 3);
        } else {
            ContentInfoBuilders.LegacyBuilder legacyBuilder = new ContentInfoBuilders.LegacyBuilder();
            builder = legacyBuilder;
            legacyBuilder.clip = clipData;
            legacyBuilder.source = 3;
        }
        ViewCompatCache.performReceiveContent(view, builder.build());
        return true;
    }
}
