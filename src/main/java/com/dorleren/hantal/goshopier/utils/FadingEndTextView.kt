/*
 * A text view that, when its text is cut off with an end ellipsis, renders into an offscreen
 * bitmap and fades the tail of the last shown line to transparent over a 40 dp band. It also makes
 * sure its measured height fits the lines its layout holds, up to the maxLines value read at
 * construction.
 */
package com.dorleren.hantal.goshopier.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class FadingEndTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Read once at construction, so later changes to maxLines are not seen by onMeasure.
     */
    private val maxLinesCount = maxLines
    private val fadeWidth = 40f * resources.displayMetrics.density

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        if (ellipsize == TextUtils.TruncateAt.END) {
            val layout = layout
            if (layout != null && layout.lineCount > 0) {
                // Only an ellipsized last layout line takes the fade path; otherwise the text
                // draws normally at the end.
                if (layout.getEllipsisCount(layout.lineCount - 1) > 0) {
                    if (lineCount > 0) {
                        val lineToFade = minOf(lineCount - 1, maxLines - 1)

                        val lineRight = layout.getLineRight(lineToFade)
                        val fadeStart = lineRight - fadeWidth

                        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                        val bitmapCanvas = Canvas(bitmap)
                        super.onDraw(bitmapCanvas)

                        // The gradient is applied only when the faded line reaches the end of the
                        // text; otherwise the bitmap is copied to the canvas unchanged.
                        if (layout.getLineEnd(lineToFade) == text.length) {
                            val paint = Paint()
                            // Text alpha runs from full at fadeStart down to zero at 85 percent of
                            // the band and stays zero to its end; at density 2 the band is 80 px,
                            // so the last 12 px are fully clear.
                            paint.shader = LinearGradient(
                                fadeStart, 0f, fadeStart + fadeWidth, 0f,
                                intArrayOf(currentTextColor, 0, 0),
                                floatArrayOf(0f, 0.85f, 1f),
                                Shader.TileMode.CLAMP
                            )
                            // DST_IN keeps the text already drawn, scaled by this paint's alpha,
                            // so it is erased wherever the gradient is transparent.
                            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)

                            bitmapCanvas.drawRect(
                                fadeStart,
                                layout.getLineTop(lineToFade).toFloat(),
                                fadeStart + fadeWidth,
                                layout.getLineBottom(lineToFade).toFloat(),
                                paint
                            )
                        }

                        canvas.drawBitmap(bitmap, 0f, 0f, null)
                    }
                    return
                }
            }
        }
        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val heightLine = minOf(layout?.lineCount ?: 0, maxLinesCount) * lineHeight
        val totalHeight = heightLine + paddingTop + paddingBottom
        // Only ever grows the height: with 3 lines, maxLinesCount 2, lineHeight 20 and padding of
        // 8 at top and bottom, the minimum height is 56.
        if (totalHeight > measuredHeight) {
            setMeasuredDimension(measuredWidth, totalHeight)
        }
    }
}
