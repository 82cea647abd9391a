package com.dorleren.hantal.goshopier.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import unnamed.BindingMapper
import unnamed.DataBindingInflater

abstract class BaseDialogFragment<VM : BaseViewModel, DB : BindingMapper>(
    val layoutId: Int,
    viewModelClass: Class<VM>,
) : DialogFragment() {

    protected lateinit var binding: DB

    /**
     * The view model is created on first access and scoped to this fragment through
     * ViewModelProvider(this).
     */
    protected val viewModel: VM by lazy { ViewModelProvider(this).get(viewModelClass) }

    protected abstract fun setupContent()

    @Suppress("UNCHECKED_CAST")
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // binding is assigned before setupContent, so subclasses can use it there.
        binding = DataBindingInflater.inflate(inflater, layoutId, container, false, null) as DB
        binding.setLifecycleOwner(w())
        binding.setViewModel(viewModel)
        super.onCreateView(inflater, container, savedInstanceState)
        setupContent()

        return binding.root
    }

    final override fun N() {
        super.N()
        // Entries in observers may be null; the safe call skips them.
        binding.observers.forEach { it?.invalidate() }
    }
}
