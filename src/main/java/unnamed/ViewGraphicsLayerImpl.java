/*
 * Backs a Compose graphics layer with an Android view added to a draw-child container, turning
 * layer property calls into view setters. Size, position, pivot mode, clip flags, layer type and
 * compositing strategy are kept in fields because several calls depend on them: the resize call
 * lays out the view and re-centers the pivot, the pivot call reads the stored size, and the draw
 * call recomputes clip bounds from the clip flags and outline state. The layer type and
 * compositing strategy together choose the view's Android layer type through one shared helper.
 * Colour setters on this class take effect only on API 28 and above.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.graphics.layer.GraphicsLayerImpl;
import androidx.compose.ui.graphics.layer.ViewLayer;
import androidx.compose.ui.graphics.layer.view.DrawChildContainer;
import androidx.compose.ui.unit.LayoutDirection;

public final class ViewGraphicsLayerImpl implements GraphicsLayerImpl {
    // Canvas that always reports hardware acceleration, used to record the layer's content.
    public static final Canvas hardwareCanvas = new Canvas() {
        @Override // android.graphics.Canvas
        public final boolean isHardwareAccelerated() {
            return true;
        }
    };
    /**
     * Set when clip bounds need recomputing on the next draw call. Clip changes, outline changes
     * that switch clipping on, and resizes while clipping set it.
     */
    public boolean clipDirty;
    /**
     * Checked together with the view's clip-to-outline flag wherever clipping is tested. Clearing
     * clipping or applying an outline resets it.
     */
    public boolean clipPending;
    public int compositingStrategy;
    public final DrawChildContainer container;
    public final CanvasHolder canvasHolder = new CanvasHolder();
    public final ViewLayer viewLayer;
    public final Resources resources;
    public final Rect clipRect = new Rect();
    public int layerType = 0;
    public int left = 0;
    public int top = 0;
    /**
     * Packed size: width in the high 32 bits, height in the low 32.
     */
    public long size = 0;
    /**
     * When true, every resize puts the pivot at the centre of the new size. It is set only by an
     * unspecified pivot on API levels below 28.
     */
    public boolean pivotCentered = false;
    public boolean hasOutline = false;

    /**
     * The view layer is added to the container, and its clip bounds cleared, before any property
     * is set. The constructor ends with compositing strategy 3 and layer type 0, the pair under
     * which updateLayerType passes the layer type straight through.
     */
    public ViewGraphicsLayerImpl(DrawChildContainer drawChildContainer) {
        this.container = drawChildContainer;
        this.viewLayer = new ViewLayer(drawChildContainer, canvasHolder, new ViewLayerCallbacks());
        this.resources = drawChildContainer.getResources();
        drawChildContainer.addView(viewLayer);
        viewLayer.setClipBounds(null);
        this.size = 0L;
        View.generateViewId();
        this.compositingStrategy = 3;
        this.layerType = 0;
    }

    @Override // androidx.compose.ui.graphics.layer.GraphicsLayerImpl
    public final float A() {
        return 0.0f;
    }

    /**
     * Mode 1 gives the view a hardware layer (Android layer type 2) with the current paint. Mode 2
     * gives no layer and forbids the compositing layer. Any other mode gives no layer and allows
     * it.
     */
    public final void applyLayerType(int type) {
        ViewLayer viewLayer = this.viewLayer;
        boolean z = true;
        if (type == 1) {
            viewLayer.setLayerType(2, this.paint);
        } else {
            Paint paint = this.paint;
            if (type == 2) {
                viewLayer.setLayerType(0, paint);
                z = false;
            } else {
                viewLayer.setLayerType(0, paint);
            }
        }
        viewLayer.setCanUseCompositingLayer$ui_graphics_release(z);
    }

    /**
     * Layer type 1, or any compositing strategy other than 3, forces mode 1. For example layer
     * type 2 with strategy 3 applies mode 2, but the same type after the strategy is set to 5
     * applies mode 1.
     */
    public final void updateLayerType() {
        int type = this.layerType;
        if (type != 1 && this.compositingStrategy == 3) {
            applyLayerType(type);
        } else {
            applyLayerType(1);
        }
    }

    @Override // androidx.compose.ui.graphics.layer.GraphicsLayerImpl
    public final float a() {
        return this.alpha;
    }

    @Override // androidx.compose.ui.graphics.layer.GraphicsLayerImpl
    public final float b() {
        return this.scaleX;
    }

    @Override // androidx.compose.ui.graphics.layer.GraphicsLayerImpl
    public final void c() {
        this.alpha = 1.0f;
        this.viewLayer.setAlpha(1.0f);
    }

    @Override // androidx.compose.ui.graphics.layer.GraphicsLayerImpl
    public final void d(Outline outline, long layerSize) {
        ViewLayer viewLayer = this.viewLayer;
        viewLayer.u = outline;
        viewLayer.invalidateOutline();
        if ((this.clipPending || viewLayer.getClipToOutline()) && outline != null) {
            viewLayer.setClipToOutline(true);
            if (this.clipPending) {
                this.clipPending = false;
                this.clipDirty = true;
            }
        }
        this.hasOutline = outline != null;
    }

    @Override // androidx.compose.ui.graphics.layer.GraphicsLayerImpl
    public final void e(int mode) {
        this.compositingStrategy = mode;
        Paint paint = this.paint;
        if (paint == null) {
            paint = new Paint();
            this.paint = paint;
        }
        paint.setXfermode(new PorterDuffXfermode(BlendMode_androidKt.toPorterDuffMode(mode)));
        updateLayerType();
    }

    @Override // androidx.compose.ui.graphics.layer.GraphicsLayerImpl
    public final void f() {
        this.container.removeViewInLayout(this.viewLayer);
    }

    @Override // androidx.compose.ui.graphics.layer.GraphicsLayerImpl
    public final void g() {
        // Turns clipping off and marks the bounds dirty, so the next draw clears any rectangle
        // clip.
        this.clipPending = false;
        this.clipDirty = true;
        this.viewLayer.setClipToOutline(false);
    }

    @Override // androidx.compose.ui.graphics.layer.GraphicsLayerImpl
    public final void h(DrawCanvas drawCanvas) {
        if (this.clipDirty) {
            Rect rect = null;
            if ((this.clipPending || this.viewLayer.getClipToOutline()) && !this.hasOutline) {
                Rect bounds = this.clipRect;
                bounds.left = 0;
                bounds.top = 0;
                bounds.right = this.viewLayer.getWidth();
                bounds.bottom = this.viewLayer.getHeight();
                rect = bounds;
            }
            this.viewLayer.setClipBounds(rect);
        }
        // The canvas must be a CanvasWrapper or the cast throws. The layer reaches the container's
        // draw call only when the wrapped canvas reports hardware acceleration.
        if (((CanvasWrapper) drawCanvas).canvas.isHardwareAccelerated()) {
            this.container.a(drawCanvas, this.viewLayer, this.viewLayer.getDrawingTime());
        }
    }

    @Override // androidx.compose.ui.graphics.layer.GraphicsLayerImpl
    public final int i() {
        return this.layerType;
    }

    @Override // androidx.compose.ui.graphics.layer.GraphicsLayerImpl
    public final void j(int x, int y, long newSize) {
        if (!PackedSize.areEqual(this.size, newSize)) {
            if (this.clipPending || this.viewLayer.getClipToOutline()) {
                this.clipDirty = true;
            }
            int width = (int) (newSize >> 32);
            int height = (int) (newSize & 4294967295L);
            this.viewLayer.layout(x, y, x + width, y + height);
            this.size = newSize;
            if (this.pivotCentered) {
                this.viewLayer.setPivotX(width / 2.0f);
                this.viewLayer.setPivotY(height / 2.0f);
            }
        } else {
            int oldLeft = this.left;
            if (oldLeft != x) {
                this.viewLayer.offsetLeftAndRight(x - oldLeft);
            }
            int oldTop = this.top;
            if (oldTop != y) {
                this.viewLayer.offsetTopAndBottom(y - oldTop);
            }
        }
        this.left = x;
        this.top = y;
    }

    @Override // androidx.compose.ui.graphics.layer.GraphicsLayerImpl
    public final float k() {
        return 0.0f;
    }

    @Override // androidx.compose.ui.graphics.layer.GraphicsLayerImpl
    public final void l(DensityConverter density, LayoutDirection layoutDirection, GraphicsLayer graphicsLayer, Callback4<? super DrawScope, Unit> callback4) {
        ViewLayer layer = this.viewLayer;
        if (layer.getParent() == null) {
            this.container.addView(layer);
        }
        layer.setDrawParams(density, layoutDirection, graphicsLayer, callback4);
        if (layer.isAttachedToWindow()) {
            layer.setVisibility(4);
            layer.setVisibility(0);
            // Draw once through a hardware-reporting canvas, then restore the holder's canvas.
            try {
                CanvasHolder canvasHolder = this.canvasHolder;
                Canvas canvas = hardwareCanvas;
                CanvasWrapper wrapper = canvasHolder.canvasWrapper;
                Canvas previousCanvas = wrapper.canvas;
                wrapper.canvas = canvas;
                this.container.a(wrapper, layer, layer.getDrawingTime());
                canvasHolder.canvasWrapper.canvas = previousCanvas;
            } catch (ClassCastException unused) {
            }
        }
    }

    @Override // androidx.compose.ui.graphics.layer.GraphicsLayerImpl
    public final float n() {
        return 0.0f;
    }

    @Override // androidx.compose.ui.graphics.layer.GraphicsLayerImpl
    public final void o(long pivot) {
        ViewLayer viewLayer = this.viewLayer;
        // Both halves NaN: the pivot is unspecified, so center it.
        if ((pivot & 9223372034707292159L) == 9205357640488583168L) {
            if (Build.VERSION.SDK_INT >= 28) {
                viewLayer.resetPivot();
                return;
            }
            this.pivotCentered = true;
            viewLayer.setPivotX(((int) (this.size >> 32)) / 2.0f);
            viewLayer.setPivotY(((int) (this.size & 4294967295L)) / 2.0f);
            return;
        }
        this.pivotCentered = false;
        viewLayer.setPivotX(Float.intBitsToFloat((int) (pivot >> 32)));
        viewLayer.setPivotY(Float.intBitsToFloat((int) (pivot & 4294967295L)));
    }

    @Override // androidx.compose.ui.graphics.layer.GraphicsLayerImpl
    public final long p() {
        return this.position;
    }

    @Override // androidx.compose.ui.graphics.layer.GraphicsLayerImpl
    public final void q() {
        this.viewLayer.setRotationX(0.0f);
    }

    @Override // androidx.compose.ui.graphics.layer.GraphicsLayerImpl
    public final float r() {
        return 0.0f;
    }

    @Override // androidx.compose.ui.graphics.layer.GraphicsLayerImpl
    public final void s() {
        this.viewLayer.setTranslationY(0.0f);
    }

    @Override // androidx.compose.ui.graphics.layer.GraphicsLayerImpl
    public final void t() {
        this.viewLayer.setRotationY(0.0f);
    }

    @Override // androidx.compose.ui.graphics.layer.GraphicsLayerImpl
    public final long u() {
        return this.outlineSize;
    }

    @Override // androidx.compose.ui.graphics.layer.GraphicsLayerImpl
    public final void v(long color) {
        if (Build.VERSION.SDK_INT >= 28) {
            this.position = color;
            ViewLayer viewLayer = this.viewLayer;
            WindowCompatHelper.applyColor(IntOffsetUtils.toColorInt(color), viewLayer);
        }
    }

    @Override // androidx.compose.ui.graphics.layer.GraphicsLayerImpl
    public final float w() {
        // Inverse of G: with a density of 420 dpi, G(8) sets a camera distance of 3360, and this
        // returns 3360 / 420 = 8.
        return this.viewLayer.getCameraDistance() / this.resources.getDisplayMetrics().densityDpi;
    }

    @Override // androidx.compose.ui.graphics.layer.GraphicsLayerImpl
    public final void x() {
        this.viewLayer.setElevation(0.0f);
    }

    @Override // androidx.compose.ui.graphics.layer.GraphicsLayerImpl
    public final float y() {
        return 0.0f;
    }

    @Override // androidx.compose.ui.graphics.layer.GraphicsLayerImpl
    public final void z() {
        this.viewLayer.setTranslationX(0.0f);
    }

    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float alpha = 1.0f;
    /**
     * These two hold the last values passed to v and D on API 28 and above, and read back through
     * p and u.
     */
    public long position = ColorDefaults.defaultColor;
    public long outlineSize = ColorDefaults.defaultColor;
    public Paint paint;

    @Override // androidx.compose.ui.graphics.layer.GraphicsLayerImpl
    public final void B(int strategy) {
        // Any change of layer type goes through updateLayerType, which may still force mode 1 when
        // the compositing strategy is not 3.
        this.layerType = strategy;
        updateLayerType();
    }

    @Override // androidx.compose.ui.graphics.layer.GraphicsLayerImpl
    public final void C() {
        this.viewLayer.setRotation(0.0f);
    }

    @Override // androidx.compose.ui.graphics.layer.GraphicsLayerImpl
    public final void D(long color) {
        if (Build.VERSION.SDK_INT >= 28) {
            this.outlineSize = color;
            ViewLayer viewLayer = this.viewLayer;
            ViewShadowHelper.applyColor(IntOffsetUtils.toColorInt(color), viewLayer);
        }
    }

    @Override // androidx.compose.ui.graphics.layer.GraphicsLayerImpl
    public final void E() {
        this.scaleX = 1.0f;
        this.viewLayer.setScaleX(1.0f);
    }

    @Override // androidx.compose.ui.graphics.layer.GraphicsLayerImpl
    public final Matrix F() {
        return this.viewLayer.getMatrix();
    }

    @Override // androidx.compose.ui.graphics.layer.GraphicsLayerImpl
    public final void G(float f) {
        this.viewLayer.setCameraDistance(f * this.resources.getDisplayMetrics().densityDpi);
    }

    @Override // androidx.compose.ui.graphics.layer.GraphicsLayerImpl
    public final float H() {
        return 0.0f;
    }

    @Override // androidx.compose.ui.graphics.layer.GraphicsLayerImpl
    public final void I() {
        this.scaleY = 1.0f;
        this.viewLayer.setScaleY(1.0f);
    }

    @Override // androidx.compose.ui.graphics.layer.GraphicsLayerImpl
    public final float J() {
        return this.scaleY;
    }

    @Override // androidx.compose.ui.graphics.layer.GraphicsLayerImpl
    public final int K() {
        return this.compositingStrategy;
    }
}
