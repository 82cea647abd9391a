/*
 * Retries a failed image load by posting ImageLoader.load again on the handler 300 ms later,
 * passing the same retryCount ref so the count carries over between attempts.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.os.Handler
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import kotlin.jvm.internal.Ref

class GlideRetryListener(@JvmField val handler: Handler,
                    @JvmField val imageView: ImageView, @JvmField val url: String, @JvmField val retryCount:Ref.IntRef, @JvmField val retryEnabled:Boolean) : ImageLoadListener<Drawable> {
    override fun onLoadFailed(exception: GlideException?, target: LoadTarget) {
        // The count rises before each retry, so starting from 0 at most 9 reloads are scheduled;
        // after that a failure schedules nothing.
        if(retryCount.element < 9)
        {
            retryCount.element += 1
            handler.postDelayed({ ImageLoader.load(handler, imageView, url, retryCount, retryEnabled) }, 300L)
        }
    }

    override fun onResourceReady(resource: Drawable?, model: Any, target: LoadTarget?, dataSource: DataSource) {
    }
}
