/*
 * Static wrappers that read and set the ambient and spot shadow colors of a RenderNode as ARGB
 * ints. RenderNode and these methods exist only from API 29, so callers need that level.
 */
package unnamed;

import android.view.RenderNode;

public final class xm3 {
    public static int a(RenderNode node) {
        return node.getAmbientShadowColor();
    }

    public static int b(RenderNode node) {
        return node.getSpotShadowColor();
    }

    public static void c(RenderNode node, int value) {
        node.setAmbientShadowColor(value);
    }

    public static void d(RenderNode node, int value) {
        node.setSpotShadowColor(value);
    }
}
