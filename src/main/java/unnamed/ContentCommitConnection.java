/*
 * Wraps an InputConnection so that committed rich content goes first to a callback. The wrapped
 * connection gets the commit only when the callback returns false.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentCommitConnection extends InputConnectionWrapper {
    public final CallbackDispatcher2 callback;

    public ContentCommitConnection(InputConnection inputConnection, CallbackDispatcher2 callback) {
        super(inputConnection, false);
        this.callback = callback;
    }

    @Override
    public boolean commitContent(final InputContentInfo inputContentInfo, final int flags, final Bundle opts) {
        // Below API 25, or when the info is null, the callback receives null. If the callback
        // declines, the wrapped connection still receives the original info.
        final InputContentInfoCompat inputContentInfoCompat = (inputContentInfo == null || Build.VERSION.SDK_INT < 25) ? null : new InputContentInfoCompat(new InputContentInfoCompat.InputContentInfoCompatApi25Impl(inputContentInfo));
        final boolean handled = callback.commitContent(inputContentInfoCompat, flags, opts);
        return handled || super.commitContent(inputContentInfo, flags, opts);
    }
}
