package unnamed

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads a picture from its address into an image view.
 */
object ImageLoader {
    @JvmStatic
    fun load(imageView: ImageView, url: String?) {
        Glide.with(imageView).load(url).into(imageView)
    }
}
