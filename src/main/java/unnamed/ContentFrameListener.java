/*
 * Keeps the AnimatorHost passed at construction in a final field for later use.
 */
package unnamed;

import androidx.appcompat.widget.ContentFrameLayout;

public final class ContentFrameListener implements ContentFrameLayout.a {
    public final AnimatorHost host;

    public ContentFrameListener(AnimatorHost switchConfig) {
        this.host = switchConfig;
    }
}
