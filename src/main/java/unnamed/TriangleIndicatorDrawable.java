/*
 * Fills a downward-pointing arrow with its paint and keeps the path built for the last bounds.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

public final class TriangleIndicatorDrawable extends FillDrawable {
    public int cachedHeight = 0;
    public int cachedWidth = 0;
    public final Path path = new Path();

    @Override
    public final void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int iWidth = bounds.width();
        int iHeight = bounds.height();
        int i = this.cachedWidth;
        Path path = this.path;
        // The path is rebuilt only when the bounds change.
        if (i != iWidth || this.cachedHeight != iHeight) {
            // For 225 by 300 bounds the stem is 30 wide and spans x 97.5 to 127.5, from the top
            // down to y of about 242.6. The head's outer corners are at (0,150) and (225,150), and
            // the tip is at (112.5,300). The factor 0.70710677 is cos 45°, giving 45-degree
            // offsets of about 21.2. Integer division truncates, so a width of 100 gives a stem of
            // 13.
            int i2 = (iWidth * 30) / 225;
            path.reset();
            float f = i2;
            float f2 = f * 0.70710677f;
            float f3 = iWidth;
            float f4 = f3 / 2.0f;
            float f5 = iHeight;
            path.moveTo(f4, f5);
            float f6 = f5 / 2.0f;
            path.lineTo(0.0f, f6);
            path.lineTo(f2, f6 - f2);
            float f7 = f4 - (f / 2.0f);
            float f8 = (f5 - (f / 0.70710677f)) - (f / 2.0f);
            path.lineTo(f7, f8);
            path.lineTo(f7, 0.0f);
            float f9 = (f / 2.0f) + f4;
            path.lineTo(f9, 0.0f);
            path.lineTo(f9, f8);
            path.lineTo(f3 - f2, f6 - f2);
            path.lineTo(f3, f6);
            path.close();
            this.cachedWidth = iWidth;
            this.cachedHeight = iHeight;
        }
        canvas.drawPath(path, this.paint);
    }
}
