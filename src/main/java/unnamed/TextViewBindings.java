/*
 * Static helpers for text views. They set a font or a text colour from resource ids, strip one
 * leading and one trailing comma from a string while trimming it, and attach a clickable span to a
 * whole string.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textview.MaterialTextView;

public final class TextViewBindings {
    public static final void setFontRes(AppCompatTextView view, Integer fontRes) {
        // A null font id leaves the current typeface unchanged.
        if (fontRes != null) {
            int fontId = fontRes.intValue();
            Context context = view.getContext();
            Typeface typeface = TypedValueCache.getFont(context, fontId);
            view.setTypeface(typeface);
        }
    }

    public static final void setTextColorRes(MaterialTextView view, Integer colorRes) {
        // Unboxing means colorRes must not be null. The colour is read with a null theme, so no
        // theme attributes apply.
        int colorId = colorRes.intValue();
        Resources resources = view.getResources();
        ThreadLocal<TypedValue> cache = TypedValueCache.cache;
        view.setTextColor(resources.getColor(colorId, null));
    }

    public static final String stripCommas(String text) {
        String stripped;
        if (text != null && TextMatching.startsWith(text, ",", false)) {
            // Example: ", a, b ," loses its first character and is trimmed to "a, b ,"; since the
            // original ends with a comma, the last character is dropped and trimming gives "a, b".
            stripped = TextTrimming.trim(TextSlicing.drop(1, text)).toString();
        } else {
            stripped = text;
        }

        if (text != null && TextMatching.endsWith(text, ",", false)) {
            stripped = stripped != null ? TextTrimming.trim(TextSlicing.dropLast(1, stripped)).toString() : null;
        }

        if (stripped != null) {
            String trimmed = TextTrimming.trim(stripped).toString();
            if (trimmed != null) {
                return trimmed;
            }
        }
        // Null input yields an empty string rather than null.
        return "";
    }

    public static void setClickSpan(SpannableString ss, int color, ClickHandler function) {
        // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so the span covers the current text but not text
        // inserted later at either edge.
        ss.setSpan(new ClickSpan(color, function), 0, ss.length(), 33);
    }

}
