package com.dorleren.hantal.goshopier.utils

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.ImageView

/**
 * The crop screen's photo view: the picture is fitted once ([setImageMatrix] sets [baseMatrix]),
 * then zoomed (pinch, double tap through [gestureDetector]) between [minScale] and [maxScale] and
 * panned, always covering the crop bounds. [drawMatrix] is what is shown; [viewState] is its
 * image matrix and rotation, saved with a ProductImage.
 */
open class CustomPhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ImageView(context, attrs) {

    /** Tells of each change of the shown matrix, with the picture's bounds on screen. */
    fun interface OnMatrixChangeListener {
        fun onMatrixChanged(displayRect: RectF)
    }

    @JvmField val baseMatrix = Matrix()
    @JvmField val drawMatrix = Matrix()
    @JvmField var minScale = 1f
    @JvmField var midScale = 1.5f
    @JvmField var maxScale = 2f
    /** The fitted picture's offset in the view. */
    @JvmField var translationX = 0f
    @JvmField var translationY = 0f
    var currentScale = 1f
    var gestureDetector: GestureDetector? = null
    private var cropBounds: RectF? = null
    private var matrixChangeListener: OnMatrixChangeListener? = null

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            zoomBy(detector.scaleFactor, detector.focusX, detector.focusY)
            return true
        }
    })

    private val panDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            drawMatrix.postTranslate(-distanceX, -distanceY)
            applyBounds()
            return true
        }
    })

    init {
        scaleType = ScaleType.MATRIX
    }

    val viewState: PhotoViewState
        get() = PhotoViewState(FloatArray(9).also { imageMatrix.getValues(it) }.toList(), rotation)

    /** The fitted picture: the matrix every zoom and pan starts from. */
    override fun setImageMatrix(matrix: Matrix?) {
        baseMatrix.set(matrix)
        drawMatrix.set(matrix)
        super.setImageMatrix(drawMatrix)
    }

    fun setCropBounds(bounds: RectF) {
        cropBounds = RectF(bounds)
    }

    fun setScaleLevels(minimum: Float, medium: Float, maximum: Float) {
        minScale = minimum
        midScale = medium
        maxScale = maximum
    }

    fun setOnMatrixChangeListener(listener: OnMatrixChangeListener?) {
        matrixChangeListener = listener
    }

    /** Shows [drawMatrix] and tells the listener where the picture now is. */
    fun refreshDisplayMatrix() {
        super.setImageMatrix(drawMatrix)
        currentScale = scaleOf(drawMatrix)
        displayRect()?.let { matrixChangeListener?.onMatrixChanged(it) }
    }

    /** Moves the picture back over the crop bounds where it left them uncovered, then shows it. */
    fun applyBounds() {
        val rect = displayRect()
        val bounds = cropBounds
        if (rect != null && bounds != null) {
            drawMatrix.postTranslate(cover(rect.left, rect.right, bounds.left, bounds.right),
                cover(rect.top, rect.bottom, bounds.top, bounds.bottom))
        }
        refreshDisplayMatrix()
    }

    /** Puts back a saved matrix and rotation. */
    fun restoreState(state: PhotoViewState) {
        drawMatrix.setValues(state.matrixValues.toFloatArray())
        rotation = state.rotation
        refreshDisplayMatrix()
    }

    /** A double tap zooms in one level at the tap, and from the largest back to the smallest. */
    fun handleDoubleTap(event: MotionEvent): Boolean {
        val target = when {
            currentScale < midScale - 0.001f -> midScale
            currentScale < maxScale - 0.001f -> maxScale
            else -> minScale
        }
        zoomBy(target / currentScale, event.x, event.y)
        return true
    }

    private fun zoomBy(factor: Float, focusX: Float, focusY: Float) {
        val scale = (scaleOf(drawMatrix) * factor).coerceIn(minScale, maxScale)
        val applied = scale / scaleOf(drawMatrix)
        drawMatrix.postScale(applied, applied, focusX, focusY)
        applyBounds()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (drawable == null) return super.onTouchEvent(event)
        scaleDetector.onTouchEvent(event)
        gestureDetector?.onTouchEvent(event)
        if (!scaleDetector.isInProgress) panDetector.onTouchEvent(event)
        return true
    }

    private fun displayRect(): RectF? {
        val d = drawable ?: return null
        return RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat()).also { drawMatrix.mapRect(it) }
    }

    private fun scaleOf(matrix: Matrix): Float = FloatArray(9).also { matrix.getValues(it) }[Matrix.MSCALE_X]

    /** How far to move a side [start]..[end] so that it covers [from]..[to] (or centres on it, when smaller). */
    private fun cover(start: Float, end: Float, from: Float, to: Float): Float = when {
        end - start < to - from -> (from + to) / 2f - (start + end) / 2f
        start > from -> from - start
        end < to -> to - end
        else -> 0f
    }

    data class PhotoViewState(val matrixValues: List<Float>, val rotation: Float) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeFloatArray(matrixValues.toFloatArray())
            parcel.writeFloat(rotation)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<PhotoViewState> {
                override fun createFromParcel(parcel: Parcel) =
                    PhotoViewState(parcel.createFloatArray()!!.toList(), parcel.readFloat())

                override fun newArray(size: Int): Array<PhotoViewState?> = arrayOfNulls(size)
            }
        }
    }

    companion object {
        /** The double-tap listener's call. */
        @JvmStatic
        fun handleDoubleTap(view: CustomPhotoView, event: MotionEvent) {
            view.handleDoubleTap(event)
        }
    }
}
