/*
 * Throttles clicks: click installs a listener that accepts a tap only when at least delay ms have
 * passed since the last accepted one. Every other function here forwards to it, most of them with
 * a 500 ms default.
 */
package unnamed

import android.os.SystemClock
import android.view.View

/**
 * Click listeners that drop taps arriving within [delay] ms of the last accepted one.
 */
fun View.click(delay: Long, action: () -> Unit) {
    // Each call starts its own timestamp and replaces the view's listener. Zero means no tap has
    // been accepted yet, so the first tap always runs. With a delay of 500, taps at 1000, 1300 and
    // 1500 ms run, drop and run.
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (last == 0L || now - last >= delay) {
            last = now
            action()
        }
    }
}

fun View.setDebouncedClick(delay: Long, listener: View.OnClickListener) = click(delay) { listener.onClick(this) }

fun View.setThrottledClick(delay: Long, listener: View.OnClickListener) = click(delay) { listener.onClick(this) }

// notif3
fun View.debounceClick(delay: Long = 500L, action: () -> Unit) = click(delay, action)

// reports
fun View.setDebouncedClickListener(delay: Long = 500L, action: () -> Unit) = click(delay, action)

// pdetail
fun View.click500(delay: Long = 500L, action: () -> Unit) = click(delay, action)

// other
fun View.onDebouncedClick(delay: Long = 500L, action: () -> Unit) = click(delay, action)

fun View.onThrottledClick(delay: Long = 500L, action: () -> Unit) = click(delay, action)

// notif
fun View.setOnClickListener(delay: Long = 500L, onExecute: () -> Unit) = click(delay, onExecute)
