/*
 * Forwards double-tap events from a GestureDetector to CustomPhotoView.handleDoubleTap. Its return
 * value tells the detector whether the tap was consumed.
 */
package com.dorleren.hantal.goshopier.utils

import android.view.GestureDetector
import android.view.MotionEvent

class CustomDoubleTapListener(
    private val view: CustomPhotoView
) : GestureDetector.SimpleOnGestureListener() {

    override fun onDoubleTap(e: MotionEvent): Boolean {
        // CustomPhotoView'daki çift dokunma işleyicisini çağır
        return view.handleDoubleTap(e)
    }
}
