/*
 * Static helpers that each make a single platform call: building PrecomputedText params for a
 * paint, selecting the software allocator for an ImageDecoder, and clearing a BottomAppBar's
 * ambient shadow color to transparent.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.ImageDecoder;
import android.text.PrecomputedText;
import android.text.TextPaint;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class PlatformCompat {
    public static PrecomputedText.Params.Builder createParams(TextPaint paint) {
        return new PrecomputedText.Params.Builder(paint);
    }

    public static void setSoftwareAllocator(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }

    public static void resetShadowColor(BottomAppBar bottomAppBar) {
        bottomAppBar.setOutlineAmbientShadowColor(Color.TRANSPARENT);
    }
}
