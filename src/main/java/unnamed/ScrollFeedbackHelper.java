/*
 * Chooses a scroll-feedback sink once, in the constructor: on API 35 and up calls go to a platform
 * ScrollFeedbackProvider for the given NestedScrollView, below that to a listener that drops them,
 * so callers use feedback without any version check.
 */
package unnamed;

import android.os.Build;
import android.view.ScrollFeedbackProvider;

import androidx.core.widget.NestedScrollView;

public final class ScrollFeedbackHelper {
    /**
     * Set in the constructor and never null.
     */
    public final ScrollFeedbackListener feedback;

    /**
     * Both methods ignore their arguments.
     */
    public static final class NoOpScrollFeedback implements ScrollFeedbackListener {
        @Override // unnamed.ScrollFeedbackHelper.ScrollFeedbackListener
        public final void onScrollLimit(int axis, int view, int dimension, boolean isVertical) {
        }

        @Override // unnamed.ScrollFeedbackHelper.ScrollFeedbackListener
        public final void onScrollProgress(int axis, int view, int deltaPosition, int dimension) {
        }
    }

    public interface ScrollFeedbackListener {
        void onScrollLimit(int axis, int view, int dimension, boolean isVertical);

        void onScrollProgress(int axis, int view, int deltaPosition, int dimension);
    }

    public static final class ProviderScrollFeedback implements ScrollFeedbackListener {
        public final ScrollFeedbackProvider provider;

        public ProviderScrollFeedback(NestedScrollView view) {
            // Constructed only from API 35, where ScrollFeedbackProvider exists; one provider
            // serves every later call.
            this.provider = ScrollFeedbackProvider.createProvider(view);
        }

        @Override // unnamed.ScrollFeedbackHelper.ScrollFeedbackListener
        public final void onScrollLimit(int axis, int view, int dimension, boolean isVertical) {
            // Arguments pass through unchanged and in the same order.
            this.provider.onScrollLimit(axis, view, dimension, isVertical);
        }

        @Override // unnamed.ScrollFeedbackHelper.ScrollFeedbackListener
        public final void onScrollProgress(int axis, int view, int deltaPosition, int dimension) {
            this.provider.onScrollProgress(axis, view, deltaPosition, dimension);
        }
    }

    public ScrollFeedbackHelper(NestedScrollView view) {
        if (Build.VERSION.SDK_INT >= 35) {
            this.feedback = new ProviderScrollFeedback(view);
        } else {
            this.feedback = new NoOpScrollFeedback();
        }
    }
}
