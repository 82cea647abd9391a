/*
 * Deferred call on a LottieDrawable that passes a stored string to one of two drawable methods,
 * chosen by a type code fixed at construction.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;

public final class LottieDrawableRunnable implements LottieDrawable.a {
    public final int type;
    public final LottieDrawable drawable;
    public final String value;

    public LottieDrawableRunnable(LottieDrawable drawable, String str, int i) {
        this.type = i;
        this.drawable = drawable;
        this.value = str;
    }

    @Override
    public final void run() {
        int taskType = this.type;
        String str = this.value;
        LottieDrawable lottieDrawable = this.drawable;
        // Type 0 calls s; every other value, including negative ones, falls through to w.
        switch (taskType) {
            case 0:
                lottieDrawable.s(str);
                return;
            default:
                lottieDrawable.w(str);
                return;
        }
    }
}
