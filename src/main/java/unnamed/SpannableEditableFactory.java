/*
 * Editable factory that builds a ClassedEditable around the text when editableClass is set, and
 * otherwise falls back to the platform's default Editable.
 */
package unnamed;

import android.text.Editable;

public final class SpannableEditableFactory extends Editable.Factory {
    public static volatile SpannableEditableFactory instance;
    public static Class<?> editableClass;
    public static final Object LOCK = new Object();

    @Override
    public final Editable newEditable(CharSequence charSequence) {
        Class<?> cls = editableClass;
        if (cls != null) {
            return new ClassedEditable(cls, charSequence);
        }
        return super.newEditable(charSequence);
    }
}
