/*
 * A NestedScrollView whose touch handling can be switched off through a public flag, so the view
 * stays in place and ignores drags.
 */
package com.dorleren.hantal.goshopier.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

/**
 * A NestedScrollView that can disable all of its scrolling
 */
class LockableNestedScrollView : NestedScrollView {

    /**
     * is scrolling enabled
     */
    var scrollingEnabled = true

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context) : super(context)

    /**
     * When the flag is false, neither override claims the event, so this view neither intercepts
     * nor consumes touches.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return scrollingEnabled && super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return scrollingEnabled && super.onTouchEvent(ev)
    }
}
