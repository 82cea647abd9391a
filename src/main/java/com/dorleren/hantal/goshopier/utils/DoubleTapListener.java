/*
 * Forwards each double tap detected by a GestureDetector to CustomPhotoView.handleDoubleTap with
 * the stored view and event, and always reports it as consumed.
 */
package com.dorleren.hantal.goshopier.utils;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class DoubleTapListener extends GestureDetector.SimpleOnGestureListener
{
    public final CustomPhotoView photoView;

    public DoubleTapListener(CustomPhotoView photoView)
    {
        this.photoView = photoView;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent event)
    {
        CustomPhotoView.handleDoubleTap(photoView, event);

        return true;
    }
}
