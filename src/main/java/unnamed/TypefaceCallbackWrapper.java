/*
 * Wraps another AbstractValueWriter so that a delivered typeface is first applied to the paint
 * through the TextAppearanceStyle, then handed on. Visibility flags go straight to the delegate.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class TypefaceCallbackWrapper extends AbstractValueWriter {
    public final TextAppearanceStyle resolver;
    public final Context context;
    public final TextPaint paint;
    public final AbstractValueWriter delegate;

    public TypefaceCallbackWrapper(TextAppearanceStyle resolver, Context context, TextPaint paint, AbstractValueWriter delegate) {
        super(0);
        this.resolver = resolver;
        this.context = context;
        this.paint = paint;
        this.delegate = delegate;
    }

    @Override
    public final void setVisibilityFlag(int value) {
        delegate.setVisibilityFlag(value);
    }

    @Override
    public final void applyTypeface(Typeface typeface, boolean isBold) {
        // The paint is updated before the delegate is called, so the delegate runs after the new
        // typeface is already set on the paint.
        this.resolver.updateTypeface(this.context, this.paint, typeface);
        delegate.applyTypeface(typeface, isBold);
    }
}
