/*
 * Wraps any OnDoubleTapListener as a SimpleOnGestureListener so it can be used where a full
 * gesture listener is expected. Only the three tap callbacks are forwarded; other gestures keep
 * the base class defaults.
 */
package com.dorleren.hantal.goshopier.utils

import android.view.GestureDetector
import android.view.MotionEvent

class DelegatingDoubleTapListener(
    private val listener: GestureDetector.OnDoubleTapListener
) : GestureDetector.SimpleOnGestureListener() {

    override fun onDoubleTap(e: MotionEvent): Boolean {
        return listener.onDoubleTap(e)
    }

    override fun onDoubleTapEvent(e: MotionEvent): Boolean {
        return listener.onDoubleTapEvent(e)
    }

    /**
     * The detector reports this only after ruling out a second tap.
     */
    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        return listener.onSingleTapConfirmed(e)
    }
}
