package com.dorleren.hantal.goshopier.ui.productDetail.pager

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.dorleren.hantal.goshopier.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ImageRefresher
import unnamed.loadUrl
import unnamed.setClickDebounced

@AndroidEntryPoint
class ProductDetailImageFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_product_detail_image, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val imageUrl = arguments?.getString("image")
        // The position is -1 when no arguments or no position were passed.
        val position = arguments?.getInt("position", -1) ?: -1
        val imageView = view.findViewById<ImageView>(R.id.imageViewProduct)
        val shouldUseTimestamp = arguments?.getBoolean("shouldUseTimestamp") ?: false

        // Only URLs that have a query string and the timestamp flag go through the delayed
        // refresher. Others load at once.
        if (imageUrl != null && imageUrl.contains("?") && shouldUseTimestamp) {
            // The refresher starts 2000 ms after the view is created.
            Handler(Looper.getMainLooper()).postDelayed(
                ImageRefresher(imageView, imageUrl, this, position),
                2000
            )
        } else {
            view.findViewById<ImageView>(R.id.imageViewProduct)
                ?.loadUrl(imageUrl)
        }
        // A tap anywhere on the root closes the screen. The 500 ms debounce stops a double tap
        // from navigating up twice.
        view.findViewById<View>(R.id.rootView).setClickDebounced(500) {
            findNavController().navigateUp()
        }
    }
}
