/*
 * Shows one onboarding page. onCreate reads the page index from the "param1" argument before
 * onCreateView runs, and onCreateView then inflates the page layout and sets its onboardText to
 * one of three string resources chosen by that index.
 */
package com.dorleren.hantal.goshopier.ui.onboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dorleren.hantal.goshopier.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class OnboardPageFragment : Hilt_OnboardPageFragment() {

    var pageNumber: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getInt returns 0 when the key is absent, so a bundle without "param1" shows the
            // first page's text. With no arguments at all, pageNumber stays null.
            pageNumber = it.getInt("param1")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_onboard_page, container, false)
        // A null index or any value other than 0, 1 or 2 keeps the layout's own text. If
        // onboardText is not found, the safe call skips it.
        when(pageNumber) {
            0 -> {
                view.findViewById<TextView>(R.id.onboardText)?.let {
                    it.text = getString(R.string.first_page_text)
                }
            }
            1 -> {
                view.findViewById<TextView>(R.id.onboardText)?.let {
                    it.text = getString(R.string.second_page_text)
                }
            }
            2 -> {
                view.findViewById<TextView>(R.id.onboardText)?.let {
                    it.text = getString(R.string.third_page_text)
                }
            }
        }
        return view
    }

}
