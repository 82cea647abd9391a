/*
 * Draws a dimming layer over the whole view except a rounded crop rectangle, then outlines that
 * rectangle in white. A caller supplies the geometry through setCropArea, which copies it into the
 * view's own rects and triggers a redraw.
 */
package com.dorleren.hantal.goshopier.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.dorleren.hantal.goshopier.R

class CropOverlayView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val overlayPaint = Paint().apply {
        // The alpha set on the next line replaces this resource color's own alpha, so the overlay
        // is always about half opaque.
        color = resources.getColor(R.color.opacity_50, context.theme)
        alpha = 128
    }

    private val borderPaint = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 2f
        isAntiAlias = true
    }

    private val maskPath = Path()
    private val rectPath = Path()
    private val cropPath = Path()
    private val cropRect = RectF()
    private val imageRect = RectF()
    private var cornerRadius = 0f

    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    /**
     * Copies the rects instead of keeping the caller's objects, so later changes to them have no
     * effect until this is called again.
     */
    fun setCropArea(cropRect: RectF, cornerRadius: Float, imageRect: RectF) {
        this.cropRect.set(cropRect)
        this.cornerRadius = cornerRadius
        this.imageRect.set(imageRect)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn, not even the overlay, until a non-empty crop rect has been set.
        if (cropRect.isEmpty) return

        maskPath.reset()
        rectPath.reset()
        cropPath.reset()

        rectPath.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        cropPath.addRoundRect(cropRect, cornerRadius, cornerRadius, Path.Direction.CW)
        // The mask is the full view rect minus the rounded crop, so the dim paint covers only the
        // area outside the crop.
        maskPath.op(rectPath, cropPath, Path.Op.DIFFERENCE)

        canvas.drawPath(maskPath, overlayPaint)
        canvas.drawRoundRect(cropRect, cornerRadius, cornerRadius, borderPaint)
    }
}
