/*
 * Watches a compose view and, when it is detached from its window, walks up its parents looking
 * for any ancestor view tagged as a pooling container. If none is found, it calls f on the view's
 * current composition if there is one, clears that field and requests a new layout. Inside a
 * pooling container, the composition is left as it is. Attach events do nothing.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.WrappedComposition;
import androidx.core.view.ViewKt;

import java.util.Iterator;

public final class ComposeViewDetachListener implements View.OnAttachStateChangeListener {
    public final AbstractComposeView composeView;
    
    public ComposeViewDetachListener(final AbstractComposeView composeView) {
        this.composeView = composeView;
    }
    
    @Override
    public final void onViewAttachedToWindow(final View view) {
    }
    
    @Override
    public final void onViewDetachedFromWindow(final View view) {
        final int listenerHolderTag = PoolingContainerIds.listenerHolderTag;
        final AbstractComposeView composeView = this.composeView;
        final Iterator<ViewParent> iterator = ViewKt.b(composeView).iterator();
        // look for an ancestor tagged as a pooling container
        boolean withinPoolingContainer = false;
        while (iterator.hasNext()) {
            final ViewParent parent = iterator.next();
            // Parents that are not View instances cannot carry view tags and are skipped.
            if (!(parent instanceof View)) {
                continue;
            }
            final Object tag = ((View) parent).getTag(PoolingContainerIds.isPoolingContainerTag);
            final Boolean isPoolingContainer;
            // Only a Boolean tag counts, so a missing tag or a tag of another type is treated as
            // not being a pooling container.
            if (tag instanceof Boolean) {
                isPoolingContainer = (Boolean) tag;
            }
            else {
                isPoolingContainer = null;
            }
            if (isPoolingContainer != null && isPoolingContainer) {
                withinPoolingContainer = true;
                break;
            }
        }
        // The first true tag ends the search, so a single tagged ancestor anywhere up the chain is
        // enough to keep the composition.
        if (!withinPoolingContainer) {
            final WrappedComposition s = composeView.s;
            if (s != null) {
                s.f();
            }
            // Because the field is cleared, a later detach finds null and does not call f a second
            // time.
            composeView.s = null;
            composeView.requestLayout();
        }
    }
}
