package unnamed

import android.widget.ImageView
import androidx.fragment.app.Fragment

/**
 * Loads a picture whose address carries a time stamp (a picture just replaced) into a pager page,
 * once the page is still shown; the stamp makes the loader fetch it again instead of its cache.
 */
class ImageRefresher(
    private val imageView: ImageView,
    private val url: String,
    private val fragment: Fragment,
    private val position: Int,
) : Runnable {
    override fun run() {
        if (fragment.isAdded && position >= 0) ImageLoader.load(imageView, url)
    }
}
