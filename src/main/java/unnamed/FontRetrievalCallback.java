/*
 * Forwards the outcome of a font lookup to a FontAnimation unless cancelled has been set. A
 * successful lookup passes along the retrieved typeface, and a failed one falls back to the
 * typeface given at construction.
 */
package unnamed;

import android.graphics.Typeface;

public final class FontRetrievalCallback extends AbstractValueWriter {
    /**
     * Once true, both callbacks stop forwarding. Nothing here sets it, so the owner must.
     */
    public boolean cancelled;
    public final Typeface typeface;
    public final FontAnimation callback;

    public FontRetrievalCallback(FontAnimation fontAnimation, Typeface typeface) {
        super(0);
        this.typeface = typeface;
        this.callback = fontAnimation;
    }

    @Override
    public final void onRetrievalFailed(int i) {
        if (!this.cancelled) {
            // The failure reason i is ignored.
            this.callback.apply(this.typeface);
        }
    }

    @Override
    public final void applyTypeface(Typeface typeface, boolean flag) {
        if (!this.cancelled) {
            this.callback.apply(typeface);
        }
    }

    public interface FontAnimation {
        void apply(Typeface typeface);
    }
}
