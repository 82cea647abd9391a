/*
 * Base for data-bound dialog fragments. onCreateView inflates the layout, ties the binding to the
 * view lifecycle, sets the viewModel variable and then calls setupContent. onDestroyView unbinds.
 * Both methods are final, so subclasses add behaviour only through setupContent.
 */
package com.dorleren.hantal.goshopier.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.dorleren.hantal.goshopier.BR

abstract class BaseDialogFragment<VM : BaseViewModel, DB : ViewDataBinding>(
    val layoutId: Int,
    viewModelClass: Class<VM>,
) : DialogFragment() {

    /**
     * Valid from onCreateView onward, and reading it earlier throws.
     */
    protected lateinit var binding: DB

    /**
     * Scoped to this fragment, so it outlives view recreation and configuration changes.
     */
    protected val viewModel: VM by lazy { ViewModelProvider(this).get(viewModelClass) }

    protected abstract fun setupContent()

    @Suppress("UNCHECKED_CAST")
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, container, false, null) as DB
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setVariable(BR.viewModel, viewModel)
        super.onCreateView(inflater, container, savedInstanceState)
        // Runs after binding and the view model are wired.
        setupContent()

        return binding.root
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding's observers of the view model's fields.
        binding.unbind()
    }
}
