/*
 * Debounces edits of an EditText. Each change cancels the callback posted for the previous change
 * and posts a new one after delayMillis, so the callback runs only after a pause in typing. The
 * cancel token is an increasing Integer, kept between calls as a view tag under the view's own id.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class DelayedTextWatcher implements TextWatcher {
    public final long delayMillis;
    public final EditText view;
    public final TextChangedCallback callback;

    public DelayedTextWatcher(EditText editText, long delayMillis, TextChangedCallback callback) {
        this.view = editText;
        this.delayMillis = delayMillis;
        this.callback = callback;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        EditText editText = this.view;
        // The view's tag holds the token of the last posted callback, so it can be cancelled
        Object tag = editText.getTag(editText.getId());
        Integer num = tag instanceof Integer ? (Integer) tag : null;
        int intValue = num != null ? num.intValue() : 0;
        // The view must be attached to a window, because getHandler() returns null otherwise and
        // this line would throw.
        editText.getHandler().removeCallbacksAndMessages(Integer.valueOf(intValue));
        Handler handler = editText.getHandler();
        // Example: the first edit finds no tag, cancels token 0 (nothing pending) and posts with
        // token 1; a second edit inside the delay cancels token 1 and posts with token 2.
        int i = intValue + 1;
        Integer valueOf = Integer.valueOf(i);
        CallbackRunnable task = new CallbackRunnable(1, this.callback, editable);
        // Both branches attach the same token as the message object, so the removal above can find
        // the callback on every API level.
        if (Build.VERSION.SDK_INT >= 28) {
            HandlerPosting.Api28.postDelayed(handler, task, valueOf, this.delayMillis);
        } else {
            Message obtain = Message.obtain(handler, task);
            obtain.obj = valueOf;
            handler.sendMessageDelayed(obtain, this.delayMillis);
        }
        editText.setTag(editText.getId(), Integer.valueOf(i));
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
