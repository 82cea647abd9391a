/*
 * Defers one call on a Lottie drawable: run calls n() when kind is 0 and l() for any other kind. A
 * single class serves both actions.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;

public final class LottieRunnable implements LottieDrawable.a {
    public final int kind;
    public final LottieDrawable drawable;

    public LottieRunnable(LottieDrawable lottieDrawable, int kind) {
        this.kind = kind;
        this.drawable = lottieDrawable;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                this.drawable.n();
                return;
            default:
                this.drawable.l();
                return;
        }
    }
}
