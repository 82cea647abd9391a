/*
 * A base fragment inflates a data-binding layout, binds the view model to it and then calls
 * setupUi, so subclasses build their UI with the binding ready. It also gives guarded navigation,
 * bottom sheets, timed actions and hiding of the host activity's progress view. Timed work runs on
 * the fragment's scope, on the activity's scope (kept in delayJob) or on MainActivity's handler.
 * hideMainView clears every pending post on that handler, including those from
 * runOnActivityDelayed.
 */
package com.dorleren.hantal.goshopier.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.dorleren.hantal.goshopier.BR
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState
import com.dorleren.hantal.goshopier.ui.common.fragment.webView.WebViewFragmentState
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ActionGlobalWebView
import unnamed.ActivityHost
import unnamed.MainActivityAction

abstract class BaseFragment<VM: BaseViewModel, DB: ViewDataBinding>(
    private val layoutId: Int,
    viewModelClass: Class<VM>
) : Fragment() {
    lateinit var binding: DB
    /**
     * Lazy and scoped to this fragment, so the first read in onCreateView creates or reuses the
     * model, which outlives configuration changes.
     */
    val viewModel: VM by lazy { ViewModelProvider(this).get(viewModelClass) }
    /**
     * Holds only the latest job from launchJob; each call replaces the reference, so
     * cancelDelayJob reaches just that one.
     */
    var delayJob: Job? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The cast is unchecked because DB is erased, so a layout whose binding is not DB fails
        // only where a subclass uses binding as DB.
        @Suppress("UNCHECKED_CAST")
        binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, container, false, null) as DB
        // Binding expressions observe LiveData only while the view's lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner
        // The layout must declare a variable named viewModel; otherwise setVariable returns false
        // and nothing is bound.
        binding.setVariable(BR.viewModel, viewModel)
        super.onCreateView(inflater, container, savedInstanceState)
        // Runs before the view is returned, so binding and viewModel are usable but the view is
        // not yet attached.
        setupUi()
        return binding.root
    }

    abstract fun setupUi()

    /**
     * For example, createOptions(R.id.home, true) pops everything down to and including home
     * before the new destination is pushed.
     */
    fun createOptions(destinationId: Int, inclusive: Boolean): NavOptions {
        return NavOptions.Builder().setPopUpTo(destinationId, inclusive).build()
    }

    open fun canGoBack(): Boolean = false

    /**
     * Tied to the fragment's lifecycle, not its view's, so the action is dropped only when the
     * fragment itself is destroyed.
     */
    fun delayWithAction(time: Long, action: () -> Unit){
        lifecycleScope.launch {
            delay(time)
            action()
        }
    }

    fun delayShortWithAction(action: () -> Unit) {
        delayWithAction(300, action)
    }

    /**
     * requireActivity throws IllegalStateException if the fragment is not attached.
     */
    fun getFragmentManagerSafe(): FragmentManager {
        return requireActivity().supportFragmentManager
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding's observers of the view model's fields.
        binding.unbind()
    }

    fun openWebView(url: String){
        navigateTo(ActionGlobalWebView(WebViewFragmentState(url)), null)
    }

    fun navigateTo(directions: NavDirections, createOptions: NavOptions?) {
        // findNavController throws when the fragment is not attached, so detached calls are
        // silently ignored.
        if (isAdded) {
            val findNavController = NavHostFragment.findNavController(this)
            // Navigate only when the controller knows the requested action
            if (findNavController.currentDestination?.getAction(directions.actionId) != null ||
                findNavController.graph.findNode(directions.actionId) != null) {
                // Navigating by id with explicit options replaces any options defined on the
                // action itself.
                if (createOptions != null) {
                    findNavController.navigate(directions.actionId, directions.arguments, createOptions)
                } else {
                    findNavController.navigate(directions)
                }
            }
        }
    }

    fun showInfoBottomSheet(state: InfoBottomSheetState, onClose: () -> Unit) {
        val fragmentManager = getFragmentManagerSafe()
        val infoBottomSheet = InfoBottomSheet()
        // bundleOf throws IllegalArgumentException unless state is Parcelable or Serializable.
        infoBottomSheet.arguments = bundleOf(
            "ARG_STATE" to state
        )
        infoBottomSheet.eventListener = { onClose() }
        infoBottomSheet.show(fragmentManager, "InfoBottomSheet")
    }

    fun launchJob(action: () -> Unit) {
        // Uses the activity's scope, so the action still runs after this fragment is gone unless
        // cancelDelayJob is called.
        delayJob = requireActivity().lifecycleScope.launch { action() }
    }

    fun cancelDelayJob() {
        delayJob?.cancel()
    }

    fun hideMainView(): MainActivity? {
        // Returns null and does nothing when the host is not MainActivity.
        return (this.activity as? MainActivity)?.apply {
            // A null token removes every pending callback and message on the handler, not only
            // this fragment's.
            handler.removeCallbacksAndMessages(null)
            (binding as ActivityHost).mainProgress.visibility = View.GONE
        }
    }

    /**
     * With mili null the action runs at once; otherwise it is posted to the handler mili
     * milliseconds later.
     */
    fun runOnActivityDelayed(mili: Long? = null) {
        (this.activity as? MainActivity)?.let { main ->
            MainActivityAction(main, 0).let { ld ->
                if(mili != null) {
                    main.handler.postDelayed({ ld.invoke() }, mili)
                } else {
                    ld.invoke()
                }
            }
        }
    }

    fun hideDelayed(activity: Boolean, mili: Long? = null) {
        if(activity) {
            runOnActivityDelayed(mili)
        } else {
            // mili is ignored on this branch, and the view is hidden at once.
            hideMainView()
        }
    }
}
