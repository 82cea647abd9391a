/*
 * Extends the Material collapsing toolbar by inflating its bound layout into itself at
 * construction, then giving the inner toolbar a fixed title and making the header and footer views
 * visible.
 */
package com.dorleren.hantal.goshopier.utils.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import unnamed.CollapsingToolbarBinding

class CollapsingToolbarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : com.google.android.material.appbar.CollapsingToolbarLayout(context, attrs, defStyleAttr) {

    init {
        val binding = CollapsingToolbarBinding.inflate(LayoutInflater.from(context), this, true)

        binding.toolbar.title = "Title"
        binding.headerView.visibility = View.VISIBLE
        binding.footerView.visibility = View.VISIBLE
    }
}
