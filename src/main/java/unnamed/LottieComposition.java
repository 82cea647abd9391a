/*
 * Holds a parsed animation: layers, assets, markers, frame range and rate, and collected warnings.
 * Its methods derive a duration in milliseconds, rescale image assets to the current screen
 * density on demand, and look up markers by name.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.airbnb.lottie.model.layer.Layer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class LottieComposition {
    public final PerformanceStats performanceTracker = new PerformanceStats();
    public final HashSet<String> warnings = new HashSet<>();
    public ArrayList markers;
    public SparseLongMap<Layer> layerMap;
    public HashMap images;
    public HashMap fonts;
    public HashMap precomps;
    public ItemArrayList<CharacterGlyph> characters;
    public ArrayList layers;
    public Rect bounds;
    public float startFrame;
    public float endFrame;
    public float frameRate;
    public float scale;
    public int warningCount = 0;
    public boolean hasDashPattern;

    /**
     * Logs each warning and keeps it in a set, so a repeated text is stored once.
     */
    public final void addWarning(String warning) {
        WarningLogger.warn(warning);
        this.warnings.add(warning);
    }

    /**
     * Duration in milliseconds, truncated through long. For example, frames 0 to 90 at 30 fps give
     * 3 seconds, so 3000.
     */
    public final float getDuration() {
        return (long) (((this.endFrame - this.startFrame) / this.frameRate) * 1000.0f);
    }

    public final Map<String, ImageAsset> getImages() {
        float dpScale = ScreenUtils.dpScale();
        // Images are rescaled only when the density has changed since the last call. Afterwards
        // scale holds dpScale, so a repeat call returns the map unchanged.
        if (dpScale != this.scale) {
            for (Map.Entry entry : (Set<Map.Entry>) this.images.entrySet()) {
                HashMap hashMap = this.images;
                String key = (String) entry.getKey();
                ImageAsset asset = (ImageAsset) entry.getValue();
                // The factor is old scale over new. With scale 2 and dpScale 3, a 300-pixel-wide
                // asset becomes 200, truncated to int.
                float f = this.scale / dpScale;
                int width = (int) (asset.width * f);
                int height = (int) (asset.height * f);
                ImageAsset scaledAsset = new ImageAsset(width, height, asset.id, asset.fileName, asset.dirName);
                Bitmap bitmap = asset.bitmap;
                if (bitmap != null) {
                    scaledAsset.bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
                }
                hashMap.put(key, scaledAsset);
            }
        }
        this.scale = dpScale;
        return this.images;
    }

    public final Marker getMarker(String markerName) {
        int size = this.markers.size();
        for (int i = 0; i < size; i++) {
            Marker marker = (Marker) this.markers.get(i);
            String name = marker.name;
            // Matches case-insensitively and also accepts a stored name ending in a carriage
            // return, which is stripped before comparing. The first match wins, and null means no
            // match.
            if (name.equalsIgnoreCase(markerName) || (name.endsWith("\r") && name.substring(0, name.length() - 1).equalsIgnoreCase(markerName))) {
                return marker;
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LottieComposition:\n");
        Iterator it = this.layers.iterator();
        while (it.hasNext()) {
            sb.append(((Layer) it.next()).a("\t"));
        }
        return sb.toString();
    }
}
