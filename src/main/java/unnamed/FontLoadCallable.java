/*
 * Runs one font request in call(), forwarding the stored name, context, font list and request type
 * to FontRequestWorker.requestFont and returning its result.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class FontLoadCallable implements Callable {
    public final ArrayList fonts;
    public final Context context;
    public final int requestType;
    public final String name;

    public FontLoadCallable(String name, Context context, ArrayList fonts, int requestType) {
        this.name = name;
        this.context = context;
        this.fonts = fonts;
        this.requestType = requestType;
    }

    @Override
    public final Object call() throws Exception {
        // Any Throwable becomes a TypefaceResult with code -3, so call() returns it instead of
        // throwing.
        try {
            return FontRequestWorker.requestFont(name, this.context, fonts, requestType);
        } catch (Throwable error) {
            return new FontRequestWorker.TypefaceResult(-3);
        }
    }
}
