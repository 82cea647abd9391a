package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.dorleren.hantal.goshopier.ui.productDetail.pager.ProductDetailImageFragment

/**
 * The product detail's picture pager: one ProductDetailImageFragment a picture, showing [pictures]
 * (the listing's pictures) and opening [originalImages] (the same pictures, larger) full screen.
 */
class ProductImagePagerAdapter(
    fragmentManager: FragmentManager,
    private val pictures: List<String>,
    private val originalImages: List<String>,
    private val shouldUseTimestamp: Boolean = false,
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = pictures.size

    override fun getItem(position: Int): Fragment = ProductDetailImageFragment().apply {
        arguments = bundleOf(
            "image" to pictures[position],
            "originalImage" to originalImages.getOrNull(position),
            "position" to position,
            "shouldUseTimestamp" to shouldUseTimestamp,
        )
    }
}
