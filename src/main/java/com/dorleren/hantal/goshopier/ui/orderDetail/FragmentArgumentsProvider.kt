/*
 * Returns the fragment's arguments on each call, throwing IllegalStateException naming the
 * fragment when none were set.
 */
package com.dorleren.hantal.goshopier.ui.orderDetail

import android.os.Bundle

import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException(
            "Fragment $fragment has null arguments"
        )
    }
}
