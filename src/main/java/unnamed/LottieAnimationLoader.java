/*
 * Callable built from a LottieAnimationView and an int id. call() passes the id and the view's
 * context to bc2.f, and adds bc2.k(context, id) as the third argument only when the view's field C
 * is true; otherwise that argument is null.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

import java.util.concurrent.Callable;

public final class LottieAnimationLoader implements Callable {
    public final LottieAnimationView animationView;
    public final int cacheId;

    public LottieAnimationLoader(LottieAnimationView lottieAnimationView, int cacheId) {
        this.animationView = lottieAnimationView;
        this.cacheId = cacheId;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        if (!this.animationView.C) {
            return bc2.f(this.cacheId, this.animationView.getContext(), null);
        }
        Context context = this.animationView.getContext();
        int i = this.cacheId;
        return bc2.f(i, context, bc2.k(context, i));
    }
}
