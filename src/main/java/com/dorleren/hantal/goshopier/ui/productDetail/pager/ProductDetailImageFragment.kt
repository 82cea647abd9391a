/*
 * Shows one product image as a pager page and opens the larger picture on tap. It reads the URL,
 * position and a timestamp flag from the fragment arguments. When the URL has a query string and
 * the flag is set, it hands the view, URL, this fragment and position to ImageRefresher after a
 * 2000 ms delay. In every other case the image goes straight to ImageLoader.
 */
package com.dorleren.hantal.goshopier.ui.productDetail.pager

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.ui.picture.PictureActivity
import com.dorleren.hantal.goshopier.ui.picture.PictureState
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ImageLoader
import unnamed.ImageRefresher
import unnamed.click

@AndroidEntryPoint(Fragment::class)
class ProductDetailImageFragment : Hilt_ProductDetailImageFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_product_detail_image, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val imageUrl = arguments?.getString("image")
        // The position is -1 when the argument is absent or there are no arguments at all.
        val position = arguments?.getInt("position", -1) ?: -1
        val imageView = view.findViewById<ImageView>(R.id.imageViewProduct)!!
        // The flag is false when it was never passed, so only callers that set it get the delayed
        // path.
        val shouldUseTimestamp = arguments?.getBoolean("shouldUseTimestamp") ?: false

        // All three conditions must hold. For example, a null URL, a URL without "?", or the flag
        // left false each fall to the else branch.
        if (imageUrl != null && imageUrl.contains("?") && shouldUseTimestamp) {
            // Posting through the main looper runs ImageRefresher on the UI thread 2000 ms later.
            Handler(Looper.getMainLooper()).postDelayed(
                ImageRefresher(imageView, imageUrl, this, position),
                2000
            )
        } else {
            // A missing argument reaches ImageLoader here as a null URL.
            ImageLoader.load(imageView, imageUrl)
        }
        // A tap anywhere on the page shows the picture full screen (its original, larger file;
        // null when the argument is missing). The 500 ms debounce stops a double tap from opening
        // it twice.
        view.findViewById<View>(R.id.rootView)!!.click(500) {
            PictureActivity.Launcher.start(requireActivity(), PictureState(arguments?.getString("originalImage")))
        }
    }
}
